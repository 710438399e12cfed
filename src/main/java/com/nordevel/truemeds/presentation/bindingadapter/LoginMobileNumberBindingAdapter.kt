/*
 * Data-binding adapters for the login screen that pick resources from a boolean flag. The card
 * background switches between two color resources, and the image view is given a drawable resource
 * for either value of the flag.
 */
package com.nordevel.truemeds.presentation.bindingadapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.nordevel.truemeds.R

@BindingAdapter("setBackGroundColor")
fun setBackGroundColor(view: CardView,isViewClickable:Boolean){
    // Each time the binding value changes, the color is resolved through the view's own context.
    if (isViewClickable){
        view.setCardBackgroundColor(ContextCompat.getColor(view.context, R.color.truecaller_color));
    } else
        view.setCardBackgroundColor(ContextCompat.getColor(view.context, R.color.btn_prescription_border_color));
}

@BindingAdapter("setTruecallerStatus")
fun setTruecallerStatus(view: AppCompatImageView,isViewClickable:Boolean) {
    if (isViewClickable)
        view.setImageResource(R.drawable.truecaller_logo)
    else
        view.setImageResource(R.drawable.truecaller_logo)
}
