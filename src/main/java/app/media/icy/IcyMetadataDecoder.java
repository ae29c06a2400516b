/*
 * Turns one buffer of ICY stream metadata into a Metadata holding a single IcyInfo. It decodes the
 * bytes as UTF-8 first and falls back to ISO-8859-1 if that fails, then copies the raw bytes and
 * scans the text for name='value'; pairs, keeping StreamTitle and StreamUrl. The two decoders are
 * fields reused on every call, so each attempt resets its decoder and rewinds the buffer before
 * the next step reads it.
 */
package app.media.icy;

import metadata.MetadataInput;
import metadata.TrackMetadataDecoder;

import com.fentavio.peltedor.exoplayer2.common.metadata.Metadata;
import com.fentavio.peltedor.exoplayer2.extractor.metadata.icy.IcyInfo;
import com.google.common.base.Ascii;
import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A decoder for ICY stream metadata.
 */
public final class IcyMetadataDecoder extends TrackMetadataDecoder {
    /**
     * The name is lazy up to the first =' and the value lazy up to the first ';, and DOTALL lets
     * values span newlines; "StreamTitle='A';StreamUrl='b';" gives two matches.
     */
    public static final Pattern metadataPattern =
            Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);

    public final CharsetDecoder utf8Decoder;
    public final CharsetDecoder isoDecoder;

    public IcyMetadataDecoder() {
        super(0);
        utf8Decoder = Charsets.UTF_8.newDecoder();
        isoDecoder = Charsets.ISO_8859_1.newDecoder();
    }

    @Override
    public final Metadata decode(MetadataInput input, ByteBuffer buffer) {
        CharsetDecoder decoder = isoDecoder;
        CharsetDecoder utf8Decoder = this.utf8Decoder;
        String rawMetadata = null;
        try {
            // Decoders from newDecoder report malformed input, so bytes that are not valid UTF-8
            // throw here instead of being replaced, which triggers the fallback.
            rawMetadata = utf8Decoder.decode(buffer).toString();
        } catch (CharacterCodingException ignored) {
            // Falls back to ISO-8859-1 below.
        } finally {
            utf8Decoder.reset();
            // decode moves the buffer position to its limit; rewinding to 0 lets the fallback and
            // the byte copy read the whole buffer again.
            buffer.rewind();
        }
        if (rawMetadata == null) {
            try {
                rawMetadata = decoder.decode(buffer).toString();
            } catch (CharacterCodingException ignored) {
                // Leaves rawMetadata null.
            } finally {
                decoder.reset();
                buffer.rewind();
            }
        }
        // The buffer was rewound to position 0, so this copies every byte up to the limit,
        // whichever decoding succeeded.
        byte[] rawMetadataBytes = new byte[buffer.limit()];
        buffer.get(rawMetadataBytes);
        if (rawMetadata == null) {
            // If neither charset could decode the bytes, only the raw bytes are kept, with no
            // title or URL.
            return new Metadata(new IcyInfo(rawMetadataBytes, /* title= */ null, /* url= */ null));
        }
        String title = null;
        String url = null;
        Matcher matcher = metadataPattern.matcher(rawMetadata);
        int searchFrom = 0;
        // Each search starts where the previous match ended, so pairs are read left to right
        // without overlap.
        while (matcher.find(searchFrom)) {
            String name = matcher.group(1);
            String value = matcher.group(2);
            if (name != null) {
                // Names compare without regard to ASCII case, so "StreamTitle" and "STREAMTITLE"
                // both set the title; if a name repeats, the last value wins.
                String nameToLowerCase = Ascii.toLowerCase(name);
                switch (nameToLowerCase) {
                    case "streamurl":
                        url = value;
                        break;
                    case "streamtitle":
                        title = value;
                        break;
                    default:
                        break;
                }
            }
            searchFrom = matcher.end();
        }
        return new Metadata(new IcyInfo(rawMetadataBytes, title, url));
    }
}
