/*
 * Wallet balance card that binds a WalletBalanceModel and a rupee-prefixed balance string.
 * Referral wallets, those with type tm_referral, get their amount through
 * removeExtraZerosWithValidation and a referral icon; every other type is formatted to two
 * decimals.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.databinding.WalletBalanceCardsBinding
import com.nordevel.salt.models.WalletBalanceModel
import com.nordevel.salt.utils.removeExtraZerosWithValidation
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@BindingMethods(

    value = [

        BindingMethod(

            type = WalletBalanceModel::class,

            attribute = "app:setWalletBalanceData",

            method = "setWalletBalanceData"

        )

    ]

)

class WalletCard @JvmOverloads constructor(

    context: Context,

    attrs: AttributeSet? = null,

    defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr) {



    private val binding = WalletBalanceCardsBinding

        .inflate(LayoutInflater.from(context), this, true)



    /**
     * The getter builds a fresh formatter on each read. US symbols keep the dot as the decimal
     * separator whatever the device locale, and #0.00 gives at least one integer digit and exactly
     * two decimals without grouping, so 5 becomes 5.00 and 1234.5 becomes 1234.50.
     */
    private val numberFormat: DecimalFormat
        get() = DecimalFormatSymbols(Locale.US).let { symbol ->

            DecimalFormat("#0.00", symbol)

        }





    @MainThread

    fun setWalletBalanceData(data: WalletBalanceModel?) {

        // Null data leaves the card as it was.
        data?.let {

            if (!data.type.isNullOrEmpty() && data.type == "tm_referral") {

                binding.walletBalanceModel = it

                binding.walletBalance = "₹" + removeExtraZerosWithValidation(it.amount)

                binding.ivWallet.setImageDrawable(resources.getDrawable(R.drawable.tm_referral))

            } else {

                binding.walletBalanceModel = it

                binding.walletBalance = "₹" + numberFormat.format(it.amount)

            }

        }

    }

}
