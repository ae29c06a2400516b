/*
 * Turns one sample of segmented image subtitle data into a list of bitmap cues. decode first
 * inflates the input when it starts with the usual zlib header byte, then walks segments that each
 * have a type and a length. Palette segments fill DecoderState's color table. Object segments
 * collect run-length bitmap bytes across fragments. Region segments set the display size and
 * window origin. An end segment turns the collected state into at most one Cue and then clears the
 * state. The buffers, inflater and state live on the instance, so overlapping calls on one decoder
 * would share them.
 */
package app.subtitle;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleDecoderException;

import android.graphics.Bitmap;

import app.codec.BuildInfo;
import app.codec.ParsableByteArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Decoder for image subtitles built from palette, object and composition segments.
 */
public final class ImageSubtitleDecoder extends SimpleSubtitleDecoder {

    /**
     * Segment type values, read from the first byte of each three-byte segment header; the type
     * byte is followed by an unsigned 16-bit payload size.
     */
    private static final int SEGMENT_PALETTE_CONTROL = 0x14;
    private static final int SEGMENT_OBJECT_DATA_BLOCK = 0x15;
    private static final int SEGMENT_REGION_CONTROL = 0x16;
    /**
     * An end segment closes a display: it may emit a cue, and it always clears DecoderState.
     */
    private static final int SEGMENT_END = 0x80;

    // Buffers for unpacking subtitle data
    public final ParsableByteArray inputBuffer;
    /**
     * Receives the inflated bytes. It grows in place, and after a complete inflate its array
     * becomes the data that inputBuffer parses.
     */
    public final ParsableByteArray decompressedBuffer;

    /**
     * Created on the first compressed input and reset after every use, so one Inflater serves all
     * later compressed samples.
     */
    public Inflater inflater;
    /**
     * Per-sample parse state, cleared at the start of each decode call and again after each end
     * segment.
     */
    public final DecoderState state;

    public ImageSubtitleDecoder() {
        super("ImageSubtitleDecoder");
        inputBuffer = new ParsableByteArray();
        decompressedBuffer = new ParsableByteArray();
        state = new DecoderState();
    }

    /**
     * Values gathered between two end segments: display size and window origin from a region
     * segment, bitmap size from the first object fragment, and colors from a palette segment.
     */
    public static final class DecoderState {
        public int displayWidth;
        public int displayHeight;
        public int bitmapWidth;
        public int bitmapHeight;
        public int windowX;
        public int windowY;
        public boolean paletteUpdated;
        /**
         * Indexed by the one-byte palette entry number, so every index from 0 to 255 is in range;
         * each entry is an ARGB int. It is cleared only when a palette segment arrives, not by the
         * state resets.
         */
        public final int[] palette = new int[256];
        /**
         * Holds the run-length bitmap bytes. Object fragments append at its position until it
         * reaches the limit announced by the first fragment.
         */
        public final ParsableByteArray buffer = new ParsableByteArray();
    }

