package com.welrorel.protection.net;

import com.welrorel.protection.functional.Option;

import java.security.cert.Certificate;
import java.util.concurrent.TimeUnit;

/**
 * What a TLS connection presents: the server's certificate chain and, when negotiated, the cipher suite.
 */
public final class TlsConnection {
    public final Iterable<Certificate> certificates;
    public final Option<String> cipherSuite;

    public TlsConnection(Iterable<Certificate> certificates, Option<String> cipherSuite) {
        this.certificates = certificates;
        this.cipherSuite = cipherSuite;
    }

    // Monotonic clock in milliseconds.
    public static long currentTime() {
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
    }
}
