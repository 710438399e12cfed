/*
 * Holds one native product ad and exposes it through the AdRequestParams overrides. The title is
 * cliUbid, the media is fixed to NATIVE_AD, the description is crt and the extras are always null.
 * Equality, hashing and the string form are written by hand over every constructor property in one
 * fixed order. The hash and the string also include a metadata slot that is always null.
 */
package com.ai.osmos.internal

class NativeAd(
    val clientId: Long?,
    val skuId: String,
    val name: String,
    val mrp: Float,
    val productUrl: String,
    val storeId: String?,
    val imageUrl: String?,
    val videoUrl: String?,
    val salePrice: Float?,
    val sellerId: String?,
    val itemGroupId: String?,
    val brand: String?,
    @get:JvmName("getProductDescription")
    val description: String?,
    val customLabel0: String?,
    val customLabel1: String?,
    val customLabel2: String?,
    val customLabel3: String?,
    val customLabel4: String?,
    val uclid: String?,
    val categoryL1: String?,
    val categoryL2: String?,
    val categoryL3: String?,
    val cliUbid: String?,
    val crt: String
) : AdRequestParams() {
    /**
     * The title is cliUbid, so it is null whenever cliUbid is null.
     */
    override fun getTitle(): String? = cliUbid
    /**
     * adType is a stored property, not a constructor parameter, and equals and hashCode leave it
     * out.
     */
    val adType: AdFormat = AdFormat.NATIVE_AD

    // Native ads carry no ad metadata
    val adMetadata: Map<String, Any>?
        get() = null

    override fun getMedia(): AdFormat = adType

    /**
     * This override returns crt, not description. The description property's JVM getter is renamed
     * to getProductDescription so that the two getters do not clash.
     */
    override fun getDescription(): String = crt

    /**
     * Forwards adMetadata, so getExtras always returns null.
     */
    override fun getExtras(): Map<String, Any>? = adMetadata

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeAd) return false
        if (clientId != other.clientId) return false
        if (skuId != other.skuId) return false
        if (name != other.name) return false
        // mrp is compared with compareTo, so two NaN prices count as equal and 0.0f and -0.0f
        // count as different. This matches Float.hashCode, so equal ads still hash alike.
        if (mrp.compareTo(other.mrp) != 0) return false
        if (productUrl != other.productUrl) return false
        if (storeId != other.storeId) return false
        if (imageUrl != other.imageUrl) return false
        if (videoUrl != other.videoUrl) return false
        // Boxed comparison, as generated for data classes
        if ((salePrice as Any?) != other.salePrice) return false
        if (sellerId != other.sellerId) return false
        if (itemGroupId != other.itemGroupId) return false
        if (brand != other.brand) return false
        if (description != other.description) return false
        if (customLabel0 != other.customLabel0) return false
        if (customLabel1 != other.customLabel1) return false
        if (customLabel2 != other.customLabel2) return false
        if (customLabel3 != other.customLabel3) return false
        if (customLabel4 != other.customLabel4) return false
        if (uclid != other.uclid) return false
        if (categoryL1 != other.categoryL1) return false
        if (categoryL2 != other.categoryL2) return false
        if (categoryL3 != other.categoryL3) return false
        if (cliUbid != other.cliUbid) return false
        if (crt != other.crt) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from clientId's hash, or 0 when it is null, then folds in each property with
        // multiplier 31 in the same order that equals checks them. For example, two properties
        // with hashes 1 and 2 give 31*1+2 = 33.
        var result = clientId?.hashCode() ?: 0
        result = 31 * result + skuId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + mrp.hashCode()
        result = 31 * result + productUrl.hashCode()
        result = 31 * result + (storeId?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        result = 31 * result + (salePrice?.hashCode() ?: 0)
        result = 31 * result + (sellerId?.hashCode() ?: 0)
        result = 31 * result + (itemGroupId?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (customLabel0?.hashCode() ?: 0)
        result = 31 * result + (customLabel1?.hashCode() ?: 0)
        result = 31 * result + (customLabel2?.hashCode() ?: 0)
        result = 31 * result + (customLabel3?.hashCode() ?: 0)
        result = 31 * result + (customLabel4?.hashCode() ?: 0)
        result = 31 * result + (uclid?.hashCode() ?: 0)
        result = 31 * result + (categoryL1?.hashCode() ?: 0)
        result = 31 * result + (categoryL2?.hashCode() ?: 0)
        result = 31 * result + (categoryL3?.hashCode() ?: 0)
        // ad metadata slot, always null
        result = 31 * result
        result = 31 * result + (cliUbid?.hashCode() ?: 0)
        result = 31 * result + crt.hashCode()
        return result
    }

    /**
     * Lists every property in the same order as hashCode and prints adMetadata as the literal
     * null. URLs and identifiers appear exactly as stored.
     */
    override fun toString(): String =
        "NativeAd(clientId=$clientId, skuId=$skuId, name=$name, mrp=$mrp, productUrl=$productUrl, " +
            "storeId=$storeId, imageUrl=$imageUrl, videoUrl=$videoUrl, salePrice=$salePrice, " +
            "sellerId=$sellerId, itemGroupId=$itemGroupId, brand=$brand, description=$description, " +
            "customLabel0=$customLabel0, customLabel1=$customLabel1, customLabel2=$customLabel2, " +
            "customLabel3=$customLabel3, customLabel4=$customLabel4, uclid=$uclid, " +
            "categoryL1=$categoryL1, categoryL2=$categoryL2, categoryL3=$categoryL3, " +
            "adMetadata=null, cliUbid=$cliUbid, crt=$crt)"
}
