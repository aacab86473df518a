package com.welrorel.protection.collection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects elements in order and hands them out as a read-only list.
 */
public final class ListBuilder<T> {
    private final List<T> items = new ArrayList<>();

    public static <T> ListBuilder<T> create() {
        return new ListBuilder<>();
    }

    public ListBuilder<T> addAll(Iterable<? extends T> values) {
        for (T value : values) {
            items.add(value);
        }
        return this;
    }

    public List<T> build() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
