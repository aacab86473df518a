package com.welrorel.protection.model;

import java.util.Objects;

/**
 * A named extension; equal to another with the same name.
 */
public final class Extension {
    public final String name;

    public Extension(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Extension && Objects.equals(name, ((Extension) obj).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
