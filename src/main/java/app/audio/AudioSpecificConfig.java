/*
 * Parses an MPEG-4 audio specific config from a BitReader into a sample rate, a channel count and
 * a codec string. readSampleRate decodes the 4-bit frequency index, which has an explicit 24-bit
 * escape. parseAudioSpecificConfig calls it once for the core rate, and again for the extension
 * rate when the object type is 5 or 29. Fields are read strictly in stream order from a single
 * reader, so adding or dropping any read shifts every later field. With parseDetails set, the
 * extra header bits are also consumed, and unsupported object types or epConfig values raise a
 * ParserException.
 */
package app.audio;

import app.codec.BitReader;
import app.codec.Diagnostics;
import androidx.media3.common.ParserException;
import app.text.CodecNames;

public final class AudioSpecificConfig {
    private static final int AUDIO_OBJECT_TYPE_EXPLICIT_BACKWARDS_COMPATIBLE = 22;
    private static final int AUDIO_OBJECT_TYPE_ER_AAC_LC = 23;
    /** Sampling frequencies by samplingFrequencyIndex (ISO/IEC 14496-3). */
    public static final int[] SAMPLE_RATES = {
        96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
    };
    /** Channel counts by channelConfiguration (ISO/IEC 14496-3); -1 marks a reserved value. */
    public static final int[] CHANNEL_COUNTS = {-1, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, 24, 8, -1};

    public static final class ParsedAudioConfig {
        public final int channelCount;
        public final String codecs;
        public final int sampleRate;

        public ParsedAudioConfig(int sampleRate, int channelCount, String codecs) {
            this.sampleRate = sampleRate;
            this.channelCount = channelCount;
            this.codecs = codecs;
        }
    }

    /**
     * Index 13 or 14 is reserved and rejected as malformed. For example, index 4 yields 44100 from
     * SAMPLE_RATES.
     */
    public static int readSampleRate(BitReader bitReader) throws ParserException {
        int sampleRate;
        int index = bitReader.readBits(4);
        // Index 15 means the rate follows explicitly in 24 bits.
        if (index == 15) {
            sampleRate = bitReader.readBits(24);
        } else if (index < 13) {
            sampleRate = SAMPLE_RATES[index];
        } else {
            throw ParserException.createForMalformedContainer(null, null);
        }
        return sampleRate;
    }

    public static ParsedAudioConfig parseAudioSpecificConfig(BitReader bitReader, boolean parseDetails) throws ParserException {
        // reader and bitReader are the same object, so reads through either one advance one shared
        // position.
        BitReader reader = bitReader;
        int firstType = reader.readBits(5);
        // Type 31 escapes to a 6-bit extended value.
        int objectType = firstType == 31 ? reader.readBits(6) + 32 : firstType;
        int sampleRate = readSampleRate(bitReader);
        int channelConfig = reader.readBits(4);
        // The codec string is built from the first object type, so for types 5 and 29 it keeps
        // that type even though objectType is replaced below.
        String codecs = CodecNames.codecString(objectType, "");
        // For types 5 and 29, the extension sample rate replaces the core one. The following
        // object type replaces objectType and drives every later check.
        if (objectType == 5 || objectType == 29) {
            sampleRate = readSampleRate(bitReader);
            int extensionType = reader.readBits(5);
            if (extensionType == 31) {
                extensionType = reader.readBits(6) + 32;
            }
            objectType = extensionType;
            if (objectType == AUDIO_OBJECT_TYPE_EXPLICIT_BACKWARDS_COMPATIBLE) {
                channelConfig = reader.readBits(4);
            }
        }
        // Object types not listed are rejected before any further bits are consumed.
        if (parseDetails) {
            switch (objectType) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                case 7:
                case 17:
                case 19:
                case 20:
                case 21:
                case AUDIO_OBJECT_TYPE_EXPLICIT_BACKWARDS_COMPATIBLE:
                case AUDIO_OBJECT_TYPE_ER_AAC_LC:
                    break;
                default:
                    throw ParserException.createForUnsupportedContainerFeature("Unsupported audio object type: " + objectType);
            }
            // Three flag bits follow in order. The first only triggers Diagnostics.report(), the
            // second causes a 14-bit field to be skipped, and the third is kept as extensionFlag.
            if (bitReader.readBit()) {
                Diagnostics.report();
            }
            if (bitReader.readBit()) {
                reader.skipBits(14);
            }
            boolean extensionFlag = bitReader.readBit();
            // Channel configuration 0 is not handled here and ends parsing with
            // UnsupportedOperationException rather than a ParserException.
            if (channelConfig == 0) {
                throw new UnsupportedOperationException();
            }
            if (objectType == 6 || objectType == 20) {
                reader.skipBits(3);
            }
            // When the extension flag is set, type 22 skips 16 bits and types 17, 19, 20 and 23
            // skip 3. One trailing bit is always skipped.
            if (extensionFlag) {
                if (objectType == AUDIO_OBJECT_TYPE_EXPLICIT_BACKWARDS_COMPATIBLE) {
                    reader.skipBits(16);
                }
                if (objectType == 17 || objectType == 19 || objectType == 20 || objectType == AUDIO_OBJECT_TYPE_ER_AAC_LC) {
                    reader.skipBits(3);
                }
                reader.skipBits(1);
            }
            switch (objectType) {
                case 17:
                case 19:
                case 20:
                case 21:
                case AUDIO_OBJECT_TYPE_EXPLICIT_BACKWARDS_COMPATIBLE:
                case AUDIO_OBJECT_TYPE_ER_AAC_LC:
                    // epConfig is read only for these six types, and only values 0 and 1 are
                    // accepted.
                    int epConfig = reader.readBits(2);
                    if (epConfig == 2 || epConfig == 3) {
                        throw ParserException.createForUnsupportedContainerFeature("Unsupported epConfig: " + epConfig);
                    }
                    break;
                default:
                    break;
            }
        }
        if (channelConfig < 0 || channelConfig >= CHANNEL_COUNTS.length) {
            throw ParserException.createForMalformedContainer(null, null);
        }
        // For example, channelConfig 7 maps to 8 channels, while 8 maps to -1 and is rejected.
        // Without parseDetails, channelConfig 0 also ends here as malformed.
        int channelCount = CHANNEL_COUNTS[channelConfig];
        if (channelCount == -1) {
            throw ParserException.createForMalformedContainer(null, null);
        }
        return new ParsedAudioConfig(sampleRate, channelCount, codecs);
    }
}
