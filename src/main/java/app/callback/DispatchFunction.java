/*
 * Adapts one of three callbacks to Kotlin's Function1, with kind deciding how the argument and
 * target are cast. Kind 0 passes a list to a ListResultObserver, and kind 1 passes a Boolean to a
 * BooleanObserver. Any other kind treats target as a SubscriptionDialogFragment whose action
 * button is re-enabled when the argument is true. Every path returns Unit.
 */
package app.callback;

import android.view.View;

import app.base.SubscriptionDialogFragment;
import app.ui.binding.SettingsBaseBinding;
import app.ui.callbacks.ListResultObserver;
import app.ui.misc.BooleanObserver;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                List list = (List) obj;
                ((ListResultObserver) target).invoke(list);
                return unit;
            case 1:
                ((BooleanObserver) target).invoke((Boolean) obj);
                return unit;
            default:
                // False leaves the button unchanged, and a null argument throws
                // NullPointerException on unboxing.
                if (((Boolean) obj).booleanValue()) {
                    View view;
                    View view2;
                    SubscriptionDialogFragment subscriptionDialogFragment = (SubscriptionDialogFragment) target;
                    // The binding is read and null-checked separately for each step, so a missing
                    // binding or button skips that change instead of throwing.
                    SettingsBaseBinding settingsBaseBinding = subscriptionDialogFragment.binding;
                    if (!(settingsBaseBinding == null || (view = settingsBaseBinding.actionButton) == null)) {
                        view.setAlpha(1.0f);
                    }
                    SettingsBaseBinding settingsBaseBinding2 = subscriptionDialogFragment.binding;
                    if (!(settingsBaseBinding2 == null || (view2 = settingsBaseBinding2.actionButton) == null)) {
                        view2.setEnabled(true);
                    }
                }
                return unit;
        }
    }
}
