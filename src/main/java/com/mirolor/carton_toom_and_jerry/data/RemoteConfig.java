/*
 * Downloads the app list JSON from AppConfig.publicJsonUrl, checks that it parses, and keeps the
 * raw text in the remote_config shared preferences under the apps key. getApps re-parses that
 * stored text into AppItem objects on each call. Until load() has succeeded once, getApps returns
 * an empty list and isLoaded is false. load() does blocking network I/O, so it belongs on a
 * background thread.
 */
package com.mirolor.carton_toom_and_jerry.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.mirolor.carton_toom_and_jerry.constants.AppConfig;
import com.mirolor.carton_toom_and_jerry.models.AppItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class RemoteConfig {

    private static final String APPS = "apps";

    private SharedPreferences preferences;

    public RemoteConfig(Context context) {
        preferences = context.getSharedPreferences("remote_config", Context.MODE_PRIVATE);
    }

    public void load() throws IOException {
        try (InputStream in = new URL(AppConfig.publicJsonUrl).openStream()) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token; an empty body has no token and throws NoSuchElementException.
            String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            // Parsing before storing means a body that is not a valid list throws here and leaves
            // any previously kept list untouched.
            parse(json);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so getApps sees the new list immediately.
            preferences.edit().putString(APPS, json).apply();
        } catch (JSONException | NoSuchElementException e) {
            // Bad JSON and an empty body both reach the caller as IOException, the same type as a
            // network failure.
            throw new IOException(e);
        }
    }

    public boolean isLoaded() {
        return preferences.contains(APPS);
    }

    public ArrayList<AppItem> getApps() {
        try {
            // With nothing kept, the default text parses to an empty list instead of failing.
            return parse(preferences.getString(APPS, "{\"apps\":[]}"));
        } catch (JSONException e) {
            // Stored text was parsed successfully before it was saved, so this is reached only if
            // the preference holds something load() did not write.
            throw new IllegalStateException(e);
        }
    }

    private static ArrayList<AppItem> parse(String json) throws JSONException {
        // Every entry needs title and url strings or getString throws; image is optional, and
        // optString gives an empty string when it is absent.
        JSONArray apps = new JSONObject(json).getJSONArray(APPS);
        ArrayList<AppItem> items = new ArrayList<>();
        for (int index = 0; index < apps.length(); index++) {
            JSONObject app = apps.getJSONObject(index);
            items.add(new AppItem(app.getString("title"), app.optString("image"), app.getString("url")));
        }
        return items;
    }
}
