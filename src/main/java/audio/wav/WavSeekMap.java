/*
 * Maps playback times to byte positions in WAV data stored as fixed-size blocks that start at
 * firstSampleOffset. The constructor derives the block count and the duration from the data range.
 * getSeekPoints turns a time into a clamped block index and returns that block's start, plus the
 * next block when the time falls between the two. samplesToUs turns block counts back into
 * microseconds for both of them.
 */
package audio.wav;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import java.math.RoundingMode;

/** A seek map for WAV sample data stored in fixed-size frames. */
public final class WavSeekMap implements SeekMap {

    public final WavFormat format;
    public final int blockSize;
    public final long firstSampleOffset;
    public final long sampleCount;
    public final long durationUs;

    public WavSeekMap(WavFormat format, int blockSize, long firstSampleOffset, long dataEndPosition) {
        this.format = format;
        this.blockSize = blockSize;
        this.firstSampleOffset = firstSampleOffset;
        // For example, 44100 bytes of data with frameSize 4 gives 11025; integer division drops
        // any partial trailing block.
        this.sampleCount = (dataEndPosition - firstSampleOffset) / format.frameSize;
        // With blockSize 1 at 44100 Hz, 11025 blocks give 250000 µs.
        this.durationUs = samplesToUs(sampleCount);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // At 44100 Hz with blockSize 1, a timeUs of 100000 gives 44100 * 100000 / 1000000 = 4410.
        long sampleIndex =
                (format.sampleRate * timeUs) / (blockSize * 1000000L);
        // Times past the end map to the last block, and negative times map to block 0.
        sampleIndex = Util.constrainValue(sampleIndex, 0, sampleCount - 1);
        long seekPosition = sampleIndex * format.frameSize + firstSampleOffset;
        long seekTimeUs = samplesToUs(sampleIndex);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
        // A single point is enough when the block starts at or after the requested time, or when
        // no later block exists.
        if (seekTimeUs >= timeUs || sampleIndex == (sampleCount - 1)) {
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        } else {
            long secondSampleIndex = sampleIndex + 1;
            long secondSeekPosition = firstSampleOffset + secondSampleIndex * format.frameSize;
            long secondSeekTimeUs = samplesToUs(secondSampleIndex);
            SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
            return new SeekMap.SeekPoints(seekPoint, secondSeekPoint);
        }
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    public long samplesToUs(long samples) {
        long scaled = samples * blockSize;
        // scaleLargeValue computes scaled * 1000000 / sampleRate, rounding down, without
        // overflowing the intermediate product.
        return Util.scaleLargeValue(scaled, 1000000L, format.sampleRate, RoundingMode.DOWN);
    }
}
