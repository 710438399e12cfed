/*
 * Sends Mixpanel events from the payment, onboarding, order status, cart, category, address and
 * referral screens. Every public method fixes, builds or takes an event name and passes a model, a
 * map built from its arguments, or null to send. send turns that value into a JSONObject with
 * mixPanelProperties and hands it to MixPanelEvent. mixPanelProperties is a file-level helper that
 * MixPanelEventUseCase uses too. Each instance keeps one Gson and one lazily built MixPanelEvent
 * and no other state, so the methods may be called in any order.
 */
package com.nordevel.truemeds.domain.usecase.analytics

import com.nordevel.truemeds.mvvm.data.mixpanel.MXFilterClicked
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxOtcProductListPageViewed
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCategoryImpression
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxSubCategoryBannerImpression
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxSubCategoryBannerClicked
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCategoryBannerImpression
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCategoryBannerClicked
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxInPriceLockGuranteeUpdatesViewedEvents
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxOrderModificationFaqViewed
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxOrderModificationPageViewed
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxOrderStatusViewed
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxInAppRatingEvents
import android.content.Context
import com.google.gson.Gson
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.mixpanel.MxLoginPageViewed
import com.nordevel.truemeds.data.model.mixpanel.MxReorderProperty
import com.nordevel.truemeds.data.model.mixpanel.MxViewBillClicked
import com.nordevel.truemeds.presentation.analytics.model.firebase.FirebaseChronicDiseaseEventModel
import com.nordevel.truemeds.presentation.analytics.model.firebase.FirebaseChronicDiseasePositionEventModel
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.DiseasePosition
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxBannerClicked
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxLandingPageViewed
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxSocialMediaBannerClicked
import com.nordevel.truemeds.presentation.model.MxAddAddressModel
import com.nordevel.truemeds.presentation.model.MxAddressLocationClickedModel
import com.nordevel.truemeds.presentation.model.MxAddressSearchedModel
import com.nordevel.truemeds.utils.MixPanelEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject

/** A model's Mixpanel properties: its Gson form (the models' SerializedName keys); none when it has no model or fails. */
internal fun Gson.mixPanelProperties(model: Any?): JSONObject = try {
    // A null model, as from sendCallPharmacistClickedEvent, gives an empty object. Any other model
    // is turned into Gson's text and parsed back into a JSONObject: a map such as
    // mapOf("warehouse_id" to "12") becomes {"warehouse_id":"12"}. Gson by default leaves out
    // fields whose value is null.
    if (model == null) JSONObject() else JSONObject(toJson(model))
} catch (e: Exception) {
    // Reached when serializing fails, or when the JSON is not an object (a model that serializes
    // to a string or an array). The event is then still sent, with no properties.
    JSONObject()
}

/**
 * Sends the payment pages' analytics events to Mixpanel. Each event's properties are its model
 * serialized by Gson (the models' SerializedName keys); a failure is logged by MixPanelEvent and
 * never reaches the caller.
 */
class SdkEventUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Built on the first send, not at injection, from the application context; every later event
     * reuses the same instance.
     */
    private val mixPanelEvent by lazy { MixPanelEvent(context) }
    /**
     * One Gson shared by all events of this instance, with default settings, so fields whose value
     * is null are skipped.
     */
    private val gson = Gson()

    /**
     * Every event of this class goes through here; eventName is sent exactly as passed, with no
     * prefix or change of case.
     */
    private fun send(eventName: String, model: Any?) {
        mixPanelEvent.sendMixPanelEvent(eventName, gson.mixPanelProperties(model))
    }

    /** model: presentation.model.MxEditReceiverBSOpened */
    fun sendEditReceiverBSOpened(model: Any): Any? = send("edit_receiver_bs_opened", model)

    /** model: presentation.model.MxReceiverContactReceived */
    fun sendReceiverContactReceived(model: Any): Any? = send("receiver_contact_received", model)

    /**
     * Unlike its neighbours, which take Any, this method checks the model type; the properties are
     * the fields of MxViewBillClicked.
     */
    fun sendViewBillClicked(model: MxViewBillClicked) = send("view_bill_clicked", model)

    /** model: presentation.analytics.model.mixpanel.MxRetryPaymentButtonClicked */
    fun sendRetryPaymentButtonClicked(model: Any) = send("retry_payment_button_clicked", model)

    /** model: the same model as sendRetryPaymentButtonClicked */
    fun sendUseAnotherPaymentModeClicked(model: Any) = send("use_another_payment_mode_clicked", model)

    /** model: presentation.analytics.model.mixpanel.MxPaymentPageVisited */
    fun sendPaymentPageVisited(model: Any) = send("payment_page_visited", model)

    /** model: presentation.analytics.model.mixpanel.MxInPriceLockGuranteeDisclaimerViewedEvents */
    fun trackInPriceLockGuranteeDisclaimerViewed(model: Any) = send("in_price_lock_gurantee_disclaimer_viewed", model)

    /** A failed API call of the G3 use cases: its error code and the server's message. */
    fun sendInternalErrorOccurred(model: MxInternalErrorOccurred) = send("internal_error_occurred", model)

    /** One of the video player's events (played, paused, continued, completed, the branded video's), named by the caller. */
    fun sendVideoEvent(eventName: String, model: Any) = send(eventName, model)

    // Chronic onboarding (health concern and disease search pages); each event's properties are its
    // arguments under their own names.

    fun sendOnboardingSelectionPageViewedEvent(clickedOnPage: String, selectedWarehouseId: String) =
        send("onboarding_selection_page_viewed", mapOf("clicked_on_page" to clickedOnPage, "warehouse_id" to selectedWarehouseId))

    /**
     * The only property is warehouse_id, e.g. {"warehouse_id":"5"}.
     */
    fun sendOnboardingSearchInitiatedEvent(selectedWarehouseId: String) =
        send("onboarding_search_initiated", mapOf("warehouse_id" to selectedWarehouseId))

    /**
     * Same single property as onboarding_search_initiated.
     */
    fun sendOnboardingSelectionSkippedEvent(selectedWarehouseId: String) =
        send("onboarding_selection_skipped", mapOf("warehouse_id" to selectedWarehouseId))

    /**
     * noMatchFound is passed through as a string, so no_match_found is a JSON string here, while
     * disease_searched sends a boolean.
     */
    fun sendDiseaseSortClickedEvent(selectedWarehouseID: String, alphabet: String, noMatchFound: String) =
        send("disease_sort_clicked", mapOf("warehouse_id" to selectedWarehouseID, "alphabet" to alphabet, "no_match_found" to noMatchFound))

    /**
     * Builds a nine-key map. The lists go as JSON arrays, the DiseasePosition lists as arrays of
     * objects keyed by their Gson field names, and diseaseSelectedCount as a number, e.g.
     * "disease_selected_count":2.
     */
    fun sendChronicDiseaseSelectedEvent(
        selectedWarehouseID: String,
        primaryDisease: String,
        primaryDiseaseId: String,
        additionalDisease: List<String?>,
        additionalDiseaseId: List<String?>,
        diseaseSelectedCount: Int,
        diseasePositionList: List<DiseasePosition>,
        diseasePositionIdList: List<DiseasePosition>,
        clickedOnPageName: String
    ) = send(
        "chronic_disease_selected", mapOf(
            "warehouse_id" to selectedWarehouseID, "primary_disease" to primaryDisease,
            "primary_disease_id" to primaryDiseaseId, "additional_disease" to additionalDisease,
            "additional_disease_id" to additionalDiseaseId, "disease_selected_count" to diseaseSelectedCount,
            "disease_position" to diseasePositionList, "disease_position_id" to diseasePositionIdList,
            "clicked_on_page" to clickedOnPageName
        )
    )

    /**
     * Sends chronic_disease_selected_position, an event separate from the map-based
     * chronic_disease_selected above; its properties are the model's fields.
     */
    fun sendChronicDiseaseSelected(model: FirebaseChronicDiseasePositionEventModel) = send("chronic_disease_selected_position", model)

    // Chronic disease information page (ChronicDiseaseInfoViewModel).

    fun sendMainDiseaseOnboarded(model: FirebaseChronicDiseasePositionEventModel) = send("main_disease_onboarded", model)

    /**
     * Same model type as main_disease_onboarded; only the event name differs.
     */
    fun sendMainDiseaseIntentOnboarded(model: FirebaseChronicDiseasePositionEventModel) = send("main_disease_intent_onboarded", model)

    /**
     * A third event on the same model type; which of the three is sent is up to the caller.
     */
    fun sendHighIntentDiseaseOnboarded(model: FirebaseChronicDiseasePositionEventModel) = send("high_intent_disease_onboarded", model)

    /** The per-disease event: its name carries the disease id. */
    fun sendChronicDiseaseDynamicEventFirebaseAppsFlyer(diseaseId: String, model: FirebaseChronicDiseaseEventModel) =
        send("chronic_disease_$diseaseId", model)

    /**
     * Ten keys. bento goes as a JSON boolean, diseaseCount as a number, and the two
     * DiseasePosition lists as arrays of objects. secondaryDisease and secondaryDiseaseId take
     * non-null strings, unlike the List<String?> of the other disease events.
     */
    fun sendOnboardedPageViewedEvent(
        disease: String,
        diseaseId: String,
        secondaryDisease: List<String>,
        secondaryDiseaseId: List<String>,
        diseaseCount: Int,
        diseaseName: List<DiseasePosition>,
        diseaseNameID: List<DiseasePosition>,
        bento: Boolean,
        highIntent: String,
        previousScreen: String
    ) = send(
        "onboarded_page_viewed", mapOf(
            "disease" to disease, "disease_id" to diseaseId, "secondary_disease" to secondaryDisease,
            "secondary_disease_id" to secondaryDiseaseId, "disease_count" to diseaseCount,
            "disease_name" to diseaseName, "disease_name_id" to diseaseNameID, "bento" to bento,
            "high_intent" to highIntent, "previous_screen" to previousScreen
        )
    )

    /**
     * Four keys, all of them lists, with no warehouse_id, unlike the onboarding selection events.
     */
    fun sendDiseaseImpressionEvent(
        disease: List<String?>,
        diseaseId: List<String?>,
        diseasePositionList: List<DiseasePosition>,
        diseasePositionIdList: List<DiseasePosition>
    ) = send(
        "disease_impression", mapOf(
            "disease" to disease, "disease_id" to diseaseId,
            "disease_position" to diseasePositionList, "disease_position_id" to diseasePositionIdList
        )
    )

    /**
     * noMatchFound and diseaseSelected go as JSON booleans and resultCount as a number, e.g.
     * {"no_match_found":true,"result_count":0,...}.
     */
    fun sendDiseaseSearchedEvent(
        selectedWarehouseId: String,
        noMatchFound: Boolean,
        resultCount: Int,
        searchedText: String,
        diseaseSelected: Boolean,
        searchedDisease: List<String>,
        searchedDiseaseId: List<String>
    ) = send(
        "disease_searched", mapOf(
            "warehouse_id" to selectedWarehouseId, "no_match_found" to noMatchFound, "result_count" to resultCount,
            "searched_text" to searchedText, "disease_selected" to diseaseSelected,
            "searched_disease" to searchedDisease, "searched_disease_id" to searchedDiseaseId
        )
    )

    /**
     * Eight keys with no warehouse_id; complaint_to_medication_count is a number, and the rest are
     * strings or arrays.
     */
    fun sendExploreTruemedsClickedEvent(
        primaryDisease: String,
        primaryDiseaseId: String,
        additionalDisease: List<String?>,
        additionalDiseaseId: List<String?>,
        diseasePositionList: List<DiseasePosition>,
        diseasePositionIdList: List<DiseasePosition>,
        complaintToMedicationCount: Int,
        clickedOnPageName: String
    ) = send(
        "explore_truemeds_clicked", mapOf(
            "primary_disease" to primaryDisease, "primary_disease_id" to primaryDiseaseId,
            "additional_disease" to additionalDisease, "additional_disease_id" to additionalDiseaseId,
            "disease_position" to diseasePositionList, "disease_position_id" to diseasePositionIdList,
            "complaint_to_medication_count" to complaintToMedicationCount, "clicked_on_page" to clickedOnPageName
        )
    )

    /**
     * Five keys: the disease fields of explore_truemeds_clicked, without the position lists or the
     * page name.
     */
    fun sendStartJourneyClickedEvent(
        complaintToMedicationCount: Int,
        primaryDisease: String,
        primaryDiseaseId: String,
        additionalDisease: List<String?>,
        additionalDiseaseId: List<String?>
    ) = send(
        "start_journey_clicked", mapOf(
            "complaint_to_medication_count" to complaintToMedicationCount, "primary_disease" to primaryDisease,
            "primary_disease_id" to primaryDiseaseId, "additional_disease" to additionalDisease,
            "additional_disease_id" to additionalDiseaseId
        )
    )

    /**
     * The order status page events each send their model's fields under a fixed event name.
     */
    fun sendOrderStatusViewedEvent(model: MxOrderStatusViewed) = send("order_status_viewed", model)

    fun sendOrderModificationViewedEvent(model: MxOrderModificationPageViewed) = send("order_modification_viewed", model)

    fun sendOrderModificationFaqViewedEvent(model: MxOrderModificationFaqViewed) = send("order_modification_faq_viewed", model)

    /**
     * The event name does not follow the model's name; analytics receives
     * price_lock_guarantee_updates_viewed.
     */
    fun sendPriceLockUpdatesBSViewedEvent(model: MxInPriceLockGuranteeUpdatesViewedEvents) =
        send("price_lock_guarantee_updates_viewed", model)

    // Cart, banner, login and reorder events of the G3 screens.

    /** An item put in the cart, with where it was added from. */
    fun sendItemAddedEvent(model: MxItemAdded) = send("item_added", model)

    /** An item taken out of the cart; the same model, with the removed item's code and value. */
    fun sendItemRemovedEvent(model: MxItemAdded) = send("item_removed", model)

    /**
     * The model's fields are the whole payload; nothing is added here.
     */
    fun sendBannerClickedEvent(model: MxBannerClicked) = send("banner_clicked", model)

    /**
     * Properties are the fields of MxLoginPageViewed as Gson writes them.
     */
    fun sendLoginPageViewedEvent(model: MxLoginPageViewed) = send("login_page_viewed", model)

    // The paid landing page's events.

    fun sendLandingPageViewedEvent(model: MxLandingPageViewed) = send("landing_page_viewed", model)

    /** The substitutes card's "learn more" on the given page. */
    fun sendSubsLearnMoreClickedEvent(pageName: String) = send("subs_learn_more_clicked", mapOf("page_name" to pageName))

    /**
     * Takes its own model type, MxSocialMediaBannerClicked, not the MxBannerClicked of
     * banner_clicked.
     */
    fun sendSocialMediaBannerClickedEvent(model: MxSocialMediaBannerClicked) = send("social_media_banner_clicked", model)

    /** The reorder events (reorder_card_clicked, the replace-cart popup ...) share one model. */
    fun sendReorderEvent(eventName: String, model: MxReorderProperty) = send(eventName, model)

    // OTC category pages (OtcCategoryViewModel).

    fun sendCategoryBannerClicked(model: MxCategoryBannerClicked) = send("category_banner_clicked", model)

    /**
     * Impressions use their own model type, MxCategoryBannerImpression, not the click model.
     */
    fun sendCategoryBannerImpression(model: MxCategoryBannerImpression) = send("category_banner_impression", model)

    /**
     * The sub category banner events mirror the category ones, each with its own model type.
     */
    fun sendSubCategoryBannerClicked(model: MxSubCategoryBannerClicked) = send("sub_category_banner_clicked", model)

    fun sendSubCategoryBannerImpression(model: MxSubCategoryBannerImpression) = send("sub_category_banner_impression", model)

    fun sendCategoryImpression(model: MxCategoryImpression) = send("category_impression", model)

    /**
     * Properties come from MxOtcProductListPageViewed.
     */
    fun sendOtcProductListPageViewed(model: MxOtcProductListPageViewed) = send("otc_product_list_page_viewed", model)

    /**
     * MXFilterClicked comes from the mvvm.data package, unlike the other models of this file.
     */
    fun sendFilterClicked(model: MXFilterClicked) = send("filter_clicked", model)

    /**
     * Properties are the fields of MxHomePageBannerImpression.
     */
    fun sendHomePageBannerImpressionEvent(model: com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxHomePageBannerImpression) =
        send("home_page_banner_impression", model)

    /**
     * No model: mixPanelProperties gets null, and the event is sent with an empty JSONObject.
     */
    fun sendCallPharmacistClickedEvent() = send("call_pharmacist_clicked", null)

    /** A product card seen in a list: its properties as the caller names them. */
    fun sendItemImpressionEvent(properties: Map<String, Any?>) = send("item_impression", properties)

    /** The call rating (CSAT) sheet opened; properties from HomeViewModel.sendCSATBottomSheetOpensEvent. */
    fun sendCsatBottomSheetOpenedEvent(properties: Map<String, Any?>) = send("csat_bottomsheet_opened", properties)

    /** The call rating (CSAT) sheet's rating submitted or dismissed. */
    fun sendCsatRatingSubmittedEvent(properties: Map<String, Any?>) = send("csat_rating_submitted", properties)

    /** The cancel confirmation sheet's "don't cancel". */
    fun sendDontCancelClickedEvent(model: com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCallCancelCtaClicked) =
        send("dont_cancel_clicked", model)

    /** The cancel confirmation sheet's call to cancel. */
    fun sendCallToCancelClickedEvent(model: com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCallCancelCtaClicked) =
        send("call_to_cancel_clicked", model)

    /** The urgency coupon strip shown on a page: its coupon, whether applied, and its expiry. */
    fun sendUrgencyStickyViewedEvent(properties: Map<String, Any?>) = send("urgency_sticky_viewed", properties)

    // The address search screen (SearchAddressViewModel).

    fun sendAddAddressView(model: MxAddAddressModel) = send("add_address_view", model)

    /**
     * Shares MxAddAddressModel with add_address_view; only the event name tells the two apart.
     */
    fun sendSearchAddressView(model: MxAddAddressModel) = send("search_address_viewed", model)

    /**
     * Properties come from MxAddressSearchedModel.
     */
    fun sendAddressSearched(model: MxAddressSearchedModel) = send("address_searched", model)

    /**
     * Properties come from MxAddressLocationClickedModel.
     */
    fun sendAddressLocationClicked(model: MxAddressLocationClickedModel) = send("address_location_clicked", model)

    /** An in-app rating sheet's button (its order and stage). */
    fun sendInAppRatingEvent(eventName: String, model: MxInAppRatingEvents) = send(eventName, model)

    /** The my-referrals screen's refer and remind taps (ReferNEarnViewModel). */
    fun sendReferAFriendClickedEvent() = send("refer_a_friend_clicked", null)

    /**
     * Takes MxReferAttributes, while refer_a_friend_clicked above sends no properties.
     */
    fun sendReferButtonClickedEvent(model: com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxReferAttributes) =
        send("refer_button_clicked", model)
}
