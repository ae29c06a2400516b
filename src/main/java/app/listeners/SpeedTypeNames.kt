package app.listeners

import com.zenmefen.edergi.data.model.enums.ListenerSpeedType

/** The speed's label as the player controls show it. */
internal fun ListenerSpeedType.getUiSpeedTextName(): String = uiSpeedTextName
