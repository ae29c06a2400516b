/*
 * Used as the subscription dialog's close callback. It dismisses that dialog, then builds an alert
 * from the fragment's context with a fixed title, a fixed message and a single positive button
 * whose DismissOnClickListener closes the alert.
 */
package app.home.listeners;

import androidx.appcompat.app.AlertDialog;

import com.zenmefen.edergi.ui.fragment.home.IssuesFragment;

import app.base.SubscriptionDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentSuccessFunction implements Function0 {
    public final SubscriptionDialogFragment dialog;
    public final IssuesFragment fragment;

    public PaymentSuccessFunction(SubscriptionDialogFragment subscriptionDialogFragment, IssuesFragment issuesFragment) {
        this.dialog = subscriptionDialogFragment;
        this.fragment = issuesFragment;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        // requireContext throws when the fragment is not attached, so this callback must run while
        // the issues fragment is still attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext()).setTitle("Tebrikler");
        // Sets the dialog message directly on the builder's parameters
        builder.setMessage("\u00d6demeniz ba\u015far\u0131 ile al\u0131nd\u0131! T\u00fcm i\u00e7eriklere s\u0131n\u0131rs\u0131z eri\u015febilirsiniz!");
        builder.setPositiveButton("Tamam", new DismissOnClickListener());
        builder.create().show();
        return Unit.INSTANCE;
    }
}
