package peltedor.ui

import android.content.Context
import android.view.View
import androidx.appcompat.widget.e_2
import app.library.callbacks.ClickHandler

internal class ButtonFactory(
    private val context: Context,
    private val owner: ActionButtonLayerView
) : Function0<e_2> {
    /**
     * Each call builds a new single-line, not all-caps button whose clicks go to ClickHandler with
     * owner and 2.
     */
    override fun invoke(): e_2 {
        return e_2(context, null).apply {
            isAllCaps = false
            isSingleLine = true
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            setOnClickListener(ClickHandler(owner, 2))
        }
    }
}
