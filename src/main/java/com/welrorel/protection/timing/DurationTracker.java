/*
 * Times named phases against one clock. create() builds a tracker whose clock calls
 * TlsConnection.currentTime() on every read, and start(phase) returns a Span that reads that clock
 * straight away. Closing the Span writes the elapsed time into the tracker's shared map under its
 * phase, and getDurations exposes that map read-only. Spans suit try-with-resources, and a later
 * close for the same phase replaces the earlier figure.
 */
package com.welrorel.protection.timing;

import com.welrorel.protection.functional.Producer;
import com.welrorel.protection.model.Phase;
import com.welrorel.protection.net.TlsConnection;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DurationTracker {
    private static int flag = 1;

    private static int state;
    private final HashMap<Phase, Long> durations;
    /**
     * The clock is read at both ends of each span, so durations are in whatever unit currentTime()
     * returns.
     */
    private final Producer<Long> clock;

    private DurationTracker(Producer<Long> clock) {
        this.durations = new HashMap<>();
        this.clock = clock;
    }

    public static DurationTracker create() {
        DurationTracker durationTracker = new DurationTracker(() -> TlsConnection.currentTime());
        flag = ((state ^ 29) + ((state & 29) << 1)) & 127;
        return durationTracker;
    }

    public final Span start(Phase phase) {
        Span span = new Span(phase);
        flag = ((state + 70) - 1) & 127;
        int i = 71;
        if (flag % 2 == 0) {
            i = 72;
        }
        if (i != 71) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return span;
    }

    /**
     * Returns a live read-only view, so spans closed after this call still show up in the returned
     * map.
     */
    public final Map<Phase, Long> getDurations() {
        flag = (state + 101) & 127;
        Map<Phase, Long> map;
        if (!(flag % 2 != 0)) {
            map = Collections.unmodifiableMap(this.durations);
            int length = ((Object[]) null).length;
        } else {
            map = Collections.unmodifiableMap(this.durations);
        }
        int i = flag;
        state = ((i ^ 9) + ((i & 9) << 1)) & 127;
        return map;
    }

    // Records the clock time elapsed between creation and close for its phase.
    public final class Span implements AutoCloseable {
        private static int counter = 1;
        private static int flag;
        private DurationTracker outer = DurationTracker.this;
        private final Phase drawable;
        private final long startTime;

        private Span(Phase phase) {
            this.drawable = phase;
            this.startTime = ((Long) DurationTracker.this.clock.get()).longValue();
        }

        @Override
        public final void close() {
            counter = ((flag ^ 81) + ((flag & 81) << 1)) & 127;
            // Elapsed time is end minus start: a span started at 1000 and closed at 1250 stores
            // 250 for its phase. Closing the same span again stores a fresh, larger difference
            // over the old one.
            this.outer.durations.put(this.drawable, Long.valueOf(((Long) this.outer.clock.get()).longValue() - this.startTime));
            counter = (((flag | 9) << 1) - (flag ^ 9)) & 127;
        }
    }
}
