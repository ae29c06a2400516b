/*
 * Resolves how a story group bar is styled from the config and two optional style sources. The
 * style type is resolved lazily and cached, and orientation and size both depend on it, so each is
 * computed on first read and then kept for this styler.
 */
package app.peltedor.group

import app.pinicon.PeltedorStyle
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.StoryGroupSize
import com.fentavio.peltedor.config.PeltedorConfig

open class StoryGroupStyler(
    val config: PeltedorConfig,
    val groupStyling: PeltedorStyle?,
    val peltedorStyling: ViewParams?
) {
    /**
     * Style type is None whenever peltedorStyling is null, whatever groupStyling holds; otherwise
     * an energizedStyle picks Energized over Classic.
     */
    private val resolvedStyleType by lazy {
        if (peltedorStyling == null) {
            return@lazy StoryGroupStyleType.None
        } else {
            if (groupStyling?.energizedStyle != null) {
                StoryGroupStyleType.Energized
            } else {
                StoryGroupStyleType.Classic
            }
        }
    }

    /**
     * When styled, a null barOrientation falls back to the default, not to config.bar.orientation.
     */
    private val resolvedOrientation by lazy {
        (if (resolvedStyleType != StoryGroupStyleType.None) {
            groupStyling?.barOrientation
        } else {
            config.bar.orientation
        }) ?: StoryGroupDefaults.defaultOrientation
    }

    /**
     * Any styled case forces Custom; unstyled uses the config size, or Large when that is null.
     */
    private val resolvedSize by lazy {
        if (resolvedStyleType == StoryGroupStyleType.None) {
            config.group.size ?: StoryGroupSize.Large
        } else {
            StoryGroupSize.Custom
        }
    }

    val orientation: StoryGroupListOrientation get() = resolvedOrientation

    val size: StoryGroupSize get() = resolvedSize

    val styleType: StoryGroupStyleType get() = resolvedStyleType

    fun selectValue(classic: Float, energized: Float): Float {
        return when (resolvedStyleType) {
            StoryGroupStyleType.Energized -> energized
            StoryGroupStyleType.Classic -> classic
            // Unstyled groups get 0 whatever the inputs, e.g. selectValue(4f, 8f) returns 0f.
            StoryGroupStyleType.None -> 0f
        }
    }
}
