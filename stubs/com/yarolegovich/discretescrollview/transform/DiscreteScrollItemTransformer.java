/*
 * Stand-in for the DiscreteScrollView library's item transformer (not served): changes an item
 * view by its position relative to the centre, -1 (one item to the left) to 1 (one to the right).
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
