/*
 * Stand-in for Cocos2d-x's helper: it keeps the activity that the engine works in.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
    private static Activity sActivity;

    public static void init(Activity activity) {
        sActivity = activity;
    }

    public static Activity getActivity() {
        return sActivity;
    }
}
