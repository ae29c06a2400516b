/*
 * Reads the font at attribute index 13 from a styled attribute array and returns it as a Typeface.
 */
package com.bellato.smsconfirmationview;

import android.content.res.TypedArray;
import android.graphics.Typeface;

public final class TypedArrayCompat {
    public static Typeface getFont(TypedArray typedArray) {
        return typedArray.getFont(13);
    }
}
