/*
 * Binding adapters for the order status screen. One turns text with "##" markers into text whose
 * marked part is bold and coloured. One passes modification items and the view model to a
 * RecyclerView adapter, reusing an attached adapter and refreshing it. One passes a notification
 * type to the notification view.
 */
package com.nordevel.truemeds.presentation.bindingadapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.models.NotificationType
import com.nordevel.salt.views.StickyNonStickyNotification
import com.nordevel.salt.views.TextView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.orderstatus.ModificationItem
import com.nordevel.truemeds.presentation.adapter.ModificationItemAdapter
import com.nordevel.truemeds.presentation.viewmodel.OrderStatusViewModel

@BindingAdapter("highlightHashText")
fun setHighlightHashText(textView: TextView, text: String?) {
    // Null or empty text clears the view and returns, so a recycled view does not keep its previous
    // text.
    if (text.isNullOrEmpty()) {
        textView.text = ""
        return
    }
    // The first and last "##" bound the highlight, so when there are several marked parts,
    // everything between the outer markers is treated as one part; for "Pay ##50## now",
    // startIndex is 4 and endIndex is 8.
    val startIndex = text.indexOf("##")
    val endIndex = text.lastIndexOf("##")

    // Requiring different indices means a lone "##" fails the check, and the text is then shown as
    // given, marker included.
    if (startIndex != -1 && endIndex != -1 && startIndex != endIndex) {
        // For "Pay ##50## now", substring(6, 8) is "50", the result is "Pay 50 now" and both spans
        // cover indices 4 to 6.
        val highlightedText = text.substring(startIndex + 2, endIndex)
        // replace removes every "##x##" pair, and the span starts where the first marker stood,
        // which is where the marked text begins in the result.
        val modifiedText = text.replace("##$highlightedText##", highlightedText)

        val spannableString = SpannableString(modifiedText)

        // This colour is applied as a foreground span, so it colours the marked characters, not
        // their background.
        val backgroundColor = textView.resources.getColor(R.color.undo_replace_all_bg)
        spannableString.setSpan(
            ForegroundColorSpan(backgroundColor),
            startIndex,
            startIndex + highlightedText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            startIndex + highlightedText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableString
    } else {
        textView.text = text
    }
}

@BindingAdapter("setModificationItemList", "viewmodel")
fun setModificationItemList(
    view: RecyclerView,
    list: List<ModificationItem>,
    viewModel: OrderStatusViewModel
) {
    val adapter = view.adapter
    // An attached adapter of another type is left unchanged; a new ModificationItemAdapter is
    // created only when no adapter is attached.
    if (adapter != null) {
        if (adapter is ModificationItemAdapter) {
            adapter.items = list
            adapter.viewmodel = viewModel
            adapter.notifyDataSetChanged()  // Ensure the data change is processed
        }
    } else {
        view.adapter = ModificationItemAdapter(list, viewModel)
    }
}


@BindingAdapter("setNotificationType")
fun setNotificationType(view: StickyNonStickyNotification, type: NotificationType) {
    view.setNotificationType(type)
}
