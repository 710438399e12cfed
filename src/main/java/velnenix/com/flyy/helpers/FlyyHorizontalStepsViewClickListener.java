package velnenix.com.flyy.helpers;

import android.graphics.Rect;

/**
 * Click on one step of a FlyyHorizontalStepView; rect is the step's area inside the view.
 */
public interface FlyyHorizontalStepsViewClickListener {
    void onStepClick(int step, Rect rect);
}
