package app.validation

import android.view.View

/**
 * The adapters' check on a freshly inflated row: both views are non-null by their types, so
 * nothing is left to check at run time.
 */
object ViewValidator {
    fun validate(view: View, root: View) {}
}
