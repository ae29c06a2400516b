/*
 * Opens a subscription dialog over the headlines fragment and sets its close callback to
 * HeadlinePreviewConfirm, so closing the dialog leads to a follow-up alert.
 */
package app.newspaper.headlines;

import app.base.SubscriptionDialogFragment;

import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment;

import app.startup2.StartupHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HeadlinePreviewOpener implements Function0 {
    public final NewspaperHeadlinesFragment fragment;

    public HeadlinePreviewOpener(NewspaperHeadlinesFragment f) {
        this.fragment = f;
    }

    @Override
    public final Object invoke() {
        SubscriptionDialogFragment dialog = new SubscriptionDialogFragment();
        NewspaperHeadlinesFragment f = this.fragment;
        // The callback is set before show, so it is already in place when the dialog closes.
        dialog.onCloseCallback = new HeadlinePreviewConfirm(dialog, f);
        // requireActivity throws if the fragment is detached, and the tag comes from
        // StartupHelper.
        dialog.show(f.requireActivity().getSupportFragmentManager(), StartupHelper.dialogTag());
        return Unit.INSTANCE;
    }
}
