/*
 * Hosts the prescription upload screen: it inflates the layout through data binding, attaches an
 * UploadPrescriptionViewModel with this activity as the lifecycle owner, and closes the screen
 * when the back image is tapped.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.ActivityUploadRxBinding
import com.nordevel.truemeds.mvvm.viewmodel.UploadPrescriptionViewModel

class UploadRxActivity : AppCompatActivity() {

    lateinit var binding : ActivityUploadRxBinding
    lateinit var viewModel : UploadPrescriptionViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = DataBindingUtil.setContentView(this,R.layout.activity_upload_rx)
        viewModel =  ViewModelProvider(this).get(UploadPrescriptionViewModel::class.java)
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh as their
        // values change.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        binding.imgPrescriptionBack.setOnClickListener { finish() }
    }
}
