/*
 * Turns a token endpoint's JSON reply into an access token and an optional refresh token, both
 * bound to the client and device ids given at construction. unwrapResponse strips an optional
 * "response" wrapper, checkError maps an OAuth error code to an AuthError type and throws it, and
 * readTokens builds the tokens and stores them in the two token fields. Those fields keep their
 * initial null until readTokens succeeds.
 */
package request;

import android.text.TextUtils;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.token.AccessAtzToken;
import com.amazon.identity.auth.device.token.RefreshAtzToken;

import java.io.IOException;
import java.util.Date;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenExchangeRequest extends SearchClickListener {
    public final String clientId;
    public final String deviceId;
    /**
     * Stays null when the reply has no refresh_token.
     */
    public RefreshAtzToken refreshToken = null;
    public AccessAtzToken accessToken;

    public TokenExchangeRequest(RequestContext requestContext, String clientId, String deviceId) {
        super(requestContext);
        this.clientId = clientId;
        this.deviceId = deviceId;
    }

    @Override
    public final String getVersion() {
        return "3.0.7";
    }

    @Override
    public final JSONObject unwrapResponse(JSONObject json) throws JSONException {
        try {
            return json.getJSONObject("response");
        } catch (JSONException unused) {
            return json;
        }
    }

    @Override
    public final void checkError(JSONObject json) throws AuthError {
        // A missing "error" key becomes null; isEmpty treats null and empty alike, so a reply
        // without an error code passes without throwing.
        String error;
        try {
            error = json.getString("error");
        } catch (JSONException unused) {
            error = null;
        }
        if (!TextUtils.isEmpty(error)) {
            String description;
            try {
                // An error code with no error_description is always reported as a generic server
                // error, even for codes such as invalid_grant that are handled specially below.
                description = json.getString("error_description");
            } catch (JSONException unused2) {
                throw new AuthError("Server Error : " + error, AuthError.ERROR_TYPE.ERROR_SERVER_REPSONSE);
            }
            // Checks run in order: an invalid_request whose description lacks access_token fails
            // isInvalidToken and, matching no later code, ends in the generic server error.
            if ("invalid_grant".equals(error) || "unsupported_grant_type".equals(error)) {
                json.toString();
                throw new AuthError("Invalid source authorization in exchange." + json, AuthError.ERROR_TYPE.ERROR_INVALID_GRANT);
            } else if (isInvalidToken(error, description)) {
                Objects.toString(json);
                throw new AuthError("Invalid Token in exchange." + json, AuthError.ERROR_TYPE.ERROR_INVALID_TOKEN);
            } else if ("invalid_client".equals(error)) {
                json.toString();
                throw new AuthError("Invalid Client. ApiKey is invalid " + json, AuthError.ERROR_TYPE.ERROR_INVALID_CLIENT);
            } else if ("invalid_scope".equals(error) || "insufficient_scope".equals(error)) {
                json.toString();
                throw new AuthError("Invalid Scope. Authorization not valid for the requested scopes " + json, AuthError.ERROR_TYPE.ERROR_INVALID_SCOPE);
            } else if ("unauthorized_client".equals(error)) {
                json.toString();
                throw new AuthError("Unauthorized Client.  The authenticated client is not authorized to use this authorization grant type. " + json, AuthError.ERROR_TYPE.ERROR_UNAUTHORIZED_CLIENT);
            } else {
                json.toString();
                throw new AuthError("Server error doing authorization exchange. " + json, AuthError.ERROR_TYPE.ERROR_SERVER_REPSONSE);
            }
        }
    }

    /**
     * Public and not final, so a subclass can widen which error and description pairs count as an
     * invalid token.
     */
    public boolean isInvalidToken(String error, String description) {
        if ("invalid_token".equals(error)) {
            return true;
        }
        // The isEmpty check covers a null description when this is called with one; contains is
        // case-sensitive.
        return "invalid_request".equals(error) && !TextUtils.isEmpty(description) && description.contains("access_token");
    }

    @Override
    public final void readTokens(JSONObject json) throws IOException, JSONException, AuthError {
        long expiresIn;
        String token;
        try {
            // An access token is required: its absence, or a failed read, raises ERROR_JSON before
            // any field is set.
            if (json.has("access_token")) {
                token = json.getString("access_token");
            } else {
                throw new AuthError("JSON response did not contain an AccessAtzToken", AuthError.ERROR_TYPE.ERROR_JSON);
            }
        } catch (JSONException unused) {
            throw new AuthError("Error reading JSON response", AuthError.ERROR_TYPE.ERROR_JSON);
        }
        try {
            // token_expires_in wins over expires_in when both exist; a missing or unreadable
            // lifetime becomes 0.
            if (json.has("token_expires_in")) {
                expiresIn = json.getLong("token_expires_in");
            } else if (json.has("expires_in")) {
                expiresIn = json.getLong("expires_in");
            } else {
                expiresIn = 0;
            }
        } catch (JSONException unused2) {
            expiresIn = 0;
        }
        // Lifetime is taken as seconds and turned into milliseconds, e.g. 3600 gives 3,600,000;
        // the issue time is the device clock at parse time, and 0 yields a token with no lifetime.
        this.accessToken = new AccessAtzToken(this.clientId, this.deviceId, token, new Date(), expiresIn * 1000);
        // Parsed after accessToken is assigned, so a bad refresh_token throws while the new access
        // token is already stored.
        this.refreshToken = parseRefreshToken(json);
    }

    /**
     * Returns null when the key is absent and throws ERROR_JSON when its value can't be read; the
     * creation time is the device clock.
     */
    public RefreshAtzToken parseRefreshToken(JSONObject json) throws AuthError {
        try {
            if (!json.has("refresh_token")) {
                return null;
            }
            return new RefreshAtzToken(this.clientId, this.deviceId, json.getString("refresh_token"), new Date());
        } catch (JSONException unused) {
            throw new AuthError("Error reading JSON response", AuthError.ERROR_TYPE.ERROR_JSON);
        }
    }
}
