package model

import app.pinicon.PeltedorGroupItem
import app.pinicon.PeltedorStyle

/**
 * What a load hands the feed view: its groups and the style the answer sent.
 */
data class ReelsData(
    val groupItems: List<PeltedorGroupItem>,
    val peltedorStyle: PeltedorStyle?,
)
