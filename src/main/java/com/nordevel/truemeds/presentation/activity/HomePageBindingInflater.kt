/*
 * Singleton function object inflating the home page view binding, passable wherever a
 * LayoutInflater-to-binding function is expected.
 */
package com.nordevel.truemeds.presentation.activity

import android.view.LayoutInflater

import com.nordevel.truemeds.databinding.ActivityHomePageBinding

private object HomePageBindingInflater : (LayoutInflater) -> ActivityHomePageBinding {
    override fun invoke(inflater: LayoutInflater): ActivityHomePageBinding =
        ActivityHomePageBinding.inflate(inflater)
}
