/*
 * Stand-in for a renamed library helper: a() sets the window's display-cutout mode (API 28+).
 */
package com.applovin.adview;

import android.view.WindowManager;

public class a_2 {

    public static void a(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
