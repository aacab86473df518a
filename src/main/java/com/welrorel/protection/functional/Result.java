package com.welrorel.protection.functional;

/**
 * The outcome of an {@link Attempt}: a value or the exception that stopped it.
 */
public final class Result<T> {
    private final T value;
    private final Exception failure;

    private Result(T value, Exception failure) {
        this.value = value;
        this.failure = failure;
    }

    public static <T> Result<T> success(T value) {
        return new Result<>(value, null);
    }

    public static <T> Result<T> failure(Exception failure) {
        return new Result<>(null, failure);
    }

    public Option<T> toOption() {
        return failure == null ? Option.of(value) : Option.none();
    }
}
