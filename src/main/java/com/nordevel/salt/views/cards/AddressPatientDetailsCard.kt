/*
 * Renders one card for an address, a patient or a reminder. setUpData records the model's card
 * type and sets the matching icon, radio state and description; for V3 patient cards it also
 * splits the description into age and gender. The listeners attached in init read the stored card
 * type again at click time, so edit, delete and card clicks follow the latest model bound. Callers
 * can replace the icon with setAddressIcon, but a later setUpData overwrites it for the three
 * known card types.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.constants.AddressPatientDetailsConstants
import com.nordevel.salt.constants.AddressViewTypes
import com.nordevel.salt.databinding.AddressPatientCardBinding
import com.nordevel.salt.models.AddressPatientDetailsCardModel
import com.nordevel.salt.utils.loadImageUrl
import com.nordevel.salt.utils.setOnSingleClickListener

@BindingMethods(
        BindingMethod(
            type = AddressPatientDetailsCardModel::class,
            attribute = "app:setUpData",
            method = "setUpData"
        ))
class AddressPatientDetailsCard constructor(
        context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding = AddressPatientCardBinding.inflate(LayoutInflater.from(context), this, true)
    private var tmClickCallback: AddressPatientCallback? = null
    /**
     * Defaults to the address type, so clicks before any setUpData are reported as address clicks.
     */
    private var cardType = AddressPatientDetailsConstants.ADDRESS_DETAILS_CARD

    init {
        setViewListeners()
    }

    fun setAddressIcon(icon : Drawable){
        binding.profileIcon.setImageDrawable(icon)
    }

    /**
     * Passes the string to the loadImageUrl extension on the icon view.
     */
    fun setAddressIcon(icon : String){
        binding.profileIcon.run {
            loadImageUrl(icon)
        }
    }

    /**
     * Card types other than these three leave the current icon unchanged.
     */
    private fun setImage(data: AddressPatientDetailsCardModel) {

        if(data.cardType == AddressPatientDetailsConstants.PATIENT_DETAILS_CARD){
            binding.profileIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_patient_icon
                    )
            )
        }
        else if(data.cardType == AddressPatientDetailsConstants.ADDRESS_DETAILS_CARD){
            binding.profileIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_address_icon
                    )
            )
        }
        else if(data.cardType == AddressPatientDetailsConstants.PATIENT_REMINDER_CARD){
            binding.profileIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.reminder
                    )
            )
        }
    }


    private fun setViewListeners() {
        // Both action icons are tinted with the primary content colour, and SRC_IN keeps only the
        // drawable's shape.
        binding.ivDelete.setColorFilter(ContextCompat.getColor(context, R.color.tm_semantic_color_content_main_primary), android.graphics.PorterDuff.Mode.SRC_IN)
        binding.ivEdit.setColorFilter(ContextCompat.getColor(context, R.color.tm_semantic_color_content_main_primary), android.graphics.PorterDuff.Mode.SRC_IN)
        binding.ivDelete.setOnSingleClickListener {
            tmClickCallback?.deleteClickedCallback(cardType)
        }
        // Edit listens on the icon's surrounding container, while delete listens on the icon
        // itself.
        binding.ivEditMainContainer.setOnSingleClickListener {
            tmClickCallback?.editClickedCallback(cardType)
        }
        binding.tmAddressPatientCardView.setOnSingleClickListener {
            // Any card type other than address, reminder cards included, reports a patient click.
            if(cardType == AddressPatientDetailsConstants.ADDRESS_DETAILS_CARD){
                tmClickCallback?.addressCardClick()
            }
            else{
                tmClickCallback?.patientCardClick()
            }
        }
    }

    fun setCallback(
            tmClickCallback: AddressPatientCallback
    ){
        this.tmClickCallback = tmClickCallback
    }

    /**
     * SetUp data from the Model [AddressPatientDetailsCardModel]
     */
    @MainThread
    fun setUpData(data: AddressPatientDetailsCardModel?) {
        // Null data only clears cardData; cardType, icon and visibility stay as previously set.
        binding.cardData = data
        data?.let {
            cardType = data.cardType
            setImage(data)
            binding.rfSelected.setChecked(data.isSelected)

            if(!data.description.isNullOrEmpty()){
                binding.tvDescription.visibility = View.VISIBLE
            } else{
                binding.tvDescription.visibility = View.GONE
            }

            // Age and gender replace the plain description only on V3 patient cards; every other
            // combination hides patientInfo.
            if(it.viewType == AddressViewTypes.V3 && cardType == AddressPatientDetailsConstants.PATIENT_DETAILS_CARD){
                binding.tvDescription.visibility = View.GONE
                if(!data.description.isNullOrEmpty() && data.description.length > 0){
                    val(age, gender) = splitDescription(data.description)
                    // Example: "32, Male" shows both with the dot, "32" shows the age alone, and
                    // ", Male" gives an empty age, so the whole row is hidden.
                    if(age.isNotEmpty() && gender.isNotEmpty()) {
                        binding.patientInfo.visibility = View.VISIBLE
                        binding.patientAge.visibility = View.VISIBLE
                        binding.patientAge.text = age
                        binding.patientGender.visibility = View.VISIBLE
                        binding.patientGender.text = gender
                        binding.ivDot.visibility = View.VISIBLE
                    }
                    else if(age.isNotEmpty()) {
                        binding.patientInfo.visibility = View.VISIBLE
                        binding.patientAge.visibility = View.VISIBLE
                        binding.patientAge.text = age
                        binding.patientGender.visibility = View.GONE
                        binding.ivDot.visibility = View.GONE
                    }else{
                        binding.patientInfo.visibility = View.GONE
                    }
                }else{
                    binding.patientInfo.visibility = View.GONE
                }
            }else{
                binding.patientInfo.visibility = View.GONE
            }

            // A selectable card without a description shows the title through the radio's own
            // label instead.
            if (it.isSelectable){
                if (data.description.isNullOrEmpty()){

                    binding.rfSelected.setRadioPosition("1")
                    binding.rfSelected.updateLabel(data.title ?: "")
                    binding.rfSelected.setRadioLabelRightColor(ContextCompat.getColor(binding.rfSelected.context, R.color.tm_semantic_color_content_main_primary))
                }
            }
        }
    }

    /**
     * Splits at the first comma only and trims each part: "45 yrs, Female, other" gives ("45 yrs",
     * "Female, other"). Null or blank input gives two empty strings, and text with no comma
     * becomes the first value with an empty second.
     */
    fun splitDescription(description: String?): Pair<String, String> {
        if (description.isNullOrBlank()) return "" to ""

        val parts = description.split(",", limit = 2)
        return parts.map { it.trim() }.let {
            val first = it.getOrNull(0) ?: ""
            val second = it.getOrNull(1) ?: ""
            Pair(first, second)
        }
    }
}
