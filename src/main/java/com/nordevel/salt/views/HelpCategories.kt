/*
 * Shows one help category as a ConstraintLayout item: data binding fills its fields, and the
 * model's image value selects an icon. Data binding reaches setHelpCategoriesData through the
 * app:setHelpCategoriesData attribute. A tap anywhere on the root layout is reported to an
 * optional TmHelpCategoryItemCallback.
 */
package com.nordevel.salt.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.bumptech.glide.Glide
import com.nordevel.salt.R
import com.nordevel.salt.databinding.HelpCategoriesBinding
import com.nordevel.salt.models.HelpCategoriesItemModel
import com.nordevel.salt.utils.setOnSingleClickListener

/**
 * Maps the app:setHelpCategoriesData layout attribute to setHelpCategoriesData, so bound layouts
 * can pass a HelpCategoriesItemModel straight to this view.
 */
@BindingMethods(value = [
    BindingMethod(
        type=HelpCategoriesItemModel::class,
        attribute = "app:setHelpCategoriesData",
        method = "setHelpCategoriesData")])

class HelpCategories @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr:Int=0
):ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: HelpCategoriesBinding
    fun setCallback(tmClickCallback: TmHelpCategoryItemCallback) {
        this.tmClickCallback = tmClickCallback
    }
    /**
     * Nullable, so taps that happen before setCallback are ignored instead of failing.
     */
    private var tmClickCallback: TmHelpCategoryItemCallback?=null
    init {
        binding = HelpCategoriesBinding.inflate(LayoutInflater.from(context), this, true)
        setViewListeners()
    }

    private fun setViewListeners() {
        binding.helpCategoriesMain.setOnSingleClickListener {
            tmClickCallback?.getHelpCategoryItemCallBack()
        }
    }

    /**
     * Null data or a null image falls back to the empty string, which shows the help_medicine
     * icon. The method touches views, so it belongs on the main thread.
     */
    @MainThread
    fun setHelpCategoriesData(data: HelpCategoriesItemModel?) {
        binding.data = data
        val image = data?.image ?: ""
        setViewImage(image)
    }

    /**
     * The "http" prefix test also matches https links, and those load through Glide with
     * help_medicine as the placeholder. Other values are matched against known drawable names
     * ignoring case, so "HELP_PAYMENT" shows help_payment. An unknown name sets nothing and leaves
     * the previous image showing.
     */
    fun setViewImage(imageName:String){
        if (imageName == "") {
            binding.helpCategoryImg.setImageDrawable(context.getDrawable(R.drawable.help_medicine))
        } else if (imageName.startsWith("http") || imageName.startsWith("https")) { //imageName is an http(s) link
            Glide.with(context).load(imageName).placeholder(R.drawable.help_medicine).into(binding.helpCategoryImg)
        } else if(imageName.equals("help_medicine",true)) {
            binding.helpCategoryImg.setImageDrawable(context.getDrawable(R.drawable.help_medicine))
        } else if(imageName.equals("help_delivery",true)) {
            binding.helpCategoryImg.setImageDrawable(context.getDrawable(R.drawable.help_delivery))
        } else if(imageName.equals("help_doctor_consult",true)) {
            binding.helpCategoryImg.setImageDrawable(context.getDrawable(R.drawable.help_doctor_consult))
        } else if(imageName.equals("help_payment",true)) {
            binding.helpCategoryImg.setImageDrawable(context.getDrawable(R.drawable.help_payment))
        } else if(imageName.equals("help_return_refund",true)) {
            binding.helpCategoryImg.setImageDrawable(context.getDrawable(R.drawable.help_return_refund))
        } else if(imageName.equals("help_referrals",true)) {
            binding.helpCategoryImg.setImageDrawable(context.getDrawable(R.drawable.help_referrals))
        } else if(imageName.equals("help_tm_wallet",true)) {
            binding.helpCategoryImg.setImageDrawable(context.getDrawable(R.drawable.help_tm_wallet))
        } else if(imageName.equals("help_general_issues",true)) {
            binding.helpCategoryImg.setImageDrawable(context.getDrawable(R.drawable.help_general_issues))
        }
    }

    /**
     * Implemented by the owner of the view to react when the category is tapped.
     */
    interface TmHelpCategoryItemCallback{
        fun getHelpCategoryItemCallBack()
    }

}
