// Part of the stand-in for the app's backend API: the account screens (DashboardApi, OrdersApi): patients (list, add or edit, delete), the patient-name master list, the profile update, pill reminders (list, set, cancel), and addresses (list, add or edit, delete).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each customer's patients, first taken from the getAllPatient answer registered before
 * (CartRoutes, cart-data.json), then changed by addPatient and deletePatient, and each customer's
 * pill reminders (one a patient), and each customer's addresses (seeded from CartRoutes' getAllAddress
 * answer, which stays the list checkout reads); updateProfile changes the customer the token names, which
 * getCustomerDetails then answers.
 */
final class AccountRoutes {

    private final JsonObject data;
    private final Router.Handler seedPatients;
    private Router.Handler seedAddresses;
    private Router.Handler seedReminders;
    private final Map<Integer, JsonArray> addresses = new HashMap<>();
    private int nextAddressId;
    private final Map<Integer, JsonArray> patients = new HashMap<>();
    private final Map<Integer, JsonArray> reminders = new HashMap<>();
    private int nextPatientId;
    private int nextReminderId;

    private AccountRoutes(JsonObject data, Router.Handler seedPatients) {
        this.data = data;
        this.seedPatients = seedPatients;
        this.nextPatientId = data.get("firstPatientId").getAsInt();
        this.nextReminderId = data.get("firstReminderId").getAsInt();
        this.nextAddressId = data.get("firstAddressId").getAsInt();
    }

    /** Registers after CartRoutes and OrderHistoryRoutes: patients, addresses and reminders answer from this state, seeded by their answers. */
    static void register(Router router, StubState state) {
        AccountRoutes routes = new AccountRoutes(StubState.readJson("/account-data.json"), router.handlerOf("POST", "/CustomerService/getAllPatient"));
        router.add("POST", "/CustomerService/getAllPatient", Router.Auth.REQUIRED, routes::allPatients);
        router.add("POST", "/CustomerService/addPatient", Router.Auth.REQUIRED, routes::addPatient);
        router.add("POST", "/CustomerService/deletePatient", Router.Auth.REQUIRED, routes::deletePatient);
        router.add("POST", "/CustomerService/getNameValidationMasterList", Router.Auth.REQUIRED, routes::nameMasterList);
        router.add("POST", "/CustomerService/updateProfile", Router.Auth.REQUIRED, request -> routes.updateProfile(state, request));
        routes.seedReminders = router.handlerOf("GET", "/CustomerService/getReminders");
        router.add("GET", "/CustomerService/getReminders", Router.Auth.REQUIRED, routes::reminders);
        router.add("POST", "/CustomerService/setReminder", Router.Auth.REQUIRED, routes::setReminder);
        router.add("POST", "/CustomerService/cancleReminder", Router.Auth.REQUIRED, routes::cancelReminder);
        routes.seedAddresses = router.handlerOf("POST", "/CustomerService/getAllAddress");
        router.add("POST", "/CustomerService/getAllAddress", Router.Auth.REQUIRED, routes::allAddresses);
        router.add("POST", "/CustomerService/saveAddress", Router.Auth.REQUIRED, routes::saveAddress);
        router.add("POST", "/CustomerService/deleteAddress", Router.Auth.REQUIRED, routes::deleteAddress);
    }

    // ---- patients ----

