/*
 * Binds the super-category products screen to an OtcSuperCategoryViewModel and turns taps on its
 * views into view-model events and cart updates. When an observed LiveData, the view model or the
 * whole binding changes, a bit is set in mDirtyFlags, and a rebind is requested through
 * onFieldChange, setViewModel or invalidateAll. executeBindings takes those bits and clears them
 * under a lock. It re-reads only the LiveData whose bits are set, re-registers observers on them
 * and works out texts and visibilities, then writes to only the views that depend on changed
 * inputs. The seven click listeners all call back into _internalCallbackOnClick, which switches on
 * their source id.
 */
package com.nordevel.truemeds.databinding

import android.graphics.drawable.Drawable
import android.support.v4.app.INotificationSideChannel
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.firebase.messaging.FcmExecutors
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.R
import com.nordevel.truemeds.generated.callback.OnClickListener
import com.nordevel.truemeds.model.MedicineCartDataModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.SearchMedicineSourceModel
import com.nordevel.truemeds.mvvm.database.DatabaseHelper
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductActivity
import com.nordevel.truemeds.presentation.component.stickyscrollview.StickyScrollView
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import java.text.DecimalFormat
import java.util.HashMap
import kotlin.Pair

/**
 * Passes the views held at fixed slots of the bindings array to the parent constructor, together
 * with 15, the number of observed fields (local ids 0 to 14 in onFieldChange). Slot 35 holds the
 * included LoadingStateBinding, not a plain view. As an OnClickListener.Listener, this binding
 * receives every click from the seven OnClickListener instances it creates in init.
 */
class ActivitySuperCategoryProductsBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ActivitySuperCategoryProductsBinding(
    component, view, 15,
    bindings[46] as AppCompatImageView?, bindings[50] as AppCompatImageView?,
    bindings[31] as AppCompatImageView?, bindings[53] as AppCompatImageView?,
    bindings[48] as AppCompatTextView?, bindings[49] as AppCompatTextView?,
    bindings[51] as AppCompatTextView?, bindings[28] as CircularProgressIndicator?,
    bindings[19] as AppCompatButton?, bindings[4] as ConstraintLayout?,
    bindings[41] as ConstraintLayout?, bindings[40] as ConstraintLayout?,
    bindings[7] as ConstraintLayout?, bindings[26] as ConstraintLayout?,
    bindings[11] as ConstraintLayout?, bindings[12] as ConstraintLayout?,
    bindings[36] as ConstraintLayout?, bindings[20] as ConstraintLayout?,
    bindings[18] as ConstraintLayout?, bindings[9] as ConstraintLayout?,
    bindings[30] as CardView?, bindings[42] as View?,
    bindings[43] as AppCompatImageView?, bindings[37] as AppCompatImageView?,
    bindings[2] as AppCompatImageView?, bindings[14] as AppCompatImageView?,
    bindings[45] as ImageView?, bindings[21] as AppCompatImageView?,
    bindings[23] as AppCompatImageView?, bindings[38] as AppCompatImageView?,
    bindings[29] as LinearLayoutCompat?, bindings[35] as LoadingStateBinding?,
    bindings[52] as LinearProgressIndicator?, bindings[6] as RecyclerView?,
    bindings[10] as RecyclerView?, bindings[25] as RecyclerView?,
    bindings[24] as RecyclerView?, bindings[39] as StickyScrollView?,
    bindings[13] as AppCompatTextView?, bindings[3] as AppCompatTextView?,
    bindings[16] as AppCompatTextView?, bindings[32] as AppCompatTextView?,
    bindings[33] as AppCompatTextView?, bindings[47] as AppCompatTextView?,
    bindings[22] as AppCompatTextView?, bindings[17] as AppCompatTextView?,
    bindings[44] as AppCompatTextView?, bindings[15] as TextView?,
    bindings[1] as AppCompatTextView?, bindings[5] as ViewPager?
), OnClickListener.Listener {

    // mapBindings walks the inflated view tree and fills a 54-slot array. sIncludes places the
    // included loading_state layout at slot 35, and sViewsWithIds places views that have an id but
    // no expression at slots 36 to 53; the primary constructor then casts each slot.
    constructor(component: DataBindingComponent?, @NonNull view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 54, sIncludes, sViewsWithIds)
    )

    // Bits 0x1 to 0x4000 stand for local field ids 0 to 14 (1 shl id), 0x8000 for a new view model
    // and 0x10000 for a full invalidate. Each section mask in executeBindings includes both 0x8000
    // and 0x10000. The higher branch bits are only ever ORed into the local copy in
    // executeBindings. The starting value of all bits set is replaced by 0x10000 when init calls
    // invalidateAll.
    @JvmField
    var mDirtyFlags: Long = -1L
    // These four views carry binding expressions but have no id, so the binding keeps them in its
    // own fields. Slot 0 is the root, 27 receives the click with source id 6, 34 shows the
    // view-cart label and 8 shows the filter label.
    @JvmField
    @NonNull
    val mboundView0: ConstraintLayout
    @JvmField
    @NonNull
    val mboundView27: ConstraintLayout
    @JvmField
    @NonNull
    val mboundView34: AppCompatTextView
    @JvmField
    @NonNull
    val mboundView8: AppCompatTextView
    // Each callback wraps this binding with a source id that _internalCallbackOnClick switches on.
    // The numbers in the field names do not match the ids: mCallback239 has id 1 and so on up to
    // mCallback245, which has id 7.
    @JvmField
    val mCallback245: View.OnClickListener
    @JvmField
    val mCallback239: View.OnClickListener
    @JvmField
    val mCallback243: View.OnClickListener
    @JvmField
    val mCallback244: View.OnClickListener
    @JvmField
    val mCallback241: View.OnClickListener
    @JvmField
    val mCallback242: View.OnClickListener
    @JvmField
    val mCallback240: View.OnClickListener

    // Resets the tag of every view that has an expression, then records this binding on the root
    // view. The callbacks are created before invalidateAll, so they are already non-null when the
    // first executeBindings attaches them.
    init {
        appCompatImageView57.setTag(null)
        appendProgress.setTag(null)
        btnAddOtcProduct.setTag(null)
        clBanner.setTag(null)
        clFilter.setTag(null)
        clNoSearchResultFound.setTag(null)
        clOTCProducts.setTag(null)
        clOtcCard.setTag(null)
        clUpdateQuantity.setTag(null)
        clUpdateQuantityContainer.setTag(null)
        clViewMedicine.setTag(null)
        cvViewCart.setTag(null)
        ivCart.setTag(null)
        ivIcon.setTag(null)
        ivMinus.setTag(null)
        ivPlus.setTag(null)
        linViewCart.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView27 = bindings[27] as ConstraintLayout
        mboundView27.setTag(null)
        mboundView34 = bindings[34] as AppCompatTextView
        mboundView34.setTag(null)
        mboundView8 = bindings[8] as AppCompatTextView
        mboundView8.setTag(null)
        recyclerViewCategory.setTag(null)
        recyclerViewMedicines.setTag(null)
        recyclerViewMedicines2.setTag(null)
        rvOtcProducts.setTag(null)
        textviewProductPercentageOffBlueVariant.setTag(null)
        tvCartCount.setTag(null)
        tvCrossMrp.setTag(null)
        tvItemsInCartCount.setTag(null)
        tvItemsInCartTotal.setTag(null)
        tvQuantity.setTag(null)
        tvSellingPrice.setTag(null)
        tvTitle.setTag(null)
        tvToolBarTitle.setTag(null)
        vpBanner.setTag(null)
        // Storing the binding under the data binding library's tag id lets the binding be looked
        // up later from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback245 = OnClickListener(this, 7)
        mCallback239 = OnClickListener(this, 1)
        mCallback243 = OnClickListener(this, 5)
        mCallback244 = OnClickListener(this, 6)
        mCallback241 = OnClickListener(this, 3)
        mCallback242 = OnClickListener(this, 4)
        mCallback240 = OnClickListener(this, 2)
        // Sets the full-invalidate bit and requests the first rebind, so all views and click
        // listeners get their values on the first pass.
        invalidateAll()
    }

    // fieldId 0 is BR._all
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The local id is the slot this binding passed to updateLiveDataRegistration in
        // executeBindings, and each handler ORs in bit 1 shl id. An id outside 0 to 14 returns
        // false, and no rebind is requested.
        when (localFieldId) {
            0 -> return onChangeViewModelCategorySelectedPosition(`object` as MutableLiveData<*>?, fieldId)
            1 -> return onChangeViewModelOtcApiList(`object` as MutableLiveData<*>?, fieldId)
            2 -> return onChangeViewModelCartCount(`object` as MutableLiveData<*>?, fieldId)
            3 -> return onChangeViewModelCartTotalSellingPrice(`object` as MutableLiveData<*>?, fieldId)
            4 -> return onChangeViewModelOtcProductSelected(`object` as MutableLiveData<*>?, fieldId)
            5 -> return onChangeViewModelBannerListObjMutableData(`object` as MutableLiveData<*>?, fieldId)
            6 -> return onChangeViewModelOnlyPrescriptionInCart(`object` as MutableLiveData<*>?, fieldId)
            7 -> return onChangeViewModelShowFooterLoading(`object` as MutableLiveData<*>?, fieldId)
            // The included loading state is observed under id 8. Its bit 0x100 is left out of the
            // 0x1feffL mask, so a change there alone recomputes nothing in this binding and only
            // reaches executeBindingsOn(loadingState).
            8 -> return onChangeLoadingState(`object` as LoadingStateBinding?, fieldId)
            9 -> return onChangeViewModelOtcMedicineList(`object` as MutableLiveData<*>?, fieldId)
            10 -> return onChangeViewModelCategoryProductsListTopSix(`object` as MutableLiveData<*>?, fieldId)
            11 -> return onChangeViewModelCategoryListMutableLiveData(`object` as MutableLiveData<*>?, fieldId)
            12 -> return onChangeViewModelClickType(`object` as MutableLiveData<*>?, fieldId)
            13 -> return onChangeViewModelCategoryProductsListLaterTen(`object` as MutableLiveData<*>?, fieldId)
            14 -> return onChangeViewModelFilterCount(`object` as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    // Only fieldId 0, a change to the whole object, marks the binding dirty. The true result tells
    // the base class to schedule a rebind, and any other fieldId is ignored. The handlers below
    // follow the same pattern, each with its own bit.
    private fun onChangeViewModelCategorySelectedPosition(viewModelCategorySelectedPosition: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOtcApiList(viewModelOtcApiList: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCartCount(viewModelCartCount: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCartTotalSellingPrice(viewModelCartTotalSellingPrice: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOtcProductSelected(viewModelOtcProductSelected: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelBannerListObjMutableData(viewModelBannerListObjMutableData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOnlyPrescriptionInCart(viewModelOnlyPrescriptionInCart: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelShowFooterLoading(viewModelShowFooterLoading: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    // Unlike the other handlers, this one listens to the included binding, not to a LiveData, and
    // its bit is set under the same lock.
    private fun onChangeLoadingState(loadingState: LoadingStateBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOtcMedicineList(viewModelOtcMedicineList: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCategoryProductsListTopSix(viewModelCategoryProductsListTopSix: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCategoryListMutableLiveData(viewModelCategoryListMutableLiveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelClickType(viewModelClickType: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCategoryProductsListLaterTen(viewModelCategoryProductsListLaterTen: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelFilterCount(viewModelFilterCount: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    // Passes the same owner to the included loading state, so its LiveData observers follow the
    // same lifecycle as this binding's observers.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        loadingState.setLifecycleOwner(lifecycleOwner)
    }

    // The 0x8000 bit is part of every section mask, so a new view model, or null, makes the next
    // pass re-read and re-register every LiveData from it. Views then show the defaults for any
    // value that is missing.
    override fun setViewModel(viewModel: OtcSuperCategoryViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8000L
        }
        // Observers of this binding's own viewModel property are told about the change before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * @return true if this binding or the included loading state has pending changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // The included binding keeps its dirty state in its own object, so it is checked
        // separately after this binding's own flags.
        if (loadingState.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Sets the view model when [variableId] is its binding id.
     *
     * @return true if the variable is set, false if the variable is not in the layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean
        variableSet = true
        // viewModel is the only variable this layout declares, so every other id reports false and
        // changes nothing.
        when (variableId) {
            BR.viewModel -> {
                setViewModel(variable as OtcSuperCategoryViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Invalidates all binding expressions, including those of the included loading state.
     */
    override fun invalidateAll() {
        // Assigns rather than ORs, because the 0x10000 bit alone forces every section of
        // executeBindings to run, and the bits it drops would add nothing.
        synchronized(this) {
            mDirtyFlags = 0x10000L
        }
        // The included binding is invalidated before this rebind is requested, so
        // executeBindingsOn(loadingState) at the end of the pass also refreshes it fully.
        loadingState.invalidateAll()
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits for the next pass and is not lost to the clear.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // With a null view model every read below yields null, safeUnbox turns a null Int or
        // Boolean into 0 or false, and the views receive those defaults.
        val viewModel: OtcSuperCategoryViewModel? = mViewModel
        var otcProductSelectedValue: MedicineListDataModel? = null
        var topSixNotEmpty = false
        var clickTypeIsOne = false
        var cartTotalVisibility = 0
        var categoryProductsTopSix: List<Nothing>? = null
        var filterCount: Int? = null
        var otcApiListAboveFour = false
        var sameProductCode = false
        var footerLoadingVisibility = 0
        var originalAvailable = false
        var multipleInCart = false
        var updateQuantityVisibility = 0
        var categorySelectedPosition = 0
        var source: SearchMedicineSourceModel? = null
        var onlyPrescriptionInCart = false
        var filterApplied = false
        var originalMrp = 0.0f
        var cartTotalSellingPrice = 0.0
        var categoryList: List<Nothing>? = null
        var superCategoryTitle: String? = null
        var cartIconDrawable: Drawable? = null
        var viewCartText: String? = null
        var cartCount: Int? = null
        var otcMedicineList: List<Nothing>? = null
        var originalDrugType: String? = null
        var quantityText: String? = null
        var crossMrpText: String? = null
        var bannerListObjMutableData: LiveData<*>? = null
        var productImageUrls: String? = null
        var categoryProductsListLaterTen: LiveData<*>? = null
        var bannerList: List<Nothing>? = null
        var categoryProductsLaterTen: List<Nothing>? = null
        var originalSkuName: String? = null
        var topSixVisibility = 0
        var cartCountVisibility = 0
        // 0x1feffL covers every source bit except the loading state's 0x100. Inside this block
        // each section tests its own mask and may OR branch bits into dirtyFlags, and the later
        // sections test those bits.
        if (dirtyFlags and 0x1feffL != 0L) {
            // Category list and selected position are read together, because the category
            // RecyclerView binding takes both. A null position unboxes to 0.
            if (dirtyFlags and 0x18801L != 0L) {
                val categorySelectedPositionData: LiveData<*>? = viewModel?.categorySelectedPosition
                val categoryListMutableLiveData: LiveData<*>? = viewModel?.categoryListMutableLiveData
                // Re-registering on each pass moves the observer to the LiveData of the current
                // view model and drops the one on the previous model.
                updateLiveDataRegistration(0, categorySelectedPositionData)
                updateLiveDataRegistration(11, categoryListMutableLiveData)
                val position = categorySelectedPositionData?.value as Int?
                categoryList = categoryListMutableLiveData?.value as List<Nothing>?
                categorySelectedPosition = ViewDataBinding.safeUnbox(position)
            }
            // This mask also holds the later-ten list bit 0x2000, because the OTC products section
            // depends on both lists. For more than four entries it ORs in 0x400000000000L (written
            // in decimal), the bit the later-ten section below tests.
            val otcApiFlags = dirtyFlags and 0x1a002L
            if (otcApiFlags != 0L) {
                val otcApiListData: LiveData<*>? = viewModel?.otcApiList
                updateLiveDataRegistration(1, otcApiListData)
                val otcApiList = otcApiListData?.value as List<*>?
                otcApiListAboveFour = (otcApiList?.size ?: 0) > 4
                if (otcApiFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (otcApiListAboveFour) 70368744177664L else 35184372088832L)
                }
            }
            // Cart count and the prescription-only flag are read together, because the cart label
            // and its text depend on both.
            if (dirtyFlags and 0x18044L != 0L) {
                val cartCountData: LiveData<*>? = viewModel?.cartCount
                val onlyPrescriptionInCartData: LiveData<*>? = viewModel?.onlyPrescriptionInCart
                updateLiveDataRegistration(2, cartCountData)
                updateLiveDataRegistration(6, onlyPrescriptionInCartData)
                cartCount = cartCountData?.value as Int?
                val onlyPrescription = onlyPrescriptionInCartData?.value as Boolean?
                val cartCountValue = ViewDataBinding.safeUnbox(cartCount)
                onlyPrescriptionInCart = ViewDataBinding.safeUnbox(onlyPrescription)
                // Every branch bit ORed in here and below comes in pairs, one for true and one for
                // false, so later sections can test which branch applies.
                if (dirtyFlags and 0x18040L != 0L) {
                    dirtyFlags = if (onlyPrescriptionInCart) {
                        dirtyFlags or 0x40000L or 4398046511104L
                    } else {
                        dirtyFlags or 0x20000L or 2199023255552L
                    }
                }
                if (dirtyFlags and 0x1000000000000L != 0L) {
                    dirtyFlags = dirtyFlags or (if (onlyPrescriptionInCart) 16777216L else 8388608L)
                }
                if (dirtyFlags and 0x18044L != 0L) {
                    // The 0x20000000 bit, set only when the cart is not prescription-only, is the
                    // one that lets cartCountText be built further down.
                    dirtyFlags = dirtyFlags or (if (onlyPrescriptionInCart) 0x40000000L else 0x20000000L)
                }
                if (dirtyFlags and 0x800000000000L != 0L) {
                    dirtyFlags = dirtyFlags or (if (onlyPrescriptionInCart) 1099511627776L else 549755813888L)
                }
                // For example, a count of 3 sets 0x1000000000000, which selects the plural
                // wording, and a count of 1 sets 0x800000000000, which selects the singular
                // wording. A null count unboxes to 0.
                multipleInCart = cartCountValue > 1
                if (dirtyFlags and 0x18044L != 0L) {
                    dirtyFlags = dirtyFlags or (if (multipleInCart) 0x1000000000000L else 0x800000000000L)
                }
                // The cart badge is visible for any count above 0 and gone (8) at 0 or for a null
                // count.
                val cartCountFlags = dirtyFlags and 0x18004L
                if (cartCountFlags != 0L) {
                    val cartNotEmpty = cartCountValue > 0
                    if (cartCountFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (cartNotEmpty) 17592186044416L else 8796093022208L)
                    }
                    cartCountVisibility = if (cartNotEmpty) 0 else 8
                }
                // A prescription-only cart swaps both the cart icon and the label. The label
                // becomes the literal "View" instead of the view_cart string resource.
                if (dirtyFlags and 0x18040L != 0L) {
                    cartIconDrawable = INotificationSideChannel._Parcel.getDrawable(
                        appCompatImageView57.context,
                        if (onlyPrescriptionInCart) R.drawable.ic_prescription_page else R.drawable.ic_homepage_bottom_cart_icon
                    )
                    viewCartText = if (onlyPrescriptionInCart) "View" else mboundView34.resources.getString(R.string.view_cart)
                }
            }
            // A total of 0.0 or less, or a null one, hides the cart total text.
            val cartTotalFlags = dirtyFlags and 0x18008L
            if (cartTotalFlags != 0L) {
                val cartTotalSellingPriceData: LiveData<*>? = viewModel?.cartTotalSellingPrice
                updateLiveDataRegistration(3, cartTotalSellingPriceData)
                cartTotalSellingPrice = ViewDataBinding.safeUnbox(cartTotalSellingPriceData?.value as Double?)
                val hasCartTotal = cartTotalSellingPrice > 0.0
                if (cartTotalFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasCartTotal) 4194304L else 2097152L)
                }
                cartTotalVisibility = if (hasCartTotal) 0 else 8
            }
            // Reads the selected top-deal product. A null product leaves qty at 0 and source at
            // null, so all product fields stay at the defaults declared above.
            val otcProductFlags = dirtyFlags and 0x18010L
            if (otcProductFlags != 0L) {
                val otcProductSelectedData: LiveData<*>? = viewModel?.otcProductSelected
                updateLiveDataRegistration(4, otcProductSelectedData)
                otcProductSelectedValue = otcProductSelectedData?.value as MedicineListDataModel?
                var qty = 0
                if (otcProductSelectedValue != null) {
                    source = otcProductSelectedValue.get_source()
                    qty = otcProductSelectedValue.getQty()
                }
                var subsProductCode: String? = null
                var originalProductCode: String? = null
                if (source != null) {
                    productImageUrls = source.getProduct_image_urls()
                    originalDrugType = source.getOriginal_drug_type()
                    subsProductCode = source.getSubs_product_code()
                    originalAvailable = source.isOriginal_available()
                    originalMrp = source.getOriginal_mrp()
                    originalProductCode = source.getOriginal_product_code()
                    originalSkuName = source.getOriginal_sku_name()
                }
                if (otcProductFlags != 0L) {
                    // 268435456L equals 0x10000000L, the bit that lets getOriginal_supplied_bytm
                    // be read further down, so that flag only counts when the original is
                    // available.
                    dirtyFlags = dirtyFlags or (if (originalAvailable) 268435456L else 134217728L)
                }
                quantityText = qty.toString()
                val inCart = qty > 0
                if (dirtyFlags and 0x18010L != 0L) {
                    dirtyFlags = dirtyFlags or (if (inCart) 4294967296L else 2147483648L)
                }
                // Joins the rupee sign to the float's string form. An original MRP of 120f gives
                // "₹120.0".
                crossMrpText = "\u20b9" + originalMrp
                updateQuantityVisibility = if (inCart) 0 else 8
                // Same product code means a non-null original code equal to the substitute code.
                // This result decides which MRP and discount go to the selling price view.
                sameProductCode = originalProductCode != null && originalProductCode == subsProductCode
                if (dirtyFlags and 0x18010L != 0L) {
                    // The same-code branch sets the two bits that make the code below read the
                    // substitute MRP and savings value. The other branch sets 0x200000000000000L,
                    // which makes it read the original base discount.
                    dirtyFlags = if (sameProductCode) {
                        dirtyFlags or 0x40000000000000L or 0x400000000000000L
                    } else {
                        dirtyFlags or 0x20000000000000L or 0x200000000000000L
                    }
                }
            }
            // The banner LiveData is kept in a wider variable, because the banner visibility
            // section after this block may need to read it again.
            if (dirtyFlags and 0x18020L != 0L) {
                bannerListObjMutableData = viewModel?.bannerListObjMutableData
                updateLiveDataRegistration(5, bannerListObjMutableData)
                bannerList = bannerListObjMutableData?.value as List<Nothing>?
            }
            // The footer progress indicator is visible only while showFooterLoading holds true. A
            // null value unboxes to false and hides it.
            val footerFlags = dirtyFlags and 0x18080L
            if (footerFlags != 0L) {
                val showFooterLoadingData: LiveData<*>? = viewModel?.showFooterLoading
                updateLiveDataRegistration(7, showFooterLoadingData)
                val showFooterLoading = ViewDataBinding.safeUnbox(showFooterLoadingData?.value as Boolean?)
                if (footerFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (showFooterLoading) 67108864L else 33554432L)
                }
                footerLoadingVisibility = if (showFooterLoading) 0 else 8
            }
            if (dirtyFlags and 0x18200L != 0L) {
                val otcMedicineListData: LiveData<*>? = viewModel?.otcMedicineList
                updateLiveDataRegistration(9, otcMedicineListData)
                otcMedicineList = otcMedicineListData?.value as List<Nothing>?
            }
            // This mask includes the later-ten bit 0x2000, because the no-result view depends on
            // both product lists. An empty or null top-six list sets 0x800000000L, the bit that
            // lets the later-ten list count.
            if (dirtyFlags and 0x1a400L != 0L) {
                val categoryProductsListTopSix: LiveData<*>? = viewModel?.categoryProductsListTopSix
                updateLiveDataRegistration(10, categoryProductsListTopSix)
                categoryProductsTopSix = categoryProductsListTopSix?.value as List<Nothing>?
                topSixNotEmpty = (categoryProductsTopSix?.size ?: 0) > 0
                if (dirtyFlags and 0x18400L != 0L) {
                    dirtyFlags = dirtyFlags or (if (topSixNotEmpty) 1048576L else 524288L)
                }
                if (dirtyFlags and 0x1a400L != 0L) {
                    dirtyFlags = dirtyFlags or (if (topSixNotEmpty) 68719476736L else 34359738368L)
                }
                // The filter bar and the view-medicine section are gone only when this pass covers
                // the top-six inputs and that list is empty, and they are visible otherwise.
                topSixVisibility = if (dirtyFlags and 0x18400L != 0L && !topSixNotEmpty) 8 else 0
            }
            // The mask includes the banner bit 0x20, because the banner container depends on both
            // values. Any click type other than 1 sets 0x8000000000000L, the bit that triggers the
            // banner-visibility section.
            val clickTypeFlags = dirtyFlags and 0x19020L
            if (clickTypeFlags != 0L) {
                val clickTypeData: LiveData<*>? = viewModel?.clickType
                updateLiveDataRegistration(12, clickTypeData)
                clickTypeIsOne = ViewDataBinding.safeUnbox(clickTypeData?.value as Int?) == 1
                if (clickTypeFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (clickTypeIsOne) 0x10000000000000L else 0x8000000000000L)
                }
            }
            if (dirtyFlags and 0x1a000L != 0L) {
                categoryProductsListLaterTen = viewModel?.categoryProductsListLaterTen
                updateLiveDataRegistration(13, categoryProductsListLaterTen)
                categoryProductsLaterTen = categoryProductsListLaterTen?.value as List<Nothing>?
            }
            // superCategoryTitle is a plain property, not LiveData. The toolbar title is therefore
            // refreshed only when the view model is set or everything is invalidated.
            if (dirtyFlags and 0x18000L != 0L && viewModel != null) {
                superCategoryTitle = viewModel.superCategoryTitle
            }
            // Any filter count above 0 sets 0x100000000000000L, which selects the "Filter (n)"
            // label below. A null count unboxes to 0 and counts as no filter.
            val filterFlags = dirtyFlags and 0x1c000L
            if (filterFlags != 0L) {
                val filterCountData: LiveData<*>? = viewModel?.filterCount
                updateLiveDataRegistration(14, filterCountData)
                filterCount = filterCountData?.value as Int?
                filterApplied = ViewDataBinding.safeUnbox(filterCount) > 0
                if (filterFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (filterApplied) 72057594037927936L else 36028797018963968L)
                }
            }
        }
        // The base discount is read only on the different-code branch, where it becomes the
        // discount passed to the selling price.
        var originalBaseDiscount = 0
        if (dirtyFlags and 0x200000000000000L != 0L && source != null) {
            originalBaseDiscount = source.getOriginal_base_discount()
        }
        // The count as text is built only for carts that are not prescription-only.
        // Prescription-only carts get an empty badge text further down.
        val cartCountText = if (dirtyFlags and 0x20000000L != 0L && cartCount != null) cartCount.toString() else null
        val itemsText = if (dirtyFlags and 0x1000000000000L != 0L) {
            if (onlyPrescriptionInCart) " Prescriptions Added" else " items"
        } else {
            null
        }
        // Runs only when the click type is not 1. It reads the banner LiveData again in case the
        // earlier banner section did not run on this pass, and shows the banner for a list of one
        // or more entries.
        val bannerFlags = dirtyFlags and 0x8000000000000L
        var bannerVisibility = 0
        if (bannerFlags != 0L) {
            if (viewModel != null) {
                bannerListObjMutableData = viewModel.bannerListObjMutableData
            }
            updateLiveDataRegistration(5, bannerListObjMutableData)
            if (bannerListObjMutableData != null) {
                bannerList = bannerListObjMutableData.value as List<Nothing>?
            }
            val hasBanners = (bannerList?.size ?: 0) > 0
            if (bannerFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (hasBanners) 1125899906842624L else 562949953421312L)
            }
            bannerVisibility = if (hasBanners) 0 else 8
        }
        val itemText = if (dirtyFlags and 0x800000000000L != 0L) {
            if (onlyPrescriptionInCart) " Prescription Added" else " item"
        } else {
            null
        }
        // Same code takes the substitute MRP. Otherwise it starts at 0 and is replaced by the
        // original MRP further down.
        var sellingMrp: Float = if (dirtyFlags and 0x40000000000000L != 0L && source != null) source.getSubs_mrp() else 0.0f
        var hasProducts = false
        var showOtcProducts = false
        // Runs when the OTC list has more than four entries or the top-six list is empty. Both
        // results below depend on the size of the later-ten list.
        if (dirtyFlags and 0x400800000000L != 0L) {
            if (viewModel != null) {
                categoryProductsListLaterTen = viewModel.categoryProductsListLaterTen
            }
            updateLiveDataRegistration(13, categoryProductsListLaterTen)
            if (categoryProductsListLaterTen != null) {
                categoryProductsLaterTen = categoryProductsListLaterTen.value as List<Nothing>?
            }
            val size = categoryProductsLaterTen?.size ?: 0
            // The later-ten list counts toward having products only when the top-six list was
            // empty, as shown by the 0x800000000L bit.
            hasProducts = dirtyFlags and 0x800000000L != 0L && size > 0
            if (dirtyFlags and 0x400000000000L != 0L) {
                showOtcProducts = size >= 1
            }
        }
        // Same code takes the savings value, parsed as a double. Otherwise it is replaced by the
        // original base discount further down.
        var sellingDiscount: Double = if (dirtyFlags and 0x400000000000000L != 0L) {
            java.lang.Double.parseDouble(source?.getSavings_value())
        } else {
            0.0
        }
        // For example, a filter count of 2 gives "Filter (2)". Without an active filter, the text
        // becomes plain "Filter" further down.
        var filterText: String? = if (dirtyFlags and 0x100000000000000L != 0L) "Filter ($filterCount)" else null
        var originalSuppliedByTm = if (dirtyFlags and 0x10000000L != 0L && source != null) {
            source.getOriginal_supplied_bytm()
        } else {
            false
        }
        // Merges the two selling-price branches. For example, different codes with original MRP
        // 150 and base discount 10 pass (false, 150.0f, 10.0), and same codes with substitute MRP
        // 200 and savings "40" pass (true, 200.0f, 40.0).
        val otcProductFlags = dirtyFlags and 0x18010L
        var updateQuantityContainerVisibility = 0
        if (otcProductFlags != 0L) {
            // A product whose original is not available never counts as supplied by TM, even if
            // its source reports it.
            if (!originalAvailable) {
                originalSuppliedByTm = false
            }
            if (!sameProductCode) {
                sellingMrp = originalMrp
            }
            if (!sameProductCode) {
                sellingDiscount = originalBaseDiscount.toDouble()
            }
            if (otcProductFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (originalSuppliedByTm) 1152921504606846976L else 576460752303423488L)
            }
            // The quantity container is visible only for a product that has its original available
            // and supplied by TM.
            updateQuantityContainerVisibility = if (originalSuppliedByTm) 0 else 8
        } else {
            sellingDiscount = 0.0
            sellingMrp = 0.0f
        }
        var itemsInCartText: String? = null
        var cartCountLabel: String? = null
        // For example, 3 items in a normal cart give the badge "3" and the text "3 items". One
        // item in a prescription-only cart gives an empty badge and "1 Prescription Added".
        if (dirtyFlags and 0x18044L != 0L) {
            cartCountLabel = if (onlyPrescriptionInCart) "" else cartCountText
            itemsInCartText = "$cartCount${if (multipleInCart) itemsText else itemText}"
        }
        // The no-result view is shown only when neither product list has entries. A non-empty
        // top-six list alone is enough to hide it.
        val topSixFlags = dirtyFlags and 0x1a400L
        var noSearchResultVisibility = 0
        if (topSixFlags != 0L) {
            if (topSixNotEmpty) {
                hasProducts = true
            }
            if (topSixFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (hasProducts) 274877906944L else 137438953472L)
            }
            noSearchResultVisibility = if (hasProducts) 8 else 0
        }
        // OTC products are visible only when the OTC list has more than four entries and the
        // later-ten list has at least one. For example, sizes 5 and 3 show the section, and size 4
        // hides it whatever the other list holds.
        val otcApiFlags = dirtyFlags and 0x1a002L
        var otcProductsVisibility = 0
        if (otcApiFlags != 0L) {
            if (!otcApiListAboveFour) {
                showOtcProducts = false
            }
            if (otcApiFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (showOtcProducts) 17179869184L else 8589934592L)
            }
            otcProductsVisibility = if (showOtcProducts) 0 else 8
        }
        // A click type of 1 hides the banner container. Otherwise the container follows the banner
        // list's visibility.
        val clickTypeFlags = dirtyFlags and 0x19020L
        val bannerContainerVisibility = if (clickTypeFlags != 0L) {
            if (clickTypeIsOne) 8 else bannerVisibility
        } else {
            0
        }
        val filterFlags = dirtyFlags and 0x1c000L
        if (filterFlags != 0L) {
            if (!filterApplied) {
                filterText = "Filter"
            }
        } else {
            filterText = null
        }
        // From here on, views are written. Each write is guarded by the same mask as the value it
        // uses, so a view is touched only when one of its inputs changed or the whole binding was
        // invalidated.
        if (dirtyFlags and 0x18040L != 0L) {
            appCompatImageView57.setImageDrawable(cartIconDrawable)
            INotificationSideChannel._Parcel.setText(mboundView34, viewCartText)
        }
        if (dirtyFlags and 0x18080L != 0L) {
            appendProgress.setVisibility(footerLoadingVisibility)
        }
        // Click listeners depend on no data, so they are attached only on a full invalidate, the
        // first pass included.
        if (dirtyFlags and 0x10000L != 0L) {
            btnAddOtcProduct.setOnClickListener(mCallback241)
            clOtcCard.setOnClickListener(mCallback240)
            cvViewCart.setOnClickListener(mCallback245)
            ivCart.setOnClickListener(mCallback239)
            ivMinus.setOnClickListener(mCallback242)
            ivPlus.setOnClickListener(mCallback243)
            mboundView27.setOnClickListener(mCallback244)
        }
        if (dirtyFlags and 0x18010L != 0L) {
            val addButton: Button = btnAddOtcProduct
            val medicine = otcProductSelectedValue
            // The add button shows only while the product is not in the cart and can be bought itself or as a substitute
            if (medicine != null && medicine.get_source() != null) {
                // Codes equal to the text "null" in any letter case are treated as empty. An empty
                // substitute code then never counts as a distinct substitute in the checks below.
                var originalProductCode: String = medicine.get_source()?.getOriginal_product_code() ?: ""
                var subsProductCode: String = medicine.get_source()?.getSubs_product_code() ?: ""
                if (originalProductCode.equals("null", ignoreCase = true)) {
                    originalProductCode = ""
                }
                if (subsProductCode.equals("null", ignoreCase = true)) {
                    subsProductCode = ""
                }
                // Branches are checked in order, so a quantity above 0 always hides the button.
                // After that, an original that is both available and supplied by TM, or a distinct
                // non-empty substitute code, shows the button.
                if (medicine.getQty() > 0) {
                    addButton.setVisibility(8)
                } else if (medicine.get_source()?.isOriginal_available() == true &&
                    medicine.get_source()?.getOriginal_supplied_bytm() == true
                ) {
                    addButton.setVisibility(if (medicine.getQty() == 0) 0 else 8)
                } else if (medicine.get_source() != null && !medicine.get_source().getOriginal_supplied_bytm() &&
                    originalProductCode != subsProductCode && subsProductCode != ""
                ) {
                    addButton.setVisibility(if (medicine.getQty() == 0) 0 else 8)
                } else if (medicine.get_source() != null && !medicine.get_source().isOriginal_available() &&
                    originalProductCode != subsProductCode && subsProductCode != ""
                ) {
                    addButton.setVisibility(0)
                } else {
                    addButton.setVisibility(8)
                }
            }
            clUpdateQuantity.setVisibility(updateQuantityVisibility)
            clUpdateQuantityContainer.setVisibility(updateQuantityContainerVisibility)
            FcmExecutors.setImageUrl(ivIcon, originalSkuName, productImageUrls, originalDrugType)
            val percentageOff: TextView? = textviewProductPercentageOffBlueVariant
            // Discount badge: base discount when a substitute is offered, otherwise the savings percentage
            if (percentageOff != null && medicine != null) {
                try {
                    // For example, different codes with a base discount of 15 show the formatted
                    // 15 through CommonFunc.trimPercentage followed by " OFF". A base discount of
                    // 0 hides the badge.
                    if (medicine.get_source().getOriginal_product_code() != medicine.get_source().getSubs_product_code()) {
                        val numberFormat: DecimalFormat = CommonFunc.getNumberFormat()
                        if (medicine.get_source().getOriginal_base_discount() > 0) {
                            percentageOff.setText(
                                CommonFunc.trimPercentage(
                                    numberFormat.format(medicine.get_source().getOriginal_base_discount().toLong())
                                ) + " OFF"
                            )
                            percentageOff.setVisibility(0)
                        } else {
                            percentageOff.setVisibility(8)
                        }
                    } else {
                        var savings = 0.0
                        try {
                            // The "%" is removed before parsing, so "12%" gives 12.0 and shows the
                            // badge. A value that cannot be parsed stays at 0.0 and hides it.
                            val savingsPercentage: String = medicine.get_source().getSavings_percentage()
                            savings = savingsPercentage.replace("%", "").toDouble()
                        } catch (e: Exception) {
                            // unparsable savings count as none
                        }
                        if (savings > 0.0) {
                            percentageOff.setVisibility(0)
                            percentageOff.setText(
                                CommonFunc.trimPercentage(medicine.get_source().getSavings_percentage()) + " OFF"
                            )
                        } else {
                            percentageOff.setVisibility(8)
                        }
                    }
                } catch (e: Exception) {
                    percentageOff.setVisibility(8)
                }
            }
            // The struck-through MRP, quantity, selling price and title all come from the selected
            // product's values worked out above.
            FcmExecutors.setPriceWithStrikethrough(tvCrossMrp, crossMrpText)
            INotificationSideChannel._Parcel.setText(tvQuantity, quantityText)
            FcmExecutors.setSellingPrice(tvSellingPrice, sameProductCode, sellingMrp, sellingDiscount)
            INotificationSideChannel._Parcel.setText(tvTitle, originalSkuName)
        }
        if (clickTypeFlags != 0L) {
            clBanner.setVisibility(bannerContainerVisibility)
        }
        // The filter bar and the view-medicine section share one visibility, and the top-six
        // RecyclerView receives the list together with the view model.
        if (dirtyFlags and 0x18400L != 0L) {
            clFilter.setVisibility(topSixVisibility)
            clViewMedicine.setVisibility(topSixVisibility)
            FcmExecutors.setSubCategoryList(recyclerViewMedicines, categoryProductsTopSix, viewModel)
        }
        if (dirtyFlags and 0x1a400L != 0L) {
            clNoSearchResultFound.setVisibility(noSearchResultVisibility)
        }
        if (dirtyFlags and 0x1a002L != 0L) {
            clOTCProducts.setVisibility(otcProductsVisibility)
        }
        if (dirtyFlags and 0x18004L != 0L) {
            linViewCart.setVisibility(cartCountVisibility)
            tvCartCount.setVisibility(cartCountVisibility)
        }
        if (filterFlags != 0L) {
            INotificationSideChannel._Parcel.setText(mboundView8, filterText)
        }
        // The category RecyclerView receives the selected position with the list, so both update
        // together when either LiveData changes.
        if (dirtyFlags and 0x18801L != 0L) {
            FcmExecutors.setOtcCategoriesList(recyclerViewCategory, categoryList, viewModel, categorySelectedPosition)
        }
        if (dirtyFlags and 0x1a000L != 0L) {
            FcmExecutors.setProductLazyList(recyclerViewMedicines2, categoryProductsLaterTen, viewModel)
        }
        if (dirtyFlags and 0x18200L != 0L) {
            FcmExecutors.setOtcList(rvOtcProducts, otcMedicineList, viewModel)
        }
        if (dirtyFlags and 0x18044L != 0L) {
            INotificationSideChannel._Parcel.setText(tvCartCount, cartCountLabel)
            INotificationSideChannel._Parcel.setText(tvItemsInCartCount, itemsInCartText)
        }
        if (dirtyFlags and 0x18008L != 0L) {
            tvItemsInCartTotal.setVisibility(cartTotalVisibility)
            FcmExecutors.setCartTotalOnHome(tvItemsInCartTotal, cartTotalSellingPrice)
        }
        if (dirtyFlags and 0x18000L != 0L) {
            INotificationSideChannel._Parcel.setText(tvToolBarTitle, superCategoryTitle)
        }
        if (dirtyFlags and 0x18020L != 0L) {
            FcmExecutors.setBannersForSuperCategory(vpBanner, bannerList, viewModel)
        }
        // Runs the included loading state's pending bindings as part of this pass, whether or not
        // any of this binding's own sections ran.
        executeBindingsOn(loadingState)
    }

    // Source ids match the callbacks built in init: 1 the cart icon, 2 the OTC card, 3 the add
    // button, 4 minus, 5 plus, 6 mboundView27 and 7 the view-cart card. Each branch does nothing
    // without a view model.
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            // Wraps the args in an Event, so an observer of cartClicked can handle one tap once.
            // Id 7 sends the same ("otc_page", "", "") args.
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val args = arrayOf("otc_page", "", "")
                    viewModel.cartClicked.setValue(Event(args))
                }
            }
            // Uses postValue, so the product-detail event for the selected top-deal product is
            // delivered on the main thread.
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val otcProductSelected: LiveData<*>? = viewModel.otcProductSelected
                    if (otcProductSelected != null) {
                        val value = otcProductSelected.value as MedicineListDataModel
                        viewModel.openPdBottomSheetForTopDeal.postValue(Event(value))
                    }
                }
            }
            // Adds the selected product with quantity 1. It stores the product through the DAO,
            // appends it to SearchProductActivity.cartDataModelList when that list exists and
            // refreshes the cart count. Any exception ends the flow at the point of failure, and
            // later steps do not run.
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val otcProductSelected: LiveData<*>? = viewModel.otcProductSelected
                    if (otcProductSelected != null) {
                        val value = otcProductSelected.value as MedicineListDataModel
                        try {
                            viewModel.showLoader()
                            value.setQty(1)
                            viewModel.excludedCrossMedicines.add(value)
                            // The cart entry is keyed by the original product code with a quantity
                            // of 1, the same quantity set on the product just before.
                            val cartDataModel = MedicineCartDataModel(
                                value.get_source(),
                                value.get_source().getOriginal_product_code(),
                                1
                            )
                            viewModel.hideLoader()
                            val searchMedicineSourceModel: SearchMedicineSourceModel =
                                cartDataModel.getSearchMedicineSourceModel()
                            // Converts the cart entry into the stored cart model using its total
                            // quantity, with false passed as the last argument, before the DAO
                            // insert.
                            val cartMedicine = DatabaseHelper.getCartModelFromSearchMedicineSourceModel(
                                searchMedicineSourceModel, cartDataModel.getTotalQty(), false
                            )
                            viewModel.appDao.insertOriginalMedicine(cartMedicine)
                            val cartDataModelList = SearchProductActivity.cartDataModelList
                            cartDataModelList?.add(cartDataModel)
                            viewModel.setCartCount()
                            CommonFunc.showCustomToastMessage(viewModel.mApplication, "Item added")
                            viewModel.otcAddedList.postValue(viewModel.excludedCrossMedicines)
                            // Setting the same object again fires the otcProductSelected
                            // observers, so this binding rebinds the quantity controls and hides
                            // the add button.
                            viewModel.otcProductSelected.setValue(value)
                            viewModel.excludedCrossMedicines.size
                            viewModel.otcApiList.value!!.size
                            // The analytics event carries the product, the index of the selected
                            // deal and the "top_deals" label.
                            viewModel.sendMixpanelItemAddedClickEventForTopDeals(
                                value,
                                viewModel.otcProductSelectedIndex,
                                "",
                                "",
                                0,
                                0,
                                "top_deals"
                            )
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                }
            }
            // At a quantity of 1 or less, it asks for confirmation through
            // showConfirmationDialogForTopDeal with the product and false. Otherwise it lowers the
            // quantity by one, for example 3 to 2, and stores it through quantityUseCase.
            4 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val otcProductSelected: LiveData<*>? = viewModel.otcProductSelected
                    if (otcProductSelected != null) {
                        val value = otcProductSelected.value as MedicineListDataModel
                        var qty: Int = value.getQty()
                        if (qty <= 1) {
                            val hashMap = HashMap<String, String>()
                            val originalProductCode: String = value.get_source().getOriginal_product_code()
                            val originalSkuName: String = value.get_source().getOriginal_sku_name()
                            hashMap.put(originalProductCode, originalSkuName)
                            viewModel.showConfirmationDialogForTopDeal.postValue(Pair(value, false))
                        } else {
                            qty--
                            viewModel.otcProductSelected.value!!.setQty(qty)
                            val originalProductCode: String = value.get_source().getOriginal_product_code()
                            viewModel.quantityUseCase.updateAddedMedicine(originalProductCode, qty)
                            val otcProductSelected2 = viewModel.otcProductSelected
                            // Setting the same value again triggers observers, because the
                            // quantity changed inside the object and the LiveData would not report
                            // it otherwise.
                            otcProductSelected2.setValue(otcProductSelected2.value!!)
                        }
                        viewModel.setCartCount()
                    }
                }
            }
            // Raises the quantity only while it is below the product's max capped quantity. For
            // example, a cap of 5 with 4 added gives 5, and the next tap shows "You can only add
            // Max 5 items".
            5 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val otcProductSelected: LiveData<*>? = viewModel.otcProductSelected
                    if (otcProductSelected != null) {
                        val value = otcProductSelected.value as MedicineListDataModel
                        val qty: Int = value.getQty()
                        if (qty < value.get_source().getMax_capped_qty()) {
                            val newQty = qty + 1
                            val originalProductCode: String = value.get_source().getOriginal_product_code()
                            viewModel.quantityUseCase.updateAddedMedicine(originalProductCode, newQty)
                            viewModel.otcProductSelected.value!!.setQty(newQty)
                            val otcProductSelected2 = viewModel.otcProductSelected
                            otcProductSelected2.setValue(otcProductSelected2.value!!)
                        } else {
                            // The singular "item" is used only when the cap is exactly 1.
                            val str = if (value.get_source().getMax_capped_qty() == 1) {
                                "You can only add Max " + value.get_source().getMax_capped_qty() + " item"
                            } else {
                                "You can only add Max " + value.get_source().getMax_capped_qty() + " items"
                            }
                            CommonFunc.showCustomToastMessage(viewModel.mApplication, str)
                        }
                        viewModel.setCartCount()
                    }
                }
            }
            // Sends the customer care number from SharedPrefManager as a one-time Event for the
            // screen to act on.
            6 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.eventCallPharmacist.setValue(
                        Event(SharedPrefManager.getInstance().getCustomerCareNumber())
                    )
                }
            }
            7 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val args = arrayOf("otc_page", "", "")
                    viewModel.cartClicked.setValue(Event(args))
                }
            }
        }
    }

    // Static layout tables shared by every instance and passed to mapBindings by the public
    // constructor.
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(54)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // On the root layout (index 0), the loading_state include is bound at slot 35 and
            // inflated from R.layout.loading_state.
            sIncludes.setIncludes(
                0, arrayOf("loading_state"),
                intArrayOf(35), intArrayOf(R.layout.loading_state)
            )
            // Views with an id but no binding expression are mapped to slots 36 to 53. The primary
            // constructor reads them from those slots, for example the sticky scroll view from
            // slot 39.
            sViewsWithIds.put(R.id.clToolbar, 36)
            sViewsWithIds.put(R.id.ivBack, 37)
            sViewsWithIds.put(R.id.ivSearch, 38)
            sViewsWithIds.put(R.id.sticky_scroll, 39)
            sViewsWithIds.put(R.id.clCategoryMain, 40)
            sViewsWithIds.put(R.id.clCategory, 41)
            sViewsWithIds.put(R.id.divider, 42)
            sViewsWithIds.put(R.id.imgFilter, 43)
            sViewsWithIds.put(R.id.tvTextReorderSaving, 44)
            sViewsWithIds.put(R.id.ivIconBg, 45)
            sViewsWithIds.put(R.id.appCompatImageView36, 46)
            sViewsWithIds.put(R.id.tvNoMatchFoundFor, 47)
            sViewsWithIds.put(R.id.appCompatTextView60, 48)
            sViewsWithIds.put(R.id.appCompatTextView61, 49)
            sViewsWithIds.put(R.id.appCompatImageView39, 50)
            sViewsWithIds.put(R.id.appCompatTextView62, 51)
            sViewsWithIds.put(R.id.prepend_progress, 52)
            sViewsWithIds.put(R.id.appCompatImageView66, 53)
        }
    }
}
