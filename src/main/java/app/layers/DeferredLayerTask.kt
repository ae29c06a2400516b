/*
 * Runs one deferred action chosen by kind, casting target and payload to the types that kind
 * expects, so a mismatch fails with ClassCastException. Kind 0 adds a layer view to a
 * ReelsLayerContainerView and sizes its 9:16 safe frame, and in ad groups it hands the
 * call-to-action layer to the ad layers. Kind 1 records a Throwable with Crashlytics, 2 passes a
 * RolloutsState to its subscriber, 3 calls a Func with an Error, and any other kind reports an
 * Exception to EventDispatcher.audioSinkError.
 */
package app.layers

import app.codec.EventDispatcher
import com.tonyodev.fetch2core.Func
import com.fentavio.peltedor.StoryGroupType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.tonyodev.fetch2.Error
import peltedor.ui.ActionButtonLayerView
import peltedor.ui.AdLayerView
import peltedor.ui.BaseLayerView
import peltedor.ui.SafeFrame

class DeferredLayerTask(val kind: Int, val target: Any, val payload: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val group = target as ReelsLayerContainerView
                val layerView = payload as BaseLayerView
                group.addView(layerView)
                // Fit a 9:16 frame inside the measured size of the group
                val safeFrame = if (group.measuredHeight.toFloat() / group.measuredWidth >= 1.7777778f) {
                    SafeFrame(
                        Pair(group.measuredWidth.toFloat(), group.measuredWidth * 1.7777778f),
                        Pair(0f, 0f)
                    )
                } else {
                    SafeFrame(
                        Pair(group.measuredHeight / 1.7777778f, group.measuredHeight.toFloat()),
                        Pair(0f, 0f)
                    )
                }
                layerView.setSafeFrame(safeFrame)
                // While loading, the container starts all of its layers itself, so this only
                // starts layers attached after that phase.
                if (!group.loadingPhase && group.onAllLayersAdded != null) {
                    layerView.startLayer()
                }
                if (group.peltedorGroupItem?.groupType != StoryGroupType.Ad) {
                    return
                }
                // Only the first action-button child found is used.
                var ctaLayer: ActionButtonLayerView? = null
                for (i in 0 until group.childCount) {
                    // getChildAt returns null only for an index outside the child range, which
                    // this loop never reaches.
                    val child = group.getChildAt(i)
                        ?: throw IndexOutOfBoundsException()
                    if (child is ActionButtonLayerView) {
                        ctaLayer = child
                        break
                    }
                }
                if (ctaLayer == null) {
                    return
                }
                // Every ad layer child gets this same map under the key "cta".
                val layers = mapOf("cta" to ctaLayer)
                for (i in 0 until group.childCount) {
                    val child = group.getChildAt(i)
                        ?: throw IndexOutOfBoundsException()
                    if (child is AdLayerView) {
                        child.setLayers(layers)
                    }
                }
            }
            1 -> FirebaseCrashlytics.getInstance().recordException(payload as Throwable)
            2 -> (target as RolloutsStateSubscriber).onRolloutsStateChanged(payload as RolloutsState)
            3 -> (target as Func<Error>).call(payload as Error)
            else -> {
                val dispatcher = target as EventDispatcher
                dispatcher.audioSinkError(payload as Exception)
            }
        }
    }
}
