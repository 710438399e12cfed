package com.nordevel.truemeds.mvvm.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.ActivityAddressDetailsBinding
import com.nordevel.truemeds.model.AddressDataModel
import com.nordevel.truemeds.mvvm.events.EventObserver
import com.nordevel.truemeds.mvvm.viewmodel.ManageAddressViewModel
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.viewmodel.BaseActivity

/**
 * The add/edit address form that the delivery details, cart and manage address screens open
 * (extras: isHomeAvailable, isOfficeAvailable, and for an edit isEdit with the address as "Data").
 * Its binding validates and saves; the form checks each six-digit pincode as it is entered,
 * scrolls down to a refusal and closes once the address is saved.
 */
class AddressDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityAddressDetailsBinding
    lateinit var viewmodel: ManageAddressViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_details)
        viewmodel = ViewModelProvider(this)[ManageAddressViewModel::class.java]
        binding.setViewmodel(viewmodel)
        binding.lifecycleOwner = this

        viewmodel.isHomeAvailable = intent.getBooleanExtra("isHomeAvailable", false)
        viewmodel.isOfficeAvailable = intent.getBooleanExtra("isOfficeAvailable", false)
        if (intent.getBooleanExtra("isEdit", false)) {
            val address = intent.getParcelableExtra<AddressDataModel>("Data")
            viewmodel.initializeValues(address)
            // The type the address already has is not "taken" by itself.
            if (viewmodel.addressType.value == 1) viewmodel.isHomeAvailable = false
            if (viewmodel.addressType.value == 2) viewmodel.isOfficeAvailable = false
        }

        viewmodel.pincode.observe(this) { pin ->
            if (pin != null && pin.length == 6) viewmodel.checkPincode(pin)
            else viewmodel.isPincodeServicable.value = false
        }
        viewmodel.eventFinish.observe(this, EventObserver { finish() })
        // A refusal below the fold (the type's or the "Save as" name's) scrolls into view once shown and laid out.
        viewmodel.eventScrollToBottom.observe(this, EventObserver {
            binding.executePendingBindings()
            binding.scroll.post { binding.scroll.smoothScrollTo(0, binding.scroll.getChildAt(0).bottom) }
        })
        viewmodel.eventShowToast.observe(this, EventObserver { message ->
            CommonFunc.showCustomToastMessage(this, message.toString())
        })
        binding.ivBack.setOnClickListener { onBackPressed() }
    }
}