    /** Query customerId, showMyself. {"PatientList": [{patientId, patientName, firstName, lastName, relationId, relationName, age, gender, genderName}]}. */
    private synchronized StubReply allPatients(StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        boolean showMyself = !"false".equalsIgnoreCase(request.query("showMyself"));
        JsonArray list = new JsonArray();
        for (JsonElement element : patientsOf(request)) {
            JsonObject patient = element.getAsJsonObject();
            if (showMyself || patient.get("relationId").getAsInt() != 5) {
                list.add(patient.deepCopy());
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("PatientList", list);
        return StubReply.json(reply);
    }

    /**
     * Query customerId; body {age, gender, relationId, patientId (an edit), patientName or
     * firstName + lastName}. 400 for an empty name, an age outside 1..maxAge, an unknown gender or
     * relation, or a second "Myself"; 404 for an edit of a patient the customer lacks.
     * Answers {"PatientId"}.
     */
    private synchronized StubReply addPatient(StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        JsonElement parsed = request.json();
        if (parsed == null || !parsed.isJsonObject()) {
            return StubReply.error(400, "Patient details must be a JSON object");
        }
        JsonObject body = parsed.getAsJsonObject();
        String first = text(body, body.has("patientName") ? "patientName" : "firstName");
        String last = text(body, "lastName");
        if (first.isEmpty()) {
            return StubReply.error(400, "Please enter patient's name");
        }
        int age = integer(text(body, "age"));
        if (age < 1 || age > data.get("maxAge").getAsInt()) {
            return StubReply.error(400, "Please enter valid age");
        }
        String gender = text(body, "gender");
        String relationId = text(body, "relationId");
        JsonObject genders = data.getAsJsonObject("genders");
        JsonObject relations = data.getAsJsonObject("relations");
        if (!genders.has(gender)) {
            return StubReply.error(400, "Please select gender");
        }
        if (!relations.has(relationId)) {
            return StubReply.error(400, "Unknown relation " + relationId);
        }
        JsonArray list = patientsOf(request);
        JsonObject patient;
        if (body.has("patientId") && !text(body, "patientId").isEmpty()) {
            patient = find(list, integer(text(body, "patientId")));
            if (patient == null) {
                return StubReply.error(404, "No such patient");
            }
        } else {
            if ("5".equals(relationId) && myself(list) != null) {
                return StubReply.error(400, "Your own details are already saved");
            }
            patient = new JsonObject();
            patient.addProperty("patientId", nextPatientId++);
            list.add(patient);
        }
        String name = last.isEmpty() ? first : first + " " + last;
        patient.addProperty("patientName", name);
        patient.addProperty("firstName", first);
        patient.addProperty("lastName", last);
        patient.addProperty("relationId", Integer.parseInt(relationId));
        patient.addProperty("relationName", relations.get(relationId).getAsString());
        patient.addProperty("patientRelation", relations.get(relationId).getAsString());
        patient.addProperty("age", String.valueOf(age));
        patient.addProperty("gender", Integer.parseInt(gender));
        patient.addProperty("genderName", genders.get(gender).getAsString());
        JsonObject reply = new JsonObject();
        reply.addProperty("PatientId", patient.get("patientId").getAsInt());
        reply.addProperty("message", "Patient saved");
        return StubReply.json(reply);
    }

    /** Query patientId, customerId. 404 when the customer has no such patient. */
    private synchronized StubReply deletePatient(StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        JsonArray list = patientsOf(request);
        JsonObject patient = find(list, integer(request.query("patientId")));
        if (patient == null) {
            return StubReply.error(404, "No such patient");
        }
        list.remove(patient);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.addProperty("message", "Patient deleted");
        return StubReply.json(reply);
    }

    /** Body: the list names wanted, e.g. ["PATIENT NAME"]. Answers {name: [words]} for the known ones. */
    private StubReply nameMasterList(StubRequest request) {
        JsonElement parsed = request.json();
        JsonObject masters = data.getAsJsonObject("nameMasterList");
        JsonObject reply = new JsonObject();
        if (parsed != null && parsed.isJsonArray()) {
            for (JsonElement key : parsed.getAsJsonArray()) {
                if (masters.has(key.getAsString())) {
                    reply.add(key.getAsString(), masters.get(key.getAsString()).deepCopy());
                }
            }
        }
        return StubReply.json(reply);
    }

    private JsonArray patientsOf(StubRequest request) {
        int customerId = request.customer.get("customerId").getAsInt();
        JsonArray list = patients.get(customerId);
        if (list == null) {
            list = new JsonArray();
            JsonElement seeded = seedPatients == null ? null : JsonParser.parseString(seedPatients.handle(request).body);
            if (seeded != null && seeded.isJsonObject() && seeded.getAsJsonObject().has("PatientList")) {
                for (JsonElement element : seeded.getAsJsonObject().getAsJsonArray("PatientList")) {
                    list.add(element.getAsJsonObject().deepCopy());
                }
            }
            patients.put(customerId, list);
        }
        return list;
    }

    private static JsonObject find(JsonArray list, int patientId) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get("patientId").getAsInt() == patientId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The customer's own ("Myself", relation 5) patient, null when none is saved. */
    private static JsonObject myself(JsonArray list) {
        for (JsonElement element : list) {
            JsonElement relation = element.getAsJsonObject().get("relationId");
            if (relation != null && relation.getAsInt() == 5) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- pill reminders ----

    /** Query customerId, patientId (optional). {"array": [{id, patientId, patientName, reminderDate (dd-MM-yyyy), frequency}]}. */
    private synchronized StubReply reminders(StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        String patientId = request.query("patientId");
        JsonArray list = new JsonArray();
        for (JsonElement element : remindersOf(request)) {
            JsonObject reminder = element.getAsJsonObject();
            if (patientId == null || patientId.isEmpty() || patientId.equals(reminder.get("patientId").getAsString())) {
                list.add(reminder.deepCopy());
            }
        }
        if (list.isEmpty() && patientId != null && !patientId.isEmpty() && seedReminders != null) {
            // none set here for that patient: the order screens' seeded reminders answer (or their "none set" entry)
            return seedReminders.handle(request);
        }
        JsonObject reply = new JsonObject();
        reply.add("array", list);
        return StubReply.json(reply);
    }

    /**
     * Body {customerId, patientId, reminderDate (dd-MM-yyyy), frequency (days), pillReminderByDate,
     * isSetByPharmacist}: one reminder a patient, so a second set for the same patient changes it;
     * frequency 0 with a day of the month in pillReminderByDate is a monthly reminder on that day. 400 for
     * a bad date or a frequency outside the allowed ones, 404 for a patient the customer lacks.
     * Answers {"201": reminder id}.
     */
    private synchronized StubReply setReminder(StubRequest request) {
        JsonElement parsed = request.json();
        if (parsed == null || !parsed.isJsonObject()) {
            return StubReply.error(400, "Reminder must be a JSON object");
        }
        JsonObject body = parsed.getAsJsonObject();
        if (!text(body, "customerId").equals(request.customer.get("customerId").getAsString())) {
            return StubReply.error(403, "Token does not belong to customer " + text(body, "customerId"));
        }
        JsonObject patient = find(patientsOf(request), integer(text(body, "patientId")));
        if (patient == null) {
            return StubReply.error(404, "No such patient");
        }
        String date = text(body, "reminderDate");
        try {
            java.time.LocalDate.parse(date, java.time.format.DateTimeFormatter.ofPattern("dd-MM-uuuu")
                    .withResolverStyle(java.time.format.ResolverStyle.STRICT));
        } catch (java.time.format.DateTimeParseException e) {
            return StubReply.error(400, "Reminder date must be dd-MM-yyyy");
        }
        int frequency = integer(text(body, "frequency"));
        String byDate = text(body, "pillReminderByDate");
        boolean allowed = frequency == 0 && byDate.matches("0?[1-9]|[12][0-9]|3[01]");
        for (JsonElement days : data.getAsJsonArray("reminderFrequencies")) {
            allowed |= days.getAsInt() == frequency;
        }
        if (!allowed) {
            return StubReply.error(400, "Unknown reminder frequency " + frequency);
        }
        JsonArray list = remindersOf(request);
        JsonObject reminder = null;
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get("patientId").getAsInt() == patient.get("patientId").getAsInt()) {
                reminder = element.getAsJsonObject();
            }
        }
        if (reminder == null) {
            reminder = new JsonObject();
            reminder.addProperty("id", nextReminderId++);
            reminder.addProperty("patientId", patient.get("patientId").getAsInt());
            list.add(reminder);
        }
        reminder.addProperty("patientName", patient.get("patientName").getAsString());
        reminder.addProperty("reminderDate", date);
        reminder.addProperty("frequency", frequency);
        reminder.addProperty("pillReminderByDate", frequency == 0 ? byDate : "");
        reminder.addProperty("isSetByPharmacist", body.has("isSetByPharmacist") && body.get("isSetByPharmacist").getAsBoolean());
        JsonObject reply = new JsonObject();
        reply.addProperty("201", String.valueOf(reminder.get("id").getAsInt()));
        return StubReply.json(reply);
    }

    /** Query customerId, reminderId. 404 when the customer has no such reminder. */
    private synchronized StubReply cancelReminder(StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        JsonArray list = remindersOf(request);
        int reminderId = integer(request.query("reminderId"));
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get("id").getAsInt() == reminderId) {
                list.remove(element);
                JsonObject reply = new JsonObject();
                reply.addProperty("status", "success");
                reply.addProperty("message", "Reminder cancelled");
                return StubReply.json(reply);
            }
        }
        return StubReply.error(404, "No such reminder");
    }

