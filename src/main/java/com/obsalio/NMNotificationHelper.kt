/*
 * Builds and posts Android notifications for incoming pushes, sharing one system
 * NotificationManager with the SDK's state manager, request sender and logger. createNotification
 * derives the notification id, picks a channel, then fills a NotificationCompat.Builder through
 * the private setup helpers and returns it without posting it. The caller builds the Notification
 * and passes it to notifyNotification, which posts it under the same id and records it as active
 * in the state manager. isNotificationActive and recallNotification recompute that id from the
 * push object, so all four public entry points agree on which notification a push maps to.
 */
package com.obsalio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.core.app.NotificationCompat
import com.obsalio.nmfcm.R
import java.security.SecureRandom

class NMNotificationHelper : ContextWrapper(NMMainModule.context) {

    private val stateManager = NMSDKModule.getStateManager()
    private val requestSender = NMSDKModule.getRequestSender()
    /**
     * Nullable because of the safe cast, so every later use goes through ?. and becomes a silent
     * no-op when the service is unavailable.
     */
    private val notificationManager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
    private val logger = NMSDKModule.getLogger()

    /**
     * Returns the (channelId, channelName) pair. Only when both channelId and channelName are
     * non-empty is the push's own channel used. Otherwise sound and vibration choose the channel,
     * and the default channel is kept when a vibrate-only push lacks the vibrate permission, since
     * no later branch matches an empty sound with vibration.
     */
    private fun channelSetup(pushStyle: ObsalioPushStyle): Pair<String, String> {
        val isSoundEmptyOrNull = pushStyle.sound.isNullOrEmpty()
        val shouldVibrate = pushStyle.shouldVibrate()
        val isChannelIdEmptyOrNull = pushStyle.channelId.isNullOrEmpty()
        val isChannelNameEmptyOrNull = pushStyle.channelName.isNullOrEmpty()
        var channelId = BundleConverter.defaultChannelId(applicationContext)
        var channelName = CHANNEL_DEFAULT

        if (!isChannelIdEmptyOrNull && !isChannelNameEmptyOrNull) {
            channelId = pushStyle.channelId!!
            channelName = pushStyle.channelName ?: channelName
        } else if (isSoundEmptyOrNull && shouldVibrate && BundleConverter.hasVibratePermission(applicationContext)) {
            channelId = BundleConverter.vibrateChannelId(applicationContext)
            channelName = CHANNEL_VIBRATE
        } else if (isSoundEmptyOrNull && !shouldVibrate) {
            channelId = BundleConverter.silentChannelId(applicationContext)
            channelName = CHANNEL_SILENT
        } else if (!isSoundEmptyOrNull && !shouldVibrate) {
            // Sound-specific channels get one channel per sound file, e.g. sound "bell" without
            // vibration gives name "s_bell", and with vibration "sv_bell", each id derived from
            // that name.
            channelName = KEY_PREFIX_CHANNEL_NAME_ONLY_SOUND + pushStyle.sound!!
            channelId = BundleConverter.soundChannelId(applicationContext, channelName)
        } else if (!isSoundEmptyOrNull && shouldVibrate) {
            channelName = KEY_PREFIX_CHANNEL_NAME_SOUND_VIBRATE + pushStyle.sound!!
            channelId = BundleConverter.soundChannelId(applicationContext, channelName)
        }

        return Pair(channelId, channelName)
    }

    /**
     * In dark mode the dark icon name is used. A resolved id of 0 means no matching resource, so
     * the bundled drawable is used instead and an error is logged.
     */
    private fun getIconId(pushStyle: ObsalioPushStyle): Int {
        val iconName =
            if (BundleConverter.isDarkMode(applicationContext)) pushStyle.darkSmallIconName else pushStyle.smallIconName
        var iconId = BundleConverter.smallIconId(applicationContext, iconName)
        if (iconId == 0) {
            iconId = R.drawable.obsalio_white_circle
            logger.e("No valid notification small icon was found. Please add custom icon or ensure you have icon in manifest application tag.")
        }
        return iconId
    }

