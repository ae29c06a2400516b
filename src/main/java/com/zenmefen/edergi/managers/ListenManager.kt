package com.zenmefen.edergi.managers

import G0.u_2
import app.events.EventBusHelper
import injection.resolve
import logging.Logger
import player.events.PlayerEvent
import app.playback.session.AddMediaItemAction
import app.playback.session.AddMediaItemsAction
import app.playback.session.ClearMediaItemsAction
import app.playback.session.PauseAction
import playerlib.PlayerLib
import app.playback.session.PrepareAction
import playerlib.ReleaseAction
import playerlib.SeekAction
import playerlib.SeekToNextAction
import playerlib.SeekToPositionAction
import playerlib.SeekToPreviousAction
import playerlib.SetRepeatModeAction
import playerlib.SetSpeedAction
import playerlib.StopAction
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
import androidx.media3.common.Player
import androidx.navigation.fragment.NavHostFragment

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.home.HomeFragment

/**
 * Holds voice newsletter playback state and forwards controls to PlayerLib.instance. Every control
 * method throws UninitializedPropertyAccessException until initialize() has run.
 */
object ListenManager {

    object Events {
        const val currentPositionVoiceNewsletter = "ListenManager.CurrentPositionVoiceNewsletter"
    }

    var dateTitle = ""
        private set

    var currentId = ""
        private set

    var currentPaperId = ""
        private set

    var voiceNewsletterSpeed = 1f


    /**
     * Taken from the bundleValue of the track matching currentId, not its list position. It falls
     * back to 0 when no track matches.
     */
    private var currentIndexValue = 0


    var hasEverPlayed = false

    var isPlaying = false
        private set

    fun isPlayerEmpty(): Boolean = tracks.isEmpty()

    fun canGoToNext(): Boolean {
        // With 3 tracks the last index is 2, so this is false at 2. With no tracks, size - 1 is -1
        // and this is always false.
        return currentIndexValue < tracks.size - 1
    }

    fun canGoToPrevious(): Boolean {
        return currentIndexValue > 0
    }

    private var currentPositionInternal = 0f
    val currentPosition: Float
        get() = currentPositionInternal
    private var totalDurationInternal = 0f
    val totalDuration: Float
        get() = totalDurationInternal


    private var tracks = emptyList<Track>()


