/*
 * Plays a muted video over a story group cover and crops it around a focal point. playVideo
 * chooses a progressive or HLS media source from the URL path and hands it to the player holder
 * together with the inner texture view. updateVideoData stores the video size and focal point,
 * which ScaledTextureView reads when it measures, and requests a new layout. hideWithTransition
 * fades the view out and clears that data; TransitionEndListener then re-attaches the texture view
 * once the fade ends.
 */
package app.peltedor.group

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.dispatch3.VideoPlayerHolder
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import app.media.VideoSourceFactory
import app.pinicon.FocalData
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.media3.common.VideoSize
import kotlin.math.min

internal class StoryGroupVideoView(context: Context) : FrameLayout(context) {
    /**
     * Holds the focal point as percentages of the scaled video plus an extra zoom; when it is
     * null, measuring uses the centre (50, 50) and a scale of 1.
     */
    internal var focalData: FocalData? = null
    internal var videoSize: VideoSize? = null

    /**
     * Used only for progressive sources; HLS playback builds its own DefaultDataSource.Factory on
     * each call.
     */
    private val videoCache: VideoSourceFactory by lazy {
        VideoSourceFactory(
            context,
            "Peltedor/4.16.2 (Linux;Android " + Build.VERSION.RELEASE + ") Player/2.18.1"
        )
    }

    private val textureView: ScaledTextureView by lazy {
        ScaledTextureView(context).apply {
            isEnabled = false
        }
    }

    init {
        // The -1 values are MATCH_PARENT, so the texture view starts by filling the frame; its own
        // onMeasure then enlarges and shifts it.
        addView(
            textureView, FrameLayout.LayoutParams(-1, -1).apply {
                gravity = Gravity.LEFT
            })
    }

    fun hideWithTransition() {
        (parent as? ViewGroup)?.let { parent ->
            val transition = Fade().apply {
                duration = 400
                addTarget(this@StoryGroupVideoView)
                addListener(TransitionEndListener(this@StoryGroupVideoView))
            }

            // beginDelayedTransition must come before the visibility change so the fade captures
            // it.
            TransitionManager.beginDelayedTransition(parent, transition)
            visibility = View.GONE
        }
        videoSize = null
        focalData = null
    }


    fun updateVideoData(videoSize: VideoSize?, focalData: FocalData?) {
        this.videoSize = videoSize
        this.focalData = focalData
        textureView.requestLayout()
    }


    fun playVideo(videoPlayer: VideoPlayerHolder?, videoUrl: String?) {
        // A null URL leaves both the view and the player untouched.
        if (videoUrl == null) {
            return
        }
        this.visibility = View.VISIBLE

        val userAgent = "Peltedor/4.16.2 (Linux;Android " + Build.VERSION.RELEASE + ") Player/2.18.1"
        val videoFactory = DefaultDataSource.Factory(
            context, DefaultHttpDataSource.Factory().apply {
                setUserAgent(userAgent)
            }
        )

        val uri = Uri.parse(videoUrl)

        val mediaItem = MediaItem.fromUri(uri)
        // fromUri always sets a local configuration, so the non-null assertion holds here.
        val localConfiguration = mediaItem.localConfiguration!!
        // HLS is detected only by "m3u8" appearing in the URL path; a marker that is only in the
        // query string goes to the progressive branch.
        val isHLSSource = uri.path?.contains("m3u8") == true
        val mSource = if (!isHLSSource) {
            ProgressiveMediaSource.Factory(
                videoCache.factory.value,
                DefaultExtractorsFactory()
            ).createMediaSource(mediaItem)
        } else {
            // The HLS factory filters the playlists by the item's stream keys when it has any.
            HlsMediaSource.Factory(videoFactory).createMediaSource(mediaItem)
        }

        // The player is muted, prepared, bound to this texture view and set to start once it is
        // ready; with a null holder none of this runs, although the view is already visible.
        videoPlayer?.setVolume(0f)
        videoPlayer?.setMediaSource(mSource)
        videoPlayer?.prepare()
        videoPlayer?.setVideoTextureView(textureView)
        videoPlayer?.setPlayWhenReady(true)
    }

    private inner class ScaledTextureView(context: Context) : TextureView(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            translationX = 0f
            translationY = 0f
            try {
                // Without a known video size the view measures normally.
                val videoSize: VideoSize = videoSize ?: run {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                    return
                }

                val heightRatio = videoSize.height.toFloat()
                val widthRatio = videoSize.width.toFloat()

                // The available area is the smaller of the spec size and the previously measured
                // size on each axis.
                val maxWidth =
                    min(MeasureSpec.getSize(widthMeasureSpec).toDouble(), measuredWidth.toDouble())
                        .toFloat()
                val maxHeight =
                    min(MeasureSpec.getSize(heightMeasureSpec).toDouble(), measuredHeight.toDouble())
                        .toFloat()

                // These are the scale factors that make the video's width match the view's width
                // and its height match the view's height.
                val widthToHeightRatio = maxWidth.div(widthRatio)
                val heightToWidthRatio = maxHeight.div(heightRatio)

                val focalScale = focalData?.scale ?: 1.0f
                // take the larger scale so the video covers the whole view
                val fitScale = if (widthToHeightRatio > heightToWidthRatio) {
                    widthToHeightRatio
                } else {
                    heightToWidthRatio
                }
                // Example: a 1080x1920 video in a 300x300 view gives a width scale of 0.278 and a
                // height scale of 0.156; the larger one, 0.278, with a focal scale of 1 yields
                // 300x533.
                val videoFitScale = (fitScale * focalScale).toDouble()

                val scaledWidth = (widthRatio * videoFitScale).toFloat()
                val scaledHeight = (heightRatio * videoFitScale).toFloat()

                val focalX = focalData?.x ?: 50.0f
                val focalY = focalData?.y ?: 50.0f
                // These offsets place the focal point at the view's centre; in the example, a
                // focalY of 50 gives 150 - 266.7 = -116.7.
                val focalOffsetx = ((scaledWidth * focalX) / 100.0f)
                val focalOffsetY = (maxHeight / 2.0f) - ((scaledHeight * focalY) / 100.0f)
                // Each translation is clamped between 0 and the view size minus the scaled size,
                // so neither edge shows a gap; in the example translateY = max(min(-116.7, 0), 300
                // - 533.3) = -116.7.
                val translateX =
                    Math.max(min((maxWidth / 2.0f) - focalOffsetx, 0.0f), maxWidth - scaledWidth)
                val translateY = Math.max(min(focalOffsetY, 0.0f), maxHeight - scaledHeight)


                translationX = translateX
                translationY = translateY
                setMeasuredDimension(scaledWidth.toInt(), scaledHeight.toInt())
            } catch (e: Exception) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }
        }
    }

    companion object {
        /**
         * Removes the texture view and adds it back with the same full-size, left-aligned
         * parameters used in init.
         */
        fun refreshTextureView(groupVideoView: StoryGroupVideoView) {
            groupVideoView.removeView(groupVideoView.textureView)
            groupVideoView.addView(
                groupVideoView.textureView, FrameLayout.LayoutParams(-1, -1).apply {
                    this.gravity = Gravity.LEFT
                })
        }
    }

}
