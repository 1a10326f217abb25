/*
 * Keeps a launch count in the launch_counter shared preferences. getLaunchCount gives 0 until
 * setLaunchCount has stored a value, and nothing here increments it.
 */
package com.mirolor.carton_toom_and_jerry.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class LaunchCounter {

    private SharedPreferences preferences;

    public LaunchCounter(Context context) {
        preferences = context.getSharedPreferences("launch_counter", Context.MODE_PRIVATE);
    }

    public int getLaunchCount() {
        return preferences.getInt("launch_count", 0);
    }

    public void setLaunchCount(int launchCount) {
        preferences.edit().putInt("launch_count", launchCount).apply();
    }
}
