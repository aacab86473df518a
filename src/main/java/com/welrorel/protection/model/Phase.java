package com.welrorel.protection.model;

import java.util.Objects;

/**
 * A named phase; equal to another with the same name.
 */
public final class Phase {
    public final String name;

    public Phase(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Phase && Objects.equals(name, ((Phase) obj).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
