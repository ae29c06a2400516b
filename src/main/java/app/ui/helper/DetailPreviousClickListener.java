/*
 * Click handler that steps ListenManager to the previous item, refreshes the detail fragment's
 * navigation buttons and scrolls the pages list back to its top.
 */
package app.ui.helper;

import android.view.View;

import app.ui.binding.PlayerControlsBindingBase;

import com.zenmefen.edergi.managers.ListenManager;
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterDetailFragment;

public final class DetailPreviousClickListener implements View.OnClickListener {
    public final VoiceNewsletterDetailFragment fragment;
    public final PlayerControlsBindingBase binding;
    
    public DetailPreviousClickListener(VoiceNewsletterDetailFragment fragment, PlayerControlsBindingBase binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
    
    @Override
    public void onClick(View v) {
        ListenManager.INSTANCE.seekToPrevious();
        // Runs after the seek, so the buttons are refreshed against the player state the move left
        // behind.
        fragment.updateNavigationButtons();
        // Position 0 scrolls the list back to its first entry.
        binding.pagesList.smoothScrollToPosition(0);
    }
}
