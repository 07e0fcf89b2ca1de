/*
 * Stand-in for the Pangle SDK, with no ad network here: init() takes the app's config, which
 * nothing here needs.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
