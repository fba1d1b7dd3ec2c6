/*
 * Stores the APP_STORE_CHANNEL manifest meta-data value in a static field on create, then passes
 * the activity to TTAdManagerHolder.init, so the channel is already set when that call runs.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.xo.libs.TTAdManagerHolder;

public class AppActivity extends Activity {
    /**
     * Static, so each onCreate overwrites it, and it stays null until a lookup succeeds.
     */
    private static String appStoreChannelID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            appStoreChannelID = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("APP_STORE_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        TTAdManagerHolder.init(this);
    }

    public static String getAppStoreChannelID() {
        return appStoreChannelID;
    }
}
