/*
 * Turns one ad JSON object into typed ad models. parseImageAd, parseVideoAd and parseNativeAd each
 * build an AdCreative, parseAdResponse builds a product ad with optional media and carousel cards,
 * and parseCarouselAd wraps its cards together with trackers. Each parser reads the ad's elements
 * object, using the companion helpers for third-party trackers, OM verification scripts and
 * landing products. It then copies the top-level id, rank, uclid and tracking URL fields onto the
 * result and tags it with the caller's cliUbid. Most parsers return null when elements is missing,
 * while parseAdResponse throws instead.
 */
package com.ai.osmos.internal

import org.json.JSONObject

/**
 * Holds no state: the instance methods only read their arguments, and the shared helpers live in
 * the companion so they can be called without an instance.
 */
internal class AdResponseParser {
    /**
     * Builds an ImageAd, or returns null when elements is absent or not a JSON object. Missing
     * media and type become empty strings, and missing height and width become 0. Top-level fields
     * fall back to the opt* defaults, so an ad without client_id gets clientId 0 and an empty
     * uclid.
     */
    internal fun parseImageAd(adJson: JSONObject, cliUbid: String): ImageAd? {
        val elements = adJson.optJSONObject("elements") ?: return null

        val landingProducts = parseLandingProducts(elements)
        val impressionTrackers = parseImpressionTrackers(elements)
        val clickTrackers = parseClickTrackers(elements)
        val verificationScripts = parseVerificationScripts(elements)
        val media = getStringField(elements, "value")
        val height = getIntField(elements, "height")
        val width = getIntField(elements, "width")
        val type = getStringField(elements, "type")
        // optString with a null fallback keeps a missing destination_url as null, rather than the
        // empty string getStringField would give.
        val destinationUrl = elements.optString("destination_url", null)
        // getInt runs only after has() succeeds; a present value that cannot be read as an int
        // throws JSONException out of the whole parse instead of yielding null.
        val closeButtonSec =
            if (elements.has("close_button_sec")) elements.getInt("close_button_sec") else null

        val adConfig = AdCreative(
            media = media,
            height = height,
            width = width,
            type = type,
            destinationUrl = destinationUrl,
            verificationScripts = verificationScripts,
            landingProductList = landingProducts,
            closeButtonSec = closeButtonSec,
            impressionTrackers = impressionTrackers,
            clickTrackers = clickTrackers
        )

        return ImageAd(
            clientId = adJson.optLong("client_id"),
            au = adJson.optString("au"),
            rank = adJson.optInt("rank"),
            clickTrackingUrl = adJson.optString("click_tracking_url"),
            impressionTrackingUrl = adJson.optString("impression_tracking_url"),
            uclid = adJson.optString("uclid"),
            crt = adJson.optString("crt"),
            elements = adConfig,
            cliUbid = cliUbid
        )
    }

    /**
     * Reads the same fields as parseImageAd plus video_progress_sec, and returns an AdSlot whose
     * adUnit comes from the au key; null when elements is absent.
     */
    internal fun parseVideoAd(adJson: JSONObject, cliUbid: String): AdSlot? {
        val elements = adJson.optJSONObject("elements") ?: return null

        // Parse landing product list
        val landingProducts = parseLandingProducts(elements)

        // Parse impression trackers
        val impressionTrackers = parseImpressionTrackers(elements)

        // Parse click trackers
        val clickTrackers = parseClickTrackers(elements)

        // Parse OM verification scripts
        val verificationScripts = parseVerificationScripts(elements)

        // Extract other common fields
        val media = getStringField(
            elements,
            "value"
        ) // `value` holds the media URL
        val height = getIntField(elements, "height")
        val width = getIntField(elements, "width")
        val type = getStringField(elements, "type")
        val destinationUrl = elements.optString("destination_url", null)
        // Like closeButtonSec, this is null when the key is absent and throws JSONException when
        // the key is present but not an int.
        val videoProgressSec =
            if (elements.has("video_progress_sec")) elements.getInt("video_progress_sec") else null
        val closeButtonSec =
            if (elements.has("close_button_sec")) elements.getInt("close_button_sec") else null

        // Construct AdConfig object
        val adConfig = AdCreative(
            media = media,
            height = height,
            width = width,
            type = type,
            destinationUrl = destinationUrl,
            verificationScripts = verificationScripts,
            landingProductList = landingProducts,
            videoProgressSec = videoProgressSec,
            closeButtonSec = closeButtonSec,
            impressionTrackers = impressionTrackers,
            clickTrackers = clickTrackers
        )

        // Construct AdSlot object
        return AdSlot(
            clientId = adJson.optLong("client_id"),
            adUnit = adJson.optString("au"),
            rank = adJson.optInt("rank"),
            clickTrackingUrl = adJson.optString("click_tracking_url"),
            impressionTrackingUrl = adJson.optString("impression_tracking_url"),
            uclid = adJson.optString("uclid"),
            crt = adJson.optString("crt"),
            elements = adConfig,
            cliUbid = cliUbid
        )
    }

