/*
 * Click handler for the detail screen that moves the shared ListenManager playback position 15
 * seconds ahead, clamped to the maximum of the fragment's progress seek bar.
 */
package app.ui.helper;

import android.view.View;

import com.zenmefen.edergi.managers.ListenManager;
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterDetailFragment;

/**
 * Skips playback forward by 15 seconds, capped at the seek bar's maximum
 */
public final class DetailForwardClickListener implements View.OnClickListener {
    public final VoiceNewsletterDetailFragment fragment;
    
    public DetailForwardClickListener(VoiceNewsletterDetailFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        // For example, a position of 50000 gives a target of 65000; with a seek bar max of 60000
        // the else branch seeks to 60000 instead.
        float currentProgress2 = ListenManager.INSTANCE.getCurrentPosition() + 15000;
        // With no binding neither branch runs, so the click does nothing.
        if (fragment.binding != null && currentProgress2 <= fragment.binding.progressSeekBar.getMax()) {
            ListenManager.INSTANCE.seekTo((long) currentProgress2);
        } else if (fragment.binding != null) {
            ListenManager.INSTANCE.seekTo((long) fragment.binding.progressSeekBar.getMax());
        }
    }
}
