/*
 * Click handler that steps ListenManager to the previous item, refreshes the text fragment's
 * navigation buttons and scrolls the pages list back to its top.
 */
package app.ui.helper;

import android.view.View;

import app.ui.binding.TextFragmentBinding;

import com.zenmefen.edergi.managers.ListenManager;
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterTextFragment;

/**
 * Previous item click listener
 */
public final class TextPreviousClickListener implements View.OnClickListener {
    public final VoiceNewsletterTextFragment fragment;
    public final TextFragmentBinding binding;
    
    public TextPreviousClickListener(VoiceNewsletterTextFragment fragment, TextFragmentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
    
    @Override
    public void onClick(View v) {
        ListenManager.INSTANCE.seekToPrevious();
        // Runs after the seek, so the buttons are refreshed against the player state after the
        // move.
        fragment.updateNavButtons();
        binding.pagesList.smoothScrollToPosition(0);
    }
}
