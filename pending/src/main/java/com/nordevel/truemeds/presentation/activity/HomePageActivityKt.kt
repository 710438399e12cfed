/*
 * Posts the received intent, even null, to intentData and records its data URI as the deeplink.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import android.net.Uri

import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel

private fun setupParameters(viewModel: HomeViewModel,receivedIntent: Intent?){
    try {
        val data: Uri? = receivedIntent?.data
        viewModel.intentData.postValue(receivedIntent)

        if (data != null) {
            // Uri.decode turns %20 into a space.
            viewModel.setUriDeeplink(Uri.decode(data.toString()))
        }


    } catch (e: Exception) {
    }
}
