/*
 * Fills a new ArrayList eagerly, calling fn once per element during map rather than when the
 * result is iterated.
 */
package com.welrorel.protection.functional;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Applies a function to each element, keeping the order.
 */
public final class Mapping {
    private Mapping() {
    }

    public static <A, B> Iterable<B> map(Function<? super A, ? extends B> fn, Iterable<A> items) {
        List<B> mapped = new ArrayList<>();
        for (A item : items) {
            mapped.add(fn.apply(item));
        }
        return mapped;
    }
}
