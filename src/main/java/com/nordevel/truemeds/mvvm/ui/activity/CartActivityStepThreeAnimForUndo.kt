/*
 * Plays the undo animation for one cart row. When the outer animation starts, the original
 * medicine layout slides back in and the activity is asked to undo the next item. When the outer
 * animation ends, the substitute layer is hidden. Only the last row refetches the cart, half a
 * second after its slide-in ends.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.CartMedicineItemBinding

class CartActivityStepThreeAnimForUndo(private val activity: CartActivity, private val hBinding: CartMedicineItemBinding, private val index: Int, private val isLastItem: Boolean) : Animation.AnimationListener{
    override fun onAnimationStart(animation: Animation?) {
        val binding: CartMedicineItemBinding = hBinding
        val isLast = isLastItem
        val fadeIn =  AnimationUtils.loadAnimation(activity, R.anim.slide_in_left_anim)
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                binding.clOriginal.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {

                activity.isStepThreeAnimationDone = false

                // Setting offsets and rotation to zero here clears whatever the replace fling left
                // on these four views.
                binding.clOriginal.animate().translationX(0F).translationY(0f).rotation(0f);
                binding.clBlueBG.animate().translationX(0F).translationY(0f).rotation(0f);
                binding.ivBgAnim.animate().translationX(0F).translationY(0f).rotation(0f);
                binding.clReplacedSubs.animate().translationX(0F).translationY(0f).rotation(0f);
                // Each row's slide-in clears this flag, not only the last one.
                activity.viewModel.undoAllClicked = false
                // After the last item has been restored, reload the cart
                if (isLast){
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity.viewModel.fetchCartItems()
                    }, 500)


                }

            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })

        binding.clOriginal.startAnimation(fadeIn)
        // The next row's undo is requested right after this slide-in starts, so rows animate in an
        // overlapping sequence.
        activity.animateIndividualUndoReplace()
    }

    override fun onAnimationEnd(animation: Animation?) {
        hBinding.clReplacedSubs.visibility = View.GONE
        hBinding.clOriginal.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

}
