/*
 * Unchecks every item in group 0 by briefly making the group non-exclusive, then restores
 * exclusive checking.
 */
package com.zenmefen.edergi.extensions

import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView.uncheckAllItems() {
    menu.setGroupCheckable(0, true, false);

    for (i in 0 until menu.size()) {
        menu.getItem(i).isChecked = false;
    }

    menu.setGroupCheckable(0, true, true);
}
