/*
 * Tests ConnectionProfile: load turns a TlsConnection into a Payload whose server_certificates
 * holds the Base64 SHA-1 of each certificate's encoding in chain order, and whose cipher_suite
 * comes from the Option. A certificate that cannot be encoded is left out; equality covers
 * endpoint, channel and extension together. Real EC certificates are built in the test from
 * hand-written DER, and sha1 computes the expected entries the same way, apart from the production
 * code.
 */
package com.welrorel.protection.tls;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.welrorel.protection.functional.Option;
import com.welrorel.protection.model.Channel;
import com.welrorel.protection.model.Endpoint;
import com.welrorel.protection.model.Extension;
import com.welrorel.protection.net.TlsConnection;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import vendor.core.data.Payload;

public class ConnectionProfileTest {

    @Test
    public void loadHashesEachCertificateInOrderAndAddsTheCipherSuite() throws Exception {
        Certificate leaf = certificate("leaf");
        Certificate root = certificate("root");

        Payload payload = ConnectionProfile.load(
                new TlsConnection(Arrays.asList(leaf, root), Option.of("TLS_AES_128_GCM_SHA256")));

        assertEquals(Arrays.asList(sha1(leaf), sha1(root)), payload.get("server_certificates"));
        assertEquals("TLS_AES_128_GCM_SHA256", payload.get("cipher_suite"));
    }

    @Test
    public void certificateThatFailsToEncodeIsDroppedAndNoSuiteLeavesNoKey() throws Exception {
        Certificate leaf = certificate("leaf");
        Certificate root = certificate("root");

        // The unencodable certificate sits between the two others, so the check also shows the
        // remaining entries keep their order; with Option.none, cipher_suite reads as null.
        Payload payload = ConnectionProfile.load(
                new TlsConnection(Arrays.asList(leaf, new Unencodable(), root), Option.<String>none()));

        assertEquals(Arrays.asList(sha1(leaf), sha1(root)), payload.get("server_certificates"));
        assertNull(payload.get("cipher_suite"));
    }

    @Test
    public void profilesAreEqualExactlyWhenAllThreeFieldsAre() {
        // Each inequality below changes exactly one field; an empty Option differs from one
        // holding an Extension.
        ConnectionProfile profile = profile("api", "tls", Option.of(new Extension("sni")));
        ConnectionProfile same = profile("api", "tls", Option.of(new Extension("sni")));

        assertEquals(profile, profile);
        assertEquals(profile, same);
        assertEquals(profile.hashCode(), same.hashCode());
        assertNotEquals(profile, profile("web", "tls", Option.of(new Extension("sni"))));
        assertNotEquals(profile, profile("api", "quic", Option.of(new Extension("sni"))));
        assertNotEquals(profile, profile("api", "tls", Option.of(new Extension("alpn"))));
        assertNotEquals(profile, profile("api", "tls", Option.<Extension>none()));
        assertFalse(profile.equals(null));
        assertFalse(profile.equals("api"));
    }

    private static ConnectionProfile profile(String endpoint, String channel, Option<Extension> extension) {
        return new ConnectionProfile(new Endpoint(endpoint), new Channel(channel), extension);
    }

    /**
     * Base64 of the SHA-1 digest of the DER encoding, the form expected in server_certificates.
     */
    private static String sha1(Certificate certificate) throws Exception {
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(certificate.getEncoded()));
    }

    // A self-signed X.509 certificate built as DER and read back through the JDK's certificate factory.
    private static Certificate certificate(String name) throws Exception {
        // The public key's getEncoded() is already a DER SubjectPublicKeyInfo, so it goes into tbs
        // unchanged.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyPair keys = generator.generateKeyPair();
        // The same algorithm sequence is placed inside tbs and after it, as X.509 requires the two
        // to agree.
        byte[] ecdsaWithSha256 = der(0x30, der(0x06, new byte[] {0x2a, (byte) 0x86, 0x48, (byte) 0xce, 0x3d, 4, 3, 2}));
        // A Name: SEQUENCE of SET of SEQUENCE of an OID and a UTF8String; used as both issuer and
        // subject, so the certificate is self-signed.
        byte[] commonName = der(0x30, der(0x31, der(0x30, der(0x06, new byte[] {0x55, 4, 3}), der(0x0c, name.getBytes(UTF_8)))));
        // Validity: two UTCTime (tag 0x17) values, notBefore then notAfter.
        byte[] validity = der(0x30, der(0x17, "250101000000Z".getBytes(US_ASCII)), der(0x17, "350101000000Z".getBytes(US_ASCII)));
        // No version field, so this is a v1 certificate: serial INTEGER 1, algorithm, issuer,
        // validity, subject, key.
        byte[] tbs = der(0x30, der(0x02, new byte[] {1}), ecdsaWithSha256, commonName, validity, commonName,
                keys.getPublic().getEncoded());
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(keys.getPrivate());
        signature.update(tbs);
        // The BIT STRING starts with a 0 byte that states no unused bits, followed by the
        // signature.
        byte[] der = der(0x30, tbs, ecdsaWithSha256, der(0x03, new byte[] {0}, signature.sign()));
        return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    /**
     * Writes tag, length and the joined parts. Lengths up to 127 take one byte; 128 to 255 take
     * 0x81 and one byte; larger ones take 0x82 and two bytes. For a 300-byte body: 0x82, 0x01,
     * then 0x2C, since write(int) keeps only the low 8 bits of 300.
     */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            body.writeBytes(part);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (body.size() > 255) {
            out.write(0x82);
            out.write(body.size() >> 8);
        } else if (body.size() > 127) {
            out.write(0x81);
        }
        out.write(body.size());
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }

    /**
     * A certificate whose getEncoded always throws, to exercise load's dropping of entries it
     * cannot hash.
     */
    private static final class Unencodable extends Certificate {
        Unencodable() {
            super("X.509");
        }

        @Override
        public byte[] getEncoded() throws CertificateEncodingException {
            throw new CertificateEncodingException("cannot encode");
        }

        @Override
        public void verify(PublicKey key) {
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
        }

        @Override
        public String toString() {
            return "unencodable";
        }

        @Override
        public PublicKey getPublicKey() {
            return null;
        }
    }
}
