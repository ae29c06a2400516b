/*
 * Routes a click by type. Type 0 opens the related issue through RelatedIssueFragment. Any other
 * type puts the fragment's newsletter into a Bundle under the key from StartupHelper.qhj() and
 * navigates to the voiceNewsletterTextFragment destination.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.activity.HomeActivity;
import com.zenmefen.edergi.ui.fragment.reader.RelatedIssueFragment;
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterDetailFragment;

public final class ClickDispatcher implements View.OnClickListener {

    public final int type;
    public final Fragment target;

    public ClickDispatcher(Fragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment target = this.target;
        // Type 0 needs a RelatedIssueFragment. Every other type needs a
        // VoiceNewsletterDetailFragment, otherwise the cast throws.
        switch (type) {
            case 0:
                RelatedIssueFragment.openRelatedIssue((RelatedIssueFragment) target);
                break;
            default:
                Bundle bundle = new Bundle();
                // putSerializable requires the newsletter to be Serializable for the Bundle to be
                // saved. The key string is used exactly as StartupHelper returns it.
                bundle.putSerializable(app.startup2.StartupHelper.qhj(), ((VoiceNewsletterDetailFragment) target).newsletter);
                HomeActivity homeActivity = HomeActivity.instance;
                HomeActivity.NavigationHelper.navigateTo(R.id.voiceNewsletterTextFragment, bundle);
                break;
        }
    }
}
