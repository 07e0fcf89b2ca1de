/*
 * Robolectric tests that start a Game, move it on with one-second ticks and numbered messages, and
 * compare the lines logged under the "native" and "ads" tags. A test that needs one network sets
 * the static AdsActivity weights to 1 and 0 before the message it checks. With those weights,
 * pickAdmob's nextDouble() * (1 + 0) < 1 always holds, and nextDouble() * 1 < 0 never does.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.GameTest.logs;
import static org.cocos2dx.cpp.GameTest.send;
import static org.cocos2dx.cpp.GameTest.start;
import static org.cocos2dx.cpp.GameTest.ticks;
import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.IronSource;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String APP_OPEN = "AppOpenAd shown over Game";

    @Test
    public void tickReportsWhatIsReadyAndTickFiveLoadsTheBanner() {
        Game game = start();
        ticks(5);
        assertEquals(List.of("sendVideoStatus(0)", "sendOfferwallStatus(1)"), logs("native"));
        ViewGroup content = game.findViewById(android.R.id.content);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) content.getChildAt(2).getLayoutParams()).gravity);
        ticks(3);
        assertEquals(List.of("sendVideoStatus(0)", "sendOfferwallStatus(1)", "sendVideoStatus(1)",
                "sendOfferwallStatus(1)"), logs("native"));
    }

    @Test
    @Config(shadows = ThrowingOfferwall.class)
    public void anAdCallThatThrowsDoesNotStopTheTick() {
        start();
        ticks(8);
        assertEquals(List.of("sendVideoStatus(0)", "sendVideoStatus(1)"), logs("native"));
    }

    @Implements(IronSource.class)
    public static class ThrowingOfferwall {
        @Implementation
        protected static boolean isOfferwallAvailable() {
            throw new IllegalStateException("offerwall not ready");
        }
    }

    @Test
    public void interstitialsShowAtMostOncePer20Ticks() {
        Game game = start();
        ticks(5);
        send(game, 201);
        AdsActivity.admobWeight = 1;
        AdsActivity.unityWeight = 0;
        send(game, 3);
        send(game, 3);
        send(game, 9);
        ticks(20);
        send(game, 9);
        ticks(1);
        send(game, 9);
        AdsActivity.admobWeight = 0;
        AdsActivity.unityWeight = 1;
        ticks(21);
        send(game, 3);
        assertEquals(List.of(APP_OPEN, "InterstitialAd shown over Game",
                "TTFullScreenVideoAd shown over Game", "IronSource interstitial shown over Game"), logs("ads"));
    }

    @Test
    public void rewardedVideoPlaysOnTheNextTickAndItsRewardReachesTheGame() {
        Game game = start();
        ticks(5);
        send(game, 8);
        assertEquals(List.of(APP_OPEN), logs("ads"));
        ticks(1);
        send(game, 201);
        AdsActivity.admobRewardWeight = 1;
        AdsActivity.unityRewardWeight = 0;
        send(game, 8);
        ticks(1);
        AdsActivity.admobRewardWeight = 0;
        AdsActivity.unityRewardWeight = 1;
        send(game, 8);
        ticks(1);
        assertEquals(List.of(APP_OPEN, "TTRewardVideoAd shown over Game", "RewardedAd shown over Game",
                "IronSource rewarded video shown over Game"), logs("ads"));
        // Each of the three plays is expected to log one sendVideoWatched line, whichever reward
        // path reached onVideoAdComplete.
        assertEquals(3, logs("native").stream().filter("sendVideoWatched(\"\")"::equals).count());
    }

    @Test
    public void moreGamesAsksTheGameForOurBigAd() {
        Game game = start();
        CJni.gameConfigShowAdPackageid = 4;
        send(game, 7);
        assertEquals(List.of("notifyShowOurBigAd(4)"), logs("native"));
    }
}
