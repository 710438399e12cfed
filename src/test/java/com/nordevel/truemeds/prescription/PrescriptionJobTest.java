package com.nordevel.truemeds.prescription;

import static com.nordevel.truemeds.start.AppStart.online;
import static com.nordevel.truemeds.start.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.SplashScreen;
import com.nordevel.truemeds.View.prescription.OrderPrescriptionActivity;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.bottomsheet.PrescriptionUploadedBottomSheet;
import com.nordevel.truemeds.model.AddedPrescriptionDataModel;
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity;
import com.nordevel.truemeds.search.SearchJobTest;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The prescription upload job: a signed-in customer taps "upload prescription" on the home page, picks a picture from
 * the gallery, and the app sends it to the stand-in server, which keeps it for the customer's order and lists it back
 * as a past prescription; the screen shows the uploaded picture. Then the paths the upload rests on: a camera that
 * took no picture, and a session the server no longer takes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrescriptionJobTest {

    // prescription-data.json: the prescription group's own customer
    private static final String MOBILE = "9000071071";
    private static final String CUSTOMER_ID = "1071";

    @After
    public void signOut() {
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());
        AppStart.signOut();
    }

    @Test
    public void galleryPictureIsUploadedHeldByTheServerAndShown() throws Exception {
        OrderPrescriptionActivity rx = openUploadFromHome();
        int before = heldImages().size();

        File picture = picture(64, 48);
        pickFromGallery(rx, Uri.fromFile(picture));

        RecyclerView shown = rx.findViewById(R.id.recyclerviewUploadedPrescription);
        assertTrue("the screen lists the uploaded picture", waitFor(() -> OrderPrescriptionActivity.uploadedImagesList != null
                && OrderPrescriptionActivity.uploadedImagesList.size() == 1 && shown.getChildCount() == 1, Duration.ofSeconds(20)));
        assertEquals(View.VISIBLE, rx.findViewById(R.id.linearlayoutImages).getVisibility());
        AddedPrescriptionDataModel onScreen = OrderPrescriptionActivity.uploadedImagesList.get(0);

        // the server holds it for the customer, on the order it opened (which the app keeps as its incomplete order)
        List<JsonObject> held = heldImages();
        assertEquals(before + 1, held.size());
        JsonObject image = held.get(0);
        assertEquals(onScreen.getImageId(), image.get("imageId").getAsString());
        assertEquals("IMG1", image.get("fileName").getAsString());
        assertEquals(SharedPrefManager.getInstance().getIncompleteOrderId(), image.get("orderId").getAsLong());

        // what is shown is the picture the server holds: the JPEG the app made of the picked picture
        String url = onScreen.getImageUrl();
        assertTrue(url, url.startsWith("data:image/jpeg;base64,"));
        byte[] bytes = Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT);
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
        Bitmap sent = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertNotNull(sent);
        assertTrue(sent.getWidth() > 0 && sent.getHeight() > 0);
    }

    /** The uploaded picture's sheet open when the device turns: the recreated sheet still lists the picture. */
    @Test
    public void pictureSheetKeepsItsPictureWhenTheDeviceTurns() throws Exception {
        AppStart start = new AppStart();
        OrderPrescriptionActivity rx = openUploadFromHome(start);
        pickFromGallery(rx, Uri.fromFile(picture(64, 48)));
        RecyclerView shown = rx.findViewById(R.id.recyclerviewUploadedPrescription);
        assertTrue("the picture listed", waitFor(() -> shown.getChildCount() == 1, Duration.ofSeconds(20)));
        com.nordevel.truemeds.checkout.CheckoutJobTest.tap(rx.getWindow().getDecorView(), shown.getChildAt(0).findViewById(R.id.cardview));
        assertTrue("picture sheet shown", waitFor(() -> rx.getSupportFragmentManager().findFragmentByTag("unAvailableItemsBottomSheet") != null, Duration.ofSeconds(10)));
        OrderPrescriptionActivity turned = (OrderPrescriptionActivity) start.controller(rx).recreate().get();
        PrescriptionUploadedBottomSheet[] sheet = new PrescriptionUploadedBottomSheet[1];
        boolean listed = waitFor(() -> (sheet[0] = (PrescriptionUploadedBottomSheet) turned.getSupportFragmentManager()
                .findFragmentByTag("unAvailableItemsBottomSheet")) != null && sheet[0].binding != null
                && sheet[0].binding.rvPrescription.getAdapter().getItemCount() == 1, Duration.ofSeconds(10));
        assertTrue("the turned sheet lists the picture, not " + (sheet[0] == null || sheet[0].binding == null ? "no sheet"
                : sheet[0].binding.rvPrescription.getAdapter().getItemCount() + " pictures"), listed);
    }

    /**
     * Azithral and Pan 40 (both need a prescription) added from search; the cart's upload card: the screen lists
     * them and asks whether there is a prescription (yes and no shown, yes chosen); Proceed with no picture asks for
     * one; the picked picture uploads and its thumbnail shows it and opens its sheet; Proceed then goes back to the
     * cart with the picture still held for the order, which the screen shows when reopened.
     */
    @Test
    public void pictureUploadedFromTheCartIsKeptAfterProceed() throws Exception {
        AppStart.signIn(MOBILE, CUSTOMER_ID, "Ravi Menon");
        AppStart start = new AppStart();
        CartActivity cart = cartFromSearch(start, "azithral", "Azithral 500 Tablet", "pan", "Pan 40 Tablet");
        cart.findViewById(R.id.cardUpload).performClick();
        OrderPrescriptionActivity rx = start.next(OrderPrescriptionActivity.class, Duration.ofSeconds(10));
        assertNotNull("the cart's upload card opens the upload screen", rx);
        android.widget.TextView count = rx.findViewById(R.id.textviewMedCountRequireRx);
        assertTrue("the items needing a prescription listed", waitFor(() -> count.isShown()
                && "2 Items in your cart require prescription".contentEquals(count.getText()), Duration.ofSeconds(15)));
        assertTrue(((android.widget.TextView) rx.findViewById(R.id.textviewPrescriptionRequiredMedicine1)).getText().toString().contains("Azithral 500 Tablet"));
        assertTrue(((android.widget.TextView) rx.findViewById(R.id.textviewPrescriptionRequiredMedicine2)).getText().toString().contains("Pan 40 Tablet"));
        assertTrue(rx.rbYes.isChecked());
        assertTrue("yes and no shown", rx.rbYes.isShown() && rx.rbNo.isShown());
        int before = heldImages().size();

        View proceed = rx.findViewById(R.id.textviewProceedWithPrescription);
        proceed.performClick();
        assertEquals("Please upload a prescription", ShadowToast.getTextOfLatestToast());
        assertFalse(rx.isFinishing());

        pickFromGallery(rx, Uri.fromFile(picture(64, 48)));
        RecyclerView shown = rx.findViewById(R.id.recyclerviewUploadedPrescription);
        int[] pixel = new int[1];
        boolean drawn = waitFor(() -> shown.getChildCount() == 1 && isPictureBlue(pixel[0] = thumbnailPixel(shown)), Duration.ofSeconds(20));
        assertTrue("the thumbnail shows the picture, not #" + Integer.toHexString(pixel[0]), drawn);

        // the thumbnail opens the picture's sheet: its heading, its close icon and its list of pictures show, no words over others
        View thumbnail = shown.getChildAt(0).findViewById(R.id.cardview);
        assertTrue("thumbnail shown", thumbnail.isShown() && thumbnail.getWidth() > 0);
        thumbnail.performClick();
        PrescriptionUploadedBottomSheet[] sheet = new PrescriptionUploadedBottomSheet[1];
        assertTrue("picture sheet shown", waitFor(() -> (sheet[0] = (PrescriptionUploadedBottomSheet) rx.getSupportFragmentManager()
                .findFragmentByTag("unAvailableItemsBottomSheet")) != null && sheet[0].isResumed(), Duration.ofSeconds(10)));
        View window = sheet[0].requireDialog().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.assertTextsApart(window);
        assertNotNull("heading shown", AppStart.shownText(window, rx.getString(R.string.uploaded_prescriptions)));
        android.widget.ImageView close = sheet[0].binding.clClose;
        assertTrue("close icon drawn", close.isShown() && close.getWidth() > 0 && close.getHeight() > 0 && close.getDrawable() != null);
        RecyclerView pictures = sheet[0].binding.rvPrescription;
        assertTrue("the list shown", pictures.isShown() && pictures.getWidth() > 0 && pictures.getHeight() > 0);
        assertEquals("the list holds the picture", 1, pictures.getChildCount());
        View listed = pictures.getChildAt(0).findViewById(R.id.imgMain);
        assertTrue("its picture shown", listed.isShown() && listed.getWidth() > 0 && listed.getHeight() > 0);
        AppStart.screenshot(window, new File("target/screens/prescription-picture-sheet.png"));
        close.performClick();
        assertTrue("the sheet closes", waitFor(() -> !sheet[0].isAdded(), Duration.ofSeconds(5)));

        proceed.performClick();
        assertTrue("back to the cart", waitFor(rx::isFinishing, Duration.ofSeconds(10)));
        waitFor(() -> false, Duration.ofSeconds(1));
        assertEquals("the picture stays with the order", before + 1, heldImages().size());

        cart.findViewById(R.id.cardUpload).performClick();
        OrderPrescriptionActivity again = start.next(OrderPrescriptionActivity.class, Duration.ofSeconds(10));
        RecyclerView kept = again.findViewById(R.id.recyclerviewUploadedPrescription);
        assertTrue("reopened, the screen shows the order's picture", waitFor(() -> kept.getChildCount() == 1
                && isPictureBlue(thumbnailPixel(kept)), Duration.ofSeconds(20)));
    }

    /** From the app's start to the cart, each product added with its row's Add on the search page ({query, name} pairs). */
    public static CartActivity cartFromSearch(AppStart start, String... queriesAndNames) throws Exception {
        Activity home = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        home.findViewById(R.id.clSearchBar).performClick();
        SearchProductListingActivity search = start.next(SearchProductListingActivity.class, Duration.ofSeconds(10));
        for (int i = 0; i < queriesAndNames.length; i += 2) {
            String name = queriesAndNames[i + 1];
            SearchJobTest.type(search.findViewById(R.id.etSearchProduct), queriesAndNames[i]);
            View[] row = new View[1];
            assertTrue(name + " found", waitFor(() -> (row[0] = SearchJobTest.row(search, name)) != null, Duration.ofSeconds(15)));
            row[0].findViewById(R.id.btnAdd).performClick();
        }
        search.finish();
        home.findViewById(R.id.ivCart).performClick();
        CartActivity cart = start.next(CartActivity.class, Duration.ofSeconds(10));
        assertNotNull("the cart icon opens the cart", cart);
        assertTrue("order made", waitFor(() -> SharedPrefManager.getInstance().getIncompleteOrderId() > 0
                && cart.getViewModel().getPayableAmountLiveData().getValue() != null, Duration.ofSeconds(20)));
        return cart;
    }

    /** The middle pixel of the first thumbnail's picture as drawn, 0 while it has none. */
    private static int thumbnailPixel(RecyclerView shown) {
        android.widget.ImageView image = shown.getChildAt(0).findViewById(R.id.imgMain);
        android.graphics.drawable.Drawable drawable = image.getDrawable();
        if (drawable == null) {
            return 0;
        }
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 16, 16);
        drawable.draw(new android.graphics.Canvas(bitmap));
        return bitmap.getPixel(8, 8);
    }

    /** Near the picture's rgb(30, 120, 200) (a JPEG moves it a little). */
    public static boolean isPictureBlue(int pixel) {
        return Math.abs(Color.red(pixel) - 30) < 20 && Math.abs(Color.green(pixel) - 120) < 20 && Math.abs(Color.blue(pixel) - 200) < 20;
    }

    /** The camera came back without writing the photo: the app's own error, and nothing goes to the server. */
    @Test
    public void cameraWithoutAPictureShowsTheAppsErrorAndUploadsNothing() throws Exception {
        OrderPrescriptionActivity rx = openUploadFromHome();
        int before = heldImages().size();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        new File(app.getFilesDir(), "photo.jpg").delete();

        rx.findViewById(R.id.prescriptionOptionCamera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(rx).getNextStartedActivityForResult();
        assertNotNull("the camera is asked for a picture", camera);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(rx).receiveResult(camera.intent, Activity.RESULT_OK, null);

        assertEquals("Error while capturing image", ShadowToast.getTextOfLatestToast());
        waitFor(() -> false, Duration.ofSeconds(1));
        assertEquals(before, heldImages().size());
        assertTrue(OrderPrescriptionActivity.uploadedImagesList == null || OrderPrescriptionActivity.uploadedImagesList.isEmpty());
    }

    /** A picked picture with a session the server has ended: the upload is refused, the app signs out to its start. */
    @Test
    public void uploadWithAnEndedSessionSignsOut() throws Exception {
        OrderPrescriptionActivity rx = openUploadFromHome();
        int before = heldImages().size();
        String token = SharedPrefManager.getInstance().getLoggedInUserAccessToken();
        AppStart.server().expire(token);

        pickFromGallery(rx, Uri.fromFile(picture(32, 32)));

        SplashScreen start = new AppStart().next(SplashScreen.class, Duration.ofSeconds(20));
        assertNotNull("the app goes back to its start", start);
        assertTrue(rx.isFinishing());
        assertNull(SharedPrefManager.getInstance().getLoggedInUserAccessToken());
        assertTrue(OrderPrescriptionActivity.uploadedImagesList == null || OrderPrescriptionActivity.uploadedImagesList.isEmpty());
        assertEquals(before, heldImages().size());
    }

    // ---- the app's start and the device's picker ----

    /** Signs in, starts the app, and taps the home page's "upload prescription"; waits for the screen's first load. */
    private static OrderPrescriptionActivity openUploadFromHome() throws InterruptedException {
        return openUploadFromHome(new AppStart());
    }

    /** As above, through this start, whose controller then turns the screen. */
    private static OrderPrescriptionActivity openUploadFromHome(AppStart start) throws InterruptedException {
        AppStart.signIn(MOBILE, CUSTOMER_ID, "Ravi Menon");
        online();
        Activity home = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, home instanceof HomePageActivity);
        View upload = home.findViewById(R.id.ivUploadPrescription);
        assertTrue(waitFor(() -> upload.isShown(), Duration.ofSeconds(10)));
        upload.performClick();
        OrderPrescriptionActivity rx = start.next(OrderPrescriptionActivity.class, Duration.ofSeconds(15));
        assertNotNull("upload prescription opens its screen", rx);
        // the screen asks the server for the customer's past prescriptions when it shows
        View past = rx.findViewById(R.id.prescriptionOptionPastPrescription);
        assertTrue("past prescriptions asked", waitFor(() -> past.getVisibility() == View.INVISIBLE
                || rx.patientWithPrescriptionDetails != null, Duration.ofSeconds(10)));
        return rx;
    }

    /** Taps "gallery" (read-images permission granted) and answers the system photo picker with that picture. */
    public static void pickFromGallery(OrderPrescriptionActivity rx, Uri picture) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        rx.findViewById(R.id.prescriptionOptionGallery).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(rx).getNextStartedActivityForResult();
        assertNotNull("the photo picker opens", picker);
        assertFalse(picker.intent.getComponent() != null);
        shadowOf(rx).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** A small picture file, as a gallery holds one. */
    public static File picture(int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 120, 200));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rx-" + width + "x" + height + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The customer's images the server lists as past prescriptions (newest first), read with a fresh session. */
    private static List<JsonObject> heldImages() throws IOException {
        String token = "Bearer " + AppStart.server().signIn(MOBILE)[0];
        HttpURLConnection connection = (HttpURLConnection) new URL(AppStart.server().baseUrl()
                + "/OrderManagementService/getAllPescriptionByCustomerId?customerId=" + CUSTOMER_ID).openConnection();
        connection.setRequestProperty("Authorization", token);
        List<JsonObject> images = new ArrayList<>();
        try (InputStream in = connection.getInputStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement patient : reply.getAsJsonArray("CustomerRx")) {
                JsonArray rx = patient.getAsJsonObject().getAsJsonArray("ActiveRx");
                for (JsonElement image : rx) {
                    images.add(image.getAsJsonObject());
                }
            }
        } finally {
            connection.disconnect();
        }
        images.sort((a, b) -> Integer.compare(b.get("imageId").getAsInt(), a.get("imageId").getAsInt()));
        return images;
    }
}
