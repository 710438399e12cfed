/*
 * Lists question-and-answer entries in a vertical RecyclerView through FaqAdapter. newInstance
 * stores the tab position and a copy of the list in the fragment arguments. onCreate reads them
 * back, falling back to tab 0 and the constructor list when they are absent. onViewCreated then
 * builds the adapter from the resulting data.
 */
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
 * newInstance keeps the list in the arguments with tab_position, so a page the system recreates
 * through the no-argument constructor lists it again.
 */
class FaqFragment(var data : List<QnaModel> = emptyList()) : Fragment(R.layout.fragment_faq) {
    private val binding: FragmentFaqBinding by viewBinding(FragmentFaqBinding::bind)
    private lateinit var adapter: FaqAdapter
    private var tabPosition: Int = 0
    companion object {
        fun newInstance( position: Int, data: List<QnaModel>) : FaqFragment{
            return  FaqFragment(data).apply {
                val args = Bundle()
                args.putInt("tab_position", position)
                // The list is copied into an ArrayList because putSerializable needs a
                // Serializable value.
                args.putSerializable("data", ArrayList(data))
                arguments = args

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt also returns 0 when the key is missing, so a fragment built without newInstance
        // ends up on tab 0.
        tabPosition = arguments?.getInt("tab_position") ?: 0
        // The nullable cast gives null when the arguments hold no data, and the elvis then keeps
        // the list passed to the constructor.
        data = arguments?.getSerializable("data") as List<QnaModel>? ?: data
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A new adapter is built each time a view is created, so a recreated view binds to the
        // current data.
        adapter = FaqAdapter(data)
        binding.recyclerView.adapter = adapter
    }
}
