/*
 * Click listener whose kind chooses the action: kind 0 shares the detail fragment's interpretation
 * as a captured card image with a message and subject, and other kinds report a tap on an animated
 * layer and then pass it to the layer's click handler.
 */
package app.ui.horoscope

import android.view.View
import app.helpers.ShareUtils
import app.peltedor.bar.AnalyticsEvent
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeDetailFragment
import peltedor.ui.AnimatedLayerView

class ShareClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as HoroscopeDetailFragment
                // A missing interpretation gives an empty id, which is passed to saveTempImage.
                val id = fragment.interpretation?.id ?: ""
                GenericEventManager.postHoroscopeShareEvent(fragment.interpretation)
                // A null title or text is concatenated as the literal text null.
                val subject = fragment.interpretation?.title + "\t" + fragment.binding?.infoText?.text
                val message =
                    "\n\"G\u00fcn\u00fcn Bur\u00e7 Yorumu\u201d e-dergi\u2019de. Hemen incele!\nhttps://magazine.example/m/share/dre.aspx?horoscopeInterpretation=" +
                        fragment.interpretation?.id
                val cardView = fragment.binding?.cardView
                // Without a bound card view nothing is shared, though the share event has already
                // been posted.
                if (cardView != null) {
                    ShareUtils.shareImage(
                        ShareUtils.saveTempImage(id, ShareUtils.captureView(cardView)),
                        message,
                        subject
                    )
                }
            }
            else -> {
                val layerView = target as AnimatedLayerView
                // Interaction callbacks fire only when interaction is enabled; the reaction event
                // and click handler run either way.
                if (!layerView.interactionDisabled) {
                    layerView.onUserInteractionStarted?.invoke()
                    layerView.onUserTapPoint?.invoke()
                }
                layerView.onUserReaction
                    ?.invoke(
                        AnalyticsEvent.ProductTagClicked,
                        layerView.peltedorLayerItem,
                        null,
                        null,
                        null
                    )
                layerView.onLayerClicked(layerView.peltedorLayerItem)
            }
        }
    }
}
