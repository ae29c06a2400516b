package listeners

import android.view.View

/** Told of a tap on a survey option: the tapped view and the option's position. */
typealias OptionListener = (View, Int) -> Unit
