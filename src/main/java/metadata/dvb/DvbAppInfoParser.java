/*
 * Decodes one table section from a byte buffer into Metadata holding AppInfoTable entries, one per
 * application whose descriptors give both a prefix and a suffix string. It walks three nested
 * length-bounded loops: the section, its application entries, and each entry's descriptors. After
 * each loop it jumps to the recorded end, so unread bytes are skipped. Null is returned when the
 * first byte is not 116 or no entry qualifies.
 */
package metadata.dvb;

import app.codec.BitReader;

import com.fentavio.peltedor.exoplayer2.common.metadata.Metadata;
import com.fentavio.peltedor.exoplayer2.extractor.metadata.dvbsi.AppInfoTable;
import com.google.common.base.Charsets;

import metadata.MetadataInput;
import metadata.TrackMetadataDecoder;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class DvbAppInfoParser extends TrackMetadataDecoder {
    public DvbAppInfoParser(int i) {
        super(i);
    }

    @Override
    public final Metadata decode(MetadataInput metadataInput, ByteBuffer byteBuffer) {
        if (byteBuffer.get() != 116) {
            return null;
        }
        // The reader starts at array offset 0, so the first 12 bits skipped include the byte
        // already checked by get().
        BitReader bitReader = new BitReader(byteBuffer.array(), byteBuffer.limit());
        bitReader.skipBits(12);
        // If this length is 20 and the reader then sits at byte 3, sectionEnd is 3 + 20 - 4 = 19.
        int sectionLength = bitReader.readBits(12);
        // End of the section, not counting its last 4 bytes
        int sectionEnd = bitReader.getBytePosition() + sectionLength - 4;
        bitReader.skipBits(44);
        // Skips a byte block whose 12-bit length is read just before it.
        bitReader.skipBytes(bitReader.readBits(12));
        bitReader.skipBits(16);
        ArrayList arrayList = new ArrayList();
        while (bitReader.getBytePosition() < sectionEnd) {
            bitReader.skipBits(48);
            // Each entry holds 48 skipped bits, an 8-bit control code, 4 skipped bits and the
            // 12-bit length of its descriptor loop.
            int controlCode = bitReader.readBits(8);
            bitReader.skipBits(4);
            int descriptorsLength = bitReader.readBits(12);
            int descriptorsEnd = bitReader.getBytePosition() + descriptorsLength;
            String prefix = null;
            String suffix = null;
            while (bitReader.getBytePosition() < descriptorsEnd) {
                int descriptorTag = bitReader.readBits(8);
                int descriptorLength = bitReader.readBits(8);
                int descriptorEnd = bitReader.getBytePosition() + descriptorLength;
                if (descriptorTag == 2) {
                    int protocolId = bitReader.readBits(16);
                    bitReader.skipBits(8);
                    if (protocolId == 3) {
                        // Loops over every record in this descriptor, so when several appear the
                        // last prefix read wins; extension strings are skipped by their lengths.
                        while (bitReader.getBytePosition() < descriptorEnd) {
                            int prefixLength = bitReader.readBits(8);
                            Charset charset = Charsets.UTF_8;
                            byte[] prefixBytes = new byte[prefixLength];
                            bitReader.readBytes(prefixLength, prefixBytes);
                            prefix = new String(prefixBytes, charset);
                            int extensionCount = bitReader.readBits(8);
                            for (int index = 0; index < extensionCount; index++) {
                                bitReader.skipBytes(bitReader.readBits(8));
                            }
                        }
                    }
                } else if (descriptorTag == 21) {
                    Charset charset = Charsets.UTF_8;
                    byte[] suffixBytes = new byte[descriptorLength];
                    bitReader.readBytes(descriptorLength, suffixBytes);
                    // Tag 21 takes the whole descriptor body as the suffix, decoded as UTF-8.
                    suffix = new String(suffixBytes, charset);
                }
                // Jumping to the recorded end, in bits, also skips unknown tags and any bytes left
                // unread.
                bitReader.setPosition(descriptorEnd * 8);
            }
            bitReader.setPosition(descriptorsEnd * 8);
            // Prefix and suffix reset for each entry, so an entry missing either adds nothing.
            if (prefix != null && suffix != null) {
                arrayList.add(new AppInfoTable(controlCode, prefix.concat(suffix)));
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        return new Metadata(arrayList);
    }
}
