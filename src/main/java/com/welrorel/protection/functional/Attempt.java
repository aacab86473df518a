package com.welrorel.protection.functional;

/**
 * Runs a body that may throw, turning the expected exception type into a failed {@link Result};
 * any other exception propagates.
 */
public final class Attempt {
    public interface Body<T, E extends Exception> {
        T run() throws E;
    }

    private Attempt() {
    }

    public static <T, E extends Exception> Producer<Result<T>> of(Body<T, E> body, Class<E> expected) {
        return () -> {
            try {
                return Result.success(body.run());
            } catch (Exception e) {
                if (!expected.isInstance(e)) {
                    throw (RuntimeException) e;
                }
                return Result.failure(e);
            }
        };
    }
}
