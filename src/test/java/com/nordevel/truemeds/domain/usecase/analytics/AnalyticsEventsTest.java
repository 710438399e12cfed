/*
 * Checks that analytics events reach the Mixpanel SDK by reading the SDK's on-disk queue, the
 * events table of its "mixpanel" database. HTTP calls go through an OkHttpClient carrying
 * ErrorHandlingInterceptor, backed by MixPanelEventUseCase, to the server that AppStart runs;
 * SdkEventUseCase is called directly for the cart event. Every request or event carries MARKER.
 * awaitEvent polls the queue for it, and the @After hook deletes rows containing it, so rows from
 * other tests or earlier runs neither match nor linger.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.nordevel.truemeds.di.ErrorHandlingInterceptor;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded;
import com.nordevel.truemeds.start.AppStart;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The G3 analytics use cases hand their events to Mixpanel (the SDK queues each tracked event in
 * its "mixpanel" database before sending it): a failed API call seen by the network layer's
 * ErrorHandlingInterceptor, and a cart item taken out.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {

    /**
     * Goes into a query string or a product id, so this test's queued rows can be found, and
     * deleted by a LIKE match on their JSON text.
     */
    private static final String MARKER = "analytics-test-1241";
    private static final MediaType JSON = MediaType.get("application/json");

    private Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @After
    public void forgetTestEvents() {
        // The rows this test queued (they carry its marker) leave the SDK's queue again.
        File file = app().getDatabasePath("mixpanel");
        // With no database file the SDK has queued nothing, so there is nothing to remove.
        if (!file.exists()) return;
        // The database is opened read-write only to delete rows whose JSON contains MARKER; every
        // other queued row stays.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            db.delete("events", "data LIKE ?", new String[] {"%" + MARKER + "%"});
        }
    }

    /** The events Mixpanel has queued so far, each {"event": name, "properties": {...}}. */
    private List<JSONObject> queuedEvents() {
        List<JSONObject> events = new ArrayList<>();
        File file = app().getDatabasePath("mixpanel");
        // Before the SDK first writes, the file is absent and the list comes back empty.
        if (!file.exists()) return events;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT data FROM events", null)) {
            while (c.moveToNext()) events.add(new JSONObject(c.getString(0)));
        } catch (JSONException | RuntimeException e) {
            // the table is not there yet
        }
        return events;
    }

    private JSONObject awaitEvent(String name, String property, String value) throws InterruptedException {
        // A one-element array lets the lambda hand the match back, since a captured local cannot
        // be reassigned.
        JSONObject[] found = new JSONObject[1];
        // Polls the whole queue until an event with the given name has the property equal to
        // value, or ten seconds pass. On timeout found[0] stays null, and each caller turns that
        // into a named assertNotNull failure.
        AppStart.waitFor(() -> {
            for (JSONObject e : queuedEvents()) {
                JSONObject p = e.optJSONObject("properties");
                if (name.equals(e.optString("event")) && p != null && value.equals(p.optString(property))) {
                    found[0] = e;
                    return true;
                }
            }
            return false;
        }, Duration.ofSeconds(10));
        return found[0];
    }

    private OkHttpClient reportingClient() {
        // A new client per call carries only the reporting interceptor, so the response the caller
        // sees is whatever the interceptor passes on.
        return new OkHttpClient.Builder()
                .addInterceptor(new ErrorHandlingInterceptor(new MixPanelEventUseCase(app())))
                .build();
    }

    private String url(String path) {
        // Trailing slashes are stripped from the base URL so that joining a path that starts with
        // "/" gives a single slash: "base/" plus "/x" becomes "base/x".
        return AppStart.server().baseUrl().replaceAll("/+$", "") + path;
    }

    @Test
    public void aFailedCallIsReportedWithItsEndPointQueryAndBody() throws Exception {
        String path = url("/CustomerService/chronic/customer-diseases");
        // No session: the server refuses the call with 401, and the caller still gets that answer.
        try (Response response = reportingClient().newCall(new Request.Builder()
                .url(path + "?source=" + MARKER)
                .post(RequestBody.create("{\"diseaseIds\":[7]}", JSON))
                .build()).execute()) {
            assertEquals(401, response.code());
        }

        // The event stores the query string apart from the URL, so the match is on "source=" plus
        // MARKER under query_params.
        JSONObject event = awaitEvent("internal_error_occurred", "query_params", "source=" + MARKER);
        assertNotNull("internal_error_occurred never reached Mixpanel", event);
        JSONObject properties = event.getJSONObject("properties");
        assertEquals(401, properties.getInt("error_code"));
        // end_point holds the URL without its query, which is why the bare path is expected
        // although the request carried "?source=".
        assertEquals(path, properties.getString("end_point"));
        // The request body is logged as parsed JSON, so the first disease id reads back as the int
        // 7.
        assertEquals(7, properties.getJSONObject("request_body").getJSONArray("diseaseIds").getInt(0));
        assertTrue(properties.getString("error_statement").contains("Authorization token missing"));
    }

    @Test
    public void aSuccessfulCallIsNotReported() throws Exception {
        try (Response response = reportingClient().newCall(new Request.Builder()
                .url(url("/CustomerService/getHelpCategory?source=" + MARKER))
                .post(RequestBody.create("{}", JSON))
                .build()).execute()) {
            assertTrue(response.isSuccessful());
        }
        // Absence cannot be polled for, so a fixed wait gives the SDK time to queue anything it
        // would. After it, no queued event may mention MARKER.
        Thread.sleep(1500);
        for (JSONObject e : queuedEvents()) {
            assertTrue(e.toString(), !e.toString().contains(MARKER));
        }
    }

    @Test
    public void anItemTakenOutOfTheCartIsSentWithItsPlaceAndValue() throws Exception {
        MxItemAdded item = new MxItemAdded();
        item.setClickedOnPage("cart");
        item.setPageSection("main");
        item.setSectionRow(0);
        item.setProductId(MARKER);
        item.setTotalItemValue(136.5);
        // Nothing goes over HTTP here. The use case hands the item to the SDK, and the test then
        // looks for it in the queue by its product id.
        new SdkEventUseCase(app()).sendItemRemovedEvent(item);

        JSONObject event = awaitEvent("item_removed", "product_id", MARKER);
        assertNotNull("item_removed never reached Mixpanel", event);
        JSONObject properties = event.getJSONObject("properties");
        assertEquals("cart", properties.getString("clicked_on_page"));
        assertEquals("main", properties.getString("page_section"));
        // A delta of 0.0 requires 136.5 to come back exactly.
        assertEquals(136.5, properties.getDouble("total_item_value"), 0.0);
    }
}
