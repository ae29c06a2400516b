/*
 * Parses one SCTE-35 splice information section into Metadata holding at most one splice command.
 * A bit reader pulls the 33-bit PTS adjustment, the payload length and the command type out of the
 * header. A byte reader over the same array is then moved past the header to read the command
 * body. Splice times are mapped to playback timestamps through a TimestampAdjuster that is kept
 * across calls and rebuilt when the input's positionUs no longer matches its offset. Null,
 * schedule, insert, time-signal and private commands are decoded; any other type gives empty
 * Metadata.
 */
package scte35;

import metadata.MetadataInput;
import metadata.TrackMetadataDecoder;

import com.fentavio.peltedor.exoplayer2.common.metadata.Metadata;
import com.fentavio.peltedor.exoplayer2.extractor.metadata.scte35.PrivateCommand;
import com.fentavio.peltedor.exoplayer2.extractor.metadata.scte35.SpliceCommand;
import com.fentavio.peltedor.exoplayer2.extractor.metadata.scte35.SpliceInsertCommand;
import com.fentavio.peltedor.exoplayer2.extractor.metadata.scte35.SpliceNullCommand;
import com.fentavio.peltedor.exoplayer2.extractor.metadata.scte35.SpliceScheduleCommand;
import com.fentavio.peltedor.exoplayer2.extractor.metadata.scte35.TimeSignalCommand;

import app.codec.BitReader;
import app.codec.ParsableByteArray;

import androidx.media3.common.util.TimestampAdjuster;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Decodes raw data to {@link Metadata}. */
public final class Scte35Decoder extends TrackMetadataDecoder {

    /**
     * Values of the 8-bit command type field; no other value produces a command.
     */
    private static final int TYPE_SPLICE_NULL = 0;
    private static final int TYPE_SPLICE_SCHEDULE = 4;
    private static final int TYPE_SPLICE_INSERT = 5;
    private static final int TYPE_TIME_SIGNAL = 6;
    private static final int TYPE_PRIVATE_COMMAND = 255;

    /**
     * Both readers are reset over the same array on each decode: the bit reader walks the header
     * and the byte reader the command body.
     */
    public final ParsableByteArray byteArray = new ParsableByteArray();
    public final BitReader bitArray = new BitReader();

    public TimestampAdjuster timestampAdjuster;

    public Scte35Decoder() {
        super(0);
    }

