/*
 * Adds a remote sales agreement item to a shared list when given true, unless the suppress flag
 * set at construction blocks it.
 */
package app.profile.listeners;

import com.zenmefen.edergi.data.model.enums.DocumentItemType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AgreementAddAction implements Function1 {

    public final ArrayList agreements;
    public final boolean suppressAgreement;

    public AgreementAddAction(ArrayList agreements, boolean suppressAgreement) {
        this.suppressAgreement = suppressAgreement;
        this.agreements = agreements;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both conditions must hold. Unboxing a null argument throws, and a non-Boolean argument
        // fails the cast.
        if ((Boolean) obj && !this.suppressAgreement) {
            this.agreements.add(new DocumentItemType.RemoteSalesAgreement());
        }
        return Unit.INSTANCE;
    }
}
