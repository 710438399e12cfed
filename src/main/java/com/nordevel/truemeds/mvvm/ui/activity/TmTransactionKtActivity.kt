/*
 * Sends every filter through load(). load records whether the filter is Recent, hides the custom
 * date row for the others, sets the title, closes the filter card, and asks the view model for
 * transactions between two yyyy-MM-dd dates. day() builds those dates from today, with an optional
 * Calendar shift. Custom works differently: tapping it only shows the date row, and a fetch
 * happens once both dates have been picked.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.FaqActivity
import com.nordevel.truemeds.View.TnCActivity
import com.nordevel.truemeds.databinding.ActivityTmTransactionKtBinding
import com.nordevel.truemeds.mvvm.events.EventObserver
import com.nordevel.truemeds.mvvm.viewmodel.TmTransactionKtViewModel
import com.nordevel.truemeds.viewmodel.BaseActivity
import com.nordevel.truemeds.viewmodel.WalletFaqExpandableListAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The wallet's transaction history screen that TmWalletKtActivity opens (absent in the first commit; written from
 * its binding and TmTransactionKtViewModel): the "moduleName" extra's ledger, Recent (the 20 newest) once the
 * wallet is in, then the filter card's ranges; Custom shows the from/to dates, each picked in a date dialog. The
 * module's FAQs, their "view more" and the terms open as on TmWalletKtActivity.
 */
class TmTransactionKtActivity : BaseActivity() {

    lateinit var binding: ActivityTmTransactionKtBinding
    lateinit var viewModel: TmTransactionKtViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tm_transaction_kt)
        viewModel = ViewModelProvider(this)[TmTransactionKtViewModel::class.java]
        // The extra may be absent, leaving moduleName null; it is set before the binding receives
        // the view model.
        viewModel.moduleName = intent.getStringExtra("moduleName")
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        viewModel.isOnTriggerBackPressed.observe(this, EventObserver { onBackPressed() })
        viewModel.filterClicked.observe(this, EventObserver {
            // A null or false visibility shows the card; true hides it.
            viewModel.onTriggerCFFilterVisibility(viewModel.isCFFilterVisible.value != true)
        })
        // The wallet response loads Recent first, with "1970-01-01" as the from date and today as
        // the to date.
        viewModel.eventTransactionResponse.observe(this, EventObserver { load(binding.tvRecent, "1970-01-01") })
        viewModel.recentClicked.observe(this, EventObserver { load(binding.tvRecent, "1970-01-01") })
        viewModel.lastSevenDaysClicked.observe(this, EventObserver {
            // Going back six days keeps today in range: on the 10th, the range runs from the 4th
            // to the 10th, which is seven days.
            load(binding.tvLastSevenDays, day { it.add(Calendar.DAY_OF_MONTH, -6) })
        })
        viewModel.thisMonthClicked.observe(this, EventObserver {
            load(binding.tvThisMonth, day { it.set(Calendar.DAY_OF_MONTH, 1) })
        })
        viewModel.lastMonthClicked.observe(this, EventObserver {
            // From is the first day of the previous month. To is the day before the first of this
            // month, so in March it is the last day of February, whether the 28th or the 29th.
            load(binding.tvLastMonth, day { it.add(Calendar.MONTH, -1); it.set(Calendar.DAY_OF_MONTH, 1) },
                day { it.set(Calendar.DAY_OF_MONTH, 1); it.add(Calendar.DAY_OF_MONTH, -1) })
        })
        // Custom fetches nothing here; the row made visible below holds the from/to fields that
        // trigger the load.
        viewModel.customClicked.observe(this, EventObserver {
            viewModel.onTriggerCFFilterVisibility(false)
            viewModel.onTriggerSelectedFilterTitle(binding.tvCustom.text.toString())
            binding.clSelectedCustomDate.visibility = View.VISIBLE
        })
        viewModel.tmListDataChildMap.observe(this) {
            // The adapter is rebuilt on each change of the child map, taking the headers as they
            // stand at that moment.
            binding.elvFAQ.setAdapter(WalletFaqExpandableListAdapter(this, viewModel.tmListDataHeader.value, it))
        }
        viewModel.faqViewMoreClicked.observe(this, EventObserver {
            // The FAQ response goes to the next screen as JSON text.
            startActivity(Intent(this, FaqActivity::class.java).putExtra("faqResponse", Gson().toJson(viewModel.faqResponse)))
        })
        viewModel.tncClicked.observe(this, EventObserver { terms() })
        viewModel.onTncClicked.observe(this, EventObserver { terms() })
        binding.tvFromDate.setOnClickListener { pick(binding.tvFromDate) }
        binding.tvToDate.setOnClickListener { pick(binding.tvToDate) }
    }

    private fun terms() = startActivity(Intent(this, TnCActivity::class.java).putExtra("isPrimary", false))

    private fun pick(field: TextView) {
        val now = Calendar.getInstance()
        // The dialog opens on today. Its month is 0-based, like Calendar's, so set(y, m, d)
        // receives it unchanged.
        DatePickerDialog(this, { _, y, m, d ->
            field.text = day { it.set(y, m, d) }
            // A load happens only when both fields have text, whichever is picked first, and every
            // later pick reloads with the new pair.
            if (binding.tvFromDate.text.isNotEmpty() && binding.tvToDate.text.isNotEmpty())
                load(binding.tvCustom, binding.tvFromDate.text.toString(), binding.tvToDate.text.toString())
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * With no shift this gives today; Locale.US keeps the digits ASCII.
     */
    private fun day(shift: (Calendar) -> Unit = {}): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().also(shift).time)

    private fun load(filter: TextView, from: String, to: String = day()) {
        // The comparison checks the view instance itself, not its label.
        viewModel.isRecent = filter === binding.tvRecent
        // Only Custom keeps its date row visible.
        if (filter !== binding.tvCustom) binding.clSelectedCustomDate.visibility = View.GONE
        viewModel.onTriggerSelectedFilterTitle(filter.text.toString())
        viewModel.onTriggerCFFilterVisibility(false)
        // With no to date given, the range ends today.
        viewModel.getWalletTransactions(from, to)
    }
}
