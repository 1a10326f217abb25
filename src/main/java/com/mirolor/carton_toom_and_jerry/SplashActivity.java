/*
 * Runs the full-screen start screen: it counts launches, loads a remote configuration, sets up
 * banner and interstitial ads, and decides whether the start button leads into MainActivity. The
 * start button stays inactive until RemoteConfig is loaded, either at once in onCreate or after
 * ConfigLoadTask runs load() on a worker thread. onCreate sets isOriginalApp by checking the
 * package name. onClick then combines that flag, network state and the static interstitialShown
 * toggle to decide what a tap does: show an ad, open the main screen, or only show a toast. The
 * pause, resume and destroy callbacks pass the lifecycle on to the ad views.
 */
package com.mirolor.carton_toom_and_jerry;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.mirolor.carton_toom_and_jerry.data.RemoteConfig;
import com.mirolor.carton_toom_and_jerry.utils.LaunchCounter;

import java.io.IOException;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageButton startButton;


    private LaunchCounter launchCounter;

    /**
     * Static, so the toggle outlives this activity instance; onClick flips it on the ad tap and
     * clears it when the main screen opens.
     */
    private static boolean interstitialShown;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Public and static; onCreate writes it on every creation and onClick reads it to choose
     * between entering the app and the fake-version toast.
     */
    public static boolean isOriginalApp = false;
    private TextView copyrightText;
    private InterstitialAd facebookInterstitial;

    private com.google.android.gms.ads.AdView adView;
    private AdView facebookBanner;
    private RelativeLayout adContainer;
    private com.google.android.gms.ads.InterstitialAd adInterstitial;

    /**
     * Shared with ConfigLoadTask, which calls load() on a background thread while onCreate checks
     * isLoaded() on the main thread.
     */
    public RemoteConfig remoteConfig;

    /**
     * True only when there is an active network and it reports connected; a null active network,
     * as with no connection at all, gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * The Audience Network banner is added to adContainer before loading, and the container is
     * shown only from onAdLoaded; on error the container keeps whatever visibility it had.
     */
    private void loadFacebookBanner() {
        facebookBanner = new AdView(this, "", AdSize.BANNER_HEIGHT_50);
        adContainer.addView(facebookBanner);
        facebookBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        facebookBanner.loadAd();
    }

    /**
     * The AdMob banner shows the container when an ad loads or opens and hides it with GONE when
     * loading fails, so a failed request takes no layout space.
     */
    private void loadAdMobBanner() {
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId("");
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view == startButton) {
            // Builds where isOriginalApp is false never start MainActivity from here; each tap
            // only shows the fake-version toast.
            if (isOriginalApp) {
                // When online, taps alternate: the first one only triggers the ad, and the next
                // one opens the main screen.
                if (isNetworkAvailable()) {
                    if (!interstitialShown) {
                        // First tap only shows the interstitial; the next tap opens the main screen
                        interstitialShown = true;
                        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.show();
                        }
                        // Returning here skips finish(), so the splash stays open for the second
                        // tap.
                        return;
                    } else {
                        // Clearing the toggle means the next time this screen is used, the first
                        // tap again shows the ad.
                        interstitialShown = false;
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));

                        // The AdMob interstitial is attempted only on the entering tap, after
                        // MainActivity has been started.
                        if (adInterstitial != null && adInterstitial.isLoaded()) {
                            adInterstitial.show();
                        }
                    }
                } else {
                    // Offline, a single tap enters directly and leaves interstitialShown
                    // untouched.
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }

                // Finishing removes the splash from the back stack, so pressing back in
                // MainActivity does not return here.
                finish();
            } else {
                Toast.makeText(this, getString(R.string.fake_version), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        remoteConfig = new RemoteConfig(this);
        if (!"".equals("")) {
            if (!"".equals("") || !"".equals("")) {
                MobileAds.initialize(getApplicationContext(), "");
            }
        }
        launchCounter = new LaunchCounter(this);
        // The stored launch count goes up once per creation of this activity, and its parity feeds
        // the banner choice below.
        launchCounter.setLaunchCount(launchCounter.getLaunchCount() + 1);
        adContainer = findViewById(R.id.containerAds);
        copyrightText = findViewById(R.id.tvCopyright);
        startButton = findViewById(R.id.ibStart);
        // The button starts with the inactive image and no click listener, so taps do nothing
        // until the configuration is ready.
        startButton.setImageResource(R.drawable.start_inactif);

        // If the configuration is already loaded, the button is enabled right away; otherwise
        // ConfigLoadTask enables it in onPostExecute.
        if (remoteConfig.isLoaded()) {
            startButton.setImageResource(R.drawable.start);
            startButton.setOnClickListener(SplashActivity.this);
        } else {
            new ConfigLoadTask().execute("");
        }
        if (!"".equals("")) {
            facebookInterstitial = new InterstitialAd(SplashActivity.this, "");
            facebookInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }
            });
            facebookInterstitial.loadAd();

        }

        if (!"".equals("")) {
            adInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adInterstitial.setAdUnitId("");
            adInterstitial.loadAd(new AdRequest.Builder().build());
            adInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Reloading after the ad closes gives a later entering tap a fresh
                    // interstitial to show.
                    adInterstitial.loadAd(new AdRequest.Builder().build());
                }
            });
        }
        // Only one banner provider is loaded per launch. The launch count modulo 2 is one operand,
        // so consecutive launches, for example counts 3 and 4, can alternate between the two
        // providers.
        if (("".equals("") && !"".equals("")) || (("".equals("") || !"".equals("")) && launchCounter.getLaunchCount() % 2 != 0)) {
            loadFacebookBanner();
        } else {
            loadAdMobBanner();
        }


        if (new StringBuilder("").reverse().toString().equalsIgnoreCase(getApplicationContext().getPackageName().replace("", ""))) {
            isOriginalApp = true;
            copyrightText.setText(new StringBuilder().append("").append(String.format(getString(R.string.copyright), getString(R.string.app_name) + " " + getString(R.string.version) + "")).append("").append(getString(R.string.original_version)).append("").toString());
        } else {
            isOriginalApp = false;
            copyrightText.setText(new StringBuilder().append("").append(String.format(getString(R.string.copyright), getString(R.string.app_name) + " " + getString(R.string.version) + "")).append("").append(getString(R.string.fake_version)).append("").toString());
        }

    }


    @Override
    public void onDestroy() {
        // The ad views are released before super.onDestroy() so their listeners stop touching this
        // activity's views.
        if (adView != null) {
            adView.destroy();
        }
        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        // Only the AdMob banner has explicit pause and resume calls here; resume runs after
        // super.onResume() to mirror the order in onPause.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Loads the remote configuration off the main thread: doInBackground delegates to
     * loadConfigInBackground, and onPostExecute, on the main thread, enables the start button.
     */
    private class ConfigLoadTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
        }

        protected String loadConfigInBackground(String... remoteJsonUrls) {

            try {
                // An IOException is printed and swallowed, and the result is always null, so the
                // button becomes enabled whether or not loading succeeded.
                remoteConfig.load();

            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Runs on the UI thread through onPostExecute, which is why it can change the button
         * directly.
         */
        protected void onConfigLoaded(String result) {
            startButton.setImageResource(R.drawable.start);
            startButton.setOnClickListener(SplashActivity.this);
        }


        protected void onConfigProgress(Integer... progress) {


        }

        @Override
        protected String doInBackground(String... params) {
            return loadConfigInBackground(params);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            onConfigProgress(values);
        }

        @Override
        protected void onPostExecute(String result) {
            onConfigLoaded(result);

        }
    }
}
