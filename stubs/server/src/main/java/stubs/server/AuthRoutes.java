// Part of the stand-in for the app's backend API: the G3 auth service (LoginApi.refreshAccessToken).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(Router router, StubState state) {
        router.add("POST", "/auth/v1/refreshToken", Router.Auth.NONE, request -> refreshToken(state, request));
    }

    /**
     * Body {"refreshToken": "..."}. A live refresh token is used up (rotated): the answer is
     * {"data": {"accessToken", "refreshToken"}} with a new pair for the same customer. An unknown,
     * used or expired one answers 401.
     */
    private static StubReply refreshToken(StubState state, StubRequest request) {
        JsonElement body = request.json();
        String refreshToken = body != null && body.isJsonObject() && body.getAsJsonObject().has("refreshToken")
                ? body.getAsJsonObject().get("refreshToken").getAsString() : null;
        StubState.Token token = state.token(refreshToken, StubState.REFRESH);
        if (token == null) {
            return StubReply.error(401, "Refresh token unknown or expired");
        }
        state.revoke(refreshToken);
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", state.issueToken(StubState.ACCESS, token.subject(), state.authSetting("accessTokenTtlSeconds")));
        data.addProperty("refreshToken", state.issueToken(StubState.REFRESH, token.subject(), state.authSetting("refreshTokenTtlSeconds")));
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return StubReply.json(reply);
    }
}
