/*
 * Shows a brand alert in a dialog fragment. onCreateView inflates the layout and binds the model
 * held by this instance. It then wires the close icon to dismiss and shows the brand image only
 * when the model has one.
 */
package com.nordevel.salt.views.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.nordevel.salt.R
import com.nordevel.salt.databinding.BrandPopupDialogInfoBinding
import com.nordevel.salt.models.BrandAlertModel
import com.nordevel.salt.utils.loadImageFromUrlOrDrawable
import com.nordevel.salt.utils.setOnSingleClickListener

class BrandPopUpDialogInfo() : SaltBaseDialogFragment() {

    private lateinit var binding: BrandPopupDialogInfoBinding
    private var brandAlertModel:BrandAlertModel? = null

    /**
     * This constructor only stores the model. The no-arg constructor leaves it null, which the
     * null-safe checks in onCreateView allow for.
     */
    constructor(brandAlertModel: BrandAlertModel) : this() {
        this.brandAlertModel = brandAlertModel
    }

    private fun setListener() {
        binding.ivCross.setOnSingleClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.brand_popup_dialog_info, container, false)
        // This runs after inflation because binding is lateinit, and setListener touches it too.
        // Reading it earlier would throw.
        binding.brandAlertModel = brandAlertModel
        setListener()
        // A null model, a null image or an empty string all hide the view. Only a non-empty image
        // string shows it.
        if (!brandAlertModel?.brandImage.isNullOrEmpty()){
            binding.ivBrand.visibility = View.VISIBLE
            // The check above guarantees a non-empty value, so the empty-string default never
            // applies. It only turns the nullable chain into a String.
            binding.ivBrand.loadImageFromUrlOrDrawable(brandAlertModel?.brandImage?:"",
                R.drawable.ic_tick)
        } else {
            binding.ivBrand.visibility = View.GONE
        }

        return binding.root
    }

}
