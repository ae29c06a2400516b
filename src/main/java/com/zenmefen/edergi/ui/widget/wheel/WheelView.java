/*
 * A stream of setRotation calls from an animation yields one start and one end: the first changed
 * angle reports the start, and each call restarts a 100 ms timer whose runnable clears the flag
 * and reports the end. onSizeChanged fixes the radius and a square drawing area centred in the
 * view, and onDraw lays the slices clockwise from the top inside it.
 */
package com.zenmefen.edergi.ui.widget.wheel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import wheel.OnRotationListener;
import wheel.WheelItem;

/**
 * A round wheel of equal slices, one per item, in the items' colours over the wheel background,
 * each with its picture near the rim; the selected slice is drawn lighter. The wheel turns as a
 * view (setRotation); its listener hears when a turn starts and when it has ended.
 */
public class WheelView extends View {

    /**
     * Public, so callers may read or replace it directly as well as through getItems; null or
     * empty draws only the background disc.
     */
    public List<WheelItem> mWheelItems;
    private OnRotationListener onRotationListener;
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint slice = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlight = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int wheelRadius;
    private int wheelCenter;
    /**
     * True from the first changed angle until the settled runnable runs, so onRotationStart fires
     * once per turn.
     */
    private boolean turning;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setColor(Color.WHITE);
        // White at 96 of 255 alpha, laid over a selected slice to lighten it.
        highlight.setColor(Color.argb(96, 255, 255, 255));
    }

    public List<WheelItem> getItems() {
        return mWheelItems;
    }

    public void setItems(List<WheelItem> items) {
        mWheelItems = items;
        invalidate();
    }

    public OnRotationListener getOnRotationListener() {
        return onRotationListener;
    }

    public void setOnRotationListener(OnRotationListener listener) {
        onRotationListener = listener;
    }

    public void setWheelBackgroundWheel(int color) {
        background.setColor(color);
        invalidate();
    }

    public int getWheelRadius() {
        return wheelRadius;
    }

    public int getWheelCenter() {
        return wheelCenter;
    }

    /** A change of angle starts a turn; the turn ends when the view's animation settles. */
    @Override
    public void setRotation(float rotation) {
        // A call with the current angle starts no turn but still pushes back the end; with no
        // listener the flag stays false.
        if (!turning && rotation != getRotation() && onRotationListener != null) {
            turning = true;
            onRotationListener.onRotationStart();
        }
        super.setRotation(rotation);
        // Removing the pending runnable first makes the end fire 100 ms after the last call; calls
        // every 16 ms during an animation keep postponing it.
        removeCallbacks(settled);
        postDelayed(settled, 100);
    }

    private final Runnable settled = () -> {
        turning = false;
        if (onRotationListener != null) {
            onRotationListener.onWheelRotated();
        }
    };

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For a 400 by 300 view the radius is 150 and the bounds run 50 to 350 across and 0 to 300
        // down; wheelCenter, also 150, is the centre within the square, not the view.
        wheelRadius = Math.min(w, h) / 2;
        wheelCenter = wheelRadius;
        bounds.set(w / 2f - wheelRadius, h / 2f - wheelRadius, w / 2f + wheelRadius, h / 2f + wheelRadius);
        // This also reports onWheelRotated once after a size change, with no start before it.
        post(settled);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), wheelRadius, background);
        if (mWheelItems == null || mWheelItems.isEmpty()) {
            return;
        }
        // For example 8 items give 45 degrees per slice.
        float sweep = 360f / mWheelItems.size();
        for (int i = 0; i < mWheelItems.size(); i++) {
            WheelItem item = mWheelItems.get(i);
            // Canvas angles grow clockwise and 270 points up, so slice 0 starts at twelve o'clock;
            // with 8 items slice 2 starts at 360, three o'clock.
            float start = 270f + i * sweep;
            slice.setColor(item.getItemColor());
            canvas.drawArc(bounds, start, sweep, true, slice);
            if (item.getSelected()) {
                canvas.drawArc(bounds, start, sweep, true, highlight);
            }
            Bitmap picture = item.getItemDescBitmap();
            if (picture != null) {
                // The picture sits at three quarters of the radius, on the slice's middle line.
                double angle = Math.toRadians(start + sweep / 2);
                // The side is 60% of one slice's arc at that radius; a radius of 150 and 8 items
                // give 2π·112.5/8 ≈ 88.4, times 0.6 ≈ 53 px.
                float size = (float) (2 * Math.PI * wheelRadius * 0.75 / mWheelItems.size()) * 0.6f;
                float cx = bounds.centerX() + (float) (Math.cos(angle) * wheelRadius * 0.75);
                float cy = bounds.centerY() + (float) (Math.sin(angle) * wheelRadius * 0.75);
                // A null source rectangle draws the whole bitmap scaled into the square around the
                // centre point.
                canvas.drawBitmap(picture, null, new RectF(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2), null);
            }
        }
    }
}
