package app.layers

/**
 * What a feed item tells the media of its story's layers.
 */
sealed class MediaEvent

object StartEvent : MediaEvent()
object PauseEvent : MediaEvent()
object ResumeEvent : MediaEvent()
data class SeekEvent(val position: Long) : MediaEvent()
