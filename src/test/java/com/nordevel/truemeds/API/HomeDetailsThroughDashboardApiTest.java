/*
 * Starts a local API server once for the class on a free port and builds the app's DashboardApi on
 * Retrofit with a lenient Gson converter. Each call runs synchronously with execute(). Each test
 * signs in through three calls (session token, OTP request, OTP check) and sends the returned
 * access token as a Bearer header to ask for one customer's home details. The signed-in customer's
 * own id succeeds and another id is refused.
 */
package com.nordevel.truemeds.API;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevel.truemeds.mvvm.data.CustomerAndOrderDetailForHome;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.StubApiServer;

/**
 * Signing in with an OTP and loading the home page details, through the app's DashboardApi and
 * its home models, against the stand-in API server.
 */
public class HomeDetailsThroughDashboardApiTest {

    /**
     * The content type passed as the first argument of every DashboardApi call here.
     */
    private static final String JSON = "application/json";
    private static final String MOBILE = "9876543210";

    private static StubApiServer server;
    private static DashboardApi api;

    /** The session token comes back as plain text, which a lenient Gson reads as a String. */
    @BeforeClass
    public static void startServer() {
        // Port 0 lets the server take a free port; baseUrl then reports where it listens.
        server = StubApiServer.start(0);
        api = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build().create(DashboardApi.class);
    }

    @AfterClass
    public static void stopServer() {
        // Stops the server once, after every test of the class has run.
        server.stop();
    }

    /**
     * Runs the full OTP sign-in and returns the bare access token. Each test calls it, so each
     * test works with a session of its own.
     */
    private static String signIn() throws Exception {
        JsonObject device = new JsonObject();
        device.addProperty("token", "device-1");
        device.addProperty("client", "test");
        // The session token for the OTP request comes from the body of the device-token call.
        String session = api.postFCMToken(JSON, device).execute().body();
        assertNotNull(session);

        JsonObject otpRequest = new JsonObject();
        otpRequest.addProperty("mobileNum", MOBILE);
        otpRequest.addProperty("sessionToken", session);
        assertTrue(api.sendMobileOtp(JSON, otpRequest).execute().isSuccessful());

        // The OTP is read from the server instead of being received. The reply is read as a raw
        // body string and parsed by hand below.
        String reply = api.verifyOtp(JSON, MOBILE, server.otpFor(MOBILE), "device-1", false, false,
                null, "android").execute().body().string();
        // The access token sits under the Response object's access_token field.
        return JsonParser.parseString(reply).getAsJsonObject()
                .getAsJsonObject("Response").get("access_token").getAsString();
    }

    @Test
    public void homeDetailsOfSignedInCustomer() throws Exception {
        // The token goes into the authorization argument with a "Bearer " prefix.
        String token = "Bearer " + signIn();

        Response<CustomerAndOrderDetailForHome> response =
                api.getHomePageCustomerDetails(JSON, token, "1001").execute();

        assertTrue(response.isSuccessful());
        CustomerAndOrderDetailForHome home = response.body();
        assertEquals("Asha Rao", home.getCustomerDetails().getCustomerName());
        assertEquals("9876543210", home.getCustomerDetails().getMobileNo());
        // tmCash is read as a field, and a delta of 0 demands an exact match.
        assertEquals(150.0, home.tmCash, 0.0);
        // her one order neither delivered nor cancelled
        assertEquals(1, home.getLiveOrders().size());
        assertEquals(50012L, home.getLiveOrders().get(0).getOrderId());
    }

    @Test
    public void homeDetailsOfAnotherCustomerAreRefused() throws Exception {
        String token = "Bearer " + signIn();

        // The same signed-in token asks for a different customer id, and the server answers with a
        // non-success status.
        Response<CustomerAndOrderDetailForHome> response =
                api.getHomePageCustomerDetails(JSON, token, "1002").execute();

        assertFalse(response.isSuccessful());
    }
}
