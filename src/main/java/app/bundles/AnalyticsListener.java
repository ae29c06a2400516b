/*
 * Declares one listener type that extends the player, media source, bandwidth meter and DRM event
 * listeners and adds callbacks of its own: decoder setup and release, enable and disable with
 * decoder counters, input format changes with a reuse evaluation, session, surface, track and
 * timeline changes, frame, drop and underrun reports, and codec or audio sink errors. Because it
 * extends all four parent interfaces, any implementing object is also an instance of each of them
 * and can be passed wherever one of them is expected.
 */
package app.bundles;

import android.os.Looper;

public interface AnalyticsListener extends app.common.Player.Listener, app.source.SourceEventListener, app.bandwidth.BandwidthMeter.EventListener, app.drm.DrmEventListener {

    /**
     * The output arrives as a plain Object, so an implementation must check its runtime type
     * before using it.
     */
    void onRendererOutput(long eventTimeMs, Object output);

    void onAudioDisabled(app.decoder.DecoderCounters counters);

    void onAudioDecoderInitialized(long eventTimeMs, long initializationDurationMs, String decoderName);

    void onVideoDecoderInitialized(long eventTimeMs, long initializationDurationMs, String decoderName);

    void onAudioEnabled(app.decoder.DecoderCounters counters);

    void onVideoEnabled(app.decoder.DecoderCounters counters);

    void onAudioInputFormatChanged(androidx.media3.common.a_2 format, app.decoder.DecoderReuseEvaluation decoderReuseEvaluation);

    void onAudioSessionChanged(app.audio.SessionConfig sessionId);

    void onSurfaceSizeChanged(int width, int height, boolean isPortrait);

    void onPlayerErrorChanged(PlayerError error);

    void onVideoDisabled(app.decoder.DecoderCounters counters);

    void onAudioDecoderReleased(String decoderName);

    void onAudioPositionAdvancing(int bufferedPositionMs, long timeSinceLastRenderMs);

    void onVideoSessionChanged(app.audio.SessionConfig sessionId);

    void onVideoInputFormatChanged(androidx.media3.common.a_2 format, app.decoder.DecoderReuseEvaluation decoderReuseEvaluation);

    void onAudioSinkReset();

    void onVideoDecoderReleased(String decoderName);

    void onTracksChanged(com.google.common.collect.v trackGroups, app.source.MediaSource.PeriodId mappedTrackInfo);

    void onTimelineChanged(app.common.Player timeline, Looper looper);

    void onVideoFrameProcessed(long eventTimeMs, int frameCount, long frameProcessingOffsetUs);

    void onDroppedFrames(int count, long elapsedMs);

    void release();

    void onAudioSinkError(Exception audioSinkError);

    void onAudioUnderrun(long bufferApproximateDurationMs);

    void onVideoCodecError(Exception videoCodecError);

    void onAudioCodecError(Exception audioCodecError);
}
