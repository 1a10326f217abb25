/*
 * Robolectric tests of SplashActivity and RemoteConfig.load against the local content server.
 * Background AsyncTasks are queued on a PausedExecutorService, so each test chooses when the list
 * download runs with backgroundTasks.runAll(), then idles the main looper to deliver the result. A
 * first launch should keep the start button inactive until the list arrives and show the Facebook
 * banner. A second launch should take taps at once and show the AdMob banner. load() should fail
 * without storing anything.
 */
package com.mirolor.carton_toom_and_jerry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mirolor.carton_toom_and_jerry.constants.AppConfig;
import com.mirolor.carton_toom_and_jerry.data.RemoteConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private HttpServer server;
    /**
     * Queued work waits here until runAll(), which lets the test check the inactive start state
     * before the download finishes.
     */
    private final PausedExecutorService backgroundTasks = new PausedExecutorService();

    @Before
    public void serveContent() throws IOException {
        server = ContentServer.start();
        // Set before any activity is built, so the activity's AsyncTask lands in this executor.
        ShadowPausedAsyncTask.overrideExecutor(backgroundTasks);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static int drawableId(View button) {
        // Tells which drawable the button shows from Robolectric's record of the resource id it
        // was created from.
        return shadowOf(((ImageButton) button).getDrawable()).getCreatedFromResId();
    }

    private static View banner(SplashActivity splash) {
        // The first child of containerAds is the banner, and its class shows which ad network was
        // used.
        return ((ViewGroup) splash.findViewById(R.id.containerAds)).getChildAt(0);
    }

    @Test
    public void firstLaunchWaitsForTheListThenShowsTheFakeVersionToast() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View start = splash.findViewById(R.id.ibStart);
        assertEquals(R.drawable.start_inactif, drawableId(start));
        // Before the list arrives the button has no click listener at all, not merely a disabled
        // one.
        assertFalse(start.hasOnClickListeners());

        // Runs the queued download; idling the main looper afterwards delivers its result to the
        // activity.
        backgroundTasks.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.start, drawableId(start));
        String copyright = ((TextView) splash.findViewById(R.id.tvCopyright)).getText().toString();
        assertTrue(copyright, copyright.startsWith("© Cartoon Tom and Jerry 1.0"));
        assertTrue(copyright, copyright.endsWith(splash.getString(R.string.fake_version)));
        assertTrue(banner(splash) instanceof com.facebook.ads.AdView);

        start.performClick();
        // The tap should only show fake_version as a toast and start no activity.
        assertEquals(splash.getString(R.string.fake_version), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void secondLaunchShowsAdMobAndTakesTapsAtOnce() {
        // The first build and its download stand for the first launch, and the second build should
        // be treated as a repeat launch.
        Robolectric.buildActivity(SplashActivity.class).setup();
        backgroundTasks.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.findViewById(R.id.ibStart).hasOnClickListeners());
        assertTrue(banner(splash) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void loadThrowsAndKeepsNothingOnAMissingFileOrBadJson() {
        RemoteConfig config = new RemoteConfig(RuntimeEnvironment.getApplication());
        String base = AppConfig.publicJsonUrl.replace("pub.json", "");
        // missing.json gets a 404, which makes openStream throw; tom.png is read as text that
        // fails JSON parsing, which load wraps in IOException.
        for (String file : new String[]{"missing.json", "tom.png"}) {
            AppConfig.publicJsonUrl = base + file;
            try {
                config.load();
                fail(file);
            } catch (IOException expected) {
                // isLoaded stays false because load stores text only after a successful parse.
                assertFalse(config.isLoaded());
            }
        }
    }
}
