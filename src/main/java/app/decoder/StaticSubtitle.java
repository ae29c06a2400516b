package app.decoder;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

/** A subtitle with a single event at time zero, from which on all of its cues are shown. */
public final class StaticSubtitle implements Subtitle {
    public final List<Cue> cues;

    public StaticSubtitle(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Before time zero the event at index 0 is still ahead; from zero on there is none, so -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // Cues show from time zero onward; earlier times get an empty list.
        return timeUs >= 0 ? cues : Collections.emptyList();
    }
}
