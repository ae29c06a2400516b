/*
 * Builds a single confetti burst centred on the owner's anchor view and hands it to the owner's
 * particle view. It measures the anchor's visible rectangle and sets randomness, colours,
 * fade-out, lifetime and shapes on a new ParticleSystem. It then builds an Emitter from those
 * settings with fixed sizes and a non-looping count of 120. Finally it registers the system with
 * its view, invalidates that view and stores the system on the owner.
 */
package peltedor.ui

import particles.ParticleSystem
import emitters.Emitter
import emitters.EmitterOptions
import android.graphics.Color
import android.graphics.Rect
import app.styling.StylingColor
import confetti.ParticleSize
import confetti.Shape

class ParticleSystemSetup(val owner: StoryFrameItem) : Runnable {
    override fun run() {
        val anchorAnchorRect = Rect()
        owner.anchorView.getGlobalVisibleRect(anchorAnchorRect)
        // The centre of the visible rectangle uses integer division: left 100 and width 51 give x
        // = 100 + 25 = 125.
        val anchorX = anchorAnchorRect.left + anchorAnchorRect.width() / 2
        val anchorY = anchorAnchorRect.top + anchorAnchorRect.height() / 2

        val particleSystem = ParticleSystem(owner.particleView)

        with(particleSystem.random) {
            // The first two values are given in degrees and converted, so 359.0 becomes about
            // 6.266 radians. The last two are set directly.
            doubleValue = Math.toRadians(0.0)
            boxedDouble = Math.toRadians(359.0)
            floatValue = 4f
            boxedFloat = 7f
        }

        // Color.parseColor throws IllegalArgumentException for any colorHex text it cannot parse,
        // which would abort the whole setup.
        particleSystem.colors = listOf(
            StylingColor.COLOR_F26645,
            StylingColor.COLOR_FFC75C,
            StylingColor.COLOR_7AC7A3,
            StylingColor.COLOR_4DC2D9,
            StylingColor.COLOR_94638C
        ).map { Color.parseColor(it.colorHex) }.toIntArray()

        particleSystem.config.fadeOut = true
        particleSystem.config.timeToLive = 2000

        particleSystem.shapes = arrayOf(
            Shape.RectShape,
            Shape.OvalShape
        )

        val particleSizes = arrayOf(
            ParticleSize(5f, 10),
            ParticleSize(6f, 12)
        )

        particleSystem.position.offsetX = anchorX
        particleSystem.position.offsetY = anchorY

        // The Emitter takes the colours, shapes, position and config as they stand at this point,
        // so those are assigned above first.
        particleSystem.emitter = Emitter(
            origin = particleSystem.position, random = particleSystem.random,
            sizes = particleSizes,
            shapes = particleSystem.shapes,
            colors = particleSystem.colors,
            config = particleSystem.config,
            options = EmitterOptions().apply {
                particleCount = 120
                isLooping = false
            }
        )

        // The view is invalidated after the system is added so that a redraw is requested with the
        // new system in its list.
        particleSystem.view.systems.add(particleSystem)
        particleSystem.view.invalidate()
        owner.particleSystem = particleSystem
    }
}
