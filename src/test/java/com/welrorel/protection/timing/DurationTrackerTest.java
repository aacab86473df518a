/*
 * Tests DurationTracker: closing a Span from start() records the time since that start for its
 * Phase, and closing the same span again replaces the value. The map from getDurations(), taken
 * before any span closed, shows later closes and rejects writes; fresh Phase objects with the same
 * name find the entries.
 */
package com.welrorel.protection.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.welrorel.protection.model.Phase;

import org.junit.Test;

import java.util.Map;

public class DurationTrackerTest {

    @Test
    public void eachPhaseKeepsTheTimeFromStartToItsLatestClose() throws Exception {
        DurationTracker tracker = DurationTracker.create();
        Map<Phase, Long> durations = tracker.getDurations();

        DurationTracker.Span handshake = tracker.start(new Phase("handshake"));
        Thread.sleep(40);
        handshake.close();
        try (DurationTracker.Span request = tracker.start(new Phase("request"))) {
            Thread.sleep(10);
        }

        // The view obtained before any span closed shows both phases.
        assertEquals(2, durations.size());
        long first = durations.get(new Phase("handshake"));
        assertTrue(first >= 40);
        assertTrue(durations.get(new Phase("request")) >= 10);

        Thread.sleep(30);
        // A second close still measures from the original start, so the value is at least the
        // first plus 30 ms.
        handshake.close();
        assertTrue(durations.get(new Phase("handshake")) >= first + 30);
        assertThrows(UnsupportedOperationException.class, () -> durations.put(new Phase("other"), 1L));
    }
}
