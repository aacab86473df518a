/*
 * Stand-in for the vendor SDK's text codec (outside code that can't be had): bytes to Base64 text, handed on
 * to java.util.Base64. Takes Object because its caller passes the bytes through an untyped Option.
 */
package vendor.core.util.codec.text;

import java.util.Base64;

public final class Encoding {
    private Encoding() {
    }

    public static String encode(Object bytes) {
        return Base64.getEncoder().encodeToString((byte[]) bytes);
    }
}