    /**
     * pushInstanceId is used only when it is non-empty and the state manager enables it; otherwise
     * pushId is used. A null or non-numeric value, e.g. "abc", throws, which is caught, reported
     * as a log event and mapped to 9999, so all such pushes share that one id.
     */
    private fun getNotificationId(pushObject: ObsalioPushObject) = try {
        if (pushObject.pushInstanceId.isNullOrEmpty() || !stateManager.usePushInstanceId) pushObject.pushId!!.toInt() else pushObject.pushInstanceId!!.toInt()
    } catch (e: Exception) {
        requestSender.sendRequestEvent(ObsalioLogEvent("notification", "Invalid push ID detected. NotificationId was set to $DEFAULT_NOTIFICATION_ID!!"))
        DEFAULT_NOTIFICATION_ID
    }

    /**
     * Creates the channel only when none exists for this id. Android fixes a channel's sound,
     * vibration and importance once created, so later pushes with the same id but different style
     * reuse the first settings.
     */
    private fun setupChannel(channelId: String, pushStyle: ObsalioPushStyle, channelName: String) {
        if (notificationManager?.getNotificationChannel(channelId) == null) {
            val importance =
                if (pushStyle.isHighPriority) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel =
                NotificationChannel(channelId, channelName, importance)
            if (pushStyle.sound.isNullOrEmpty()) {
                notificationChannel.setSound(null, null)
            } else {
                // If the sound name does not resolve to a URI, setSound is never called and the
                // channel keeps the system default sound.
                BundleConverter.soundUri(applicationContext, pushStyle.sound!!)?.let { soundUri ->
                    val audioAttributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                    notificationChannel.setSound(soundUri, audioAttributes)
                }
            }
            notificationChannel.enableVibration(pushStyle.shouldVibrate())
            notificationChannel.enableLights(pushStyle.shouldEnableLights())
            notificationChannel.setShowBadge(pushStyle.shouldShowBadge())
            if (!pushStyle.lightColor.isNullOrEmpty()) {
                // Color.parseColor throws IllegalArgumentException on an unparseable string, which
                // propagates out of createNotification.
                notificationChannel.lightColor = Color.parseColor(pushStyle.lightColor)
            }
            notificationManager?.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Dark mode prefers darkAccentColor but falls back to accentColor when the dark one is empty.
     * With neither set, the builder's color is left untouched.
     */
    private fun setupColor(pushStyle: ObsalioPushStyle, builder: NotificationCompat.Builder) {
        if (BundleConverter.isDarkMode(applicationContext) && !pushStyle.darkAccentColor.isNullOrEmpty()) {
            builder.setColor(Color.parseColor(pushStyle.darkAccentColor))
        } else if (!pushStyle.accentColor.isNullOrEmpty()) {
            builder.setColor(Color.parseColor(pushStyle.accentColor))
        }
    }

    /**
     * Both intents carry the whole data bundle, including the notification id put into it by
     * createNotification. Setting the package makes them resolve only inside this app.
     */
    private fun setupContentAndDeleteIntents(data: Bundle, pushObject: ObsalioPushObject, builder: NotificationCompat.Builder, random: SecureRandom) {
        val deleteIntent = Intent("com.obsalio.push.intent.DISMISS").apply {
            putExtras(data)
            `package` = applicationContext.packageName
        }
        val contentIntent = BundleConverter.pushIntent(pushObject, applicationContext).apply {
            action = "com.obsalio.push.intent.OPEN"
            putExtra(EXTRA_NOTIFICATION_ID, pushObject.pushId)
            putExtras(data)
            `package` = applicationContext.packageName
        }
        // Random request codes keep each PendingIntent distinct. Intents that differ only in
        // extras would otherwise share one PendingIntent, and FLAG_UPDATE_CURRENT would overwrite
        // the extras of an earlier notification.
        builder.setContentIntent(
            PendingIntent.getActivity(
                applicationContext,
                random.nextInt(),
                contentIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        builder.setDeleteIntent(
            PendingIntent.getBroadcast(
                applicationContext,
                random.nextInt(),
                deleteIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    private fun setupContentTitle(pushStyle: ObsalioPushStyle, builder: NotificationCompat.Builder) {
        if (!pushStyle.contentTitle.isNullOrEmpty()) {
            builder.setContentTitle(pushStyle.contentTitle)
        }
    }

    /**
     * Only used before Android O, where sound, vibration and lights are set per notification
     * instead of per channel. An unresolvable sound name falls back to the default sound via
     * DEFAULT_SOUND, and vibration is requested only when the permission is held.
     */
    private fun setupDefaults(pushStyle: ObsalioPushStyle, builder: NotificationCompat.Builder) {
        var defaults = 0
        if (!pushStyle.sound.isNullOrEmpty()) {
            val soundUri = BundleConverter.soundUri(applicationContext, pushStyle.sound!!)
            if (soundUri == null) {
                defaults = defaults or Notification.DEFAULT_SOUND
            } else {
                builder.setSound(soundUri)
            }
        }

        if (pushStyle.shouldVibrate()) {
            if (BundleConverter.hasVibratePermission(applicationContext)) {
                defaults = defaults or Notification.DEFAULT_VIBRATE
            } else {
                logger.d("Vibration has been requested for push notification but app DOES NOT have vibrate permission!")
            }
        }
        if (!pushStyle.lightColor.isNullOrEmpty()) {
            @ColorInt val lightColor = Color.parseColor(pushStyle.lightColor)
            // Custom light color blinks 1000 ms on and 10000 ms off. Without a color, the system
            // default lights are used instead.
            builder.setLights(lightColor, 1000, 10000)
        } else {
            defaults = defaults or Notification.DEFAULT_LIGHTS
        }
        builder.setDefaults(defaults)
    }

    /**
     * A null groupPushId puts the notification into one shared ungrouped key and posts no summary.
     * Otherwise a group summary is posted right away, before the child notification itself is
     * posted by notifyNotification.
     */
    private fun setupGroup(
        pushObject: ObsalioPushObject,
        channelId: String,
        iconId: Int,
        builder: NotificationCompat.Builder
    ) {
        val groupKey: String
        when (val groupPushId = pushObject.groupPushId) {
            null -> groupKey = UNGROUPED_KEY
            else -> {
                val groupPushIdAsInt = try {
                    groupPushId.toInt()
                } catch (e: Exception) {
                    requestSender.sendRequestEvent(ObsalioLogEvent("notification", "Invalid group push ID detected. groupPushId was set to $DEFAULT_NOTIFICATION_ID!!"))
                    // On a non-numeric group id only the summary id falls back to 9999 (summary id
                    // -9999); the group key below still uses the raw string.
                    DEFAULT_NOTIFICATION_ID
                }

                groupKey = GROUP_KEY + groupPushId

                val notificationSummaryBuilder = NotificationCompat.Builder(applicationContext, channelId)
                    .setContentText(pushObject.pushStyle.contentText)
                    .setSmallIcon(iconId)
                    .setWhen(System.currentTimeMillis())
                    .setGroup(groupKey)
                    .setGroupSummary(true)
                    .setAutoCancel(true)
                // The summary id is the negated group id, so it stays apart from positive push
                // ids. For example, group "42" gives key OBSALIO_GROUP_42 and summary id -42.
                notificationManager?.notify(groupPushIdAsInt * -1, notificationSummaryBuilder.build())
            }
        }
        builder.setGroup(groupKey)
    }

    private fun setupInteractiveActions(pushObject: ObsalioPushObject, data: Bundle, random: SecureRandom, builder: NotificationCompat.Builder) {
        // Each action's intent gets the button index written into the shared data bundle.
        // putExtras copies the bundle's current values, so button 0 carries index 0, button 1
        // index 1. The caller's bundle keeps the last index afterwards.
        pushObject.interactiveActions?.forEachIndexed { index, action ->
            data.putInt("key.clicked.button.index", index)
            val intent = BundleConverter.actionIntent(
                action,
                applicationContext
            )
                .apply {
                    this.action = "com.obsalio.push.intent.BUTTON"
                    putExtra(EXTRA_NOTIFICATION_ID, pushObject.pushId)
                    putExtras(data)
                    `package` = applicationContext.packageName
                }
            builder.addAction(
                BundleConverter.actionIconId(applicationContext, action.actionIconName),
                action.actionTitle,
                PendingIntent.getActivity(
                    applicationContext,
                    random.nextInt(),
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
    }

    /**
     * The order matters: the notification id is stored in data before any intent copies it, and
     * interactive actions run last because they write the button index into data, which would
     * otherwise leak into the content and delete intents.
     */
    fun createNotification(data: Bundle, pushObject: ObsalioPushObject): NotificationCompat.Builder {
        // notificationId
        val notificationId = getNotificationId(pushObject)
        val pushStyle = pushObject.pushStyle
        val random = SecureRandom()

        // data bundle preparation
        data.putInt(KEY_NOTIFICATION_ID, notificationId)

        // channelSetup
        val (channelId, channelName) = channelSetup(pushStyle)

        // iconId retrieval
        val iconId = getIconId(pushStyle)

        // notification builder
        val builder = NotificationCompat.Builder(applicationContext, channelId)
            .setContentText(pushStyle.contentText)
            .setSmallIcon(iconId)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)

        // group setup
        setupGroup(pushObject, channelId, iconId, builder)

        // content title setup
        setupContentTitle(pushStyle, builder)

        // intent setups
        setupContentAndDeleteIntents(data, pushObject, builder, random)

        // priority setup
        if (pushStyle.isHighPriority || stateManager.isAppActive) {
            builder.setPriority(Notification.PRIORITY_HIGH)
        }

        // color setup
        setupColor(pushStyle, builder)

        // subText setup
        if (!pushStyle.subText.isNullOrEmpty()) {
            builder.setSubText(pushStyle.subText)
        }

        // defaults set up
        if (BundleConverter.isOreoOrLater()) {
            setupChannel(channelId, pushStyle, channelName)
        } else {
            setupDefaults(pushStyle, builder)
        }

        // interactive buttons setup
        setupInteractiveActions(pushObject, data, random, builder)

        return builder
    }

    /**
     * Looks up the active-notification record kept by notifyNotification, using the same id rule
     * as getNotificationId.
     */
    fun isNotificationActive(pushObject: ObsalioPushObject): Boolean {
        val notificationId = getNotificationId(pushObject)
        return stateManager.isNotificationActive(notificationId)
    }

    /**
     * Posting with an id already in use replaces that notification; the id is then recorded as
     * active.
     */
    fun notifyNotification(pushObject: ObsalioPushObject, notification: Notification) {
        val notificationId = getNotificationId(pushObject)
        notificationManager?.notify(notificationId, notification)
        setNotificationState(notificationId, true)
    }

    fun recallNotification(pushObject: ObsalioPushObject) {
        val notificationId = getNotificationId(pushObject)
        // Only cancels the posted notification; the active state is left unchanged here.
        notificationManager?.cancel(notificationId)
    }

    /**
     * true adds the id to the state manager's active set, false removes it; callers outside this
     * class can clear the state this way.
     */
    fun setNotificationState(notificationId: Int, state: Boolean) {
        if (state) {
            stateManager.putActiveNotification(notificationId)
        } else {
            stateManager.removeActiveNotification(notificationId)
        }
    }

    companion object {
        /**
         * Prefix joined with the raw group push id, e.g. group "42" gives "OBSALIO_GROUP_42".
         */
        const val GROUP_KEY = "OBSALIO_GROUP_"
        const val UNGROUPED_KEY = "OBSALIO_WITHOUT_GROUP"
        /**
         * Prefixes joined with the sound name to form per-sound channel names.
         */
        const val KEY_PREFIX_CHANNEL_NAME_ONLY_SOUND = "s_"
        const val KEY_PREFIX_CHANNEL_NAME_SOUND_VIBRATE = "sv_"
        const val CHANNEL_DEFAULT = "default"
        const val CHANNEL_VIBRATE = "vibrate"
        const val CHANNEL_SILENT = "silent"
        /**
         * Fallback id used when a push or group id cannot be parsed as an Int.
         */
        const val DEFAULT_NOTIFICATION_ID = 9999
        const val EXTRA_NOTIFICATION_ID = "notification"
        const val KEY_NOTIFICATION_ID = "key.notification.id"
    }
}
