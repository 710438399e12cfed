/*
 * Shows a list of advisor cards in a RecyclerView, with a shimmer placeholder for loading.
 * setUpConsultationCardData is the entry point. Its first call builds the AdvisorCardAdapter from
 * the model's list and callback and attaches it, and later calls only push the new list through
 * updateList. setAdvisorCardModelList and setCheckboxState forward straight to that adapter, so
 * they do nothing until the first setup call has created it.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.adapter.AdvisorCardAdapter
import com.nordevel.salt.callbacks.AdvisorCardCallBack
import com.nordevel.salt.databinding.ConsultationCardBinding
import com.nordevel.salt.models.AdvisorCardModel
import com.nordevel.salt.models.ConsultationCardModel

@BindingMethods(
    value = [
        BindingMethod(
            type = ConsultationCardModel::class,
            attribute = "app:setUpConsultationCardData",
            method = "setUpConsultationCardData"
        ),
        BindingMethod(
            type = AdvisorCardCallBack::class,
            attribute = "app:setAdvisorCardCallBack",
            method = "setAdvisorCardCallBack",
        )
    ]
)
class ConsultationCard(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding: ConsultationCardBinding = ConsultationCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Null until the first setup call. If it is assigned from outside before that, setup takes the
     * update branch and never attaches it to rvConsultationCard.
     */
    var advisorCardAdapter: AdvisorCardAdapter? = null

    @MainThread
    fun setAdvisorCardModelList(data: List<AdvisorCardModel>) {
        advisorCardAdapter?.updateList(data)
    }

    @MainThread
    fun setCheckboxState(isCheck: Boolean,position:Int) {
        advisorCardAdapter?.setCheckBoxState(isCheck, position)
    }

    @MainThread
    fun setUpConsultationCardData(data: ConsultationCardModel) {
        if (advisorCardAdapter == null) {
            advisorCardAdapter = AdvisorCardAdapter(
                advisorList = data.advisorCardModelList,
                advisorCardCallBack = data.advisorCardCallBack
            ).apply {
                // Stable ids are set before the adapter is attached, because RecyclerView does not
                // allow changing this once the adapter has observers.
                setHasStableIds(true)
            }
            binding.rvConsultationCard.adapter = advisorCardAdapter
        }else{
            // Only the list is replaced here, so the adapter keeps the callback from the first
            // model it was built with.
            setAdvisorCardModelList(data.advisorCardModelList )
        }
        binding.consultationCardModel = data

    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden view takes no space. The shimmer animation
     * runs only while the placeholder is shown.
     */
    fun showShimmer(isShowShimmer: Boolean) {
        if (isShowShimmer) {
            binding.shimmerView.visibility = View.VISIBLE
            binding.mainCardCtl.visibility = View.GONE

            binding.shimmerView.startShimmer()
        } else {
            binding.shimmerView.visibility = View.GONE
            binding.mainCardCtl.visibility = View.VISIBLE

            binding.shimmerView.stopShimmer()
        }
    }

}
