/*
 * One click handler shared by three kinds of target, with the action code choosing the behaviour:
 * opening the coins destination with the detail fragment's newsletter, firing an event carrying a
 * page position taken from a thumbnail holder, or closing a GroupView. The target is stored
 * untyped and cast only inside onClick.
 */
package app.ui.helper;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import app.events.EventBusApplication;
import app.ui.holders.PageThumbnailViewHolder;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.ui.activity.HomeActivity;
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterDetailFragment;

import peltedor.group.view.GroupView;

/**
 * The action code fixes target's type: 0 is VoiceNewsletterDetailFragment, 1 is
 * PageThumbnailViewHolder, anything else is GroupView. A mismatched target throws ClassCastException.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public MultiActionClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                Bundle bundle = new Bundle();
                // The newsletter is stored under the key returned by StartupHelper.qhj(), so the
                // coins destination must read it with the same key.
                bundle.putSerializable(app.startup2.StartupHelper.qhj(), ((VoiceNewsletterDetailFragment) target).newsletter);
                HomeActivity.NavigationHelper.navigateTo(R.id.nav_coins, bundle);
                break;
            }
            case 1: {
                // Orientation is read from the application context's configuration at click time,
                // not when the listener was built.
                int orientation = Emag.Companion.getAppContext().getResources().getConfiguration().orientation;
                PageThumbnailViewHolder holder = (PageThumbnailViewHolder) target;
                int position = 0;
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // In landscape the value is halved, rounding up
                    position = holder.pageNumber != null ? holder.pageNumber : 0;
                    // For example, page 5 gives 3 and page 4 gives 2; a null pageNumber gives 0 in
                    // either orientation.
                    position = position % 2 == 0 ? position / 2 : (position / 2) + 1;
                } else {
                    position = holder.pageNumber != null ? holder.pageNumber : 0;
                }
                // The derived position goes in the last argument, with null in the third slot,
                // under the identifier from StartupHelper.dw().
                EventBusApplication.EventBusHelper.fireEvent2(
                        Emag.Companion.getAppContext(),
                        app.startup2.StartupHelper.dw(),
                        null,
                        position
                );
                break;
            }
            default:
                // Mapping inferred: the story player's close click.
                ((GroupView) target).onClosed();
                break;
        }
    }
}
