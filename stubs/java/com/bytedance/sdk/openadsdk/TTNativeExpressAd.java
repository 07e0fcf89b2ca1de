/*
 * Stand-in for the Pangle SDK, with no ad network here: an express banner, a plain labelled
 * view of the slot's height.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    private final TextView view;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.YELLOW);
        view.setHeight(Math.round(adSlot.expressViewHeight * context.getResources().getDisplayMetrics().density));
    }

    public View getExpressAdView() {
        return view;
    }
}
