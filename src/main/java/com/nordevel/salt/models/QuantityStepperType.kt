package com.nordevel.salt.models

/** QuantityStepper kinds; [type] is the stepperType value (0 standard, 1 dropdown). */
enum class QuantityStepperType(@get:JvmName("typeValue") val type: Int) {
    STANDARD(0),
    DROPDOWN(1);


    fun getType(): Int = type
}
