package app.decoder;

import G0.n_2;

import c3.a_2;

import V3.d_2;

import java.util.Collections;
import java.util.List;

/** A subtitle with a single event at time zero, from which on all of its cues are shown. */
public final class StaticSubtitle implements d_2 {
    public final List<a_2> cues;

    public StaticSubtitle(List<a_2> cues) {
        this.cues = cues;
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public long b(int index) {
        n_2.a(index == 0);
        return 0;
    }

    @Override
    public int a(long timeUs) {
        // Before time zero the event at index 0 is still ahead; from zero on there is none, so -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public List<a_2> d(long timeUs) {
        // Cues show from time zero onward; earlier times get an empty list.
        return timeUs >= 0 ? cues : Collections.emptyList();
    }
}
