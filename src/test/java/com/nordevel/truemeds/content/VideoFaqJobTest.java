/*
 * Drives the app from a signed-in start to HomePageActivity, waits until the home fragment's
 * homeGenericList has items and the ivSubsInfo card is visible, then taps the card and follows the
 * launch to the next activity. The expected URL is built from the server's base URL. The same
 * string must appear as the launching intent's video_url extra and as the view model's _video
 * value, with home_page as the video source. A screenshot of the video screen is written last.
 */
package com.nordevel.truemeds.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.bottomtabs.HomeFragment;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.presentation.activity.VideoTestimonialActivity;
import com.nordevel.truemeds.start.AppStart;

import java.io.File;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home page's FAQ video: the first video of the server's home-page FAQ list shows as the explainer card, and a
 * tap opens the video screen, which plays that video from the server's list.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFaqJobTest {

    @After
    public void signOut() {
        // Runs after each test so the signed-in session does not carry into the next one.
        AppStart.signOut();
    }

    /**
     * Native graphics mode lets the closing screenshot draw real pixels rather than empty output.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeVideoCardOpensTheVideoScreen() throws Exception {
        AppStart.signIn("9000081081", "1081", "Meera Iyer");
        AppStart start = new AppStart();
        // Waits up to 20 seconds for the launch to land on HomePageActivity; start.reached names
        // the activity actually reached when the assertion fails.
        Activity reached = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, reached instanceof HomePageActivity);

        HomeFragment home = (HomeFragment) ((HomePageActivity) reached).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().orElseThrow();
        View card = reached.findViewById(R.id.ivSubsInfo);
        // Both conditions must hold on the same poll, so the card is judged only once the view
        // model's list has loaded; polling gives up after 15 seconds.
        assertTrue("video card shown", AppStart.waitFor(() -> !home.viewModel.homeGenericList.getValue().isEmpty()
                && card.getVisibility() == View.VISIBLE, Duration.ofSeconds(15)));
        card.performClick();
        VideoTestimonialActivity video = start.next(VideoTestimonialActivity.class, Duration.ofSeconds(10));
        assertNotNull("the card opens the video screen", video);
        String url = AppStart.server().baseUrl() + "/media/why-generics.mp4";
        assertEquals(url, video.getIntent().getStringExtra("video_url"));
        assertTrue("the screen plays the card's video", AppStart.waitFor(() -> video.getViewModel() != null
                && url.equals(video.getViewModel().get_video().getValue()), Duration.ofSeconds(15)));
        assertEquals("home_page", video.getViewModel().getVideoSource().getValue());
        AppStart.screenshot(video, new File("target/screens/video-faq.png"));
    }
}
