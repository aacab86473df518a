/*
 * Builds a payload that describes a TLS connection, and holds a comparable triple of endpoint,
 * channel and optional extension. load passes each server certificate through hashesOf to get an
 * optional text-encoded SHA-1 hash. It flattens those into a list stored under server_certificates
 * and adds cipher_suite only when the connection reports one. The three public fields drive both
 * equals and hashCode, so equal profiles also hash alike.
 */
package com.welrorel.protection.tls;

import com.welrorel.protection.collection.ListBuilder;
import com.welrorel.protection.crypto.HashAlgorithm;
import com.welrorel.protection.functional.Attempt;
import com.welrorel.protection.functional.Concatenation;
import com.welrorel.protection.functional.Mapping;
import com.welrorel.protection.functional.Option;
import com.welrorel.protection.functional.Result;
import com.welrorel.protection.model.Channel;
import com.welrorel.protection.model.Endpoint;
import com.welrorel.protection.model.Extension;
import com.welrorel.protection.net.TlsConnection;
import com.welrorel.protection.payload.PayloadBuilder;
import vendor.core.data.Payload;
import vendor.core.util.codec.text.Encoding;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;

public final class ConnectionProfile {
    private static int state;
    private static int counter = 1;
    public Endpoint menu;
    public Channel receiver;
    public Option<Extension> extension;

    /**
     * Leaves all three fields null, so they must be assigned before equals or hashCode, which call
     * methods on them.
     */
    public ConnectionProfile() {
    }

    // Collects the SHA-1 hashes of the server certificates and the cipher suite.
    public static Payload load(TlsConnection connection) {
        state = (counter & 49) + (counter | 49) & 127;
        // Each certificate yields at most one hash, and concat flattens the results, so a
        // certificate whose hash option ends up empty is skipped. For example, three certificates
        // with one such case give a two-entry list.
        Iterable hashes = Concatenation.concat(Mapping.map(certificate -> hashesOf(certificate), connection.certificates));
        PayloadBuilder config = PayloadBuilder.create().put("server_certificates", ListBuilder.create().addAll(hashes).build());
        // When the cipher suite is absent, the key is left out altogether rather than written with
        // an empty value.
        connection.cipherSuite.ifPresent(str -> putCipherSuite(config, str));
        Payload payload = config.build();
        state = (counter + 11) & 127;
        return payload;
    }

    private static Iterable hashesOf(Certificate certificate) {
        state = (counter + 29) & 127;
        if ((state % 2 != 0 ? '_' : 'W') != 'W') {
            Iterable hashes = ((Result) Attempt.of(() -> certificate.getEncoded(), CertificateEncodingException.class).get()).toOption().map(HashAlgorithm.SHA1).map(bs -> Encoding.encode(bs));
            int i = 48 / 0;
            return hashes;
        }
        // Hashes the bytes from getEncoded with SHA-1 and then text-encodes them. The Result
        // becomes an option, which is returned as an iterable of zero or one element.
        return ((Result) Attempt.of(() -> certificate.getEncoded(), CertificateEncodingException.class).get()).toOption().map(HashAlgorithm.SHA1).map(bs -> Encoding.encode(bs));
    }

    private static void putCipherSuite(PayloadBuilder config, String str) {
        state = (counter + 33) & 127;
        config.put("cipher_suite", str);
        counter = (state + 120 + 0 - 1) & 127;
    }

    public ConnectionProfile(Endpoint menu, Channel receiver, Option<Extension> extension) {
        this.menu = menu;
        this.receiver = receiver;
        this.extension = extension;
    }

    @Override
    public final boolean equals(Object obj) {
        counter = (state + 83) & 127;
        if (!(this == obj)) {
            if (obj != null) {
                counter = (state + 115) & 127;
                if (counter % 2 == 0) {
                    ((ConnectionProfile) null).superHashCode();
                }
                // Requires the exact same runtime class, then compares menu, receiver and
                // extension in that order, returning false at the first mismatch.
                if (getClass() == obj.getClass()) {
                    ConnectionProfile profile = (ConnectionProfile) obj;
                    if (this.menu.equals(profile.menu)) {
                        if (this.receiver.equals(profile.receiver)) {
                            boolean equals = this.extension.equals(profile.extension);
                            counter = (state + 109) & 127;
                            if (counter % 2 == 0) {
                                int i = 71 / 0;
                            }
                            return equals;
                        }
                        counter = (state + 27) & 127;
                        counter = (state + 49) & 127;
                        if (counter % 2 == 0) {
                            int i = 85 / 0;
                        }
                        return false;
                    }
                    counter = (state + 39) & 127;
                    state = (counter + 55) & 127;
                    return false;
                }
            }
            counter = (state + 73) & 127;
            if (counter % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return false;
        }
        counter = (state + 101) & 127;
        counter = (state + 11) & 127;
        if (counter % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        state = (counter + 87) & 127;
        int hashCode = this.menu.hashCode();
        state = (counter + 19) & 127;
        // Combines the same fields that equals compares, using a multiplier of 31: field hashes 1,
        // 2 and 3 give (1*31+2)*31+3 = 1026.
        return (((hashCode * 31) + this.receiver.hashCode()) * 31) + this.extension.hashCode();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
