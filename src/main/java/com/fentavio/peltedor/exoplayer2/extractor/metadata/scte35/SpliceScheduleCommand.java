package com.fentavio.peltedor.exoplayer2.extractor.metadata.scte35;

import java.util.List;

/** splice_schedule(): splice events announced ahead in UTC time. */
public final class SpliceScheduleCommand extends SpliceCommand {

    public final List<c_2> events;

    public SpliceScheduleCommand(List<c_2> events) {
        this.events = events;
    }

    /** The UTC splice time of one component. */
    public static final class b_2 {
        public final int componentTag;
        public final long utcSpliceTime;

        public b_2(int componentTag, long utcSpliceTime) {
            this.componentTag = componentTag;
            this.utcSpliceTime = utcSpliceTime;
        }
    }

    /** One scheduled splice event. */
    public static final class c_2 {
        public final long spliceEventId;
        public final boolean spliceEventCancelIndicator;
        public final boolean outOfNetworkIndicator;
        public final boolean programSpliceFlag;
        public final List<b_2> componentSpliceList;
        public final long utcSpliceTime;
        public final boolean autoReturn;
        public final long breakDurationUs;
        public final int uniqueProgramId;
        public final int availNum;
        public final int availsExpected;

        public c_2(
                long spliceEventId,
                boolean spliceEventCancelIndicator,
                boolean outOfNetworkIndicator,
                boolean programSpliceFlag,
                List<b_2> componentSpliceList,
                long utcSpliceTime,
                boolean autoReturn,
                long breakDurationUs,
                int uniqueProgramId,
                int availNum,
                int availsExpected) {
            this.spliceEventId = spliceEventId;
            this.spliceEventCancelIndicator = spliceEventCancelIndicator;
            this.outOfNetworkIndicator = outOfNetworkIndicator;
            this.programSpliceFlag = programSpliceFlag;
            this.componentSpliceList = componentSpliceList;
            this.utcSpliceTime = utcSpliceTime;
            this.autoReturn = autoReturn;
            this.breakDurationUs = breakDurationUs;
            this.uniqueProgramId = uniqueProgramId;
            this.availNum = availNum;
            this.availsExpected = availsExpected;
        }
    }
}
