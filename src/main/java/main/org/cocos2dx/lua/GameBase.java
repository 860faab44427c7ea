/*
 * Holds the activity that the helpers share and reads the manifest's meta-data values for them as
 * text.
 */
package main.org.cocos2dx.lua;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * What the helpers share: the running activity, and the settings the manifest keeps as
 * application meta-data.
 */
public class GameBase {
    public static Activity activity;

    /** The manifest's meta-data value named key, or "" when there is none. */
    public static String getConfig(String key) {
        // This needs GameActivity to have set activity first: a null activity throws
        // NullPointerException here, and that exception is not caught.
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            // aapt keeps an all-digit value as a number, so it is turned back into text here.
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // For example, a manifest value 1234567 arrives as an Integer, and String.valueOf
            // turns it into "1234567".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
