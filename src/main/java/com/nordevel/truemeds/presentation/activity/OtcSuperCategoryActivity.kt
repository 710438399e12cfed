/*
 * Sets up the OTC super category screen. onCreate binds activity_otc_super_category to
 * OtcSuperCategoryViewModel, then calls the status bar, intent data and event listener steps in
 * that order.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.ActivityOtcSuperCategoryBinding
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel

class OtcSuperCategoryActivity : AppCompatActivity() {

    private lateinit var binding : ActivityOtcSuperCategoryBinding
    private val viewModel by lazy {
        ViewModelProvider(this).get(OtcSuperCategoryViewModel::class.java)
    }
    /**
     * Holds this activity once onCreate has run, and is null before that.
     */
    private var context: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_otc_super_category
        )
        binding.viewModel = viewModel
        // The lifecycle owner lets LiveData bound in the layout update views only while the
        // activity is active.
        binding.lifecycleOwner = this

        updateStatusBarColor()

        // Intent data is handled before the listeners are set.
        getIntentDataAndProcess()
        setEventListener()

    }

    private fun updateStatusBarColor() {
    }

    private fun getIntentDataAndProcess() {
    }



    private fun setEventListener() {


    }


}