    /**
     * Returns a SubtitleResult holding one cue for each end segment that found complete state, in
     * the order the segments appear.
     */
    @Override
    public final Subtitle decode(byte[] data, int dataLength, boolean reset) throws SubtitleDecoderException {

        ParsableByteArray buffer = inputBuffer;
        buffer.reset(dataLength, data);

        // Check for compression header and inflate if necessary
        if (buffer.bytesLeft() > 0 && buffer.data[buffer.position] == 0x78) {
            // Input starting with 0x78 is treated as zlib data; if inflating does not finish, the
            // original bytes are parsed as they are.
            if (inflater == null) {
                inflater = new Inflater();
            }

            // Inflate the subtitle data
            Inflater inflater = this.inflater;
            int buildVersion = BuildInfo.sdkVersion;

            if (buffer.bytesLeft() > 0) {
                ParsableByteArray output = decompressedBuffer;

                // Asks for twice the compressed length before the first inflate; for example, 300
                // compressed bytes into a 100-byte array request 600 bytes.
                if (output.data.length < buffer.bytesLeft()) {
                    output.ensureCapacity(buffer.bytesLeft() * 2);
                }
                if (inflater == null) inflater = new Inflater();

                // Only the bytes from the current position to the limit are fed to the inflater.
                inflater.setInput(buffer.data, buffer.position, buffer.bytesLeft());

                int decompressedCount = 0;
                boolean inflated = false;

                try {
                    while (true) {
                        // Each pass writes after the bytes already produced, into whatever room
                        // the array has left.
                        decompressedCount += inflater.inflate(output.data, decompressedCount, output.data.length - decompressedCount);
                        if (inflater.finished()) {
                            output.setLimit(decompressedCount);
                            inflated = true;
                            break;
                        }
                        // A stream that needs a preset dictionary, or runs out of input before it
                        // finishes, leaves inflated false, so a partial result is never parsed.
                        if (inflater.needsDictionary() || inflater.needsInput()) {
                            break;
                        }
                        // When the array is full, doubling it gives inflate room again; without
                        // this, inflate would keep returning 0 and the loop would make no
                        // progress.
                        if (decompressedCount == output.data.length) {
                            output.ensureCapacity(output.data.length * 2);
                        }
                    }
                } catch (DataFormatException e) {
                    // Decompression failed - use compressed data as-is
                } finally {
                    // Resetting in finally leaves the shared Inflater ready for the next sample,
                    // even after a DataFormatException.
                    inflater.reset();
                }
                // Only fully inflated data replaces the input
                if (inflated) {
                    // inputBuffer is pointed at the inflated array, with the inflated length as
                    // its limit, and the segment loop parses that.
                    buffer = inputBuffer;
                    buffer.reset(output.limit, output.data);
                }
            }
        }

        // Reset parsing state to defaults
        state.displayWidth = 0;
        state.displayHeight = 0;
        state.bitmapWidth = 0;
        state.bitmapHeight = 0;
        state.windowX = 0;
        state.windowY = 0;
        state.buffer.reset(0);
        // Clearing the flag means a cue needs a palette segment within this same call; palette
        // entries left from earlier calls are not enough.
        state.paletteUpdated = false;

        ArrayList cues = new ArrayList();

        // Three bytes is the smallest segment header; a shorter tail is ignored.
        while (buffer.bytesLeft() >= 3) {

            int limit = buffer.limit;
            int type = buffer.readUnsignedByte();
            int size = buffer.readUnsignedShort();
            // end is where the next segment starts, whether or not this segment's payload gets
            // fully read.
            int end = buffer.position + size;
            Cue subtitleLine = null;

            // A size that runs past the data ends the loop: the position jumps to the limit and
            // the partial segment is dropped.
            if (end > limit) {
                buffer.setPosition(limit);
            } else {
                int[] palette = state.palette;
                // Parse segment based on type
                if (type != SEGMENT_END) {
                    switch (type) {

                        case SEGMENT_PALETTE_CONTROL: // 0x14

                            // A palette payload is two leading bytes plus five bytes per entry, so
                            // its size must leave remainder 2 when divided by 5. For example, size
                            // 12 gives colorCount 2, while size 13 is skipped.
                            if (size % 5 != 2) break;

                            // The two leading bytes are skipped unread, and every entry is zeroed
                            // so colors from an earlier palette do not survive.
                            buffer.skipBytes(2);
                            Arrays.fill(palette, 0);

                            int j = 0;
                            int colorCount = size / 5;

                            while (j < colorCount) {
                                int entryIndex = buffer.readUnsignedByte();
                                int y = buffer.readUnsignedByte();
                                // Chroma bytes are stored offset by 128; subtracting 128 centers
                                // them on zero for the color conversion.
                                int cr = buffer.readUnsignedByte() - 128;
                                int cb = buffer.readUnsignedByte() - 128;
                                int opacity = buffer.readUnsignedByte();
                                // Alpha takes the top byte, and the clamped red, green and blue
                                // fill the lower three. For example, y 128, cr 0, cb 0 and opacity
                                // 255 give 0xFF808080.
                                palette[entryIndex] = opacity << 24 |

                                        // Convert YCbCr to RGB
                                        (BuildInfo.clamp((int) (y + (1.402d * cr)), 0, 255) << 16) |
                                        (BuildInfo.clamp((int) ((y - (0.34414d * cb)) - (0.71414d * cr)), 0, 255) << 8) |
                                        BuildInfo.clamp((int) (y + (1.772d * cb)), 0, 255);
                                j++;
                            }
                            // Having a palette is one of the conditions for emitting a cue at the
                            // end segment.
                            state.paletteUpdated = true;
                            break;

                        case SEGMENT_OBJECT_DATA_BLOCK:
                            // Payload layout: three skipped bytes and a flags byte, then, on the
                            // first fragment only, a 24-bit length followed by the width and
                            // height.
                            if (size < 4) {
                                break;
                            }
                            buffer.skipBytes(3);
                            // Bit 0x80 of the flags byte marks the first fragment, which carries
                            // the size header and restarts the bitmap buffer.
                            boolean isFirstFragment = (buffer.readUnsignedByte() & 0x80) != 0;
                            int remaining = size - 4;
                            if (isFirstFragment) {
                                int end2;
                                // The 24-bit length counts the four width and height bytes plus
                                // the bitmap data, so a value below 4 is rejected. Fewer than 7
                                // remaining bytes cannot hold the length and size fields.
                                if (remaining < 7 || (end2 = buffer.readUnsignedInt24()) < 4) {
                                    break;
                                }

                                state.bitmapWidth = buffer.readUnsignedShort();
                                state.bitmapHeight = buffer.readUnsignedShort();
                                // For example, a length of 104 leaves 100 bytes for bitmap data
                                // after the four size bytes.
                                state.buffer.reset(end2 - 4);

                                // The header uses 4 common bytes, 3 length bytes and 4 size bytes,
                                // 11 in all; for example, size 111 leaves 100 data bytes.
                                remaining = size - 11;
                            }
                            ParsableByteArray bitmapData = state.buffer;
                            int pos = bitmapData.position;
                            int limit2 = bitmapData.limit;
                            // Once the buffer is full, further fragments are ignored.
                            if (pos >= limit2) break;

                            if (remaining <= 0) break;
                            // Copies no more than this segment holds and no more than the buffer
                            // has room for; any excess bytes are skipped by the jump to end.
                            int toCopy = Math.min(remaining, limit2 - pos);

                            buffer.readBytes(bitmapData.data, pos, toCopy);
                            // Advancing the position records progress; the end segment treats
                            // position equal to limit as a complete bitmap.
                            bitmapData.setPosition(pos + toCopy);
                            break;

                        case SEGMENT_REGION_CONTROL: // 0x16
                            // The payload needs 19 bytes: 4 for display width and height, 11
                            // skipped, and 4 for window x and y.
                            if (size < 19) {
                                break;
                            }
                            state.displayWidth = buffer.readUnsignedShort();
                            state.displayHeight = buffer.readUnsignedShort();
                            buffer.skipBytes(11);
                            state.windowX = buffer.readUnsignedShort();
                            state.windowY = buffer.readUnsignedShort();
                            break;

                        default:
                            break;
                    }
                } else {
                    // A cue needs both a display size and a bitmap size; without them, the state
                    // is just cleared below.
                    if (state.displayWidth != 0 && state.displayHeight != 0 &&
                            state.bitmapWidth != 0 && state.bitmapHeight != 0) {
                        int bufSize = state.buffer.limit;

                        // A cue also needs a non-empty bitmap buffer filled to its limit and a
                        // palette. The long product keeps the pixel count within int range; 65535
                        // by 65535 exceeds Integer.MAX_VALUE and is skipped.
                        if (bufSize != 0 && state.buffer.position == bufSize && state.paletteUpdated
                                && (long) state.bitmapWidth * state.bitmapHeight <= Integer.MAX_VALUE) {

                            ParsableByteArray byteArray = state.buffer;

                            byteArray.setPosition(0);

                            int width = state.bitmapWidth;
                            int height = state.bitmapHeight;
                            int pixelCount = width * height;

                            // Pixels left unwritten when the data runs out stay 0, which is fully
                            // transparent.
                            int[] pixels = new int[pixelCount];
                            int pixelIndex = 0;

                            // Decode run-length encoded pixel data
                            while (pixelIndex < pixelCount && byteArray.bytesLeft() > 0) {

                                int color;

                                // A nonzero byte is a single pixel whose color is that palette
                                // entry.
                                int code = byteArray.readUnsignedByte();

                                if (code != 0) {
                                    pixels[pixelIndex++] = palette[code];
                                } else {

                                    // After a zero byte, the next byte is a control code; a zero
                                    // control code adds no pixels.
                                    code = byteArray.readUnsignedByte();

                                    if (code != 0) {
                                        // With bit 0x40 clear, the run length is the low six bits.
                                        // With bit 0x80 set, a palette index byte follows;
                                        // otherwise the color is 0. For example, 00 85 07 fills 5
                                        // pixels with palette entry 7. Every run is clipped to the
                                        // pixels left.
                                        if ((code & 0x40) == 0) {
                                            // Short sequence
                                            int sequenceLength = Math.min(code & 0x3F, pixelCount - pixelIndex);
                                            color = (code & 0x80) == 0 ? 0 : palette[byteArray.readUnsignedByte()];

                                            Arrays.fill(pixels, pixelIndex, pixelIndex + sequenceLength, color);
                                            pixelIndex += sequenceLength;
                                        } else {
                                            // Long sequence
                                            int sequenceLength = Math.min((code & 0x3F) << 8 | byteArray.readUnsignedByte(), pixelCount - pixelIndex);
                                            // For a long run, the length is the low six bits
                                            // shifted left by 8 and joined with the next byte, up
                                            // to 16383. For example, 00 41 00 gives 256
                                            // transparent pixels.
                                            color = (code & 0x80) == 0 ? 0 : palette[byteArray.readUnsignedByte()];

                                            Arrays.fill(pixels, pixelIndex, pixelIndex + sequenceLength, color);
                                            pixelIndex += sequenceLength;
                                        }
                                    }
                                }
                            }

                            // Create bitmap and cue for this subtitle
                            Bitmap bitmap = Bitmap.createBitmap(pixels, state.bitmapWidth, state.bitmapHeight, Bitmap.Config.ARGB_8888);

                            // Position, line, size and bitmap height are fractions of the display.
                            // For example, windowX 480 on a display 1920 wide gives position 0.25,
                            // and a bitmap 960 wide gives size 0.5.
                            subtitleLine = new Cue.Builder()
                                    .setBitmap(bitmap)
                                    .setPosition((float) state.windowX / state.displayWidth)  // Normalize horizontal position
                                    .setPositionAnchor(Cue.ANCHOR_TYPE_START)
                                    .setLine((float) state.windowY / state.displayHeight, Cue.LINE_TYPE_FRACTION) // Normalize vertical position
                                    .setLineAnchor(Cue.ANCHOR_TYPE_START)
                                    .setSize(state.bitmapWidth / (float) state.displayWidth)    // Normalize width
                                    .setBitmapHeight(state.bitmapHeight / (float) state.displayHeight) // Normalize height
                                    .build();
                        }
                    }
                    // Reset state for next subtitle
                    state.displayWidth = 0;
                    state.displayHeight = 0;
                    state.bitmapWidth = 0;
                    state.bitmapHeight = 0;
                    state.windowX = 0;
                    state.windowY = 0;
                    state.buffer.reset(0);
                    // The state is cleared whether or not a cue was built, so each end segment
                    // starts a fresh display.
                    state.paletteUpdated = false;
                }
                // Every complete segment, parsed or not, leaves the position at its computed end,
                // so unknown or unread bytes are skipped.
                buffer.setPosition(end);
            }

            if (subtitleLine != null) {
                cues.add(subtitleLine);
            }
        }

        // The cue list is wrapped as unmodifiable, and SubtitleResult returns it for any
        // timestamp.
        return new SubtitleResult(Collections.unmodifiableList(cues));
    }
}
