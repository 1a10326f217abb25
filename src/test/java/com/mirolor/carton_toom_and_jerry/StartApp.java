package com.mirolor.carton_toom_and_jerry;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The start: launches the launcher activity in its host, Robolectric, against the local content server
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = ContentServer.start();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            View start = splash.findViewById(R.id.ibStart);
            // Polls up to 1000 times with a 10 ms sleep (about ten seconds), idling the main
            // looper so the finished download can reach the activity. The loop stops early once a
            // listener is set.
            for (int wait = 0; wait < 1000 && !start.hasOnClickListeners(); wait++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            System.out.println("Copyright: " + ((TextView) splash.findViewById(R.id.tvCopyright)).getText());
            // Prints false if the wait ran out, since nothing here asserts.
            System.out.println("Start button enabled after the list loaded: " + start.hasOnClickListeners());
            View banner = ((ViewGroup) splash.findViewById(R.id.containerAds)).getChildAt(0);
            System.out.println("Banner: " + banner.getClass().getName());
            start.performClick();
            System.out.println("Tap on start shows: " + ShadowToast.getTextOfLatestToast());
        } finally {
            // Stopping in finally frees the port even when the activity throws.
            server.stop(0);
        }
    }
}
