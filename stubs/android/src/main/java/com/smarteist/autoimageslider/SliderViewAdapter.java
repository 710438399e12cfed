// Stand-in for the AutoImageSlider library (com.smarteist.autoimageslider); it does no real work beyond what the app needs to run.
package com.smarteist.autoimageslider;

import android.view.View;

/**
 * Only the view holder base is used by the app.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
