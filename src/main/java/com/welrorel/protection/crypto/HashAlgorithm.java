/*
 * Each constant holds a JCA algorithm name and gets a fresh MessageDigest on every apply, so calls
 * share no digest state; SHA1 yields 20 bytes.
 */
package com.welrorel.protection.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.function.Function;

/**
 * Message digests, each usable as a function from bytes to their digest.
 */
public enum HashAlgorithm implements Function<byte[], byte[]> {
    SHA1("SHA-1");

    private final String name;

    HashAlgorithm(String name) {
        this.name = name;
    }

    @Override
    public byte[] apply(byte[] data) {
        try {
            return MessageDigest.getInstance(name).digest(data);
        } catch (NoSuchAlgorithmException e) {
            // Made unchecked so that apply fits Function's signature.
            throw new IllegalStateException(e);
        }
    }
}
