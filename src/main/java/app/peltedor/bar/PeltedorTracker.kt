/*
 * Turns each analytics event into a JSON body (event type, token, session id, timestamp, optional
 * group, story and layer ids, component values and payloads) and posts it through a lazily created
 * Volley queue to the configured analytics URL. After sending, it passes the event's host
 * counterpart to onEvent. No request is built while peltedorInit is null, because every track call
 * returns early then. The shopping overload sends host notifications to onProductEvent instead
 * when that is set, so onEvent is skipped for those events. trackOnScreen and trackLoadCompleted
 * throttle themselves with per-token timestamps kept in preferences.
 */
package app.peltedor.bar

import android.content.Context
import app.component.ComponentData
import app.logging2.PeltedorLog
import app.util.DateUtils
import app.pinicon.PeltedorGroupItem
import app.pinicon.PeltedorLayerItem
import app.pinicon.StoryItem
import app.storage.status.LoadCompletedPreferences
import app.storage.status.OnScreenEventPreferences
import app.peltedor.data.UpdateType
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.fentavio.peltedor.BaseInit
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.data.managers.product.STRCartItem
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.json.JSONObject

/**
 * Sends analytics events to the tracking endpoint of the token and hands each event that has a
 * host counterpart to [onEvent].
 */
class PeltedorTracker(private val context: Context) {
    /**
     * Must be set before anything is sent; the token, the analytics URL and the URL's placeholder
     * value all come from it.
     */
    var peltedorInit: BaseInit? = null

    /**
     * Set by the view; receives the host's events.
     */
    var onEvent: ((PeltedorEvent, StoryGroup?, Story?, StoryComponent?) -> Unit)? = null

    private val requestQueue: RequestQueue by lazy { Volley.newRequestQueue(context) }
    private val onScreenPreferences by lazy { OnScreenEventPreferences(context) }
    private val loadCompletedPreferences by lazy { LoadCompletedPreferences(context) }

    /**
     * Resolves to the general overload, not the shopping one, because that one needs a cart; the
     * data ends up under the body's "payload" key.
     */
    fun track(event: AnalyticsEvent, data: JsonObject?) {
        track(event, null, null, payload = data)
    }

    fun track(
        event: AnalyticsEvent,
        peltedorGroupItem: PeltedorGroupItem? = null,
        storyItem: StoryItem? = null,
        layerItem: PeltedorLayerItem? = null,
        storyComponent: StoryComponent? = null,
        componentData: ComponentData? = null,
        customPayload: Any? = null,
        payload: JsonObject? = null,
        notifyHost: Boolean = true,
    ) {
        val init = peltedorInit ?: return
        val body = buildJsonObject {
            put("event_type", event.type)
            put("token", init.peltedorId)
            put("session_id", PeltedorLog.sessionId)
            put("ts", System.currentTimeMillis())
            peltedorGroupItem?.let { put("sg_id", it.id) }
            storyItem?.let { put("s_id", it.id) }
            layerItem?.let { put("layer_id", it.id) }
            // Each component value is merged into the top level of the body next to the fixed
            // fields, not nested under its own key.
            componentData?.values?.forEach { (key, value) -> put(key, value) }
            payload?.let { put("payload", it) }
            // Any object is accepted here and sent as its toString text.
            customPayload?.let { put("custom_payload", it.toString()) }
        }
        send(init, body)
        // The host hears only about events with a hostEvent. If no StoryComponent is given, the
        // layer's converted component is sent in its place.
        if (notifyHost) event.hostEvent?.let { hostEvent ->
            val component = storyComponent ?: layerItem?.toStoryComponent()
            onEvent?.invoke(hostEvent, peltedorGroupItem?.toStoryGroup(), storyItem?.toStory(), component)
        }
    }

    /**
     * Set by the vertical feed; product events go to the host's cart handler with the cart and
     * the change, and the host answers through onSuccess or onFail.
     */
    var onProductEvent: ((PeltedorEvent, ((STRCart?) -> Unit)?, ((STRCartEventResult) -> Unit)?, STRCart, STRCartItem) -> Unit)? = null

