/*
 * Picasso callback that hides the holder's progress bar once an image loads; viewHolder must be
 * assigned before the load finishes, and on error the bar stays as it is.
 */
package com.nordevel.truemeds.viewmodel;

import android.view.View;

import com.squareup.picasso.Callback;

public class SliderImageCallback implements Callback {
    public SliderAdapterVH viewHolder;

    @Override
    public void onSuccess() {
        viewHolder.progressbar_product_image.setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception e) {

    }
}