    /**
     * Parses a product ad. Unlike the other parsers it uses getJSONObject and getJSONArray, so a
     * missing elements object or product_list array throws JSONException instead of returning
     * null; an empty product_list just yields no products.
     */
    internal fun parseAdResponse(adJson: JSONObject, cliUbid: String): PdaAdData {
        val elements = adJson.getJSONObject("elements")
        val productList = elements.getJSONArray("product_list")
        // media is optional; when present, its missing sub-fields default to 0 and empty strings,
        // so a media object with only a type gives width 0, height 0 and an empty value.
        val mediaElement = if (elements.has("media")) {
            val mediaObj = elements.getJSONObject("media")
            PDAMediaElement(
                width = mediaObj.optInt("width", 0),
                height = mediaObj.optInt("height", 0),
                type = mediaObj.optString("type", ""),
                value = mediaObj.optString("value", "")
            )
        } else null

        val products = mutableListOf<ProductItem>()
        // Every product_list entry must be an object, since getJSONObject(i) throws otherwise.
        for (i in 0 until productList.length()) {
            val productObj = productList.getJSONObject(i)
            // A missing mrp reads as NaN and stays NaN after toFloat, while salePrice is null
            // unless the key exists. The optional text fields use a null fallback, but skuId,
            // name, store_id, productUrl and uclid fall back to empty strings, and sellerClientId
            // and rank fall back to 0.
            products.add(
                ProductItem(
                    skuId = productObj.optString("skuId"),
                    name = productObj.optString("name"),
                    mrp = productObj.optDouble("mrp").toFloat(),
                    storeId = productObj.optString("store_id"),
                    productUrl = productObj.optString("productUrl"),
                    imageUrl = productObj.optString("imageUrl", null),
                    videoUrl = productObj.optString("videoUrl", null),
                    salePrice = if (productObj.has("salePrice")) productObj.optDouble("salePrice")
                        .toFloat() else null,
                    sellerId = productObj.optString("sellerId", null),
                    itemGroupId = productObj.optString("itemGroupId", null),
                    brand = productObj.optString("brand", null),
                    description = productObj.optString("description", null),
                    customLabel0 = productObj.optString("customLabel0", null),
                    customLabel1 = productObj.optString("customLabel1", null),
                    customLabel2 = productObj.optString("customLabel2", null),
                    customLabel3 = productObj.optString("customLabel3", null),
                    customLabel4 = productObj.optString("customLabel4", null),
                    categoryL1 = productObj.optString("categoryL1", null),
                    categoryL2 = productObj.optString("categoryL2", null),
                    categoryL3 = productObj.optString("categoryL3", null),
                    sellerClientId = productObj.optLong("sellerClientId"),
                    uclid = productObj.optString("uclid"),
                    rank = productObj.optInt("rank"),
                    cliUbid = cliUbid
                )
            )
        }

        // Parse carousel_cards
        val carouselCards = mutableListOf<CarouselAdElement>()
        // carousel_cards is optional, but when it is present every card must be an object holding
        // a media object, because getJSONObject throws on either being missing and that fails the
        // whole parse.
        if (elements.has("carousel_cards")) {
            val carouselArr = elements.getJSONArray("carousel_cards")
            for (i in 0 until carouselArr.length()) {
                val cardObj = carouselArr.getJSONObject(i)
                val mediaObj = cardObj.getJSONObject("media")
                // Missing media fields default to an empty string or 0.
                val adMedia = AdMedia(
                    value = mediaObj.optString("value"),
                    height = mediaObj.optInt("height"),
                    width = mediaObj.optInt("width"),
                    type = mediaObj.optString("type")
                )
                carouselCards.add(
                    CarouselAdElement(
                        media = adMedia,
                        destinationUrl = cardObj.optString("destination_url")
                    )
                )
            }
        }

        val impressionTrackers = parseImpressionTrackers(elements)
        val clickTrackers = parseClickTrackers(elements)
        val destinationUrl = getStringField(elements, "destination_url")
        // width and height are read as strings here, unlike the int fields of AdCreative; a
        // numeric 300 comes back as the text 300, and a missing key as an empty string.
        val width = getStringField(elements, "width")
        val height = getStringField(elements, "height")

        // The products and cards are copied into new ArrayLists before being stored in the
        // element.
        val adElements = PDAAdElement(
            media = mediaElement,
            width = width,
            height = height,
            destinationUrl = destinationUrl,
            productList = ArrayList(products),
            carouselCards = ArrayList(carouselCards),
            thirdPartyImpressionTrackers = impressionTrackers,
            thirdPartyClickTrackers = clickTrackers
        )
        return PdaAdData(
            clientId = adJson.optLong("client_id"),
            adUnit = adJson.optString("au"),
            rank = adJson.optInt("rank"),
            clickTrackingUrl = adJson.optString("click_tracking_url"),
            impressionTrackingUrl = adJson.optString("impression_tracking_url"),
            uclid = adJson.optString("uclid"),
            elements = adElements,
            crt = adJson.optString("crt"),
            cliUbid = cliUbid
        )
    }

