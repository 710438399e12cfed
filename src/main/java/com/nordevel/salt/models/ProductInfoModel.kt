package com.nordevel.salt.models

import com.nordevel.salt.callbacks.FullWidthProductCardCallback
import com.nordevel.salt.callbacks.StepperCallback
import com.nordevel.salt.constants.FWPCWarningConstants
import com.nordevel.salt.constants.FullWidthProductCardConstants
import com.nordevel.salt.constants.StepperConstants

/**
 * What salt's product cards show: the product, its suggested substitute and the card's state
 * (added to cart, replaced, switch back...). An all-default instance is the list placeholder that
 * the product lists add and remove.
 */
data class ProductInfoModel(
    var product: Product = Product(),
    var suggestion: Product? = null,
    var cardType: FullWidthProductCardConstants? = null,
    var imageSize: Int = 240,
    var orderModification: OrderModificationModel? = null,
    var sameCompositionProduct: String = "",
    var isOrgAddedToCart: Boolean = false,
    var isSubsAddedToCart: Boolean = false,
    var isSubsSelected: Boolean = false,
    var isReplaced: Boolean = false,
    var isSwitchBack: Boolean = false,
    var displayAddIcon: Boolean = false,
    var showDiscountChip: Boolean = false,
    var showReplaceBtn: Boolean = false,
    var showTopStrip: Boolean = false,
    var similarType: Boolean = false,
    /** The smallest discount a product card shows as a discount chip. */
    var minDiscountValue: Float = 0f,
    /** The card the product is shown on (e.g. MODIFICATION: a card of the order modification page). */
    var componentType: FullWidthProductCardConstants? = null,
    var isOrderActive: Boolean = false,
    /** The order modification card's state: what changed, its colours and icon, disabled or not. */
    var modificationInfo: OrderModificationModel? = null,
    /** Purple border on a product card that has no savings header (FullWidthProductCardV2). */
    var showBorder: Boolean = false,
    /** Analytics: heading of the section the card was tapped in, and its one-based position. */
    var sectionHeading: String? = null,
    var itemClickPosition: Int = 0
) {
    /** One product (original or substitute) as the cards show it. */
    data class Product(
        var productCode: String? = null,
        var skuName: String? = null,
        var manufacturerName: String? = null,
        var packForm: String = "",
        var drugType: String? = null,
        var productImageUrlArray: List<String>? = null,
        var mrp: Double = 0.0,
        var sellingPrice: Double = 0.0,
        var discount: Double = 0.0,
        var qty: Int? = 0,
        var maxCappedQty: Int = 0,
        var showQty: Boolean = false,
        var pricePerUnitLabel: String? = null,
        var priceInfo: List<PriceInfo>? = null,
        var priceUpdate: PriceUpdateModel? = null,
        var availabilityStatus: String? = null,
        var availabilityStatusWarning: FWPCWarningConstants? = null,
        var usersAlsoBoughtMessage: String? = null,
        var subsSavingsPercentage: String? = null,
        var replacedSavingPercentage: Double? = null,
        var subsSavingPercentage: String? = null,
        var substituteMsg: String? = null,
        var suggestionType: String? = null,
        var preSubsProductCode: String? = null,
        var switchBackProductCode: String? = null,
        var switchBackAvailability: Boolean = false,
        var subsFound: Boolean = false,
        var cxAcceptedSubs: Boolean = false,
        var showStepper: Boolean = false,
        var showRemove: Boolean = false,
        var showSkuDelete: Boolean = false,
        var isAd: Boolean = false,
        /** The retail-media service's data of an ad product (its click carries the uclid). */
        var osMetadata: com.nordevel.truemeds.presentation.model.OsMetadata? = null,
        /** An over-the-counter product (its view is reported to the retail-media service, as an ad's is). */
        var isOtc: Boolean = false,
        /** A chronic-care medicine; its search events say so. */
        var isChronic: Boolean = false,
        /** The search service's counters of the row (query count, result rank) its search events carry. */
        var qc: String? = null,
        var rt: String? = null,
        var isTickShow: Boolean = false,
        var setStepperTypeV2: Int = QuantityStepperType.STANDARD.type,
        /** The product card's stepper: the regular Add unless a screen asks for the BLUE one. */
        var stepperType: StepperConstants? = StepperConstants.REGULAR,
        var callback: StepperCallback? = null,
        var productCallback: FullWidthProductCardCallback? = null,
        var onManufacturerClick: (() -> Unit)? = null,
        var showRemoved: Boolean = false,
        var packSize: String? = null,
        // the org/subs sheet's card dressing, units, manufacturer tooltip and salts
        var header: HeaderModel? = null,
        var totalUnitLabel: String? = null,
        var productDividerColor: String? = null,
        var productBgColor: String? = null,
        var productBorderColor: String? = null,
        var showTickIcon: Boolean = false,
        var manufactureDetail: ManufactureDetail? = null,
        var unit: String? = null,
        var sellingUnit: String? = null,
        var sellingPriceSuffix: String? = null,
        var recommendedQuantity: Int? = null,
        var showSuggestionQtyMatchStrip: Boolean = false,
        var saltComposition: List<SaltComposition>? = null,
        /** The line and icon the similar sheet shows for a similar suggestion (SimilarCompareCommonBS). */
        var similarSuggestionUsp: SimilarSuggestionUsp? = null
    ) {
        /** A product's info tooltip: its text as HTML, or a title with its points. */
        data class Tooltip(
            var descriptionHtml: String? = null,
            var title: String? = null,
            var descriptionPoints: List<String>? = null
        )

        /** The manufacturer: its logo, whether it is verified, and its tooltip. */
        data class ManufactureDetail(
            var imageUrl: String? = null,
            var isVerified: Boolean = false,
            var tooltip: Tooltip? = null,
            // The maker's name and tags (the substitute sheet's manufacturer row and chips)
            var name: String? = null,
            var tags: List<String>? = null
        )

        data class SaltComposition(var saltName: String = "", var quantity: String = "")

        /** A price change of the product since it was ordered. */
        data class PriceUpdateModel(
            var lastPrice: Double? = null,
            var updatedPrice: Double? = null,
            var productPriceUpdateAmount: Double? = null,
            var toolTipHeaderMsg: String? = null,
            var toolTipFooterMsg: String? = null,
            /** "up" or "down": the direction of the change (shown as an icon on the card). */
            var updateType: String? = null
        )
    }

    /** Order modification state of a card. */
    data class OrderModificationModel(
        var icon: String? = null,
        var bgColor: String? = null,
        var priceLockHeader: PriceLockHeader? = null,
        var title: String? = null,
        var subtitle: String? = null,
        var isInfoVisible: Boolean = false,
        var cardIcon: String? = null,
        var cardBadgeBgColor: String? = null,
        var cardBorderColor: String? = null,
        var cardDisability: Boolean = false
    )

    /** A card's header strip: its text and colours. */
    data class HeaderModel(var title: String? = null, var textColor: String? = null, var bgColor: String? = null)

    /** Header of the price lock section. */
    data class PriceLockHeader(
        var headerIcon: String? = null,
        var prickLockIcon: String? = null,
        var leftIcon: String? = null,
        var leftText: String? = null,
        var rightIcon: String? = null
    )
}
