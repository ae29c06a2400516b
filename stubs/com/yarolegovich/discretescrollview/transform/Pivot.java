/*
 * Stand-in for the DiscreteScrollView library's pivot (not served): the point of an item view
 * about which ScaleTransformer scales it.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class Pivot {

    public enum X {
        LEFT, CENTER, RIGHT;

        public Pivot create() {
            return new Pivot(true, this == LEFT ? 0f : this == CENTER ? 0.5f : 1f);
        }
    }

    public enum Y {
        TOP, CENTER, BOTTOM;

        public Pivot create() {
            return new Pivot(false, this == TOP ? 0f : this == CENTER ? 0.5f : 1f);
        }
    }

    private final boolean horizontal;
    private final float fraction;

    Pivot(boolean horizontal, float fraction) {
        this.horizontal = horizontal;
        this.fraction = fraction;
    }

    void setOn(View view) {
        if (horizontal) {
            view.setPivotX(view.getWidth() * fraction);
        } else {
            view.setPivotY(view.getHeight() * fraction);
        }
    }
}
