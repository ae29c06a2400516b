package app.peltedor.group

import androidx.media3.common.VideoSize

/**
 * A player lent to the cover of one story group: the group's id, and where the size of the
 * video it plays goes (the cover scales its video view to it).
 */
internal interface MediaSessionHolder {
    val id: String?
    val onSize: ((String?, VideoSize) -> Unit)?
}
