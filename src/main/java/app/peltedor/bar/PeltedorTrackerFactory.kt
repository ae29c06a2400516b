package app.peltedor.bar

import android.content.Context
import com.fentavio.peltedor.zentabex.core.STRZentaBexView

/**
 * The feed view's tracker: events reach the feed's listener, shopping events its product
 * listener with their cart callbacks.
 */
internal fun PeltedorTracker(context: Context, view: STRZentaBexView): PeltedorTracker =
    PeltedorTracker(context).also { tracker ->
        tracker.onEvent = { event, group, story, component -> view.onZentaBexEvent(event, group, story, component) }
        tracker.onProductEvent = { event, onSuccess, onFail, cart, change -> view.onZentaBexProductEvent(event, onSuccess, onFail, cart, change) }
    }
