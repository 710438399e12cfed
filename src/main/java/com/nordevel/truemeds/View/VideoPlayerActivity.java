package com.nordevel.truemeds.View;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.nordevel.truemeds.viewmodel.BaseActivity;

/**
 * Plays the order-journey video whose address comes in the "ExtUrl" extra, with the standard
 * playback controls. The first commit holds no source for this screen; the order status only
 * starts it.
 */
public class VideoPlayerActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        videoView.setMediaController(new MediaController(this));
        setContentView(videoView);
        String url = getIntent().getStringExtra("ExtUrl");
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
    }
}
