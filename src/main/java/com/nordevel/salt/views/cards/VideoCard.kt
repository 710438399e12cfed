/*
 * Video card view that inflates its cell layout, puts a VideoCardModel into the binding's
 * videoData variable, and keeps a click callback set by the host.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.databinding.VideoCardCellBinding
import com.nordevel.salt.models.VideoCardModel

/**
 * Declares app:setUpVideoCardData as routed to setUpVideoCardData on VideoCard.
 */
@BindingMethods(value = [

    BindingMethod(

        type = VideoCard::class,

        attribute = "app:setUpVideoCardData",

        method = "setUpVideoCardData"

    )

])

class VideoCard @JvmOverloads constructor(

    context: Context,

    attrs: AttributeSet

) : ConstraintLayout(context, attrs) {

    private val binding: VideoCardCellBinding = VideoCardCellBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setCallback runs; the host supplies it after construction.
     */
    private var tmClickCallback: TmVideoCardCallback? = null



    init {

        setUpView()

        setViewListeners()

    }



    private fun setUpView() {}



    private fun setViewListeners() {}



    fun setCallback(tmClickCallback: TmVideoCardCallback) {

        this.tmClickCallback = tmClickCallback

    }

    @MainThread

    fun setUpVideoCardData(data: VideoCardModel?) {

        // Runs on the main thread because changing the bound variable triggers view updates.
        binding.videoData = data

    }

}
