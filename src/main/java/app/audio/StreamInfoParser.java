/*
 * Reads the start of a frame header from a BitReader to get the total frame length, a sample rate
 * and a per-frame value from the CHANNEL_COUNTS table, and returns them together in a StreamInfo.
 * writeHeader is separate: it fills a ParsableByteArray with a 7-byte header carrying a 24-bit
 * length.
 */
package app.audio;

import app.codec.BitReader;
import app.codec.ParsableByteArray;

public final class StreamInfoParser {
    private static final int EAC3_SYNCWORD = 44097;
    /** AC-4 samples per frame by frame_rate_index (ETSI TS 103 190); index 13 is 44.1 kHz. */
    public static final int[] CHANNEL_COUNTS = {
        2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048
    };

    public static final class StreamInfo {
        public final int channelCount;
        public final int frameLength;
        public final int sampleRate;

        /**
         * The argument order is sampleRate, frameLength, channelCount, which differs from the
         * field order above.
         */
        public StreamInfo(int sampleRate, int frameLength, int channelCount) {
            this.sampleRate = sampleRate;
            this.frameLength = frameLength;
            this.channelCount = channelCount;
        }
    }

    /**
     * Four fixed bytes come first, then length in big-endian order. For example, 70000 becomes 1,
     * 17, 112. Any bits of length above 24 are dropped.
     */
    public static void writeHeader(int length, ParsableByteArray parsableByteArray) {
        parsableByteArray.reset(7);
        byte[] bytes = parsableByteArray.data;
        bytes[0] = (byte) -84;
        bytes[1] = (byte) 64;
        bytes[2] = (byte) -1;
        bytes[3] = (byte) -1;
        bytes[4] = (byte) ((length >> 16) & 255);
        bytes[5] = (byte) ((length >> 8) & 255);
        bytes[6] = (byte) (length & 255);
    }

    public static StreamInfo parseStreamInfo(BitReader bitReader) {
        int headerSize;
        int sampleRate;
        BitReader reader = bitReader;
        int syncWord = reader.readBits(16);
        int frameSize = reader.readBits(16);
        // 65535 marks a 24-bit size that follows.
        if (frameSize == 65535) {
            frameSize = reader.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        // For example, a 16-bit size of 500 gives 504, or 506 when the sync word equals
        // EAC3_SYNCWORD.
        int frameLength = frameSize + headerSize;
        if (syncWord == EAC3_SYNCWORD) {
            frameLength += 2;
        }
        int version = reader.readBits(2);
        // Version 3 is followed by 2-bit groups, each followed by a continuation bit, and groups
        // are read until that bit is clear.
        if (version == 3) {
            do {
                reader.readBits(2);
            } while (bitReader.readBit());
        }
        int sequenceCounter = reader.readBits(10);
        // Because of short-circuit evaluation, the 3-bit value is read only when the flag bit is
        // set, and 2 more bits are skipped only when that value is non-zero.
        if (bitReader.readBit() && reader.readBits(3) > 0) {
            reader.skipBits(2);
        }
        if (bitReader.readBit()) {
            sampleRate = 48000;
        } else {
            sampleRate = 44100;
        }
        int rateIndex = reader.readBits(4);
        int channelCount;
        // At 44100 only index 13 is accepted, and at 48000 indices 0 to 13 are accepted. Any other
        // combination yields 0.
        if (sampleRate == 44100 && rateIndex == 13) {
            channelCount = CHANNEL_COUNTS[rateIndex];
        } else if (sampleRate == 48000 && rateIndex < 14) {
            channelCount = CHANNEL_COUNTS[rateIndex];
            // Some frames add one, depending on the counter modulo 5.
            int remainder = sequenceCounter % 5;
            if (remainder == 1 || remainder == 3) {
                if (rateIndex == 3 || rateIndex == 8) {
                    channelCount++;
                }
            } else if (remainder == 2) {
                if (rateIndex == 8 || rateIndex == 11) {
                    channelCount++;
                }
            } else if (remainder == 4) {
                if (rateIndex == 3 || rateIndex == 8 || rateIndex == 11) {
                    channelCount++;
                }
            }
        } else {
            channelCount = 0;
        }
        return new StreamInfo(sampleRate, frameLength, channelCount);
    }
}
