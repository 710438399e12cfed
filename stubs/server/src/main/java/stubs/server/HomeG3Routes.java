// Part of the stand-in for the app's backend API: the G3 home layer's pages nothing else serves (the chronic disease
// information page of ChronicDiseaseApi.onboardedChronicDisease), built from chronic-data.json's diseases and
// home-g3-data.json's page sections (and its stand-in customers).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeG3Routes {

    private HomeG3Routes() {
    }

    static void register(Router router, StubState state) {
        JsonObject diseases = StubState.readJson("/chronic-data.json");
        JsonObject data = StubState.readJson("/home-g3-data.json");
        state.addCustomers(data.getAsJsonArray("customers"));
        router.add("GET", "/CustomerService/chronic/onboarding", Router.Auth.REQUIRED,
                request -> diseasePage(diseases, data, request));
    }

    /**
     * The information page of one chronic disease: a header naming it, its management options (bento boxes) and
     * testimonials when home-g3-data.json has sections for it, no article. An unknown disease is a 404.
     */
    private static StubReply diseasePage(JsonObject diseases, JsonObject data, StubRequest request) {
        String id = request.query("diseaseId");
        JsonObject disease = null;
        for (JsonElement element : diseases.getAsJsonArray("diseases")) {
            if (element.getAsJsonObject().get("diseaseId").getAsString().equals(id)) {
                disease = element.getAsJsonObject();
            }
        }
        if (disease == null) {
            return StubReply.error(404, "Disease not found");
        }
        JsonObject sections = new JsonObject();
        for (JsonElement element : data.getAsJsonArray("diseasePages")) {
            if (element.getAsJsonObject().get("diseaseId").getAsString().equals(id)) {
                sections = element.getAsJsonObject();
            }
        }
        JsonArray bento = sections.has("bentoData") ? sections.getAsJsonArray("bentoData") : new JsonArray();
        JsonArray testimonials = sections.has("testimonials") ? sections.getAsJsonArray("testimonials") : new JsonArray();

        JsonObject page = new JsonObject();
        JsonObject header = new JsonObject();
        header.addProperty("imageUrl", "");
        header.addProperty("statusBarColor", disease.has("bgColor") ? disease.get("bgColor").getAsString() : "");
        header.add("diseaseName", disease.get("diseaseName"));
        header.addProperty("visible", true);
        page.add("header", header);
        JsonObject management = new JsonObject();
        management.add("bentoData", bento);
        management.addProperty("visible", bento.size() > 0);
        page.add("managementOptions", management);
        JsonObject reviews = new JsonObject();
        reviews.add("testimonialData", testimonials);
        reviews.addProperty("visible", testimonials.size() > 0);
        page.add("testimonials", reviews);
        JsonObject article = new JsonObject();
        article.addProperty("visible", false);
        page.add("articleData", article);
        page.add("brandsImageUrl", hidden());
        page.add("freeServicesImageUrl", hidden());
        JsonObject savings = new JsonObject();
        savings.add("org", new JsonObject());
        savings.add("subs", new JsonObject());
        savings.addProperty("visible", false);
        page.add("monthlySavings", savings);

        return ChronicRoutes.envelope(page);
    }

    private static JsonObject hidden() {
        JsonObject section = new JsonObject();
        section.addProperty("imageUrl", "");
        section.addProperty("visible", false);
        return section;
    }
}
