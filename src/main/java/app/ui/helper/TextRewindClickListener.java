/*
 * Click handler that moves ListenManager playback back by 15000 from its current position, as the
 * detail screen's rewind does.
 */
package app.ui.helper;

import android.view.View;

import com.zenmefen.edergi.managers.ListenManager;

/**
 * Rewinds playback by 15 seconds
 */
public final class TextRewindClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ListenManager.INSTANCE.seekTo((long) (ListenManager.INSTANCE.getCurrentPosition() - 15000));
    }
}
