package com.dornerel.android.network.api;

/** The request methods a handler may use; FORMPOST posts a form-encoded body. */
public enum NetworkModuleHttpMethods {
    GET, POST, PUT, DELETE, FORMPOST;

    /** The method name sent on the wire. */
    public String wireName() {
        return this == FORMPOST ? "POST" : name();
    }
}
