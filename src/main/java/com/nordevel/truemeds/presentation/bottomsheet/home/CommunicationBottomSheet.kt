/*
 * Shows a title and either a web page or plain text, both taken from what the secondary
 * constructor was given. onViewCreated chooses the web view when url is non-empty and hides the
 * text, or otherwise hides the web view and shows the model's contentText. The close icon builds a
 * CommunicationClickHandler with index 0. Both companion functions dismiss only while the sheet is
 * added.
 */
package com.nordevel.truemeds.presentation.bottomsheet.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.home.PrivacyPolicyBottomSheetModel

/**
 * Shows a legal text (privacy policy, terms, key fact statement): the model's title, and the page
 * at url, or the model's own text when no url is given.
 */
class CommunicationBottomSheet() : BottomSheetDialogFragment() {

    /**
     * Set only by the secondary constructor; after the system recreates the sheet through the
     * no-argument constructor, both this and url are null, so the title and text are empty.
     */
    private var model: PrivacyPolicyBottomSheetModel? = null
    private var url: String? = null
    /**
     * Holds the dialog built in onCreateDialog.
     */
    private lateinit var dialog: BottomSheetDialog

    constructor(model: PrivacyPolicyBottomSheetModel, url: String? = null) : this() {
        this.model = model
        this.url = url
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    /**
     * Builds the BottomSheetDialog with this sheet's theme and keeps a reference to it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottomsheet_communication, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvCommunicationTitle).text = model?.title ?: ""
        val content = view.findViewById<TextView>(R.id.tvCommunicationContent)
        val webView = view.findViewById<WebView>(R.id.wvCommunication)
        // A null or empty url, such as "", takes the text branch.
        if (!url.isNullOrEmpty()) {
            content.visibility = View.GONE
            // url is a mutable property, which the compiler won't smart-cast, so !! is used here
            // after the emptiness check above.
            webView.loadUrl(url!!)
        } else {
            webView.visibility = View.GONE
            // A null model, or a null contentText, shows empty text.
            content.text = model?.contentText ?: ""
        }
        view.findViewById<View>(R.id.ivCommunicationClose).setOnSingleClickListener { CommunicationClickHandler(this, 0).invoke(it) }
    }

    companion object {
        @JvmStatic
        fun onCloseClick(sheet: CommunicationBottomSheet, view: View): Any {
            // When the sheet is no longer added, a late tap does nothing.
            if (sheet.isAdded) sheet.dismiss()
            return Unit
        }

        /** The user accepted (true) or declined the text: either way the sheet closes. */
        @JvmStatic
        fun dismissOnAcceptResult(sheet: CommunicationBottomSheet, accepted: Boolean?): Any {
            // A null result leaves the sheet open; true or false closes it, but only while it is
            // added.
            if (accepted != null && sheet.isAdded) sheet.dismiss()
            return Unit
        }
    }
}
