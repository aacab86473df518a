package com.welrorel.protection.android;

public final class R {
    private R() {
    }
}
