/*
 * Shows a tooltip whose content comes from an AnchorTooltipModel placed into its data binding.
 * setAnchorData and setUpData both place that model into the binding and show a pointer image only
 * when anchorPercent lies in (0, 1]. They then position the pointer horizontally at that fraction
 * of the container width. For the BUTTON type they attach the model's button and text callbacks.
 * setAnchorData ignores a null model and dashes the underline only for BUTTON, while setUpData
 * always dashes it.
 */
package com.nordevel.salt.views.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.databinding.AnchorTooltipBinding
import com.nordevel.salt.models.AnchorToolTipType
import com.nordevel.salt.models.AnchorTooltipModel
import com.nordevel.salt.models.CompositionCardModel
import com.nordevel.salt.utils.setOnSingleClickListener

@BindingMethods(BindingMethod(attribute = "app:setCompositionData", method = "setCompositionData", type = CompositionCardModel::class))
class AnchorTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached at construction, so all child views exist before either setter runs.
     */
    private val binding = AnchorTooltipBinding.inflate(LayoutInflater.from(context), this, true)

    @MainThread
    fun setAnchorData(data: AnchorTooltipModel?) {
        // A null model leaves the view exactly as it was.
        data?.let { model ->
            binding.anchorModel = model

            // Null, zero, negative or above-one values hide the pointer; e.g. 0.5 shows it
            // centered under the container.
            if (model.anchorPercent != null && model.anchorPercent > 0f && model.anchorPercent <= 1f) {
                binding.imgPolygon.visibility = View.VISIBLE
                setPolygonByPercent(model.anchorPercent)
            } else {
                binding.imgPolygon.visibility = View.GONE
            }

            if (model.type == AnchorToolTipType.BUTTON) {
                // A null callback sets no listener, so a listener attached by an earlier call
                // stays in place.
                if (model.onButtonClick != null) {
                    binding.btnAdd.setOnSingleClickListener {
                        model.onButtonClick.invoke()
                    }
                }
                binding.tvSuggested.setDrawDashedUnderline(true)
                if (model.onTextViewClick != null) {
                    binding.tvSuggested.setOnSingleClickListener {
                        model.onTextViewClick.invoke()
                    }
                }
            }
        }
    }

    /**
     * Posting defers the work until the container has been laid out, so both widths are measured
     * values; x is the left edge, so half the pointer width is subtracted to center it, e.g. width
     * 300, pointer 20, percent 0.25 gives 75 − 10 = 65.
     */
    fun setPolygonByPercent(percent: Float) {
        binding.clMain.post {
            val containerWidth = binding.clMain.width
            val polygonWidth = binding.imgPolygon.width
            // This method is public, so the percent is clamped here even though both setters
            // already pass only values in (0, 1].
            val x = (containerWidth * percent.coerceIn(0f, 1f)) - (polygonWidth / 2f)
            binding.imgPolygon.x = x
        }
    }

    /**
     * Same steps as setAnchorData for a non-null model, except that the dashed underline is set
     * for every type.
     */
    fun setUpData(
        anchorTooltipModel: AnchorTooltipModel
    ) {
        binding.anchorModel = anchorTooltipModel
        if (anchorTooltipModel.anchorPercent != null &&
            anchorTooltipModel.anchorPercent > 0f &&
            anchorTooltipModel.anchorPercent <= 1f)
        {
            binding.imgPolygon.visibility = View.VISIBLE
            setPolygonByPercent(anchorTooltipModel.anchorPercent)
        } else {
            binding.imgPolygon.visibility = View.GONE
        }

        binding.tvSuggested.setDrawDashedUnderline(true)
        if (anchorTooltipModel.type == AnchorToolTipType.BUTTON) {
            if (anchorTooltipModel.onButtonClick != null) {
                binding.btnAdd.setOnSingleClickListener {
                    anchorTooltipModel.onButtonClick.invoke()
                }
            }
            binding.tvSuggested.setDrawDashedUnderline(true)
            if (anchorTooltipModel.onTextViewClick != null) {
                binding.tvSuggested.setOnSingleClickListener {
                    anchorTooltipModel.onTextViewClick.invoke()
                }
            }
        }
    }
}
