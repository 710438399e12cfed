/*
 * Shows each string of medicineList as one text row. The list is read on every bind and count, so
 * after a new list is assigned the adapter must be notified before the rows change.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.PrescriptionDetailsBinding
import com.nordevel.truemeds.presentation.viewmodel.PrescriptionViewModel

class PrescriptionMedicalListAdapter(
    var medicineList:List<String>,
    var viewModel: PrescriptionViewModel
):RecyclerView.Adapter<PrescriptionMedicalListAdapter.MyViewHolder>() {

    /**
     * Replaced on each onCreateViewHolder call, so it holds only the latest created row; binding
     * goes through the holder's myBinding.
     */
    lateinit var binding: PrescriptionDetailsBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.prescription_details,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Only the text is set, so a recycled row always shows the string at its current position.
        holder.myBinding.tvPrescription.text = medicineList[position]

    }

    override fun getItemCount(): Int {
        return medicineList.size
    }

    inner class MyViewHolder(binding: PrescriptionDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var myBinding: PrescriptionDetailsBinding

        init {
            myBinding = binding
        }
    }
}
