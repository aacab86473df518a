/*
 * Stand-in for the sign-in service (Okta), which checks a user's credentials and issues an access token.
 * Nothing is called: any non-empty user name and password sign in, and the token is a JWT with no real signature whose
 * "gid" claim (the customer id the app reads from it) is derived from the user name.
 */
package signin;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dornerel.authenticator.token.model.OktaAccessToken;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

public final class SignInService {

    /** Told the token of the credentials the user signed in with. */
    public interface Callback {
        void onSignedIn(OktaAccessToken token, String userName, String password);
    }

    private SignInService() {
    }

    /** Shows the service's sign-in form over the activity; signing in tells the callback. */
    public static void launch(Activity activity, Callback callback) {
        EditText user = new EditText(activity);
        user.setHint("Email");
        EditText password = new EditText(activity);
        password.setHint("Password");
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(user);
        form.addView(password);
        new AlertDialog.Builder(activity)
                .setTitle("Sign in")
                .setView(form)
                .setPositiveButton("Sign in", (dialog, which) -> {
                    String name = user.getText().toString();
                    String secret = password.getText().toString();
                    OktaAccessToken token = signIn(name, secret);
                    if (token != null) {
                        callback.onSignedIn(token, name, secret);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The token for these credentials, or null when either is empty. */
    public static OktaAccessToken signIn(String userName, String password) {
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            return null;
        }
        backend.AccountEndpoints.account(customerId(userName)).password = password;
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
