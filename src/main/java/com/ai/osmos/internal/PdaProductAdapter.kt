/*
 * Shows the products of a PDA ad in a RecyclerView, one FrameLayout cell per product, each cell
 * half the screen width. Binding turns a product into a native ad that shares the PDA ad's client
 * id and crt. It then builds a vertical or horizontal view through NativeAdViewBuilder, wires
 * clicks and has the PdaAdViewBuilder track the impression on draw. Missing or custom styles and
 * bind failures are reported as parsing errors rather than thrown.
 */
package com.ai.osmos.internal

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.ai.osmos.ads.views.PDAProductStyle
import com.ai.osmos.ads.views.style.PDAAdCustomStyle

internal class PdaProductAdapter(
    private val errorLogger: PdaAdViewBuilder,
    private val context: Context,
    private val pdaAdData: PdaAdData,
    private val productList: ArrayList<ProductItem>,
    private val adStyle: PDAAdCustomStyle?,
    private val nativeAdViewFactory: NativeAdViewBuilder,
    private val onProductClick: ((Map<String, Any?>) -> Unit)?,
    private val onLoaded: ((Map<String, Any?>, String) -> Unit)?
) : RecyclerView.Adapter<ContainerViewHolder>() {

    /**
     * Ensures the loaded callback fires only on the first bind of position 0, not on rebinds after
     * scrolling back.
     */
    private var firstBind = true

    override fun getItemCount(): Int = productList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContainerViewHolder {
        // For example, on a 1080-pixel-wide screen each cell is 540 pixels wide plus 5dp margins
        // on the left and right. Two cells side by side therefore slightly exceed the screen
        // width.
        val margin = DensityConverter.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, 5f).toInt()
        val width = context.resources.displayMetrics.widthPixels
        val params = RecyclerView.LayoutParams(width / 2, RecyclerView.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = margin
            rightMargin = margin
            topMargin = margin
        }
        return ContainerViewHolder(FrameLayout(context).apply { layoutParams = params })
    }

    override fun onBindViewHolder(holder: ContainerViewHolder, position: Int) {
        try {
            val productData = productList[position]
            val productAd = productData.toProductAd()
            // A null style, or a null pdaProductStyle, falls to the else branch and shows an empty
            // view.
            val customView = when (adStyle?.pdaProductStyle) {
                // adStyle is non-null here because its pdaProductStyle matched. Width and height
                // default to 200 when unset.
                PDAProductStyle.Vertical -> nativeAdViewFactory.createVerticalProductView(context, productAd, adStyle!!.nativeAdLayoutType, adStyle.nativeAdWidth ?: 200, adStyle.nativeAdHeight ?: 200, adStyle.nativeStyle, adStyle.ctaButton)
                PDAProductStyle.Horizontal -> nativeAdViewFactory.createHorizontalProductView(context, productAd, adStyle!!.nativeAdLayoutType, adStyle.nativeAdWidth ?: 200, adStyle.nativeAdHeight ?: 200, adStyle.nativeStyle, adStyle.ctaButton)
                PDAProductStyle.Custom -> {
                    errorLogger.reportError("Custom PDA product style not implemented", AdErrorCode.PARSING_ERROR, null)
                    View(context)
                }
                else -> {
                    errorLogger.reportError("PDA product style not specified", AdErrorCode.PARSING_ERROR, null)
                    View(context)
                }
            }
            customView.setOnClickListener { onProductClick?.invoke(productAd.toMap()) }
            (customView.parent as? ViewGroup)?.removeView(customView)
            holder.container.removeAllViews()
            holder.container.addView(customView)
            val divider = View(context).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics).toInt()).apply {
                    topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics).toInt()
                    bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics).toInt()
                }
                setBackgroundColor(0xFFCCCCCC.toInt())
            }
            // A 1dp grey divider, with 5dp above and 8dp below, is added only when the scroll
            // direction is 1 and the position is not 0.
            if (adStyle?.productScrollDirection == 1 && position != 0 && position != productList.size) {
                holder.container.addView(divider)
            }
            // The impression key is unique per product, for example "<adUnit>-product-3" at
            // position 3.
            errorLogger.trackImpressionOnDraw(holder.container, productAd, "${pdaAdData.adUnit}-product-$position")
            if (firstBind && position == 0) {
                firstBind = false
                // Reported with the ad unit id.
                onLoaded?.invoke(pdaAdData.toEventMap(), pdaAdData.adUnit)
            }
        } catch (e: Exception) {
            // The failure is reported rather than thrown, so the list keeps working. The cell may
            // be left empty or partly filled.
            errorLogger.reportError("Error binding product item at position $position: ${e.message}", AdErrorCode.PARSING_ERROR, e)
        }
    }

    /**
     * The product is shown as a native ad under the PDA ad's client id and crt.
     */
    private fun ProductItem.toProductAd() = AdClickHandler(
        clientId = pdaAdData.clientId, crt = pdaAdData.crt,
        skuId = skuId, productUrl = productUrl, imageUrl = imageUrl, videoUrl = videoUrl,
        mrp = mrp, name = name, itemGroupId = itemGroupId, salePrice = salePrice,
        brand = brand, description = description,
        customLabel0 = customLabel0, customLabel1 = customLabel1, customLabel2 = customLabel2,
        customLabel3 = customLabel3, customLabel4 = customLabel4,
        categoryL1 = categoryL1, categoryL2 = categoryL2, categoryL3 = categoryL3,
        uclid = uclid, cliUbid = cliUbid, sellerId = sellerId, storeId = storeId
    )
}
