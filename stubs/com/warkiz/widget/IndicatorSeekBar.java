/*
 * Stand-in for the IndicatorSeekBar library (com.warkiz.widget, not served): a seek bar over a
 * float range from 0 to max in whole steps, built on the platform SeekBar, that tells its
 * OnSeekChangeListener when the user starts, moves and stops dragging and when the progress is
 * set from code.
 */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class IndicatorSeekBar extends FrameLayout {

    private final SeekBar seekBar;
    private float max = 100f;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        seekBar.setMax(Math.round(max));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onSeeking(new SeekParams(IndicatorSeekBar.this, progress, fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public float getMax() {
        return max;
    }

    /** A negative max (no pages yet) counts as 0. */
    public void setMax(float max) {
        this.max = Math.max(0f, max);
        seekBar.setMax(Math.round(this.max));
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public float getProgressFloat() {
        return seekBar.getProgress();
    }

    /** Kept inside 0..max. */
    public void setProgress(float progress) {
        seekBar.setProgress(Math.round(Math.max(0f, Math.min(progress, max))));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        seekBar.setEnabled(enabled);
    }
}
