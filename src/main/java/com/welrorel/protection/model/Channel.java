package com.welrorel.protection.model;

import java.util.Objects;

/**
 * A named channel; equal to another with the same name.
 */
public final class Channel {
    public final String name;

    public Channel(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Channel && Objects.equals(name, ((Channel) obj).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
