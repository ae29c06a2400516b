package peltedor.ui

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton

internal class ButtonFactory(
    private val context: Context,
    private val owner: ActionButtonLayerView
) : Function0<AppCompatButton> {
    /**
     * Each call builds a new single-line, not all-caps button whose clicks go to ButtonClickListener
     * with the owner.
     */
    override fun invoke(): AppCompatButton {
        return AppCompatButton(context, null).apply {
            isAllCaps = false
            isSingleLine = true
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            setOnClickListener(ButtonClickListener(owner))
        }
    }
}

/**
 * A tap on the button: the reaction is reported, then the button's action runs.
 */
internal class ButtonClickListener(private val owner: ActionButtonLayerView) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.onUserReaction.invoke(app.peltedor.bar.AnalyticsEvent.ButtonActionClicked, owner.peltedorLayerItem, owner.peltedorLayerItem.toStoryComponent(), null, null)
        owner.onLayerAction(owner.peltedorLayerItem, null)
    }
}
