/*
 * Holds the fields of one parsed SCTE-35 splice_insert command, and the constructor only assigns
 * them. A program-wide splice uses programSplicePts and its playback position, and a splice per
 * component lists each component in componentSpliceList with its own pts, tag and position. The
 * component list is kept by reference, not copied.
 */
package com.fentavio.peltedor.exoplayer2.extractor.metadata.scte35;

import java.util.List;

/** splice_insert(): an opportunity to splice into or out of the network feed. */
public final class SpliceInsertCommand extends SpliceCommand {

    public final long spliceEventId;
    /**
     * Under SCTE-35, a set cancel indicator cancels the earlier event with this spliceEventId.
     */
    public final boolean spliceEventCancelIndicator;
    public final boolean outOfNetworkIndicator;
    public final boolean programSpliceFlag;
    public final boolean spliceImmediateFlag;
    /**
     * The same splice point is stored twice, as a stream pts and as a position on the playback
     * timeline in microseconds, much like TimeSignalCommand.
     */
    public final long programSplicePts;
    public final long programSplicePlaybackPositionUs;
    public final List<ComponentSplice> componentSpliceList;
    public final boolean autoReturn;
    /**
     * With autoReturn set, under SCTE-35, the return to the network happens on its own once
     * breakDurationUs has passed.
     */
    public final long breakDurationUs;
    public final int uniqueProgramId;
    /**
     * Under SCTE-35, availNum numbers this avail among the availsExpected avails of the break.
     */
    public final int availNum;
    public final int availsExpected;

    public SpliceInsertCommand(
            long spliceEventId,
            boolean spliceEventCancelIndicator,
            boolean outOfNetworkIndicator,
            boolean programSpliceFlag,
            boolean spliceImmediateFlag,
            long programSplicePts,
            long programSplicePlaybackPositionUs,
            List<ComponentSplice> componentSpliceList,
            boolean autoReturn,
            long breakDurationUs,
            int uniqueProgramId,
            int availNum,
            int availsExpected) {
        this.spliceEventId = spliceEventId;
        this.spliceEventCancelIndicator = spliceEventCancelIndicator;
        this.outOfNetworkIndicator = outOfNetworkIndicator;
        this.programSpliceFlag = programSpliceFlag;
        this.spliceImmediateFlag = spliceImmediateFlag;
        this.programSplicePts = programSplicePts;
        this.programSplicePlaybackPositionUs = programSplicePlaybackPositionUs;
        this.componentSpliceList = componentSpliceList;
        this.autoReturn = autoReturn;
        this.breakDurationUs = breakDurationUs;
        this.uniqueProgramId = uniqueProgramId;
        this.availNum = availNum;
        this.availsExpected = availsExpected;
    }

    /** The splice time of one elementary stream component. */
    public static final class ComponentSplice {
        public final long componentSplicePts;
        public final int componentTag;
        public final long componentSplicePlaybackPositionUs;

        public ComponentSplice(long componentSplicePts, int componentTag, long componentSplicePlaybackPositionUs) {
            this.componentSplicePts = componentSplicePts;
            this.componentTag = componentTag;
            this.componentSplicePlaybackPositionUs = componentSplicePlaybackPositionUs;
        }
    }
}
