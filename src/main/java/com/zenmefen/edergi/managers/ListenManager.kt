/*
 * Keeps the app-wide state of voice newsletter playback and forwards playback commands to the
 * shared MediaControllerConnection instance. Player callbacks come in through dispatch,
 * updatePosition and the other static hooks and end in onPlayerEvent or onPlaybackPositionUpdate.
 * Those two refresh the playing flag, position, duration and current item, fire a position event
 * on the event bus and pass the seconds listened to the two analytics managers. initialize() must
 * run before any command. addTracks sets the local track list that the index lookup and the
 * next/previous checks rely on. Each command reads the current instance and hands its action to
 * runWhenConnected.
 */
package com.zenmefen.edergi.managers

import app.events.EventBusHelper
import com.zenmefen.edergi.utility.Logger
import player.events.PlayerEvent
import app.playback.session.AddMediaItemAction
import app.playback.session.AddMediaItemsAction
import app.playback.session.ClearMediaItemsAction
import app.playback.session.MediaControllerConnection
import app.playback.session.PauseAction
import app.playback.session.PlayAction
import app.playback.session.PrepareAction
import app.media2.PlaybackDuration
import app.media2.Track

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.BitmapFactory

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.navigation.fragment.NavHostFragment

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.home.HomeFragment

/**
 * Holds voice newsletter playback state and forwards controls to MediaControllerConnection.instance. Every control
 * method throws UninitializedPropertyAccessException until initialize() has run.
 */
object ListenManager {

    /**
     * Event-bus key used by onPlaybackPositionUpdate; listeners must subscribe with the same
     * string.
     */
    object Events {
        const val currentPositionVoiceNewsletter = "ListenManager.CurrentPositionVoiceNewsletter"
    }

    /**
     * Filled from the current media item's metadata title. The getter is renamed on the JVM so
     * that it does not clash with the explicit getDateTitle(); the same pattern is used for the
     * other renamed accessors below.
     */
    var dateTitle = ""
        @JvmName("dateTitleValue") get
        private set

    fun getDateTitle(): String = dateTitle

    /**
     * Media id of the item the player last reported. It is matched against Track.id and newsletter
     * ids, and it stays empty until a position update carries a media item, so analytics are
     * skipped until then.
     */
    var currentId = ""
        @JvmName("currentIdValue") get
        private set

    fun getCurrentId(): String = currentId

    /**
     * Taken from the albumArtist metadata via toString(), so a missing albumArtist becomes the
     * string "null".
     */
    var currentPaperId = ""
        private set

    /**
     * Last speed passed to setPlaybackSpeed, 1f by default; assigning it directly changes only
     * this field, not the player.
     */
    @get:JvmName("voiceNewsletterSpeedValue")
    var voiceNewsletterSpeed = 1f

    fun getVoiceNewsletterSpeed(): Float = voiceNewsletterSpeed


    /**
     * Comes from the matching Track's bundleValue, not from its position in tracks, and is the
     * only input to canGoToNext and canGoToPrevious.
     */
    private var currentIndexValue = 0


    /**
     * Becomes true the first time isPlaying turns true; the setter is renamed so that
     * setHasEverPlayed does not clash.
     */
    @set:JvmName("hasEverPlayedValue")
    var hasEverPlayed = false

    fun setHasEverPlayed(value: Boolean) {
        hasEverPlayed = value
    }

    /**
     * Mirrors the last IsPlayingChanged event and gates the analytics in onPlaybackPositionUpdate.
     */
    var isPlaying = false
        @JvmName("playing") get
        private set

    fun isPlaying(): Boolean = isPlaying

    /**
     * Checks only the local list set by addTracks; addTrack does not change it, whatever the
     * player's queue holds.
     */
    fun isPlayerEmpty(): Boolean = tracks.isEmpty()

    /**
     * With 3 tracks, index 1 gives 1 < 2, which is true, and index 2 gives false. With an empty
     * list the bound is -1, so the result is false.
     */
    fun canGoToNext(): Boolean {
        return currentIndexValue < tracks.size - 1
    }

    fun canGoToPrevious(): Boolean {
        return currentIndexValue > 0
    }

    /**
     * Copied from PlaybackDuration as floats; getCurrentCategoryId compares the position as
     * milliseconds.
     */
    private var currentPositionInternal = 0f
    val currentPosition: Float
        @JvmName("currentPositionValue") get() = currentPositionInternal

    fun getCurrentPosition(): Float = currentPosition
    private var totalDurationInternal = 0f
    val totalDuration: Float
        get() = totalDurationInternal


