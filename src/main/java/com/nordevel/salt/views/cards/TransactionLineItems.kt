/*
 * Custom row view that inflates the transaction line item layout and binds one
 * TransactionLineItemModel to it through the generated binding.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.databinding.TransactionLineItemBinding
import com.nordevel.salt.models.TransactionLineItemModel

@BindingMethods(value = [

    BindingMethod(

        type = TransactionLineItemModel::class,

        attribute = "app:setUpTransactionLineItem",

        method = "setUpTransactionLineItem"

    )

])

class TransactionLineItems @JvmOverloads constructor(

    context: Context, attrs: AttributeSet

) : ConstraintLayout(context, attrs) {

    /**
     * Inflation attaches the layout to this view, so the binding's root is a child of the card
     * rather than the card itself.
     */
    private val binding: TransactionLineItemBinding = TransactionLineItemBinding.inflate(

        LayoutInflater.from(context), this, true

    )



    @MainThread

    fun setUpTransactionLineItem(data: TransactionLineItemModel?) {

        // Null is accepted and passed through unchanged.
        binding.transactionData = data

    }

}
