/*
 * Wraps a value that may be absent, using null to mean absence. The constructor is reached only
 * through the shared empty instance and through of with a non-null value. So map, ifPresent and
 * iteration each need only test the field for null.
 */
package com.welrorel.protection.functional;

import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * A value that may be absent; iterates over zero or one element.
 */
public final class Option<T> implements Iterable<T> {
    private static final Option<?> NONE = new Option<>(null);
    private final T value;

    private Option(T value) {
        this.value = value;
    }

    public static <T> Option<T> of(T value) {
        return value == null ? none() : new Option<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Option<T> none() {
        return (Option<T>) NONE;
    }

    public <R> Option<R> map(Function<? super T, ? extends R> fn) {
        // A function result of null goes through of and so yields the empty option rather than a
        // present null.
        return value == null ? none() : of(fn.apply(value));
    }

    public void ifPresent(Consumer<? super T> action) {
        if (value != null) {
            action.accept(value);
        }
    }

    @Override
    public Iterator<T> iterator() {
        return value == null ? Collections.<T>emptyIterator() : Collections.singleton(value).iterator();
    }

    @Override
    public boolean equals(Object obj) {
        // Compares contained values only, so any two empty options are equal, and Option.of("a")
        // equals another Option.of("a").
        return obj instanceof Option && Objects.equals(value, ((Option<?>) obj).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
