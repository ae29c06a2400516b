/*
 * Builds a non-clickable, single-line AppCompatButton with no state-list animation, end ellipsis
 * and alignment taken from gravity.
 */
package app.product

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatButton

internal fun createButton(context: Context): AppCompatButton {
    val button = AppCompatButton(context, null)
    // A generated id keeps several such buttons in one layout from sharing an id.
    button.id = View.generateViewId()
    // Text keeps its own case instead of being shown in capitals.
    button.setAllCaps(false)
    button.isClickable = false
    button.stateListAnimator = null
    button.ellipsize = TextUtils.TruncateAt.END
    button.setSingleLine(true)
    button.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
    return button
}