        /**
         * Reads the same fields as parseVideoAd, including video_progress_sec, but returns a
         * VideoAd whose au field takes the au key; null when elements is absent.
         */
        internal fun parseNativeAd(adJson: JSONObject, cliUbid: String): VideoAd? {
        val elements = adJson.optJSONObject("elements") ?: return null

        // Parse landing product list
        val landingProducts = parseLandingProducts(elements)

        // Parse impression trackers
        val impressionTrackers = parseImpressionTrackers(elements)

        // Parse click trackers
        val clickTrackers = parseClickTrackers(elements)

        // Parse OM verification scripts
        val verificationScripts = parseVerificationScripts(elements)

        // Extract other common fields
        val media = getStringField(elements, "value") // `value` holds the media URL
        val height = getIntField(elements, "height")
        val width = getIntField(elements, "width")
        val type = getStringField(elements, "type")
        val destinationUrl = elements.optString("destination_url", null)
        val videoProgressSec = if (elements.has("video_progress_sec")) elements.getInt("video_progress_sec") else null
        val closeButtonSec = if (elements.has("close_button_sec")) elements.getInt("close_button_sec") else null

        // Construct AdConfig object
        val adConfig = AdCreative(
            media = media,
            height = height,
            width = width,
            type = type,
            destinationUrl = destinationUrl,
            verificationScripts = verificationScripts,
            landingProductList = landingProducts,
            videoProgressSec = videoProgressSec,
            closeButtonSec = closeButtonSec,
            impressionTrackers = impressionTrackers,
            clickTrackers = clickTrackers
        )

        // Construct VideoAd object
        return VideoAd(
            clientId = adJson.optLong("client_id"),
            au = adJson.optString("au"),
            rank = adJson.optInt("rank"),
            clickTrackingUrl = adJson.optString("click_tracking_url"),
            impressionTrackingUrl = adJson.optString("impression_tracking_url"),
            uclid = adJson.optString("uclid"),
            crt = adJson.optString("crt"),
            elements = adConfig,
            cliUbid = cliUbid
        )
    }

