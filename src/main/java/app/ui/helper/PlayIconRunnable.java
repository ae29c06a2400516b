/*
 * Runnable whose action code picks the work: 0 syncs the detail fragment's stop button icon with
 * whether ListenManager is playing, and any other value dismisses a PeltedorDialogFragment while
 * allowing state loss. The target is typed as View.OnCreateContextMenuListener and cast to the
 * concrete class only inside run, so it must match the action code.
 */
package app.ui.helper;

import android.view.View;

import com.fentavio.peltedor.storylypresenter.PeltedorDialogFragment;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.managers.ListenManager;
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterDetailFragment;

public final class PlayIconRunnable implements Runnable {
    public final View.OnCreateContextMenuListener target;
    public final int action;

    public PlayIconRunnable(View.OnCreateContextMenuListener target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                // While playing, the button shows the pause icon, otherwise the play icon; each
                // branch null-checks binding and stopButton, so with no view nothing changes.
                if (ListenManager.INSTANCE.isPlaying()) {
                    if (((VoiceNewsletterDetailFragment) target).binding != null && ((VoiceNewsletterDetailFragment) target).binding.stopButton != null) {
                        ((VoiceNewsletterDetailFragment) target).binding.stopButton.setImageResource(R.drawable.pause_icon);
                    }
                } else {
                    if (((VoiceNewsletterDetailFragment) target).binding != null && ((VoiceNewsletterDetailFragment) target).binding.stopButton != null) {
                        ((VoiceNewsletterDetailFragment) target).binding.stopButton.setImageResource(R.drawable.play_icon);
                    }
                }
                break;
            }
            default:
                // Mapping inferred: the story dialog's deferred close.
                ((PeltedorDialogFragment) target).dismissAllowingStateLoss();
                break;
        }
    }
}
