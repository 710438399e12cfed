/*
 * Limits numbers to two decimals: the Double overload rounds up, and the String overload cuts the
 * text.
 */
package com.nordevel.truemeds.presentation.utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun roundOffDecimal(number: Double): Double {
    return try {
        val symbol = DecimalFormatSymbols(Locale.US)
        val decimalFormat = DecimalFormat("#.##",symbol)
        // CEILING rounds toward positive infinity, so 2.341 becomes 2.35.
        decimalFormat.roundingMode = RoundingMode.CEILING
        decimalFormat.format(number).toDouble()
    }catch (e:Exception){
        0.0
    }
}

fun roundOffDecimal(number:String):String{
    val decimalPart = number.substringAfter(".", "")
    if(decimalPart.length > 2){
        // "3.14159" returns "3.14", with no rounding.
        return "${number.substringBefore(".")}.${decimalPart.substringAfter(".").subSequence(0,2)}"
    }
    return if (decimalPart.isEmpty()) number else "${number.substringBefore(".")}.${decimalPart.substringAfter(".")}"

}