    /**
     * Replaced as a whole by addTracks and searched by id to find the current index.
     */
    private var tracks = emptyList<Track>()


    // The player's callbacks: events, position updates, focus and lifecycle hooks. The focus and
    // lifecycle hooks do nothing except on a focus loss, which pauses playback.
    @JvmStatic
    fun dispatch(playerEvent: PlayerEvent) = onPlayerEvent(playerEvent)

    /**
     * Same as dispatch; both names lead to onPlayerEvent.
     */
    @JvmStatic
    fun dispatchEvent(playerEvent: PlayerEvent) = onPlayerEvent(playerEvent)

    /**
     * Both this hook and onPlaybackDuration feed onPlaybackPositionUpdate.
     */
    @JvmStatic
    fun updatePosition(playbackDuration: PlaybackDuration?, listeningInfo: MediaItem?) =
        onPlaybackPositionUpdate(playbackDuration, listeningInfo)

    @JvmStatic
    fun onPlaybackDuration(playbackDuration: PlaybackDuration?, listeningInfo: MediaItem?) =
        onPlaybackPositionUpdate(playbackDuration, listeningInfo)

    @JvmStatic
    fun onRefresh() {}

    @JvmStatic
    fun onReload() {}

    @JvmStatic
    fun onStart() {}

    /**
     * Goes through pausePlayer, so it throws if the player was never initialized.
     */
    @JvmStatic
    fun onStop() = pausePlayer()

    @JvmStatic
    fun onResume() {}

    @JvmStatic
    fun onPause() {}

