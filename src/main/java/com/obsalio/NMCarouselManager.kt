/*
 * Draws carousel-type notifications, keeping the shown item's index in the payload bundle. Every
 * PendingIntent carries that bundle as extras, so a previous or next tap comes back with the
 * current index. build reads the push object back from the payload, clamps the index and records
 * the item photo URLs under the push id. It then posts a big picture from the image fetcher. move
 * shifts the index with wraparound, has the images fetched, and rebuilds the notification in the
 * fetcher's callback. imageUrlsOf hands out the URLs of a push once.
 */
package com.obsalio

import android.app.PendingIntent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import java.security.SecureRandom

/**
 * Draws slider (2), carousel (3) and product discovery (4) notifications: one item at a time as a
 * big picture, with previous and next buttons while there is more than one item. A tap opens the
 * shown item. Carousel and product discovery items show their title; product discovery also its
 * description.
 */
class NMCarouselManager internal constructor() {
    private val random = SecureRandom()
    private val urlsByPush = HashMap<String, List<String>>()

    fun build(pushData: Bundle, builder: NotificationCompat.Builder) {
        val pushObject = BundleConverter.toPushObject(pushData) ?: return
        val items = pushObject.pushStyle?.carouselObjects.orEmpty()
        if (items.isEmpty()) return
        // A missing index reads as 0. A stale one is clamped, so index 7 with 3 items shows item
        // 2; the result is written back so the intents carry the index that is shown.
        val index = pushData.getInt(KEY_CAROUSEL_PUSH_START_INDEX).coerceIn(0, items.size - 1)
        pushData.putInt(KEY_CAROUSEL_PUSH_START_INDEX, index)
        val item = items[index]
        // Guarded because imageUrlsOf reads and removes entries from the same map. Items without a
        // photo URL are left out, and a later build for the same push replaces the list.
        synchronized(urlsByPush) { pushObject.pushId?.let { urlsByPush[it] = items.mapNotNull { o -> o.photoUrl } } }

        val style = NotificationCompat.BigPictureStyle()
            .bigPicture(NMSDKModule.getImageFetcher().getCarouselImage(item.photoUrl))
        // Style 2 (slider) matches neither branch, so it shows only the picture.
        when (pushObject.pushStyle.pushStyle) {
            3 -> item.title?.let { style.setBigContentTitle(it) }
            4 -> {
                item.title?.let { style.setBigContentTitle(it) }
                item.description?.let { style.setSummaryText(it) }
            }
        }
        builder.setStyle(style)
        // When a previous or next tap re-posts the notification while it is still showing, it does
        // not sound or vibrate again.
        builder.setOnlyAlertOnce(true)
        builder.setContentIntent(activityIntent(NMPushActionUtil.ACTION_CAROUSEL_OPEN, pushData))
        // With a single item there are no buttons; only the tap that opens it remains.
        if (items.size > 1) {
            builder.addAction(0, "\u2039", activityIntent(NMPushActionUtil.ACTION_CAROUSEL_PREVIOUS, pushData))
            builder.addAction(0, "\u203A", activityIntent(NMPushActionUtil.ACTION_CAROUSEL_NEXT, pushData))
        }
        NMSDKModule.getNotificationHelper().notifyNotification(pushObject, builder.build())
    }

    /** Shows the previous or next item; the index wraps around. */
    fun move(pushData: Bundle, pushObject: ObsalioPushObject?, step: Int) {
        val items = pushObject?.pushStyle?.carouselObjects ?: return
        if (items.isEmpty()) return
        // floorMod wraps in both directions: with 3 items, index 0 and step -1 give 2, and index 2
        // and step +1 give 0.
        val index = Math.floorMod(pushData.getInt(KEY_CAROUSEL_PUSH_START_INDEX) + step, items.size)
        pushData.putInt(KEY_CAROUSEL_PUSH_START_INDEX, index)
        NMSDKModule.getImageFetcher().fetchCarouselImages(items) {
            build(pushData, NMSDKModule.getNotificationHelper().createNotification(pushData, pushObject))
        }
    }

    /**
     * remove hands the list out once; a second call for the same push, or a call with a null id,
     * gives an empty list.
     */
    internal fun imageUrlsOf(pushId: String?): List<String> =
        synchronized(urlsByPush) { pushId?.let { urlsByPush.remove(it) }.orEmpty() }

    private fun activityIntent(action: String, pushData: Bundle): PendingIntent {
        val context = NMMainModule.context
        // Setting the package keeps the intent inside this app.
        val intent = ObsalioActivityPushDoNothing.newIntent(context).apply {
            this.action = action
            putExtras(pushData)
            `package` = context.packageName
        }
        // A random request code keeps each PendingIntent separate, so FLAG_UPDATE_CURRENT does not
        // overwrite the extras of another button or notification. Newer Android versions require
        // one of the mutability flags.
        return PendingIntent.getActivity(
            context,
            random.nextInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        const val KEY_CAROUSEL_PUSH_START_INDEX = "key.carousel.push.start.index"
    }
}