    private fun onPlayerEvent(playerEvent: PlayerEvent) {
        when (playerEvent) {
            is PlayerEvent.DeviceVolumeChanged -> Logger.log(0, "PlayerEvent", "New volume: ${playerEvent.volume}, isMuted: ${playerEvent.muted}")
            is PlayerEvent.PositionDiscontinuity -> {}
            is PlayerEvent.IsPlayingChanged -> {
                isPlaying = playerEvent.isPlaying

                // Only the first start of playback makes the mini player visible, and not while
                // HomeFragment is the top fragment.
                if (!hasEverPlayed && isPlaying) {
                    hasEverPlayed = true

                    val topFragment = ((Emag.foregroundActivity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(
                        R.id.navFragment) as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment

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


    private var lastPlaybackUpdateTime: Long = 0
    /**
     * Runs on every position callback from PlayerLib. A null playbackDuration resets both position
     * and duration to 0.
     */
    private fun onPlaybackPositionUpdate(playbackDuration: PlaybackDuration?, listeningInfo: u_2?) {
        currentPositionInternal = playbackDuration?.currentPosition?.toFloat() ?: 0f
        totalDurationInternal = playbackDuration?.totalDuration?.toFloat() ?: 0f

        val currentTime = System.currentTimeMillis()
        // Wall-clock seconds since the previous callback, not the change in playback position, so
        // playback speed does not scale it. Callbacks at 1000 ms and 1500 ms give 0.5. The first
        // callback gives 0.
        val second = if (lastPlaybackUpdateTime > 0) {
            (currentTime - lastPlaybackUpdateTime) / 1000f
        } else {
            0f
        }

        lastPlaybackUpdateTime = currentTime

        // Fired on every callback, even when playbackDuration is null.
        EventBusHelper.fireEvent(Emag.appContext, Events.currentPositionVoiceNewsletter, playbackDuration, 0)

        // A null listeningInfo keeps the previous ids and index.
        if (listeningInfo != null) {
            dateTitle = listeningInfo.d.a.toString()
            currentId = listeningInfo.a
            currentPaperId = listeningInfo.d.d.toString()
            currentIndexValue = tracks.find { it.trackId == currentId }?.bundleValue?.toInt() ?: 0
        }

        // An empty string means no segment covers the position or the newsletter is unknown.
        val categoryId = getCurrentCategoryId(playbackDuration?.currentPosition?.toFloat() ?: 0f) ?: ""

        // Time is counted only while playing and once an id is known. Segment time is added only
        // when a category matches.
        if (isPlaying && currentId.isNotEmpty()){
            VoiceNewsletterAnalyticsManager.addListening(currentId, second)
            if (categoryId.isNotEmpty()) {
                VoiceNewsletterSegmentsAnalyticsManager.addListening(currentId, categoryId, second)
            }
        }

    }

    /**
     * Segment bounds are in seconds and the position is in milliseconds, so 12.5 s becomes 12500
     * ms. Both bounds are inclusive, so a boundary position goes to the first matching segment. A
     * missing end counts as 0 and then matches only at position 0. Returns null if currentId is
     * not in the local newsletter list.
     */
    private fun getCurrentCategoryId(currentPositionMs: Float): String? {
        val segments = Emag.resolve(RepositoryModule.RepositoryModuleInterface::class.java).contentRepo.localDataSource.newsLetters.find { it.id == currentId }?.newsSegments ?: return null

        val currentSegment = segments.find { segment ->
            ((segment.startDuration ?: 0f) * 1000) <= currentPositionMs &&
                    currentPositionMs <= ((segment?.endDuration ?: 0f) * 1000)
        }

        return currentSegment?.categoryId
    }

    fun initialize() {
        // Initializing PlayerLib
        val appContext = Emag.appContext.applicationContext
        val builder = PlayerLib.Config.Builder()
        builder.context = appContext.applicationContext
        builder.activityClass = HomeActivity::class.java
        builder.enabled = true
        builder.icon = IconCompat.createWithResource(Emag.appContext, R.drawable.ic_mulyadan)
        builder.artwork = BitmapFactory.decodeResource(Emag.appContext.resources, R.drawable.player_icon_mediasession)
        builder.onPlayerEvent = { playerEvent -> onPlayerEvent(playerEvent) }
        builder.onAudioFocusGain = {}
        // Permanent and transient focus loss both pause playback. Ducking keeps it playing.
        builder.onAudioFocusLoss = { pausePlayer() }
        builder.onAudioFocusLossTransient = { pausePlayer() }
        builder.onAudioFocusLossTransientCanDuck = {}
        builder.onCreated = {}
        builder.onDestroy = {}
        builder.onPlaybackPositionUpdate = { playbackDuration, listeningInfo -> onPlaybackPositionUpdate(playbackDuration, listeningInfo) }

        // Cannot fail here because the context is set a few lines above.
        val context = requireNotNull(builder.context) { "Context is required." }
        val playerLib = PlayerLib(
            PlayerLib.Config(
                context,
                builder.activityClass,
                builder.artwork,
                builder.icon,
                builder.enabled,
                builder.onCreated,
                builder.onDestroy,
                builder.onPlaybackPositionUpdate,
                builder.onPlayerEvent,
                builder.onAudioFocusLoss,
                builder.onAudioFocusGain,
                builder.onAudioFocusLossTransient,
                builder.onAudioFocusLossTransientCanDuck,
            )
        )

        // Releases a previously set player before replacing it
        synchronized(PlayerLib) {
            // The old instance is released and its position runnable removed before replacing it.
            // Otherwise the old updater keeps calling onPlaybackPositionUpdate.
            PlayerLib.instance?.let { previous ->
                previous.invoke(ReleaseAction)
                previous.positionUpdater?.let { it.handler.removeCallbacks(it.runnable) }
                previous.positionUpdater = null
            }
            PlayerLib.instance = playerLib
        }
    }

    fun requestPermissionIsNecessary(activity: Activity) {
        // Runtime notification permission exists only from API 33. Earlier versions need no
        // request.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(Emag.appContext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Permission not granted, request it from the user
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE_POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Does not update tracks, so canGoToNext and the index lookup do not see this track.
     */
    fun addTrack(track: Track) {
        // Adding media items
        val playerLib = PlayerLib.instance ?: throw UninitializedPropertyAccessException("PlayerLib is not initialized. Use PlayerLibFactory first.")
        playerLib.invoke(AddMediaItemAction(track))
    }

    fun addTracks(trackList: List<Track>) {
        // tracks is replaced before the instance check, so it changes even when the call then
        // throws.
        tracks = trackList

        // Adding media items
        val playerLib = PlayerLib.instance ?: throw UninitializedPropertyAccessException("PlayerLib is not initialized. Use PlayerLibFactory first.")
        // REPEAT_MODE_ONE repeats the current item.
        playerLib.invoke(SetRepeatModeAction(Player.REPEAT_MODE_ONE))
        // The instance is read again so the second action goes to whatever instance is current.
        val sameOrNewPlayerLib = PlayerLib.instance ?: throw UninitializedPropertyAccessException("PlayerLib is not initialized. Use PlayerLibFactory first.")
        sameOrNewPlayerLib.invoke(AddMediaItemsAction(tracks = trackList))
    }

    fun clearMediaItems() {
        val playerLib = PlayerLib.instance ?: throw UninitializedPropertyAccessException("PlayerLib is not initialized. Use PlayerLibFactory first.")
        playerLib.invoke(ClearMediaItemsAction)
    }

    fun playPlayer() {
        val playerLib = PlayerLib.instance ?: throw UninitializedPropertyAccessException("PlayerLib is not initialized. Use PlayerLibFactory first.")
        playerLib.invoke(SetRepeatModeAction(Player.REPEAT_MODE_ONE))
        val sameOrNewPlayerLib = PlayerLib.instance ?: throw UninitializedPropertyAccessException("PlayerLib is not initialized. Use PlayerLibFactory first.")
        sameOrNewPlayerLib.invoke(PrepareAction)
    }

    fun pausePlayer() {
        val playerLib = PlayerLib.instance ?: throw UninitializedPropertyAccessException("PlayerLib is not initialized. Use PlayerLibFactory first.")
        playerLib.invoke(PauseAction)
    }

    fun stopPlayer() {
        val playerLib = PlayerLib.instance ?: throw UninitializedPropertyAccessException("PlayerLib is not initialized. Use PlayerLibFactory first.")
        playerLib.invoke(StopAction)
    }

    fun resetAndPlay() {
        val playerLib = PlayerLib.instance ?: throw UninitializedPropertyAccessException("PlayerLib is not initialized. Use PlayerLibFactory first.")
        playerLib.invoke(SeekAction(mediaItemIndex = 0, position = 0L))
    }

    fun seekToNext() {
        // Depends on currentIndexValue from the last position update. It does nothing on the last
        // track.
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
        val playerLib = PlayerLib.instance ?: throw UninitializedPropertyAccessException("PlayerLib is not initialized. Use PlayerLibFactory first.")
        playerLib.invoke(SeekAction(mediaItemIndex, position))
    }

    // Seeks to the given position in the current media item
    fun seekTo(position: Long) {
        val playerLib = PlayerLib.instance ?: throw UninitializedPropertyAccessException("PlayerLib is not initialized. Use PlayerLibFactory first.")
        playerLib.invoke(SeekToPositionAction(position))

    }

    fun seekToNextMedia() {
        val playerLib = PlayerLib.instance ?: throw UninitializedPropertyAccessException("PlayerLib is not initialized. Use PlayerLibFactory first.")
        playerLib.invoke(SeekToNextAction)
    }
    private fun seekToPreviousMedia() {
        val playerLib = PlayerLib.instance ?: throw UninitializedPropertyAccessException("PlayerLib is not initialized. Use PlayerLibFactory first.")
        playerLib.invoke(SeekToPreviousAction)
    }


    fun setPlaybackSpeed(speed: Float) {
        val playerLib = PlayerLib.instance ?: throw UninitializedPropertyAccessException("PlayerLib is not initialized. Use PlayerLibFactory first.")
        playerLib.invoke(SetSpeedAction(speed))
        // Stored only after the action was sent. A missing instance throws first and leaves the
        // old speed.
        voiceNewsletterSpeed = speed
    }

    private const val REQUEST_CODE_POST_NOTIFICATIONS = 58

    /**
     * PlayerLib.instance stays set after release. Only initialize replaces it.
     */
    fun release() {
        val playerLib = PlayerLib.instance ?: throw UninitializedPropertyAccessException("PlayerLib is not initialized. Use PlayerLibFactory first.")
        playerLib.invoke(ReleaseAction)
        playerLib.positionUpdater?.let { it.handler.removeCallbacks(it.runnable) }
        playerLib.positionUpdater = null
    }


}