    @SuppressWarnings("ByteBufferBackingArray")
    @Override
    public final Metadata decode(MetadataInput metadataInput, ByteBuffer buffer) {
        TimestampAdjuster current = timestampAdjuster;
        boolean upToDate = false;
        if (current != null) {
            // The stored adjuster is reused only when its offset equals this input's positionUs;
            // with none stored yet, one is built.
            upToDate = metadataInput.positionUs == current.getTimestampOffsetUs();
        }
        if (!upToDate) {
            timestampAdjuster = new TimestampAdjuster(metadataInput.timeUs);
            // The first adjustSampleTimestamp call sets the offset to the constructor time minus
            // the time passed, which here is positionUs. With timeUs 5,000,000 and positionUs
            // 1,000,000 the offset is 5,000,000 minus 4,000,000, so a later call with the same
            // positionUs reuses this adjuster.
            timestampAdjuster.adjustSampleTimestamp(metadataInput.timeUs - metadataInput.positionUs);
        }

        // Reading starts at index 0 of the backing array and stops at limit, so the buffer must be
        // array-backed and hold the section from that index. Its position is not consulted.
        byte[] inputBuffer = buffer.array();
        int inputSize = buffer.limit();
        byteArray.reset(inputSize, inputBuffer);
        bitArray.reset(inputSize, inputBuffer);
        bitArray.skipBits(39);
        // A high bit shifted up 32 places is ORed with 32 lower bits, so a high bit of 1 over zero
        // low bits gives 4,294,967,296. The long cast matters because an int shifted by 32 keeps
        // its bit in place.
        long ptsAdjustment = (((long) bitArray.readBits(1)) << 32) | bitArray.readBits(32);
        bitArray.skipBits(20);
        // payloadLength is used only to size the data of a private command.
        int payloadLength = bitArray.readBits(12);
        int spliceCommandType = bitArray.readBits(8);
        // The header just read spans 39 + 33 + 20 + 12 + 8 = 112 bits, exactly 14 bytes, so this
        // puts the byte reader on the first byte of the command body.
        byteArray.skipBytes(14);

        SpliceCommand timeSignalCommand = null;
        if (spliceCommandType == TYPE_SPLICE_NULL) {
            timeSignalCommand = new SpliceNullCommand();
        } else if (spliceCommandType == TYPE_TIME_SIGNAL) {
            TimestampAdjuster adjuster = timestampAdjuster;
            // The splice time is read from the body with the PTS adjustment, and the adjuster maps
            // that same value to a playback timestamp.
            long ptsTime = TimeSignalCommand.parseSpliceTime(ptsAdjustment, byteArray);
            timeSignalCommand = new TimeSignalCommand(ptsTime, adjuster.adjustTsTimestamp(ptsTime));
        } else if (spliceCommandType == TYPE_SPLICE_INSERT) {
            TimestampAdjuster adjuster = timestampAdjuster;
            long spliceAdjuster = byteArray.readUnsignedInt();
            boolean spliceEventCancelIndicator = (byteArray.readUnsignedByte() & 0x80) != 0;
            boolean outOfNetworkIndicator = false;
            boolean programSpliceFlag = false;
            boolean durationFlag = false;
            boolean spliceImmediateFlag = false;
            // Long.MIN_VALUE + 1 marks a time or duration the section did not carry. It stays in
            // place for the fields the flags below leave unread.
            long program = -9223372036854775807L;
            List<SpliceInsertCommand.ComponentSplice> components = Collections.emptyList();
            boolean autoReturn = false;
            long duration = -9223372036854775807L;
            int uniqueProgramId = 0;
            int availNum = 0;
            int availExpectedNum = 0;
            // A set cancel bit ends the event here: flags, times, components and the three
            // trailing counters keep their defaults, and no further bytes are read.
            if (!spliceEventCancelIndicator) {
                int flags = byteArray.readUnsignedByte();
                outOfNetworkIndicator = (flags & 0x80) != 0;
                programSpliceFlag = (flags & 0x40) != 0;
                durationFlag = (flags & 0x20) != 0;
                spliceImmediateFlag = (flags & 0x10) != 0;
                // A program-wide time is read only for a program splice that is not immediate; an
                // immediate splice leaves program at the sentinel.
                if (programSpliceFlag && !spliceImmediateFlag) {
                    program = TimeSignalCommand.parseSpliceTime(ptsAdjustment, byteArray);
                }
                if (!programSpliceFlag) {
                    // Per-component data appears only when the splice is not program-wide. A count
                    // of 0 yields an empty list, and immediate splices carry tags without times.
                    int componentCount = byteArray.readUnsignedByte();
                    components = new ArrayList<>(componentCount);
                    for (int i = 0; i < componentCount; i++) {
                        int componentTag = byteArray.readUnsignedByte();
                        long componentPts = -9223372036854775807L;
                        if (!spliceImmediateFlag) {
                            componentPts = TimeSignalCommand.parseSpliceTime(ptsAdjustment, byteArray);
                        }
                        components.add(
                                new SpliceInsertCommand.ComponentSplice(componentPts, componentTag, adjuster.adjustTsTimestamp(componentPts)));
                    }
                }
                if (durationFlag) {
                    long firstByte = byteArray.readUnsignedByte();
                    autoReturn = (firstByte & 0x80) != 0;
                    // The low bit of the first byte and the next 32 bits form a 33-bit tick count,
                    // scaled to microseconds by 1000/90. For example, 90,000 ticks give 1,000,000,
                    // one second.
                    duration =
                            ((((firstByte & 0x01) << 32) | byteArray.readUnsignedInt()) * 1000) / 90;
                }
                // These three fields follow the optional parts and are read for every event that
                // is not cancelled.
                uniqueProgramId = byteArray.readUnsignedShort();
                availNum = byteArray.readUnsignedByte();
                availExpectedNum = byteArray.readUnsignedByte();
            }
            timeSignalCommand =
                    new SpliceInsertCommand(
                            spliceAdjuster,
                            spliceEventCancelIndicator,
                            outOfNetworkIndicator,
                            programSpliceFlag,
                            spliceImmediateFlag,
                            program,
                            adjuster.adjustTsTimestamp(program),
                            components,
                            autoReturn,
                            duration,
                            uniqueProgramId,
                            availNum,
                            availExpectedNum);
        } else if (spliceCommandType == TYPE_SPLICE_SCHEDULE) {
            // A schedule is a count-prefixed list of events, each parsed like a splice insert. Its
            // UTC times are raw unsigned 32-bit values that bypass both the PTS adjustment and the
            // adjuster.
            int spliceCount = byteArray.readUnsignedByte();
            List<SpliceScheduleCommand.Event> events = new ArrayList<>(spliceCount);
            for (int i = 0; i < spliceCount; i++) {
                long spliceEventId = byteArray.readUnsignedInt();
                boolean spliceEventCancelIndicator = (byteArray.readUnsignedByte() & 0x80) != 0;
                boolean outOfNetworkIndicator = false;
                boolean programSpliceFlag = false;
                boolean durationFlag = false;
                long utcSpliceTime = -9223372036854775807L;
                List<SpliceScheduleCommand.ComponentSplice> components = new ArrayList<>();
                boolean autoReturn = false;
                long duration = -9223372036854775807L;
                int uniqueProgramId = 0;
                int availNum = 0;
                int availExpectedNum = 0;
                if (!spliceEventCancelIndicator) {
                    int flags = byteArray.readUnsignedByte();
                    outOfNetworkIndicator = (flags & 0x80) != 0;
                    programSpliceFlag = (flags & 0x40) != 0;
                    durationFlag = (flags & 0x20) != 0;
                    if (programSpliceFlag) {
                        utcSpliceTime = byteArray.readUnsignedInt();
                    }
                    if (!programSpliceFlag) {
                        int componentCount = byteArray.readUnsignedByte();
                        components = new ArrayList<>(componentCount);
                        for (int j = 0; j < componentCount; j++) {
                            int componentTag = byteArray.readUnsignedByte();
                            long componentUtcSpliceTime = byteArray.readUnsignedInt();
                            components.add(
                                    new SpliceScheduleCommand.ComponentSplice(
                                            componentTag, componentUtcSpliceTime));
                        }
                    }
                    if (durationFlag) {
                        long firstByte = byteArray.readUnsignedByte();
                        autoReturn = (firstByte & 0x80) != 0;
                        duration =
                                ((((firstByte & 0x01) << 32) | byteArray.readUnsignedInt()) * 1000)
                                        / 90;
                    }
                    uniqueProgramId = byteArray.readUnsignedShort();
                    availNum = byteArray.readUnsignedByte();
                    availExpectedNum = byteArray.readUnsignedByte();
                }
                events.add(
                        new SpliceScheduleCommand.Event(
                                spliceEventId,
                                spliceEventCancelIndicator,
                                outOfNetworkIndicator,
                                programSpliceFlag,
                                components,
                                utcSpliceTime,
                                autoReturn,
                                duration,
                                uniqueProgramId,
                                availNum,
                                availExpectedNum));
            }
            timeSignalCommand = new SpliceScheduleCommand(events);
        } else if (spliceCommandType == TYPE_PRIVATE_COMMAND) {
            long identifier = byteArray.readUnsignedInt();
            // The 4-byte identifier counts toward payloadLength, so a length of 10 leaves 6
            // private bytes. A length below 4 makes the array size negative and throws
            // NegativeArraySizeException.
            byte[] privateBytes = new byte[payloadLength - 4];
            byteArray.readBytes(privateBytes, 0, privateBytes.length);
            timeSignalCommand = new PrivateCommand(identifier, privateBytes, ptsAdjustment);
        }
        return timeSignalCommand == null ? new Metadata() : new Metadata(timeSignalCommand);
    }
}
