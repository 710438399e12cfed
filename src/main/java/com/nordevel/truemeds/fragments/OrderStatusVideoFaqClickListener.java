/*
 * On click, starts VideoTestimonialActivity from the kept fragment, passing the video URL from
 * OrderStatusActivity's static field as "video_url" and a fixed "source" tag. The fragment's
 * activity is the intent's context, so the fragment must still be attached when the click arrives.
 */
package com.nordevel.truemeds.fragments;

import android.content.Intent;
import android.view.View;

import com.nordevel.truemeds.View.OrderStatusActivity;
import com.nordevel.truemeds.presentation.activity.VideoTestimonialActivity;

public class OrderStatusVideoFaqClickListener implements View.OnClickListener {
    public final OrderStatusFragment orderStatusFragment;

    public OrderStatusVideoFaqClickListener(OrderStatusFragment orderStatusFragment) {
        this.orderStatusFragment = orderStatusFragment;
    }

    @Override
    public void onClick(View v) {
        orderStatusFragment.startActivity(
                new Intent(orderStatusFragment.getActivity(), VideoTestimonialActivity.class)
                        .putExtra("video_url", OrderStatusActivity.videoUrl)
                        .putExtra("source", "order_status_section")
        );
    }
}