    /**
     * Helpers shared by the instance parsers and by parseCarouselAd; none of them keeps state.
     */
    internal companion object {
        /**
         * Returns an empty string when the key is absent; a present non-string value is turned
         * into its text, so a type of 5 becomes the string 5.
         */
        internal fun getStringField(json: JSONObject, key: String): String =
            if (json.has(key)) json.optString(key, "") else ""

        /**
         * Returns 0 when the key is absent, and also when optInt cannot read the value as a
         * number.
         */
        private fun getIntField(json: JSONObject, key: String): Int =
            if (json.has(key)) json.optInt(key, 0) else 0

        /**
         * Returns an empty array when thirdPartyImpressionTrackers is absent or is not an array.
         * Entries that are not objects are skipped, and a missing type, vendor or value becomes an
         * empty string, so a three-entry array whose middle item is a plain string yields two
         * trackers.
         */
        internal fun parseImpressionTrackers(elements: JSONObject): Array<ImpressionTracker> {
            if (!elements.has("thirdPartyImpressionTrackers")) return emptyArray()

            val trackersArray =
                elements.optJSONArray("thirdPartyImpressionTrackers") ?: return emptyArray()
            val trackers = mutableListOf<ImpressionTracker>()

            for (i in 0 until trackersArray.length()) {
                val trackerObj = trackersArray.optJSONObject(i) ?: continue
                val type = trackerObj.optString("type")
                val vendor = trackerObj.optString("vendor")
                val value = trackerObj.optString("value")
                trackers.add(ImpressionTracker(type, vendor, value))
            }
            return trackers.toTypedArray()
        }

        /**
         * Follows the same rules as parseImpressionTrackers but reads thirdPartyClickTrackers; the
         * result also uses the ImpressionTracker type.
         */
        internal fun parseClickTrackers(elements: JSONObject): Array<ImpressionTracker> {
            if (!elements.has("thirdPartyClickTrackers")) return emptyArray()

            val trackersArray =
                elements.optJSONArray("thirdPartyClickTrackers") ?: return emptyArray()
            val trackers = mutableListOf<ImpressionTracker>()

            for (i in 0 until trackersArray.length()) {
                val trackerObj = trackersArray.optJSONObject(i) ?: continue
                val type = trackerObj.optString("type")
                val vendor = trackerObj.optString("vendor")
                val value = trackerObj.optString("value")
                trackers.add(ImpressionTracker(type, vendor, value))
            }
            return trackers.toTypedArray()
        }

        /**
         * Returns null when omVerificationScripts is absent but an empty list when it is present
         * and empty, so callers can tell the two apart. getJSONArray and getJSONObject throw if
         * the value is not an array or an entry is not an object.
         */
        internal fun parseVerificationScripts(elements: JSONObject): ArrayList<VerificationScript>? {
            if (!elements.has("omVerificationScripts")) return null

            val omVerificationScriptsArray = elements.getJSONArray("omVerificationScripts")
            val verificationScripts = ArrayList<VerificationScript>()

            for (j in 0 until omVerificationScriptsArray.length()) {
                val scriptObject = omVerificationScriptsArray.getJSONObject(j)
                // parameters is null only when its key is absent; a missing url or vendorKey
                // becomes an empty string.
                val parameters =
                    if (scriptObject.has("parameters")) scriptObject.getString("parameters")
                        .toString() else null
                val url = scriptObject.optString("url", "")
                val vendorKey = scriptObject.optString("vendorKey", "")
                verificationScripts.add(
                    VerificationScript(
                        url = url, vendorKey = vendorKey, parameters = parameters
                    )
                )
            }
            return verificationScripts
        }

        /**
         * Always returns a list, which is empty when landing_product_list is absent; each entry
         * must be an object or getJSONObject throws.
         */
        internal fun parseLandingProducts(elements: JSONObject): ArrayList<LandingProduct> {
            val landingProducts = ArrayList<LandingProduct>()

            if (elements.has("landing_product_list")) {
                val landingProductsArray = elements.getJSONArray("landing_product_list")
                for (k in 0 until landingProductsArray.length()) {
                    val productObject = landingProductsArray.getJSONObject(k)
                    // Only the literal text NULL becomes null in the filtered fields, while a
                    // missing key still gives an empty string: a missing brand is empty, but a
                    // brand of NULL is null. skuId, name and productUrl are never filtered, and
                    // salePrice here is NaN when missing rather than null as in parseAdResponse.
                    val lpProduct = LandingProduct(
                        skuId = productObject.optString("skuId"),
                        uclid = productObject.optString("uclid").takeIf { it != "NULL" },
                        storeId = productObject.optString("store_id").takeIf { it != "NULL" },
                        sellerId = productObject.optString("sellerId").takeIf { it != "NULL" },
                        itemGroupId = productObject.optString("itemGroupId").takeIf { it != "NULL" },
                        name = productObject.optString("name"),
                        brand = productObject.optString("brand").takeIf { it != "NULL" },
                        description = productObject.optString("description").takeIf { it != "NULL" },

                        // Replace "NULL" with null for customLabel fields
                        customLabel0 = productObject.optString("customLabel0").takeIf { it != "NULL" },
                        customLabel1 = productObject.optString("customLabel1").takeIf { it != "NULL" },
                        customLabel2 = productObject.optString("customLabel2").takeIf { it != "NULL" },
                        customLabel3 = productObject.optString("customLabel3").takeIf { it != "NULL" },
                        customLabel4 = productObject.optString("customLabel4").takeIf { it != "NULL" },

                        // Prices become NaN when missing
                        mrp = productObject.optDouble("mrp").toFloat(),
                        salePrice = productObject.optDouble("salePrice").toFloat(),

                        // Replace "NULL" with null for images and URLs
                        imageUrl = productObject.optString("imageUrl").takeIf { it != "NULL" },
                        videoUrl = productObject.optString("videoUrl").takeIf { it != "NULL" },
                        productUrl = productObject.optString("productUrl"),

                        // Replace "NULL" with null for category fields
                        categoryL1 = productObject.optString("categoryL1").takeIf { it != "NULL" },
                        categoryL2 = productObject.optString("categoryL2").takeIf { it != "NULL" },
                        categoryL3 = productObject.optString("categoryL3").takeIf { it != "NULL" })
                    landingProducts.add(lpProduct)
                }
            }
            return landingProducts
        }

            /**
             * Unlike parseAdResponse, this parser is lenient. It returns null when elements or
             * carousel_cards is missing or of the wrong type, and it skips any card that is not an
             * object or lacks a media object, so two valid cards out of three give a two-item
             * list. An empty carousel_cards still returns an ad with no items.
             */
            fun parseCarouselAd(adJson: JSONObject, cliUbid: String): CarouselAd? {
                val elements = adJson.optJSONObject("elements") ?: return null

                // Parse carousel_cards
                val carouselArr = elements.optJSONArray("carousel_cards") ?: return null
                // Stays null when omVerificationScripts is absent and is passed to the wrapper
                // that way.
                val verificationScripts = parseVerificationScripts(elements)

                val carouselCards = mutableListOf<CarouselAdElement>()
                for (i in 0 until carouselArr.length()) {
                    val cardObj = carouselArr.optJSONObject(i) ?: continue
                    val mediaObj = cardObj.optJSONObject("media") ?: continue
                    val adMedia = AdMedia(
                        value = mediaObj.optString("value"),
                        height = mediaObj.optInt("height"),
                        width = mediaObj.optInt("width"),
                        type = mediaObj.optString("type")
                    )
                    carouselCards.add(
                        CarouselAdElement(
                            media = adMedia,
                            destinationUrl = cardObj.optString("destination_url")
                        )
                    )
                }

                val impressionTrackers = parseImpressionTrackers(elements)
                val clickTrackers = parseClickTrackers(elements)

                // Trackers and verification scripts are attached to the wrapper as a whole, not to
                // the individual cards.
                val carouselAdElement = CarouselAdElementsWrapper(
                    items = ArrayList(carouselCards),
                    thirdPartyImpressionTrackers = impressionTrackers,
                    thirdPartyClickTrackers = clickTrackers,
                    verificationScripts = verificationScripts
                )

                return CarouselAd(
                    clientId = adJson.optLong("client_id"),
                    au = adJson.optString("au"),
                    rank = adJson.optInt("rank"),
                    clickTrackingUrl = adJson.optString("click_tracking_url"),
                    impressionTrackingUrl = adJson.optString("impression_tracking_url"),
                    uclid = adJson.optString("uclid"),
                    crt = adJson.optString("crt"),
                    elements = carouselAdElement,
                    cliUbid = cliUbid
                )
            }
        }
    }