    @JvmStatic
    fun onPlayerEvent(playerEvent: PlayerEvent) {
        // Only volume changes and IsPlayingChanged have any effect; every other event is ignored.
        when (playerEvent) {
            is PlayerEvent.DeviceVolumeChanged -> Logger.log(0, "PlayerEvent", "New volume: ${playerEvent.volume}, isMuted: ${playerEvent.muted}")
            is PlayerEvent.OnPositionDiscontinuity -> {}
            is PlayerEvent.IsPlayingChanged -> {
                isPlaying = playerEvent.isPlaying

                // Runs once per process, when playback first starts and hasEverPlayed is still
                // false.
                if (!hasEverPlayed && isPlaying) {
                    hasEverPlayed = true

                    // Walks foreground activity, nav host, primary fragment; any failed cast or
                    // missing piece yields null.
                    val topFragment = ((Emag.foregroundActivity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(
                        R.id.navFragment) as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment

                    // A null topFragment also passes this check, so the mini player is refreshed
                    // unless the home screen is on top, and only when the foreground activity is a
                    // HomeActivity.
                    if (topFragment !is HomeFragment){
                        (Emag.foregroundActivity as? HomeActivity)?.updateMiniPlayerVisibility()
                    }
                }
                Logger.log(0, "PlayerEvent", "Is playing: ${playerEvent.isPlaying}")
            }
            is PlayerEvent.MediaItemTransition -> {}
            is PlayerEvent.MediaMetadataChanged -> {}
            is PlayerEvent.PlaybackStateChanged -> {}
            is PlayerEvent.PlayerError -> {}
            is PlayerEvent.PlayerErrorChanged -> {}
        }
    }


    /**
     * Wall-clock time in ms of the previous position callback, 0 before the first one; it is
     * shared across items.
     */
    private var lastPlaybackUpdateTime: Long = 0
    /**
     * Runs on every position callback from the player. A null playbackDuration resets both position
     * and duration to 0.
     */
    private fun onPlaybackPositionUpdate(playbackDuration: PlaybackDuration?, listeningInfo: MediaItem?) {
        currentPositionInternal = playbackDuration?.currentPosition?.toFloat() ?: 0f
        totalDurationInternal = playbackDuration?.totalDuration?.toFloat() ?: 0f

        val currentTime = System.currentTimeMillis()
        // Seconds since the previous callback: callbacks 1500 ms apart give 1.5f. The first
        // callback gives 0, so nothing is counted for it.
        val second = if (lastPlaybackUpdateTime > 0) {
            (currentTime - lastPlaybackUpdateTime) / 1000f
        } else {
            0f
        }

        lastPlaybackUpdateTime = currentTime

        // Fired on every callback, even when playbackDuration is null; the raw object is the
        // payload.
        EventBusHelper.fireEvent(Emag.appContext, Events.currentPositionVoiceNewsletter, playbackDuration, 0)

        // Without a media item the previous id, title and index are kept.
        if (listeningInfo != null) {
            dateTitle = listeningInfo.mediaMetadata.title.toString()
            currentId = listeningInfo.mediaId
            currentPaperId = listeningInfo.mediaMetadata.albumArtist.toString()
            // A track id with no match in tracks sets the index to 0.
            currentIndexValue = tracks.find { it.id == currentId }?.bundleValue?.toInt() ?: 0
        }

        // An empty string means no segment was found, which skips the per-category analytics.
        val categoryId = getCurrentCategoryId(playbackDuration?.currentPosition?.toFloat() ?: 0f) ?: ""

        // Total listening counts only while playing with a known id; segment listening also needs
        // a segment that covers the position.
        if (isPlaying && currentId.isNotEmpty()){
            VoiceNewsletterAnalyticsManager.addListening(currentId, second)
            if (categoryId.isNotEmpty()) {
                VoiceNewsletterSegmentsAnalyticsManager.addListening(currentId, categoryId, second)
            }
        }

    }

    /**
     * Segment bounds are in seconds and are scaled to ms. A segment from 30 to 45 covers
     * 30000..45000, both ends inclusive, so at a shared boundary the first segment in list order
     * wins. Null bounds count as 0. A newsletter that is not found locally gives null.
     */
    private fun getCurrentCategoryId(currentPositionMs: Float): String? {
        val segments = Emag.resolve(RepositoryModule.RepositoryModuleInterface::class.java).contentRepo.localDataSource.getNewsLetters().find { it.id == currentId }?.newsSegments ?: return null

        val currentSegment = segments.find { segment ->
            ((segment.startDuration ?: 0f) * 1000) <= currentPositionMs &&
                    currentPositionMs <= ((segment?.endDuration ?: 0f) * 1000)
        }

        return currentSegment?.categoryId
    }

    fun initialize() {
        // Initializing the player session; its callbacks come back to the functions above
        val appContext = Emag.appContext.applicationContext
        // Arguments are positional, so their order must match the Config constructor.
        val config = MediaControllerConnection.Config(
            appContext,
            HomeActivity::class.java,
            BitmapFactory.decodeResource(Emag.appContext.resources, R.drawable.player_icon_mediasession),
            IconCompat.createWithResource(Emag.appContext, R.drawable.ic_mulyadan),
            true,
            ListenRefreshInvoker(),
            ListenReloadInvoker(),
            ListenPairInvoker(),
            ListenItemInvoker(),
            ListenStopInvoker(),
            ListenStartInvoker(),
            ListenResumeInvoker(),
            ListenPauseInvoker(),
        )

        // Releases a previously set player before replacing it
        synchronized(MediaControllerConnection) {
            // The old connection's position runnable is removed so it stops posting updates next
            // to the new one. The lock guards only callers that also synchronize on
            // MediaControllerConnection.
            MediaControllerConnection.instance?.let { previous ->
                previous.runWhenConnected { it.release() }
                previous.positionTracker?.let { it.handler.removeCallbacks(it.updateRunnable) }
                previous.positionTracker = null
            }
            // The state fields of this object, including tracks, are not reset here.
            MediaControllerConnection.instance = MediaControllerConnection(config)
        }
    }

    /**
     * Only API 33 and later need POST_NOTIFICATIONS at runtime; the answer arrives in the
     * activity's onRequestPermissionsResult with REQUEST_CODE_POST_NOTIFICATIONS.
     */
    fun requestPermissionIsNecessary(activity: Activity) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(Emag.appContext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Permission not granted, request it from the user
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE_POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Does not update tracks, so the next/previous bounds ignore this item.
     */
    fun addTrack(track: Track) {
        // Adding media items
        val playerLib = MediaControllerConnection.instance ?: throw UninitializedPropertyAccessException("The player is not initialized. Call initialize first.")
        playerLib.runWhenConnected(AddMediaItemAction(track))
    }

    fun addTracks(trackList: List<Track>) {
        // Assigned before the instance check, so tracks changes even when the call then throws.
        tracks = trackList

        // Adding media items
        val playerLib = MediaControllerConnection.instance ?: throw UninitializedPropertyAccessException("The player is not initialized. Call initialize first.")
        playerLib.runWhenConnected { it.repeatMode = Player.REPEAT_MODE_ONE }
        // The instance is read again, so an initialize that ran in between receives the items.
        val sameOrNewPlayerLib = MediaControllerConnection.instance ?: throw UninitializedPropertyAccessException("The player is not initialized. Call initialize first.")
        sameOrNewPlayerLib.runWhenConnected(AddMediaItemsAction(trackList))
    }

    fun clearMediaItems() {
        val playerLib = MediaControllerConnection.instance ?: throw UninitializedPropertyAccessException("The player is not initialized. Call initialize first.")
        playerLib.runWhenConnected(ClearMediaItemsAction)
    }

    /**
     * Repeat mode, prepare and play are queued in that order; play comes after prepare.
     */
    fun playPlayer() {
        val playerLib = MediaControllerConnection.instance ?: throw UninitializedPropertyAccessException("The player is not initialized. Call initialize first.")
        playerLib.runWhenConnected { it.repeatMode = Player.REPEAT_MODE_ONE }
        val sameOrNewPlayerLib = MediaControllerConnection.instance ?: throw UninitializedPropertyAccessException("The player is not initialized. Call initialize first.")
        sameOrNewPlayerLib.runWhenConnected(PrepareAction)
        sameOrNewPlayerLib.runWhenConnected(PlayAction)
    }

    fun pausePlayer() {
        val playerLib = MediaControllerConnection.instance ?: throw UninitializedPropertyAccessException("The player is not initialized. Call initialize first.")
        playerLib.runWhenConnected(PauseAction)
    }

    fun stopPlayer() {
        val playerLib = MediaControllerConnection.instance ?: throw UninitializedPropertyAccessException("The player is not initialized. Call initialize first.")
        playerLib.runWhenConnected { it.stop() }
    }

    /**
     * Jumps to the first item at position 0 and leaves the play/pause state unchanged.
     */
    fun resetAndPlay() {
        val playerLib = MediaControllerConnection.instance ?: throw UninitializedPropertyAccessException("The player is not initialized. Call initialize first.")
        playerLib.runWhenConnected { it.seekTo(0, 0L) }
    }

    /**
     * Guarded by the local index rather than the player's queue; the position is reset to 0 before
     * the move, as two separate queued actions.
     */
    fun seekToNext() {
        if (canGoToNext()){
            seekTo(0L)
            seekToNextMedia()
        }
    }

    fun seekToPrevious() {
        if (canGoToPrevious()) {
            seekTo(0L)
            seekToPreviousMedia()
        }
    }

    fun seekTo(mediaItemIndex: Int, position: Long) {
        val playerLib = MediaControllerConnection.instance ?: throw UninitializedPropertyAccessException("The player is not initialized. Call initialize first.")
        playerLib.runWhenConnected { it.seekTo(mediaItemIndex, position) }
    }

    // Seeks to the given position in the current media item
    fun seekTo(position: Long) {
        val playerLib = MediaControllerConnection.instance ?: throw UninitializedPropertyAccessException("The player is not initialized. Call initialize first.")
        playerLib.runWhenConnected { it.seekTo(position) }

    }

    fun seekToNextMedia() {
        val playerLib = MediaControllerConnection.instance ?: throw UninitializedPropertyAccessException("The player is not initialized. Call initialize first.")
        playerLib.runWhenConnected { it.seekToNextMediaItem() }
    }
    private fun seekToPreviousMedia() {
        val playerLib = MediaControllerConnection.instance ?: throw UninitializedPropertyAccessException("The player is not initialized. Call initialize first.")
        playerLib.runWhenConnected { it.seekToPreviousMediaItem() }
    }


    /**
     * The cached speed is updated right away, whether or not the controller has applied it yet.
     */
    fun setPlaybackSpeed(speed: Float) {
        val playerLib = MediaControllerConnection.instance ?: throw UninitializedPropertyAccessException("The player is not initialized. Call initialize first.")
        playerLib.runWhenConnected { it.setPlaybackSpeed(speed) }
        voiceNewsletterSpeed = speed
    }

    /**
     * Lets onRequestPermissionsResult recognise the notification permission request.
     */
    private const val REQUEST_CODE_POST_NOTIFICATIONS = 58

    /**
     * MediaControllerConnection.instance stays set after release. Only initialize replaces it.
     */
    fun release() {
        val playerLib = MediaControllerConnection.instance ?: throw UninitializedPropertyAccessException("The player is not initialized. Call initialize first.")
        playerLib.runWhenConnected { it.release() }
        // Removes the pending position runnable so that updates stop after release.
        playerLib.positionTracker?.let { it.handler.removeCallbacks(it.updateRunnable) }
        playerLib.positionTracker = null
    }


}
