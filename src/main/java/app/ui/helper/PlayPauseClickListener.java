/*
 * Click handler that toggles ListenManager between playing and paused and sets the stop button's
 * icon to the action the next click will take.
 */
package app.ui.helper;

import android.view.View;

import app.ui.binding.PlayerControlsBindingBase;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.managers.ListenManager;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final PlayerControlsBindingBase binding;
    
    public PlayPauseClickListener(PlayerControlsBindingBase binding) {
        this.binding = binding;
    }
    
    @Override
    public void onClick(View v) {
        // The branch follows the player state at click time, not the icon currently shown.
        if (ListenManager.INSTANCE.isPlaying()) {
            ListenManager.INSTANCE.pausePlayer();
            binding.stopButton.setImageResource(R.drawable.play_icon);
        } else {
            ListenManager.INSTANCE.playPlayer();
            binding.stopButton.setImageResource(R.drawable.pause_icon);
        }
    }
}
