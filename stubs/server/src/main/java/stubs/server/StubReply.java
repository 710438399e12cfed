// Part of the stand-in for the app's backend API: one HTTP reply (status, content type, body).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class StubReply {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    final int status;
    final String contentType;
    final String body;
    /** The body as sent when it is not text (an image), else null. */
    final byte[] bytes;

    private StubReply(int status, String contentType, String body) {
        this(status, contentType, body, null);
    }

    private StubReply(int status, String contentType, String body, byte[] bytes) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
        this.bytes = bytes;
    }

    static StubReply json(JsonElement body) {
        return json(200, body);
    }

    static StubReply json(int status, JsonElement body) {
        return new StubReply(status, "application/json; charset=utf-8", GSON.toJson(body));
    }

    /** A plain-text body, for the endpoints the app reads as a String. */
    static StubReply text(String body) {
        return new StubReply(200, "text/plain; charset=utf-8", body);
    }

    /** A PNG image body. */
    static StubReply png(byte[] image) {
        return image("image/png", image);
    }

    /** An image body of that type (a held picture). */
    static StubReply image(String contentType, byte[] image) {
        return new StubReply(200, contentType, "", image);
    }

    /**
     * An error body the app's Constants.ErrorCode can read: it shows the value of the key that
     * contains the status code, e.g. {"400": "..."}.
     */
    static StubReply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty(String.valueOf(status), message);
        body.addProperty("message", message);
        return json(status, body);
    }
}