    /**
     * A shopping event: tracked like any other, and handed to [onProductEvent] when it is set.
     */
    fun track(
        event: AnalyticsEvent,
        peltedorGroupItem: PeltedorGroupItem?,
        storyItem: StoryItem?,
        layerItem: PeltedorLayerItem? = null,
        payload: JsonObject? = null,
        onSuccess: ((STRCart?) -> Unit)? = null,
        onFail: ((STRCartEventResult) -> Unit)? = null,
        cart: STRCart?,
        cartItem: STRCartItem? = null,
    ) {
        val productEvent = onProductEvent
        // The inner call skips the host callback only when a product handler exists, so each event
        // reaches exactly one of the two host listeners. This line still returns without sending
        // when peltedorInit is null, and the product handler below is called anyway.
        track(event, peltedorGroupItem, storyItem, layerItem = layerItem, payload = payload, notifyHost = productEvent == null)
        val hostEvent = event.hostEvent ?: return
        // Missing values are replaced with an empty cart and a blank item, so the host handler
        // always gets non-null arguments.
        productEvent?.invoke(hostEvent, onSuccess, onFail, cart ?: STRCart(emptyList()), cartItem ?: STRCartItem(null, 0, null, null))
    }

    fun trackEvent(event: AnalyticsEvent, peltedorGroupItem: PeltedorGroupItem?, storyItem: StoryItem? = null) =
        track(event, peltedorGroupItem, storyItem)

    fun sendEvent(event: AnalyticsEvent, groupItem: PeltedorGroupItem?, story: StoryItem?, componentData: ComponentData?) =
        track(event, groupItem, story, componentData = componentData)

    /**
     * The bar was seen: sent at most once a day per token.
     */
    fun trackOnScreen() {
        val token = peltedorInit?.peltedorId ?: return
        val key = "on_screen|$token"
        val last = onScreenPreferences.getStoredValue(key) as? Long
        // Throttles to once a day. A first sighting at 09:00 stores that time, and a second at
        // 18:00 the same day returns here without tracking.
        if (last != null && DateUtils.isSameDay(last)) return
        // The new time is stored before the event is sent, so a failed request is not retried
        // later that day.
        onScreenPreferences.putValue(System.currentTimeMillis(), key)
        track(AnalyticsEvent.OnScreen, null, null)
    }

    /**
     * The first load of the day for the token and request type.
     */
    fun trackLoadCompleted(requestType: UpdateType, groupCount: Int) {
        val token = peltedorInit?.peltedorId ?: return
        // The stored flag is per request type and token, so each pair is tracked once until the
        // preferences say otherwise.
        if (loadCompletedPreferences.isLoadCompleted(requestType, token)) return
        loadCompletedPreferences.saveLoadCompleted(System.currentTimeMillis(), requestType, token)
        track(AnalyticsEvent.LoadCompleted, buildJsonObject { put("sg_count", groupCount) })
    }

    private fun send(init: BaseInit, body: JsonObject) {
        // The token replaces the {token} placeholder; a URL of ".../{token}/events" becomes one
        // with the init's id in that position.
        val url = init.config.network.analyticsUrl.replace("{token}", init.peltedorId)
        // The kotlinx JsonObject is copied into an org.json JSONObject through its text, since
        // JsonObjectRequest takes the latter. Success is ignored and a failure is only logged.
        val request = JsonObjectRequest(Request.Method.POST, url, JSONObject(body.toString()), {}, { error ->
            PeltedorLog.warn("Tracking failed: ${error.message}")
        })
        // Waits 10000 ms per attempt, retries once, and uses Volley's default backoff multiplier.
        request.setRetryPolicy(DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        // Caching is turned off, so every event is posted separately.
        request.setShouldCache(false)
        requestQueue.add(request)
    }
}

