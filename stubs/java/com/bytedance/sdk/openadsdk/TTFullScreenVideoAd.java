/*
 * Stand-in for the Pangle SDK, with no ad network here: a full-screen video; showing it logs
 * the activity that it covers.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTFullScreenVideoAd {

    public void showFullScreenVideoAd(Activity activity) {
        Log.i("ads", "TTFullScreenVideoAd shown over " + activity.getClass().getSimpleName());
    }
}
