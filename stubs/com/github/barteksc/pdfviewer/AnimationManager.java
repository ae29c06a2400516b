/*
 * Stand-in for the AndroidPdfViewer library's scroll animator (com.github.barteksc.pdfviewer, not
 * served): moves the view's offset along one axis over a short animation. The methods
 * PDFPlusView calls by reflection carry the names StartupHelper gives it.
 */
package com.github.barteksc.pdfviewer;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

class AnimationManager {

    private final PDFView pdfView;
    private ValueAnimator animation;

    AnimationManager(PDFView pdfView) {
        this.pdfView = pdfView;
    }

    /** Animates the vertical offset. */
    void ygv(float from, float to) {
        start(from, to, false);
    }

    /** Animates the horizontal offset. */
    void spw(float from, float to) {
        start(from, to, true);
    }

    private void start(float from, float to, boolean horizontal) {
        stopAll();
        animation = ValueAnimator.ofFloat(from, to);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(400);
        animation.addUpdateListener(a -> {
            float value = (Float) a.getAnimatedValue();
            if (horizontal) {
                pdfView.moveTo(value, pdfView.getCurrentYOffset());
            } else {
                pdfView.moveTo(pdfView.getCurrentXOffset(), value);
            }
        });
        animation.start();
    }

    void stopAll() {
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
    }
}
