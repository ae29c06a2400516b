/*
 * Opens a new SubscriptionDialogFragment over the IssuesFragment's activity. It registers a
 * PaymentSuccessFunction as the close callback, so closing the dialog dismisses it and then shows
 * the success alert.
 */
package app.home.listeners;

import com.zenmefen.edergi.ui.fragment.home.IssuesFragment;

import app.base.SubscriptionDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscribeDialogFunction implements Function0<Unit> {
    public final IssuesFragment fragment;

    @Override
    public final Unit invoke() {
        SubscriptionDialogFragment subscriptionDialogFragment = new SubscriptionDialogFragment();
        subscriptionDialogFragment.onCloseCallback = new PaymentSuccessFunction(subscriptionDialogFragment, this.fragment);
        // The callback is set before show, so it is already in place whenever the dialog closes.
        // requireActivity throws if the fragment is detached.
        subscriptionDialogFragment.show(this.fragment.requireActivity().getSupportFragmentManager(), "subscribe");
        return Unit.INSTANCE;
    }

    public SubscribeDialogFunction(IssuesFragment issuesFragment) {
        this.fragment = issuesFragment;
    }
}
