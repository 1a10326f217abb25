/*
 * Holds shared static settings: an extra key, the public JSON URL, and two id arrays.
 */
package com.mirolor.carton_toom_and_jerry.constants;

public class AppConfig {
    public static String extraKey = "";
    public static String publicJsonUrl = "http://content.example/apps/cartoon/pub.json";
    public final static Integer[] hiddenIds = {};
    public final static Integer[] shownIds = {};
}
