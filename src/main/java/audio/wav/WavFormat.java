/*
 * Immutable holder for WAV format values; WavSeekMap reads sampleRate and frameSize from it to map
 * times to byte offsets.
 */
package audio.wav;

/** Holds information parsed from a WAV header. */
public final class WavFormat {

    public final int channels;
    public final int sampleRate;
    public final int bitsPerSample;
    public final int frameSize;
    public final byte data[];

    public WavFormat(
            int formatTag,
            int channels,
            int frameRateHz,
            int blockAlignment,
            int bitsPerSample,
            byte[] extraData) {
        this.channels = channels;
        this.sampleRate = frameRateHz;
        this.bitsPerSample = bitsPerSample;
        // frameSize takes the block alignment, the byte count of one block across all channels.
        this.frameSize = blockAlignment;
        this.data = extraData;
    }
}
