/*
 * Holds a parsed SCTE-35 splice_schedule command: a list of Events announced ahead of time. Each
 * Event is either program-wide with one UTC splice time or split by component through its
 * ComponentSplice list. Unlike SpliceInsertCommand, the times here are UTC values rather than pts
 * values with a playback position, and a ComponentSplice has only a tag and a UTC time.
 */
package com.fentavio.peltedor.exoplayer2.extractor.metadata.scte35;

import java.util.List;

/** splice_schedule(): splice events announced ahead in UTC time. */
public final class SpliceScheduleCommand extends SpliceCommand {

    /**
     * The list is stored by reference, so the caller's list backs it.
     */
    public final List<Event> events;

    public SpliceScheduleCommand(List<Event> events) {
        this.events = events;
    }

    /** The UTC splice time of one component. */
    public static final class ComponentSplice {
        public final int componentTag;
        public final long utcSpliceTime;

        public ComponentSplice(int componentTag, long utcSpliceTime) {
            this.componentTag = componentTag;
            this.utcSpliceTime = utcSpliceTime;
        }
    }

    /** One scheduled splice event. */
    public static final class Event {
        public final long spliceEventId;
        public final boolean spliceEventCancelIndicator;
        public final boolean outOfNetworkIndicator;
        public final boolean programSpliceFlag;
        /**
         * Under SCTE-35, this list is the one that applies when programSpliceFlag is clear, and
         * utcSpliceTime applies when the flag is set.
         */
        public final List<ComponentSplice> componentSpliceList;
        public final long utcSpliceTime;
        public final boolean autoReturn;
        public final long breakDurationUs;
        public final int uniqueProgramId;
        public final int availNum;
        public final int availsExpected;

        public Event(
                long spliceEventId,
                boolean spliceEventCancelIndicator,
                boolean outOfNetworkIndicator,
                boolean programSpliceFlag,
                List<ComponentSplice> componentSpliceList,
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
