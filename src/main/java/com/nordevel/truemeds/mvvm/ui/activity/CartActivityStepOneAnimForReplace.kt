/*
 * Plays the replace-substitute animation for one cart row and chains it to the next row. When the
 * outer callback starts, it shows the blue background and the substitute layer and flings the
 * background image. When the fling ends, a fade-out of the blue background and a slide of the
 * substitute layer run together. The start of the fade asks the activity to animate the next
 * replaceable item, and the end of the slide puts the row's view offsets back to zero. Only the
 * row built with isLastItem true posts the cart reload after its slide finishes.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.CartMedicineItemBinding
import com.nordevel.truemeds.mvvm.bindingadapters.FlingAnimation
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.AnimationCallback

class CartActivityStepOneAnimForReplace(
    private val activity: CartActivity,
    private val hBinding: CartMedicineItemBinding,
    private val index: Int,
    private val isLastItem: Boolean) : AnimationCallback {
    override fun doOnStart() {
        // This flag stays true while the fling runs and is cleared in the fling's end callback.
        activity.viewModel.isAnimationStarted.value = true
        val binding: CartMedicineItemBinding = hBinding
        val isLast = isLastItem
        binding.clBlueBG.visibility = View.VISIBLE
        binding.clReplacedSubs.visibility = View.VISIBLE
        FlingAnimation.animateFling(binding.ivBgAnim,
            500,
            100,
            object : AnimationCallback {
                override fun doOnStart() {

                }

                override fun doOnEnd() {
                    activity.viewModel.isAnimationStarted.value = false;
                    // If the activity's step-three flag is already set, the fade and the slide are
                    // skipped, so this row neither chains the next item nor reloads the cart.
                    if (!activity.isStepThreeAnimationDone) {
                        val blueBg = binding.clBlueBG

                        val fadeOut =
                            AnimationUtils.loadAnimation(
                                activity,
                                R.anim.fade_out_cart
                            )
                        fadeOut.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {
                                // The next item starts here, when the fade starts, so rows overlap
                                // instead of each waiting for the one before it to finish.
                                activity.animateIndividualProductReplace()
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                blueBg.visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {}

                        })

                        binding.clBlueBG.startAnimation(fadeOut)

                        val blueBGContainer = binding.clReplacedSubs

                        val slideAnim =
                            AnimationUtils.loadAnimation(
                                activity,
                                R.anim.move_top_to_bottom
                            )
                        slideAnim.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {
                                blueBGContainer.visibility = View.VISIBLE
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                activity.isStepThreeAnimationDone = false

                                // The fling leaves these views moved and rotated, and each
                                // animate() call brings them back to zero offset and rotation so
                                // the row is in place before the cart reloads.
                                binding.clOriginal.animate().translationX(0F).translationY(0f)
                                    .rotation(0f);
                                binding.clBlueBG.animate().translationX(0F).translationY(0f)
                                    .rotation(0f);
                                binding.ivBgAnim.animate().translationX(0F).translationY(0f)
                                    .rotation(0f);
                                binding.clReplacedSubs.animate().translationX(0F).translationY(0f)
                                    .rotation(0f);
                                activity.viewModel.replaceAllClicked = false

                                // After the last item has moved, reload the cart
                                if (isLast) {
                                    // The 50 ms post runs on the main thread after this callback
                                    // returns. It swaps the overlay loader for the plain progress
                                    // bar, marks the replacement on the view model and refetches
                                    // the cart.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        activity.binding.clProgressBar.visibility = View.GONE
                                        activity.binding.progressBar.visibility = View.VISIBLE
                                        activity.viewModel.isMedReplaced = true
                                        activity.viewModel.fetchCartItems()
                                        // The success dialog appears only for substitution variant
                                        // B; other variants get only the refetch.
                                        if (SharedPrefManager.getInstance()
                                                .oneClickSubstitutionVariant == "B"
                                        ) {
                                            activity.showSuccessDialogForReplaceAll()
                                        }
                                    }, 50)
                                }
                            }

                            override fun onAnimationRepeat(animation: Animation?) {
                            }

                        })

                        binding.clReplacedSubs.startAnimation(slideAnim)
                    }
                }

            })

    }

    /**
     * The original medicine layout is hidden once this outer animation ends, which leaves the
     * substitute layer showing.
     */
    override fun doOnEnd() {
        hBinding.clOriginal.visibility = View.GONE
    }

}
