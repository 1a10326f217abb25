/*
 * Robolectric tests of MainActivity. The first test serves stubs/content locally, stores the list
 * through RemoteConfig.load, then checks the cards, image loading and the intent started by a tap.
 * The second test stores nothing and expects an empty grid. Glide is torn down after each test so
 * its singleton and caches do not carry over to the next one.
 */
package com.mirolor.carton_toom_and_jerry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mirolor.carton_toom_and_jerry.data.RemoteConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    @Test
    public void showsACardPerAppAndOpensTheTappedLink() throws Exception {
        HttpServer server = ContentServer.start();
        try {
            // The list must be stored before the activity is built, because onCreate reads it only
            // once.
            new RemoteConfig(RuntimeEnvironment.getApplication()).load();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Draining the main looper lets the RecyclerView lay out its children before they are
            // counted.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView apps = main.findViewById(R.id.rvApps);
            // The served list is expected to hold three entries, with Spike last.
            assertEquals(3, apps.getChildCount());
            assertEquals("Spike", ((TextView) apps.getChildAt(2).findViewById(R.id.tvTitle)).getText());
            ImageView tom = apps.getChildAt(0).findViewById(R.id.ivApp);
            // Glide fetches over HTTP off the main thread, so the test polls up to 500 times with
            // a 10 ms sleep (about five seconds). It idles the main looper each time so Glide's
            // result can reach the view.
            for (int wait = 0; wait < 500 && !isLoaded(tom.getDrawable()); wait++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(isLoaded(tom.getDrawable()));
            // The third card is expected to end with no drawable at all.
            assertNull(((ImageView) apps.getChildAt(2).findViewById(R.id.ivApp)).getDrawable());

            apps.getChildAt(1).performClick();
            // Robolectric records the intent passed to startActivity without launching anything,
            // and this returns it.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://apps.example/jerry", opened.getDataString());
        } finally {
            server.stop(0);
        }
    }

    private static boolean isLoaded(Drawable drawable) {
        // An image counts as loaded only if it is a real bitmap not created from
        // no_image_thumbnail, so a placeholder does not count.
        return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null
                && shadowOf(drawable).getCreatedFromResId() != R.drawable.no_image_thumbnail;
    }

    @Test
    public void showsAnEmptyGridWhenNoListIsKept() {
        // There is no server and no load() here, so RemoteConfig falls back to its empty default
        // list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rvApps)).getChildCount());
    }
}
