package com.ixlatro.androidSDK.networking;

/**
 * One HTTP reply: the body text (the JSON the callers parse) and the status message. A request
 * that never reached the server carries no body and the error text as message.
 */
public class ApiResponse {
    private final String response;
    private final String responseMessage;

    public ApiResponse(String response, String responseMessage) {
        this.response = response;
        this.responseMessage = responseMessage;
    }

    public String getResponse() {
        return response;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
