package com.bellato.smsconfirmationview;

import android.content.res.TypedArray;
import android.graphics.Typeface;

public final class TypedArrayCompat {
    public static Typeface getFont(TypedArray typedArray) {
        Typeface typeface;
        typeface = typedArray.getFont(13);
        return typeface;
    }
}
