/*
 * Gives any AppCompatActivity a viewBinding helper built from a layout-inflating function.
 */
@file:JvmName("ActivityViewBindingDelegateKt")

package com.nordevel.truemeds.presentation.utils

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Only hands bindingInflater to the delegate; it is not called here.
 */
fun <T : ViewBinding> AppCompatActivity.viewBinding(
    bindingInflater: (LayoutInflater) -> T
) =
    ActivityViewBindingDelegate(bindingInflater)
