// Part of the stand-in for the app's backend API: the prescription image uploads of the app's DashboardApi (uploadImage, deleteImage, getAllPescriptionByCustomerId): keeps each customer's images per order and patient, and lists them back as past prescriptions.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PrescriptionRoutes {

    /** One image the stand-in holds: its owner, order and patient, the name the app gave it and its bytes. */
    record Image(int imageId, int customerId, long orderId, int patientId, String fileName, String mimeType,
                 byte[] bytes, long createdOn) {
    }

    private final JsonObject data;
    /** imageId -> image, in upload order. */
    private final Map<Integer, Image> images = new LinkedHashMap<>();
    /** orderId -> customerId, for the orders an upload opened. */
    private final Map<Long, Integer> orderOwners = new LinkedHashMap<>();
    /** orderId -> patientId chosen for it (0 while none). */
    private final Map<Long, Integer> orderPatients = new LinkedHashMap<>();
    /** Opens the incomplete order a first upload starts, so the cart and order summary know it. */
    private CartRoutes cart;
    private Router.Handler patientList;
    private Router router;
    private int nextImageId;

    private PrescriptionRoutes(JsonObject data) {
        this.data = data;
        this.nextImageId = data.get("firstImageId").getAsInt();
    }

    static PrescriptionRoutes register(Router router, StubState state, CartRoutes cart) {
        PrescriptionRoutes routes = new PrescriptionRoutes(StubState.readJson("/prescription-data.json"));
        routes.cart = cart;
        routes.patientList = router.handlerOf("POST", "/CustomerService/getAllPatient");
        routes.router = router;
        Router.Handler orderDetails = router.handlerOf("GET", "/CustomerService/getOrderDetails");
        router.add("GET", "/CustomerService/getOrderDetails", Router.Auth.REQUIRED, request -> routes.withImages(request, orderDetails.handle(request)));
        state.addCustomers(routes.data.getAsJsonArray("customers"), "patients");
        router.add("POST", "/OrderManagementService/uploadImage", Router.Auth.REQUIRED, routes::upload);
        router.add("POST", "/CustomerService/deleteImage", Router.Auth.REQUIRED, routes::delete);
        router.add("GET", "/OrderManagementService/getAllPescriptionByCustomerId", Router.Auth.REQUIRED, routes::pastPrescriptions);
        return routes;
    }

    private static int customerId(StubRequest request) {
        return request.customer.get("customerId").getAsInt();
    }

    /** The customerId query names the signed-in customer (the app sends its own id); another id is refused. */
    private static StubReply otherCustomer(StubRequest request) {
        String asked = request.query("customerId");
        if (asked != null && !asked.equals(String.valueOf(customerId(request)))) {
            return StubReply.error(403, "customerId " + asked + " is not the signed-in customer");
        }
        return null;
    }

    /** A patient of the signed-in customer: of this file's customers, else of the customer's patient list (getAllPatient). */
    private JsonObject patientOf(StubRequest request, int customerId, int patientId) {
        for (JsonElement element : data.getAsJsonArray("customers")) {
            JsonObject customer = element.getAsJsonObject();
            if (customer.get("customerId").getAsInt() == customerId) {
                for (JsonElement patient : customer.getAsJsonArray("patients")) {
                    if (patient.getAsJsonObject().get("patientId").getAsInt() == patientId) {
                        return patient.getAsJsonObject();
                    }
                }
            }
        }
        StubReply listed = patientList == null ? null : patientList.handle(request);
        if (listed != null && listed.status == 200) {
            for (JsonElement patient : com.google.gson.JsonParser.parseString(listed.body).getAsJsonObject().getAsJsonArray("PatientList")) {
                if (patient.getAsJsonObject().get("patientId").getAsInt() == patientId) {
                    return patient.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * uploadImage. Query orderId ("0" opens a new order for the customer), customerId; body {fileName, image: a
     * data URI of the picture, orderId, patientId} for a new picture, or {imageId, prevOrderId?, orderId, patientId} to
     * attach one of the customer's earlier images. Replies with the order, patient and the image's id and URL (a data
     * URI of the held bytes: the stand-in has no storage bucket).
     */
    private synchronized StubReply upload(StubRequest request) {
        StubReply refused = otherCustomer(request);
        if (refused != null) {
            return refused;
        }
        int customerId = customerId(request);
        JsonElement parsed = request.json();
        if (parsed == null || !parsed.isJsonObject()) {
            return StubReply.error(400, "Body must be a JSON object");
        }
        JsonObject body = parsed.getAsJsonObject();
        long orderId;
        try {
            orderId = Long.parseLong(request.query("orderId") == null ? "0" : request.query("orderId"));
        } catch (NumberFormatException e) {
            return StubReply.error(400, "orderId must be a number");
        }
        if (orderId != 0 && orderOwners.containsKey(orderId) && orderOwners.get(orderId) != customerId) {
            return StubReply.error(403, "Order " + orderId + " belongs to another customer");
        }
        int patientId = orderPatients.getOrDefault(orderId, 0);
        String patient = body.has("patientId") && !body.get("patientId").isJsonNull() ? body.get("patientId").getAsString() : "";
        if (!patient.isEmpty()) {
            try {
                patientId = Integer.parseInt(patient);
            } catch (NumberFormatException e) {
                return StubReply.error(400, "patientId must be a number");
            }
            if (patientId != 0 && patientOf(request, customerId, patientId) == null) {
                return StubReply.error(404, "No patient " + patientId + " for this customer");
            }
        }

        Image source;
        if (body.has("image")) {
            String uri = body.get("image").getAsString();
            int comma = uri.indexOf(',');
            if (!uri.startsWith("data:") || comma < 0 || !uri.substring(0, comma).endsWith(";base64")) {
                return StubReply.error(400, "image must be a base64 data URI");
            }
            String mimeType = uri.substring(5, comma - ";base64".length());
            if (!data.getAsJsonArray("imageTypes").contains(new com.google.gson.JsonPrimitive(mimeType))) {
                return StubReply.error(415, "Image type " + mimeType + " is not taken");
            }
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(uri.substring(comma + 1));
            } catch (IllegalArgumentException e) {
                return StubReply.error(400, "image is not valid base64");
            }
            if (bytes.length == 0) {
                return StubReply.error(400, "image is empty");
            }
            if (bytes.length > data.get("maxImageBytes").getAsInt()) {
                return StubReply.error(413, "image is larger than " + data.get("maxImageBytes").getAsInt() + " bytes");
            }
            String fileName = body.has("fileName") ? body.get("fileName").getAsString() : "IMG";
            source = new Image(0, customerId, 0, 0, fileName, mimeType, bytes, 0);
        } else if (body.has("imageId")) {
            Image earlier;
            try {
                earlier = images.get(Integer.parseInt(body.get("imageId").getAsString()));
            } catch (NumberFormatException e) {
                earlier = null;
            }
            if (earlier == null || earlier.customerId() != customerId) {
                return StubReply.error(404, "No image " + body.get("imageId").getAsString() + " for this customer");
            }
            source = earlier;
        } else {
            return StubReply.error(400, "Neither image nor imageId was sent");
        }

        if (orderId == 0) {
            orderId = cart.newPrescriptionOrder(customerId, patientId);
        }
        orderOwners.put(orderId, customerId);
        orderPatients.put(orderId, patientId);
        Image image = new Image(nextImageId++, customerId, orderId, patientId, source.fileName(), source.mimeType(),
                source.bytes(), System.currentTimeMillis());
        images.put(image.imageId(), image);
        // the storage bucket's address of the picture (truemeds.bucketUrl + imagePath)
        router.add("GET", "/" + imagePath(image), Router.Auth.NONE, r -> StubReply.image(image.mimeType(), image.bytes()));

        JsonObject reply = new JsonObject();
        reply.addProperty("OrderId", String.valueOf(orderId));
        reply.addProperty("PatientId", String.valueOf(patientId));
        reply.addProperty("ImageId", String.valueOf(image.imageId()));
        reply.addProperty("ImageUrl", dataUri(image));
        reply.addProperty("imagePath", imagePath(image));
        return StubReply.json(reply);
    }

    /** getOrderDetails as the earlier routes answer it, with the order's pictures (ImageMasterDto, and its first patient's
     *  images) when it names none. */
    private synchronized StubReply withImages(StubRequest request, StubReply details) {
        if (details.status != 200 || request.query("orderId") == null) {
            return details;
        }
        JsonObject reply = com.google.gson.JsonParser.parseString(details.body).getAsJsonObject();
        JsonArray held = new JsonArray();
        for (Image image : images.values()) {
            if (String.valueOf(image.orderId()).equals(request.query("orderId")) && image.customerId() == customerId(request)) {
                JsonObject dto = new JsonObject();
                dto.addProperty("imageId", image.imageId());
                dto.addProperty("fileName", image.fileName());
                dto.addProperty("imagePath", imagePath(image));
                dto.addProperty("orderId", image.orderId());
                held.add(dto);
            }
        }
        if (reply.has("ImageMasterDto") || held.isEmpty()) {
            return details;
        }
        reply.add("ImageMasterDto", held);
        // the order's patient lists them too, as an order's images are read (patientsDetails[0].images)
        JsonArray patients = reply.getAsJsonArray("patientsDetails");
        if (patients != null && patients.size() > 0) {
            JsonObject patient = patients.get(0).getAsJsonObject();
            if (!patient.has("images") || patient.getAsJsonArray("images").size() == 0) {
                patient.add("images", held.deepCopy());
            }
        }
        return StubReply.json(reply);
    }

    private static String dataUri(Image image) {
        return "data:" + image.mimeType() + ";base64," + Base64.getEncoder().encodeToString(image.bytes());
    }

    private static String imagePath(Image image) {
        return "prescriptions/" + image.customerId() + "/" + image.orderId() + "/" + image.imageId() + "-" + image.fileName();
    }

    /** deleteImage. Query orderId, customerId; body the ids of the images to take off that order (the customer's own). */
    private synchronized StubReply delete(StubRequest request) {
        StubReply refused = otherCustomer(request);
        if (refused != null) {
            return refused;
        }
        int customerId = customerId(request);
        JsonElement parsed = request.json();
        if (parsed == null || !parsed.isJsonArray()) {
            return StubReply.error(400, "Body must be a JSON array of image ids");
        }
        long orderId;
        try {
            orderId = Long.parseLong(request.query("orderId"));
        } catch (RuntimeException e) {
            return StubReply.error(400, "orderId must be a number");
        }
        JsonArray deleted = new JsonArray();
        for (JsonElement id : parsed.getAsJsonArray()) {
            Image image;
            try {
                image = images.get(Integer.parseInt(id.getAsString()));
            } catch (NumberFormatException e) {
                image = null;
            }
            if (image != null && image.customerId() == customerId && image.orderId() == orderId) {
                images.remove(image.imageId());
                deleted.add(image.imageId());
            }
        }
        int remaining = 0;
        for (Image image : images.values()) {
            if (image.orderId() == orderId) {
                remaining++;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("OrderId", String.valueOf(orderId));
        reply.add("deletedImageIds", deleted);
        reply.addProperty("remainingImages", remaining);
        return StubReply.json(reply);
    }

    /**
     * getAllPescriptionByCustomerId. The customer's images grouped by patient (the patient's name, or null while an
     * order has none), newest first: {CustomerRx: [{patientId, patientName, ActiveRx: [{imageId, fileName,
     * imagePath, createdOn, orderId}]}]}.
     */
    private synchronized StubReply pastPrescriptions(StubRequest request) {
        StubReply refused = otherCustomer(request);
        if (refused != null) {
            return refused;
        }
        int customerId = customerId(request);
        Map<Integer, JsonArray> byPatient = new LinkedHashMap<>();
        List<Image> newestFirst = new ArrayList<>(images.values());
        java.util.Collections.reverse(newestFirst);
        for (Image image : newestFirst) {
            if (image.customerId() != customerId) {
                continue;
            }
            JsonObject rx = new JsonObject();
            rx.addProperty("imageId", image.imageId());
            rx.addProperty("fileName", image.fileName());
            rx.addProperty("imagePath", imagePath(image));
            rx.addProperty("createdOn", image.createdOn());
            rx.addProperty("orderId", image.orderId());
            byPatient.computeIfAbsent(image.patientId(), k -> new JsonArray()).add(rx);
        }
        JsonArray customerRx = new JsonArray();
        for (Map.Entry<Integer, JsonArray> entry : byPatient.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("patientId", entry.getKey());
            JsonObject patient = patientOf(request, customerId, entry.getKey());
            group.add("patientName", patient == null ? com.google.gson.JsonNull.INSTANCE : patient.get("patientName"));
            group.add("ActiveRx", entry.getValue());
            customerRx.add(group);
        }
        JsonObject reply = new JsonObject();
        reply.add("CustomerRx", customerRx);
        return StubReply.json(reply);
    }
}
