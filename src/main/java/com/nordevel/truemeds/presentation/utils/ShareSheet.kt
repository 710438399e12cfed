package com.nordevel.truemeds.presentation.utils

import android.content.Context
import android.content.Intent

/** The system share sheet for plain text (written for MyReferralsFragment's refer and remind taps). */
object ShareSheet {
    fun shareText(context: Context, title: String, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, title))
    }
}