    private JsonArray remindersOf(StubRequest request) {
        return reminders.computeIfAbsent(request.customer.get("customerId").getAsInt(), id -> new JsonArray());
    }

    // ---- addresses ----

    /** Query customerId. {"AddressList": [address]}, the first one selected. */
    private synchronized StubReply allAddresses(StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : addressesOf(request)) {
            JsonObject address = element.getAsJsonObject().deepCopy();
            address.addProperty("selected", list.isEmpty());
            list.add(address);
        }
        JsonObject reply = new JsonObject();
        reply.add("AddressList", list);
        return StubReply.json(reply);
    }

    /**
     * Query customerId; body {addressId ("" for a new one), addressType, addressline1, landmark, pincode,
     * customerCity, customerState, isAppEdit}. 400 for an empty type or first line, a pincode that isn't six digits,
     * or a second Home or Office address; 404 for an edit of an address the customer lacks. Answers {"AddressId"}.
     */
    private synchronized StubReply saveAddress(StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        JsonElement parsed = request.json();
        if (parsed == null || !parsed.isJsonObject()) {
            return StubReply.error(400, "Address must be a JSON object");
        }
        JsonObject body = parsed.getAsJsonObject();
        String type = text(body, "addressType");
        String line1 = text(body, "addressline1");
        String pincode = text(body, "pincode");
        if (type.isEmpty() || line1.isEmpty()) {
            return StubReply.error(400, "Please enter the address and its type");
        }
        if (!pincode.matches("[1-9][0-9]{5}")) {
            return StubReply.error(400, "Please enter a valid pincode");
        }
        JsonArray list = addressesOf(request);
        String addressId = text(body, "addressId");
        JsonObject address = null;
        for (JsonElement element : list) {
            JsonObject saved = element.getAsJsonObject();
            if (saved.get("addressId").getAsString().equals(addressId)) {
                address = saved;
            } else if ((type.equalsIgnoreCase("home") || type.equalsIgnoreCase("office"))
                    && saved.get("addressType").getAsString().equalsIgnoreCase(type)) {
                return StubReply.error(400, type + " address already exists");
            }
        }
        if (address == null && !addressId.isEmpty()) {
            return StubReply.error(404, "No such address");
        }
        if (address == null) {
            address = new JsonObject();
            address.addProperty("addressId", nextAddressId++);
            list.add(address);
        }
        address.addProperty("addressType", type);
        address.addProperty("addressline1", line1);
        address.addProperty("addressline2", "");
        address.addProperty("landmark", text(body, "landmark"));
        address.addProperty("cityName", text(body, "customerCity"));
        address.addProperty("stateName", text(body, "customerState"));
        address.addProperty("customerCity", text(body, "customerCity"));
        address.addProperty("customerState", text(body, "customerState"));
        address.addProperty("pincode", pincode);
        address.addProperty("active", true);
        JsonObject reply = new JsonObject();
        reply.addProperty("AddressId", address.get("addressId").getAsInt());
        reply.addProperty("message", "Address saved");
        return StubReply.json(reply);
    }

    /** Query addressId, customerId. 404 when the customer has no such address. */
    private synchronized StubReply deleteAddress(StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        JsonArray list = addressesOf(request);
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get("addressId").getAsString().equals(request.query("addressId"))) {
                list.remove(element);
                JsonObject reply = new JsonObject();
                reply.addProperty("status", "success");
                reply.addProperty("message", "Address deleted");
                return StubReply.json(reply);
            }
        }
        return StubReply.error(404, "No such address");
    }

    private JsonArray addressesOf(StubRequest request) {
        int customerId = request.customer.get("customerId").getAsInt();
        JsonArray list = addresses.get(customerId);
        if (list == null) {
            list = new JsonArray();
            JsonElement seeded = seedAddresses == null ? null : JsonParser.parseString(seedAddresses.handle(request).body);
            if (seeded != null && seeded.isJsonObject() && seeded.getAsJsonObject().has("AddressList")) {
                for (JsonElement element : seeded.getAsJsonObject().getAsJsonArray("AddressList")) {
                    JsonObject address = element.getAsJsonObject().deepCopy();
                    address.remove("selected");
                    list.add(address);
                }
            }
            addresses.put(customerId, list);
        }
        return list;
    }

    // ---- profile ----

    /**
     * Query customerId; body {customerName, lastName, age, emailAddress, genderId} (the profile editor) or {firstName,
     * lastName, age, emailAddress, gender, ...} (PatientProfileViewModel.updateUserProfile). 400 for an empty name;
     * otherwise the customer keeps the new values (getCustomerDetails answers them), and so does their "Myself" patient;
     * answers the name as customerName, which PatientProfileViewModel reads.
     */
    private StubReply updateProfile(StubState state, StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        JsonElement parsed = request.json();
        if (parsed == null || !parsed.isJsonObject()) {
            return StubReply.error(400, "Profile must be a JSON object");
        }
        JsonObject body = parsed.getAsJsonObject();
        // the patient screens' own details send the name as firstName and the gender as gender
        String name = text(body, body.has("customerName") ? "customerName" : "firstName");
        if (name.isEmpty()) {
            return StubReply.error(400, "Please enter your name");
        }
        JsonObject genders = data.getAsJsonObject("genders");
        String last = text(body, "lastName");
        String gender = text(body, body.has("genderId") ? "genderId" : "gender");
        synchronized (state) {
            JsonObject customer = request.customer;
            customer.addProperty("customerName", name);
            customer.addProperty("firstName", name.contains(" ") && last.isEmpty() ? name.substring(0, name.indexOf(' ')) : name);
            customer.addProperty("lastName", last);
            customer.addProperty("customerLastName", last);
            customer.addProperty("age", integer(text(body, "age")));
            customer.addProperty("emailAddress", text(body, "emailAddress"));
            if (genders.has(gender)) {
                customer.addProperty("genderName", genders.get(gender).getAsString());
            }
        }
        followProfile(request, name, last, integer(text(body, "age")), gender);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.addProperty("message", "Profile updated");
        reply.addProperty("customerName", name);
        return StubReply.json(reply);
    }

    /** The customer's "Myself" patient, when saved, takes the profile's name, and its age and gender when valid. */
    private synchronized void followProfile(StubRequest request, String first, String last, int age, String gender) {
        JsonObject patient = myself(patientsOf(request));
        if (patient == null) {
            return;
        }
        patient.addProperty("patientName", last.isEmpty() ? first : first + " " + last);
        patient.addProperty("firstName", first);
        patient.addProperty("lastName", last);
        if (age >= 1 && age <= data.get("maxAge").getAsInt()) {
            patient.addProperty("age", String.valueOf(age));
        }
        if (data.getAsJsonObject("genders").has(gender)) {
            patient.addProperty("gender", Integer.parseInt(gender));
            patient.addProperty("genderName", data.getAsJsonObject("genders").get(gender).getAsString());
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static int integer(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
