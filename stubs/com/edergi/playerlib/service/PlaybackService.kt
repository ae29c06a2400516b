package com.edergi.playerlib.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Bundle
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.google.common.collect.ImmutableList

/**
 * Stand-in for the player library's playback service (com.edergi.playerlib is not served): the
 * media3 session service that MediaControllerConnection connects its MediaController to. It keeps one
 * MediaSession over an ExoPlayer, which plays the items the controller adds. Its notification
 * (the playing item's title) is built on the platform's builder: media3's default provider calls
 * NotificationCompat members that the app's androidx core (1.6.0) lacks.
 */
class PlaybackService : MediaSessionService() {
    private var session: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        session = MediaSession.Builder(this, ExoPlayer.Builder(this).build()).build()
        setMediaNotificationProvider(Notifications())
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = session

    override fun onDestroy() {
        session?.run {
            player.release()
            release()
        }
        session = null
        super.onDestroy()
    }

    private inner class Notifications : MediaNotification.Provider {
        override fun createNotification(
            session: MediaSession, customLayout: ImmutableList<CommandButton>,
            actionFactory: MediaNotification.ActionFactory, onNotificationChangedCallback: MediaNotification.Provider.Callback
        ): MediaNotification {
            val channel = NotificationChannel("playback", "Playback", NotificationManager.IMPORTANCE_LOW)
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
            val notification = Notification.Builder(this@PlaybackService, channel.id)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(session.player.mediaMetadata.title)
                .setContentIntent(session.sessionActivity)
                .build()
            return MediaNotification(1, notification)
        }

        override fun handleCustomCommand(session: MediaSession, action: String, extras: Bundle) = false
    }
}
