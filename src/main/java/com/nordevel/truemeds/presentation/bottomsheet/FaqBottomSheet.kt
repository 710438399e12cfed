/*
 * Shows a bottom sheet of FAQ tabs, one page per FaqItemModel, each page a FaqFragment built from
 * that item's qnaList and titled with the item's title. The list and a type string come in through
 * the secondary constructor. They are written to and restored from the saved state Bundle, then
 * drive initView, which builds the ViewPager2 adapter, links the tabs through TabLayoutMediator
 * and selects the tab whose item type matches. When the dialog is shown, the sheet is sized to 85
 * percent of the screen height and opened expanded.
 */
package com.nordevel.truemeds.presentation.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.nordevel.truemeds.databinding.FaqBottomsheetBinding
import com.nordevel.truemeds.presentation.adapter.FaqViewPageAdapter
import com.nordevel.truemeds.presentation.fragment.FaqFragment
import com.nordevel.truemeds.presentation.model.FaqItemModel

class FaqBottomSheet() : BottomSheetDialogFragment() {

    private var type: String? = ""

    /**
     * Values set here live in fields and are kept in the saved state, so a fragment recreated
     * through the no-arg constructor shows the same tabs.
     */
    constructor(faqListModel: List<FaqItemModel>?, type: String) : this() {
        this.faqListModel = faqListModel
        this.type = type
    }

    private lateinit var binding: FaqBottomsheetBinding
    private var faqListModel: List<FaqItemModel>? = null

    override fun getTheme(): Int = com.nordevel.truemeds.R.style.BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Restored before onCreateView runs initView, so a recreated sheet rebuilds the same
            // pages; the unchecked cast reads back the ArrayList written in onSaveInstanceState.
            faqListModel = savedInstanceState.getSerializable("faqListModel") as List<FaqItemModel>?
            type = savedInstanceState.getString("type")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList because putSerializable needs a Serializable value and the List
        // type does not guarantee one; a null list is stored as null.
        outState.putSerializable("faqListModel", faqListModel?.let { ArrayList(it) })
        outState.putString("type", type)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The sheet container exists only once the dialog is shown, so sizing waits for the
            // show listener.
            setOnShowListener { setupFullHeight() }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(
                inflater,
                com.nordevel.truemeds.R.layout.faq_bottomsheet,
                container,
                false
            )

        // Both calls dereference binding, so they must run after it is assigned above.
        initView()
        setListeners()
        return binding.root
    }

    /**
     * When the fragment is not added, the metrics are never filled and the fresh DisplayMetrics
     * returns its default height of 0.
     */
    private fun getWindowHeight(): Int {
        return try {
            val displayMetrics = DisplayMetrics()
            if (isAdded) {
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            }
            displayMetrics.heightPixels
        } catch (e: Exception) {
            (85)
        }
    }

    private fun initView() {


        val fragmentList =
            (0 until (faqListModel?.size ?: 0)).map {
                FaqFragment.newInstance(
                    it,
                    faqListModel?.get(it)?.qnaList ?: emptyList()
                )
            }

        binding.viewPager.adapter =
            FaqViewPageAdapter(requireActivity(), fragmentList.toMutableList())
        binding.tabLayout.tabRippleColor = null

        // ViewPager2 rejects a limit of 0, which a single page would give
        binding.viewPager.offscreenPageLimit =
            ((faqListModel?.size ?: 0) - 1).let { if (it == 0) 1 else it }

        // Each tab label comes from the item at the same position, so tab order matches page
        // order.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
            tab.text = faqListModel?.get(pos)?.title
        }.attach()

        type?.let {
            // Posted so selection runs after this setup pass, once the mediator has added the
            // tabs.
            binding.tabLayout.post {
                selectTabByType(it)
            }
        }
    }

    private fun selectTabByType(type: String) {
        // A null list gives 0, while a list with no matching type gives -1 and leaves the first
        // tab selected.
        val index = faqListModel?.indexOfFirst { it.type == type } ?: 0
        if (index != -1) {
            binding.tabLayout.getTabAt(index)?.select()

            binding.viewPager.setCurrentItem(index)
        }
    }

    private fun setListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }


    private fun setupFullHeight() {
        // The Material sheet container inside the dialog; the !! below throws if the dialog has no
        // such view.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        // Height is 85 percent of the resource display height, so a 2000 px display gives 1700 px;
        // the peek height uses the same ratio of the activity window height.
        bottomSheet.layoutParams.height = (resources.displayMetrics.heightPixels * 0.85).toInt()
        BottomSheetBehavior.from(bottomSheet).peekHeight = (getWindowHeight() * 0.85).toInt()
        bottomSheet.layoutParams = layoutParams
        // Opening expanded shows the full sheet instead of stopping at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
