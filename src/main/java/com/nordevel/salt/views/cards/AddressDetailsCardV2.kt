/*
 * Renders one address as a card: the title's leading word picks a home, office or other icon, and
 * text in parentheses becomes a separate pincode line. The view type chooses between an overflow
 * icon and inline edit and delete buttons. Click listeners are attached once at construction and
 * forward to whatever AddressDetailsV2Callback was last given to setCallback. setUpData is
 * reachable from layouts through the app:setUpData attribute and must run on the main thread.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.constants.AddressViewTypes
import com.nordevel.salt.databinding.AddressDetailCardV2Binding
import com.nordevel.salt.models.AddressPatientDetailsCardModel
import com.nordevel.salt.utils.setOnSingleClickListener
import kotlin.text.Regex
import kotlin.text.RegexOption

@BindingMethods(
    BindingMethod(
        type = AddressDetailsCardV2::class,
        attribute = "app:setUpData",
        method = "setUpData"
    ))
class AddressDetailsCardV2 constructor(
        context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding = AddressDetailCardV2Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Only one receiver is held, and setCallback replaces it. The safe calls in the listeners drop
     * clicks while it is still null.
     */
    private var tmClickCallback: AddressDetailsV2Callback? = null

    init {
        setViewListeners()
    }

    /**
     * Each pattern matches only at the start and needs a word boundary, with case ignored: "Home -
     * Flat 2" gets the home icon and "Work" the office icon, but "Homestead" falls to the other
     * icon.
     */
    private fun setImage(data: String) {

        val patternHome = Regex("^home\\b", RegexOption.IGNORE_CASE)
        val patternOffice = Regex("^office\\b", RegexOption.IGNORE_CASE)
        val patternWork = Regex("^work\\b", RegexOption.IGNORE_CASE)

        if (patternHome.containsMatchIn(data)) {
            binding.addressIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_home_address
                    )
            )
        } else if (patternOffice.containsMatchIn(data) || patternWork.containsMatchIn(data)) {
            binding.addressIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_office_address
                    )
            )
        } else {
            binding.addressIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_address_other
                    )
            )
        }
    }

    private fun setViewListeners() {
        binding.overflowIcon.setOnClickListener {
            tmClickCallback?.overFlowMenuClicked(it)
        }
        binding.addressCardV2.setOnSingleClickListener {
            tmClickCallback?.addressCardClick()
        }
        binding.btnEditLink.setOnSingleClickListener {
            tmClickCallback?.addressCardEditClick()
        }
        binding.btnDeleteLink.setOnSingleClickListener {
            tmClickCallback?.addressCardDeleteClick()
        }
        // The cl-prefixed buttons report the same edit and delete events as btnEditLink and
        // btnDeleteLink; setUpData never changes their visibility.
        binding.clBtnEditLink.setOnSingleClickListener {
            tmClickCallback?.addressCardEditClick()
        }

        binding.clBtnDeleteLink.setOnSingleClickListener {
            tmClickCallback?.addressCardDeleteClick()
        }
    }

    fun setCallback(
            tmClickCallback: AddressDetailsV2Callback
    ){
      this.tmClickCallback = tmClickCallback
    }

    /**
     * SetUp data from the Model [AddressPatientDetailsCardModel]
     */
    @MainThread
    fun setUpData(data: AddressPatientDetailsCardModel?) {
        binding.cardData = data
        // With null data or a null title, only cardData is updated, and the text, pincode and
        // button visibility keep whatever an earlier call set.
        data?.let {
            it.title?.let { address ->
                setImage(address)
                // Example: "Home (560001)" splits into "Home " and "560001)", giving the title
                // "Home " and the pincode "560001". Only the piece after the first '(' is shown as
                // the pincode.
                val details = address.split("(")
                if (address.contains("(") && details.isNotEmpty() && details.size > 0) {
                    binding.title.text = details[0]
                    binding.tvPincode.text = details[1].replace(")", "")
                    binding.tvPincode.visibility = View.VISIBLE
                } else {
                    binding.title.text = address
                    binding.tvPincode.visibility = View.GONE
                }

                // V3 shows the edit and delete links directly on the card; every other view type
                // hides them and shows the overflow icon instead.
                if (it.viewType == AddressViewTypes.V3) {
                    binding.overflowIcon.visibility = View.GONE
                    binding.btnEditLink.visibility = View.VISIBLE
                    binding.btnDeleteLink.visibility = View.VISIBLE
                } else {
                    binding.overflowIcon.visibility = View.VISIBLE
                    binding.btnEditLink.visibility = View.GONE
                    binding.btnDeleteLink.visibility = View.GONE
                }
            }
        }
    }
}
