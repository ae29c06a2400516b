/*
 * Window focus listener that, each time the window regains focus, sets the text fragment's
 * play/pause button icon to match whether ListenManager is playing, so the icon shows the current
 * player state on return.
 */
package app.ui.helper;

import android.view.ViewTreeObserver;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.managers.ListenManager;
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterTextFragment;

/**
 * Window focus listener for play icon
 */
public final class TextPlayIconFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final VoiceNewsletterTextFragment fragment;
    
    public TextPlayIconFocusListener(VoiceNewsletterTextFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Losing focus changes nothing; only regaining it triggers the refresh.
        if (hasFocus) {
            if (ListenManager.INSTANCE.isPlaying()) {
                // The null checks leave the icon untouched when the binding or its button is
                // absent.
                if (fragment.binding != null && fragment.binding.playPauseButton != null) {
                    fragment.binding.playPauseButton.setImageResource(R.drawable.pause_icon);
                }
            } else {
                if (fragment.binding != null && fragment.binding.playPauseButton != null) {
                    fragment.binding.playPauseButton.setImageResource(R.drawable.play_icon);
                }
            }
        }
    }
}
