package com.welrorel.protection.payload;

import vendor.core.data.Payload;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects named values, in the order first put, into a {@link Payload}.
 */
public final class PayloadBuilder {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public static PayloadBuilder create() {
        return new PayloadBuilder();
    }

    public PayloadBuilder put(String name, Object value) {
        values.put(name, value);
        return this;
    }

    public Payload build() {
        return new Payload(values);
    }
}
