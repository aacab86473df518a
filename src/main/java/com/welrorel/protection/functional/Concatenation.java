package com.welrorel.protection.functional;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens a sequence of sequences into one, keeping the order. The parts are raw because callers map
 * to untyped sequences.
 */
public final class Concatenation {
    private Concatenation() {
    }

    public static Iterable<Object> concat(Iterable<? extends Iterable> parts) {
        List<Object> all = new ArrayList<>();
        for (Iterable<?> part : parts) {
            for (Object item : part) {
                all.add(item);
            }
        }
        return all;
    }
}
