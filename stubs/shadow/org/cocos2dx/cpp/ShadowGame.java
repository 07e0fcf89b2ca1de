/*
 * Stand-in for the C++ game behind Game's native methods (its library is not here): a Robolectric
 * shadow that logs each call, with what it got, under the tag "native".
 */
package org.cocos2dx.cpp;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(Game.class)
public class ShadowGame extends ShadowActivity {

    private static void log(String call, Object value) {
        Log.i("native", call + "(" + value + ")");
    }

    @Implementation
    protected static void sendVideoStatus(int videoable) {
        log("sendVideoStatus", videoable);
    }

    @Implementation
    protected static void sendVideoWatched(String adUnit) {
        log("sendVideoWatched", '"' + adUnit + '"');
    }

    @Implementation
    protected static void sendOfferwallStatus(int offerwallable) {
        log("sendOfferwallStatus", offerwallable);
    }

    @Implementation
    protected static void notifyOfferwallCoinsGot(int coins) {
        log("notifyOfferwallCoinsGot", coins);
    }

    @Implementation
    protected static void notifyItemBought(int itemID) {
        log("notifyItemBought", itemID);
    }

    @Implementation
    protected static void notifyShowOurBigAd(int id) {
        log("notifyShowOurBigAd", id);
    }
}
