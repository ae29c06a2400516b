/*
 * Shows a banner push from a WorkManager job. createAndStart stores the push object JSON, and the
 * payload turned into a map and then JSON, in the work data and enqueues the job. doWork reads
 * both back, builds the notification with the notification helper, downloads bigPicturePath with
 * Glide on the worker thread, and sets either a big picture style or a big text style before
 * posting.
 */
package com.obsalio

import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken

/**
 * Draws a banner push (style 5) in the background: the banner image fills the expanded
 * notification. A banner that cannot be downloaded gives a text notification.
 */
class NMBannerWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // If the push object JSON cannot be read, the work fails and nothing is posted.
        val pushObject = runCatching {
            GsonUtil.getGson().fromJson(inputData.getString(KEY_PUSH_OBJECT), ObsalioPushObject::class.java)
        }.getOrNull() ?: return Result.failure()
        // Gson reads JSON numbers in an Any map as Double, and toBundle turns whole ones back into
        // integers; for example, 5 in the payload comes back as 5.0 and is put as Int 5.
        val map: Map<String, Any?> = GsonUtil.getGson()
            .fromJson(inputData.getString(KEY_PUSH_DATA), object : TypeToken<Map<String, Any?>>() {}.type)
        val pushData = BundleUtils.toBundle(map)
        val pushStyle = pushObject.pushStyle
        val builder = NMSDKModule.getNotificationHelper().createNotification(pushData, pushObject)
        // The blocking get() waits for the download on the worker thread. Any failure, such as a
        // bad path or a network error, gives null.
        val banner: Bitmap? = runCatching {
            Glide.with(applicationContext).asBitmap().load(pushStyle.bigPicturePath).submit().get()
        }.getOrNull()
        if (banner != null) {
            // Passing a null large icon in big picture style hides the large icon while the
            // notification is expanded; the cast picks the Bitmap overload.
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(banner).bigLargeIcon(null as Bitmap?))
        } else {
            NMSDKModule.getLogger().d("Banner image cannot be downloaded. Simple text push will be shown!")
            // When there is no bigContentText, the collapsed contentText is used.
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(pushStyle.bigContentText ?: pushStyle.contentText))
        }
        NMSDKModule.getNotificationHelper().notifyNotification(pushObject, builder.build())
        return Result.success()
    }

    companion object {
        private const val KEY_PUSH_OBJECT = "pushObject"
        private const val KEY_PUSH_DATA = "pushData"

        @JvmStatic
        fun createAndStart(context: Context, pushObjectJson: String, pushData: android.os.Bundle) {
            val request = OneTimeWorkRequest.Builder(NMBannerWorker::class.java)
                .setInputData(
                    workDataOf(
                        KEY_PUSH_OBJECT to pushObjectJson,
                        KEY_PUSH_DATA to GsonUtil.getGson().toJson(BundleUtils.convert(pushData))
                    )
                )
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
