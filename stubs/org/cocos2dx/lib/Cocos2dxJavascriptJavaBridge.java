// Stand-in for the Cocos2d-x engine's Java side (an engine, not rebuilt here): there is no game script, so
// the script that the game would run is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
