package audio.wav;

import android.util.Log;

import androidx.media3.common.ParserException;

import app.codec.ParsableByteArray;

import extractor.SecurityState;

import java.io.IOException;

/** Utilities for handling WAVE files according to the format specification. */
public final class WavUtil {

    /** Peeks data from an input stream to determine whether it's a WAV file. */
    public static boolean isWavHeader(SecurityState input) throws IOException {
        // Header files must begin with 'RIFF' or 'RF64' and an int chunk size, followed by the
        // four-byte file type 'WAVE'.
        ParsableByteArray buffer = new ParsableByteArray(/* sizeInBytes= */ 8);
        // Only the id of the first 8-byte header is checked here, and exactly two ids are
        // accepted.
        int type = ChunkHeader.read(input, buffer).id;
        if (type != 1380533830 && type != 1380333108) {
            return false;
        }
        // This overwrites the first 4 bytes of buffer, so the position is reset before the type is
        // read.
        input.peekFully(
                buffer.data,
                /* offset= */ 0,
                /* length= */ 4,
                /* allowEndOfInput= */ false);
        buffer.setPosition(0);
        int fileType = buffer.readInt();
        // Any other form type is logged and rejected with false rather than thrown.
        if (fileType != 1463899717) {
            Log.w("WavUtil", "Unsupported form type: " + fileType);
            return false;
        }
        return true;
    }

    /**
     * Reads chunk headers, skipping each chunk, until one with the specified id is found.
     *
     * @param id The identifier of the chunk to locate.
     * @param input The input to search.
     * @param buffer A buffer to use for parsing chunks.
     * @return The chunk header of the found chunk.
     */
    public static WavUtil.ChunkHeader findChunk(int id, SecurityState input, ParsableByteArray buffer)
            throws IOException {
        WavUtil.ChunkHeader chunkHeader = WavUtil.ChunkHeader.read(input, buffer);
        // Besides finding the id, the loop only ends if reading or skipping throws.
        while (chunkHeader.id != id) {
            Log.d("WavUtil", "Ignoring unknown WAV chunk: " + chunkHeader.id);
            // A skip covers the 8-byte header plus the body. For example, size 11 is odd, so 9 +
            // 11 = 20 bytes are skipped.
            long bytesToSkip = 8L + chunkHeader.size;
            // A chunk with an odd size is followed by one padding byte.
            if (chunkHeader.size % 2L != 0L) {
                bytesToSkip = 9L + chunkHeader.size;
            }
            // skipFully takes an int. Larger skips fail as malformed instead of being truncated by
            // the cast.
            if (bytesToSkip > Integer.MAX_VALUE) {
                throw ParserException.createForMalformedContainer(
                        "Chunk is too large (~2GB+) to skip; id: " + chunkHeader.id, null);
            }
            input.skipFully((int) bytesToSkip);
            chunkHeader = WavUtil.ChunkHeader.read(input, buffer);
        }
        return chunkHeader;
    }

    /** Chunk header in a WAV file, containing the identifier and size in bytes of the chunk. */
    public static final class ChunkHeader {

        /** The chunk id. */
        public final int id;
        /** The chunk size. */
        public final long size;

        public ChunkHeader(int id, long size) {
            this.id = id;
            this.size = size;
        }

        /** Reads the 8-byte id and size of the next chunk. */
        public static WavUtil.ChunkHeader read(SecurityState input, ParsableByteArray buffer)
                throws IOException {
            // The header is peeked, not read, so it stays in the input. That is why findChunk
            // skips the 8 header bytes along with the body.
            input.peekFully(buffer.data, 0, 8, false);
            buffer.setPosition(0);
            int id = buffer.readInt();
            // The size is unsigned 32-bit little-endian, as RIFF stores it, held in a long so
            // values above Integer.MAX_VALUE stay positive.
            long size = buffer.readLittleEndianUnsignedInt();
            return new WavUtil.ChunkHeader(id, size);
        }
    }
}
