/*
 * Stand-in for the sign-in service (Okta), which checks a user's credentials and issues an access token.
 * Nothing is called: any non-empty user name and password sign in, and the token is a JWT with no real signature whose
 * "gid" claim (the customer id the app reads from it) is derived from the user name.
 */
package signin;

import com.dornerel.authenticator.token.model.OktaAccessToken;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

public final class SignInService {

    private SignInService() {
    }

    /** The token for these credentials, or null when either is empty. */
    public static OktaAccessToken signIn(String userName, String password) {
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            return null;
        }
        return new OktaAccessToken(token(customerId(userName)), "Bearer");
    }

    /** The customer id the service keeps for a user name. */
    public static String customerId(String userName) {
        return "guid-" + userName.trim().toLowerCase(Locale.US).replaceAll("[^a-z0-9]", "");
    }

    private static String token(String gid) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String claims = b64.encodeToString(("{\"gid\":\"" + gid + "\",\"iat\":" + System.currentTimeMillis() / 1000 + "}").getBytes(StandardCharsets.UTF_8));
        return header + "." + claims + "." + b64.encodeToString("unsigned".getBytes(StandardCharsets.UTF_8));
    }
}
