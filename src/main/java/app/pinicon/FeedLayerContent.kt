package app.pinicon

/**
 * The vertical feed's own layer kinds. Their fields are not in the stories data this app reads (its
 * parser gives the interactive kinds as [model.InteractiveLayerItem]), so they carry only what
 * their views read.
 */
class StoryListLayerItem : PeltedorLayerContent()
class StyleLayerItem : PeltedorLayerContent()
class StoryLayer : PeltedorLayerContent()
class StoryTileLayerItem : PeltedorLayerContent()
class StoryFrameLayerItem : PeltedorLayerContent()
class AnimatedLayerItem : PeltedorLayerContent()
class StoryLayerItem : PeltedorLayerContent()
class ScreenLayerItem : PeltedorLayerContent()

/**
 * A promo code card: [promoCode] is copied when the card is tapped.
 */
class StoryCardLayerItem(val promoCode: String = "") : PeltedorLayerContent()

/**
 * A layer of several pictures ([items], their addresses); it is ready once all are loaded.
 */
class StoryGroupLayerItem(val items: List<String> = emptyList()) : PeltedorLayerContent()
