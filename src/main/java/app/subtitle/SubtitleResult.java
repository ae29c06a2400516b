package app.subtitle;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;

import java.util.List;

/**
 * Represents the result of subtitle decoding.
 * Immutable container for a list of subtitle cues.
 */
public final class SubtitleResult implements Subtitle {

    /**
     * The same list is returned for every timestamp.
     */
    public final List<Cue> cues;

    /**
     * Creates a new subtitle result with the given cues
     *
     * @param cues list of subtitle cues to display
     */
    public SubtitleResult(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        // Return all cues regardless of timestamp
        return cues;
    }

    @Override
    public final long getEventTime(int index) {
        return 0L;
    }

    @Override
    public final int getEventTimeCount() {
        // A single event at time 0 is reported, and getCues ignores the time it is given, so the
        // cues are fetched once.
        return 1;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        return -1;  // No more cues after this one
    }
}
