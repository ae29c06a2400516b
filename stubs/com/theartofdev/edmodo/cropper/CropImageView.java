/*
 * Stand-in for the Android-Image-Cropper library's view (com.theartofdev.edmodo.cropper, not
 * served): shows a bitmap with a crop window over it, the whole image at first; a drag near an
 * edge or corner moves that edge, a drag inside moves the window. The cropped image is the
 * bitmap cut to the window, returned at once or handed to the listener from the message queue.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The cropped image and the window it was cut to, in the bitmap's pixels. */
    public static class CropResult {
        private final Bitmap bitmap;
        private final Rect cropRect;

        CropResult(Bitmap bitmap, Rect cropRect) {
            this.bitmap = bitmap;
            this.cropRect = cropRect;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Rect getCropRect() {
            return cropRect;
        }
    }

    private static final float MIN_SIZE = 16f;
    private final Paint shade = new Paint();
    private final Paint border = new Paint();
    private final float touchSlop;
    private Bitmap bitmap;
    private final RectF window = new RectF();
    private OnCropImageCompleteListener listener;
    private boolean left, top, right, bottom;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        shade.setColor(Color.argb(119, 0, 0, 0));
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        touchSlop = 24 * getResources().getDisplayMetrics().density;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        if (bm != null) {
            window.set(0, 0, bm.getWidth(), bm.getHeight());
        }
        super.setImageBitmap(bm);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    /** The bitmap cut to the crop window, or null without a bitmap. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Rect r = cropRect();
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    /** Crops on the next turn of the message queue and tells the listener. */
    public void getCroppedImageAsync() {
        post(() -> {
            Bitmap cropped = getCroppedImage();
            if (listener != null) {
                listener.onCropImageComplete(this, new CropResult(cropped, bitmap == null ? null : cropRect()));
            }
        });
    }

    private Rect cropRect() {
        Rect r = new Rect();
        window.round(r);
        r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (r.width() < 1 || r.height() < 1) {
            r.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF shown = new RectF(window);
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(0, 0, getWidth(), shown.top, shade);
        canvas.drawRect(0, shown.bottom, getWidth(), getHeight(), shade);
        canvas.drawRect(0, shown.top, shown.left, shown.bottom, shade);
        canvas.drawRect(shown.right, shown.top, getWidth(), shown.bottom, shade);
        canvas.drawRect(shown, border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !isEnabled()) {
            return false;
        }
        // Touches are taken into the bitmap's pixels through the inverse of the image matrix.
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        inverse.mapPoints(p);
        float slop = inverse.mapRadius(touchSlop);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                left = Math.abs(p[0] - window.left) < slop;
                right = !left && Math.abs(p[0] - window.right) < slop;
                top = Math.abs(p[1] - window.top) < slop;
                bottom = !top && Math.abs(p[1] - window.bottom) < slop;
                lastX = p[0];
                lastY = p[1];
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = p[0] - lastX;
                float dy = p[1] - lastY;
                lastX = p[0];
                lastY = p[1];
                if (!left && !right && !top && !bottom) {
                    dx = Math.max(-window.left, Math.min(dx, bitmap.getWidth() - window.right));
                    dy = Math.max(-window.top, Math.min(dy, bitmap.getHeight() - window.bottom));
                    window.offset(dx, dy);
                } else {
                    if (left) window.left = Math.max(0, Math.min(window.left + dx, window.right - MIN_SIZE));
                    if (right) window.right = Math.min(bitmap.getWidth(), Math.max(window.right + dx, window.left + MIN_SIZE));
                    if (top) window.top = Math.max(0, Math.min(window.top + dy, window.bottom - MIN_SIZE));
                    if (bottom) window.bottom = Math.min(bitmap.getHeight(), Math.max(window.bottom + dy, window.top + MIN_SIZE));
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
