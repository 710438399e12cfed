/*
 * Binds one comparison row that shows an original medicine beside its substitute: names, makers, a
 * per-unit price for each side and an image for each. The item (SearchedMedicine) and the
 * CartViewModel are plain variables, so setItem and setViewModel are the only sources of dirty
 * bits. No LiveData is observed, and onFieldChange always returns false. executeBindings reads the
 * item's fields and passes the original's image to CartBindingAdapters. It picks the substitute's
 * image from the view model's icon list, with fallbacks, and formats both prices.
 */
package com.nordevel.truemeds.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.nordevel.truemeds.mvvm.bindingadapters.CartBindingAdapters
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.R
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.viewmodel.CartViewModel
import com.nordevel.truemeds.utils.CommonFunc

import java.text.NumberFormat

class CartCompareRvItemBindingImpl : CartCompareRvItemBinding {
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // The guideline has an id but no bound value; it fills slot 9 of the 10-entry bindings
            // array.
            put(R.id.guideline50, 9)
        }
    }

    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Bound views are kept by their slot in the layout: 0 is the root, 2 to 4 are the original's
     * name, maker and price, 5 is the substitute's image, and 6 to 8 are the substitute's name,
     * maker and price.
     */
    @JvmField
    val mboundView0: ConstraintLayout
    @JvmField
    val mboundView2: AppCompatTextView
    @JvmField
    val mboundView3: AppCompatTextView
    @JvmField
    val mboundView4: AppCompatTextView
    @JvmField
    val mboundView5: AppCompatImageView
    @JvmField
    val mboundView6: AppCompatTextView
    @JvmField
    val mboundView7: AppCompatTextView
    @JvmField
    val mboundView8: AppCompatTextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

    /**
     * Uses 0 observer slots, because nothing in this row is observed for changes.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0,
        bindings[9] as Guideline?, bindings[1] as AppCompatImageView?) {
        ivOrg.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView2 = bindings[2] as AppCompatTextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as AppCompatTextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as AppCompatTextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as AppCompatImageView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as AppCompatTextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as AppCompatTextView
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as AppCompatTextView
        mboundView8.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Accepts item and viewModel; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (BR.item == variableId) {
            setItem(variable as SearchedMedicine?)
        }
        else if (BR.viewModel == variableId) {
            setViewModel(variable as CartViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(item: SearchedMedicine?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }
    override fun setViewModel(viewModel: CartViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * No LiveData or observable is registered, so there is never a field change to handle.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var itemOriginalDrugType: String? = null
        var itemSubsCompanyNm: String? = null
        var avgOriginal: String? = null
        var itemSubsSkuName: String? = null
        var itemOriginalCompanyNm: String? = null
        var itemOriginalSkuName: String? = null
        var avgSubs: String? = null
        var itemOriginalProductImageUrls: String? = null
        var dirtyFlags: Long
        // Flags are taken and cleared under the lock, so changes made during binding wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item: SearchedMedicine? = mItem
        val viewModel: CartViewModel? = mViewModel
        // 0xd fires for the item, the view model or a full rebind, because the image work also
        // needs the view model.
        if ((dirtyFlags and 0xd) != 0L) {

                        if (item != null) {
                            //read item.original_sku_name
                            itemOriginalSkuName = item.originalSkuName
                            //read item.original_drug_type
                            itemOriginalDrugType = item.originalDrugType
                            //read item.getProductImageUrls()
                            itemOriginalProductImageUrls = item.productImageUrls
                        }
            // The text-only fields depend on the item alone, hence the 0x9 mask and the extra null
            // check.
            if ((dirtyFlags and 0x9) != 0L && item != null) {
                            //read item.original_company_nm
                            itemOriginalCompanyNm = item.originalCompanyNm


                            //read item.subs_sku_name
                            itemSubsSkuName = item.subsSkuName


                            //read item.subs_company_nm
                            itemSubsCompanyNm = item.subsCompanyNm
            }
        }
        if ((dirtyFlags and 0xd) != 0L) {

                // The original's image is left to the shared adapter, which receives the name, the
                // URLs, the drug type and the view model.
                CartBindingAdapters.setImageUrl(this.ivOrg, itemOriginalSkuName, itemOriginalProductImageUrls, itemOriginalDrugType, viewModel)
            if (mboundView5 != null) {
                try {
                    // Nothing is loaded until subsIconList has a value. An empty list leaves the
                    // URL as an empty string and falls through to the drug-type and name
                    // fallbacks.
                    if (viewModel!!.subsIconList.value != null) {
                        var viewModelSubsIconListValue: String? = ""
                        if (!viewModel.subsIconList.value!!.isEmpty()) {
                            // image of the substitute's icon entry, if one matches its product code
                            val matchingIcons = viewModel.subsIconList.value!!.filter {
                                item!!.subsProductCode == it.subs_product_code
                            }
                            // Only the first matching icon entry is used; with no match the URL
                            // becomes empty.
                            viewModelSubsIconListValue = if (matchingIcons.size > 0) {
                                matchingIcons[0].product_image_urls
                            } else {
                                ""
                            }
                        }
                        val subsDrugType = item!!.subsDrugType ?: ""
                        // Values are compared with the text "null" as well as the empty string, so
                        // a literal "null" string counts as missing.
                        if (viewModelSubsIconListValue != "null" && viewModelSubsIconListValue != "") {
                            // Example: "b.jpg,a.jpg," splits into b.jpg, a.jpg and a trailing
                            // empty string, which dropLastWhile removes. Sorting puts a.jpg first,
                            // and it is loaded with the fixed query appended.
                            val imageUrls = viewModelSubsIconListValue!!.split(Regex(","))
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                            imageUrls.sort()
                            Glide.with(viewModel.getApplication<android.app.Application>().applicationContext).load(
                                imageUrls[0] + "?tr=cm-pad_resize,lo-true,w-160"
                            ).into(mboundView5)
                        }
                        else if (subsDrugType != "null" && subsDrugType != ""){
                            Glide.with(viewModel.getApplication<android.app.Application>().applicationContext).load(
                                CommonFunc.getDefaultDrawable(subsDrugType)
                            ).into(mboundView5)
                        }
                        else if (item.subsSkuName != null) {
                            Glide.with(viewModel.getApplication<android.app.Application>().applicationContext).load(
                                CommonFunc.getDefaultDrawable(item.subsSkuName)
                            ).into(mboundView5)
                        }
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }


        }
        // All text, including both prices, waits on 0x9, since it comes from the item alone.
        if ((dirtyFlags and 0x9) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView2, itemOriginalSkuName)
            TextViewBindingAdapter.setText(this.mboundView3, itemOriginalCompanyNm)
            if (mboundView4 != null && item != null) {
                // A fresh NumberFormat for the default locale, capped at two fraction digits.
                // Example: originalMrp 100 over originalPack 3 gives 33.333…, shown as 33.33
                // followed by " / tablet".
                val numberFormat = NumberFormat.getInstance()
                numberFormat.maximumFractionDigits = 2
                avgOriginal = numberFormat.format(item.originalMrp / item.originalPack.toDouble())
                mboundView4.setText("\u20b9" + avgOriginal + " / tablet")
            }
            TextViewBindingAdapter.setText(this.mboundView6, itemSubsSkuName)
            TextViewBindingAdapter.setText(this.mboundView7, itemSubsCompanyNm)
            if (mboundView8 != null && item != null) {
                val numberFormat = NumberFormat.getInstance()
                numberFormat.maximumFractionDigits = 2
                // The substitute's price uses its selling price rather than an MRP, divided by the
                // substitute's own pack size.
                avgSubs = numberFormat.format(item.subsSellingPrice / item.subsPack.toDouble())
                mboundView8.setText("\u20b9" + avgSubs + " / tablet")
            }



        }
    }
}
