/*
 * Static fields shared with the C++ game, which reads and writes them: the activity, the app-open
 * placement, the app-open ad state and the remote settings.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

public class CJni {
    public static Activity ha_Travel;
    public static AppOpenManager ha_DemarshalPlacement;
    public static int ha_StartRimRange;
    public static int ha_StartPractiseSubobject;
    public static int firebaseAbTestConfig;
    public static int gameConfigShowAdLevel;
    public static int gameConfigShowOurAdLevel;
    public static int gameConfigShowAdFrequency;
    public static int gameConfigShowAdPackageid;
}
