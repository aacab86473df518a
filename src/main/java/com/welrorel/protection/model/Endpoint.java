package com.welrorel.protection.model;

import java.util.Objects;

/**
 * A named endpoint; equal to another with the same name.
 */
public final class Endpoint {
    public final String name;

    public Endpoint(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Endpoint && Objects.equals(name, ((Endpoint) obj).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
