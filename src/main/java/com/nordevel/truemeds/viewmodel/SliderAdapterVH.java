/*
 * Holds a TouchImageView and a ProgressBar for a slider item; the constructor leaves both null, so
 * code that creates the holder must assign them before use.
 */
package com.nordevel.truemeds.viewmodel;

import android.view.View;
import android.widget.ProgressBar;

import com.ortiz.touchview.TouchImageView;
import com.smarteist.autoimageslider.SliderViewAdapter;

public class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

    public TouchImageView imageViewBackground;
    public ProgressBar progressbar_product_image;

    public SliderAdapterVH(View itemView) {
        super(itemView);
    }
}
