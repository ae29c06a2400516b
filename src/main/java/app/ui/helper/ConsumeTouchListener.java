/*
 * Swallows every touch event on the view it is attached to, so the view's own touch handling never
 * sees them.
 */
package app.ui.helper;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consume touch events listener
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
