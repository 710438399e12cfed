package com.nordevel.truemeds.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.FragmentFaqBinding
import com.nordevel.truemeds.presentation.adapter.FaqAdapter
import com.nordevel.truemeds.presentation.model.QnaModel
import com.nordevel.truemeds.presentation.utils.viewBinding

/**
 * The list is held only in the constructor field, not in arguments, so only tab_position goes into
 * the Bundle.
 */
class FaqFragment(var data : List<QnaModel>) : Fragment(R.layout.fragment_faq) {
    private val binding: FragmentFaqBinding by viewBinding(FragmentFaqBinding::bind)
    private lateinit var adapter: FaqAdapter
    private var tabPosition: Int = 0
    companion object {
        fun newInstance( position: Int, data: List<QnaModel>) : FaqFragment{
            return  FaqFragment(data).apply {
                val args = Bundle()
                args.putInt("tab_position", position)
                arguments = args

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to tab 0 when no arguments were set, as with direct construction instead of
        // newInstance.
        tabPosition = arguments?.getInt("tab_position") ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is rebuilt on every view creation from the same data list.
        adapter = FaqAdapter(data)
        binding.recyclerView.adapter = adapter
    }
}
