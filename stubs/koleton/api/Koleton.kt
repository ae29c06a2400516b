/*
 * Stand-in for the Koleton skeleton-loading library (koleton.api, not served). The app never
 * covers a view with a skeleton, so hiding one only makes sure the view itself is shown.
 */
package koleton.api

import android.view.View

fun View.hideSkeleton() {
    visibility = View.VISIBLE
}
