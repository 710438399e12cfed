/*
 * A bottom-sheet header view that inflates a base layout holding two ViewStubs, one for a header
 * with a subheader and one without. setBottomsheetHeaderData picks the stub by whether subHeader
 * is null or empty. It inflates and binds that stub once, sets the optional left icon and wires
 * the close icon to a callback. setCloseIconClickCallback must be called before the close icon is
 * tapped, since the click reads that lateinit field.
 */
package com.nordevel.salt.views.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.nordevel.salt.callbacks.CloseIconClickCallback
import com.nordevel.salt.databinding.CommonBottomsheetHeaderWithSubheaderBinding
import com.nordevel.salt.databinding.CommonBottomsheetHeaderWithoutSubheaderBinding
import com.nordevel.salt.databinding.SearchReorderBottomsheetBinding
import com.nordevel.salt.models.BottomsheetHeaderModel
import com.nordevel.salt.utils.dpToPixel
import com.nordevel.salt.utils.setOnSingleClickListener

class BottomsheetHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Base binding, inflated in the constructor; it owns both stubs and receives the header model.
     */
    private var binding: SearchReorderBottomsheetBinding =
        SearchReorderBottomsheetBinding.inflate(LayoutInflater.from(context), this, true)
    private var bottomsheetHeaderModel: BottomsheetHeaderModel? = null
    /**
     * Both stub bindings stay null until their stub is inflated by setBottomsheetHeaderData.
     */
    private var bindingWithSubHeader: CommonBottomsheetHeaderWithSubheaderBinding? = null
    private var bindingWithoutSubHeader: CommonBottomsheetHeaderWithoutSubheaderBinding? = null
    private lateinit var closeIconClickCallback: CloseIconClickCallback

    // on click of close callbacks
    private fun onCloseClickWithSubHeader(view: View) {
        closeIconClickCallback.onCloseIconClick()
    }

    private fun onCloseClickWithoutSubHeader(view: View) {
        closeIconClickCallback.onCloseIconClick()
    }

    /**
     * Uses the same subHeader test as setBottomsheetHeaderData, so the listener goes on the
     * variant that was inflated. A null binding means no listener is set.
     */
    private fun setEventListeners() {
        bottomsheetHeaderModel?.let { data ->
            if (data.subHeader.isNullOrEmpty()) {
                bindingWithoutSubHeader?.imageClose?.setOnSingleClickListener(onClick = this::onCloseClickWithoutSubHeader)
            } else {
                bindingWithSubHeader?.imageClose?.setOnSingleClickListener(onClick = this::onCloseClickWithSubHeader)
            }
        }


    }

    /**
     * Each stub is inflated at most once. A repeat call for the same variant skips inflation and
     * the icon step, while the model, height and listener are still reapplied.
     */
    fun setBottomsheetHeaderData(data: BottomsheetHeaderModel) {
        binding.headerModel = data
        bottomsheetHeaderModel = data
        if (data.subHeader.isNullOrEmpty()) {
            if (!binding.bottomSheetViewStubWithoutSubHeader.isInflated) {
                bindingWithoutSubHeader =
                    binding.bottomSheetViewStubWithoutSubHeader.viewStub?.inflate()
                        ?.let { inflatedView ->
                            DataBindingUtil.bind(inflatedView)
                        }
                // showIcon must be non-null, and icon must be non-null whenever showIcon is true,
                // because both are read with !!.
                bindingWithoutSubHeader?.imgLeft.let { imageView ->
                    if (data.showIcon!! && imageView != null) imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, data.icon!!
                        )
                    )
                }
            }
        } else {
            if (!binding.bottomSheetViewStubWithSubHeader.isInflated) {
                bindingWithSubHeader =
                    binding.bottomSheetViewStubWithSubHeader.viewStub?.inflate()
                        ?.let { inflatedView ->
                            DataBindingUtil.bind(inflatedView)
                        }
                // Same icon rule as the variant without a subheader: showIcon must be non-null,
                // and icon must be non-null when showIcon is true.
                bindingWithSubHeader?.imgLeft.let { imageView ->
                    if (data.showIcon!! && imageView != null) imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, data.icon!!
                        )
                    )
                }

            }
        }
        // The height is only adjusted when the subheader view has been inflated.
        if (bottomsheetHeaderModel?.showViewDragHandle == false) {
            // This runs on every call whenever showViewDragHandle is false, setting the header to
            // what dpToPixel returns for 80f.
            bindingWithSubHeader?.clHeader?.layoutParams?.height =
                context.dpToPixel(80f)
        }
        // Called last so the listener targets the binding inflated above.
        setEventListeners()

    }

    @MainThread
    fun setCloseIconClickCallback(callBack: CloseIconClickCallback) {
        // The field is lateinit, so this must run before any close click reaches onCloseIconClick.
        closeIconClickCallback = callBack
    }
}
