package com.nordevel.truemeds.start;

import android.app.Activity;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The README's start command: runs the app under Robolectric (its host here) against the stand-in server,
 *  prints each activity it reaches and saves a PNG of the last screen. Not part of the test suite (no *Test name). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    public static void main(String[] args) {
        System.out.println("[app] stand-in API server at " + AppStart.server().baseUrl());
        org.junit.runner.Result result = JUnitCore.runClasses(RunApp.class);
        result.getFailures().forEach(f -> System.out.println("[app] failed: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        AppStart start = new AppStart();
        long seconds = Long.getLong("app.seconds", 20);
        Activity last = start.launch(a -> false, Duration.ofSeconds(seconds));
        File png = AppStart.screenshot(last, new File(System.getProperty("app.png", "target/run/last-screen.png")));
        System.out.println("[app] last screen " + last.getClass().getName() + " saved to " + png.getAbsolutePath());
    }
}
