/*
 * Robolectric tests of the Game activity and MyApplication, plus the helpers that the other test
 * classes import. They cover the splash over the engine view, the share, rate and quit messages,
 * calls to native code, the Statsig start and shutdown, the stored player id, remote settings and
 * their defaults, and the app-open ad. Statsig.values holds the configs the tests serve and is
 * cleared after every test, so served values do not leak into the next one.
 */
package org.cocos2dx.cpp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.statsig.androidsdk.Statsig;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    static final String STORE = "market://details?id=p.pyramid.klondike.games.tripeaks.solitaire";

    /**
     * Resets ha_StartRimRange first: AppOpenManager never sets it back to 0, and a 1 left by an
     * earlier test would block showAdIfAvailable.
     */
    static Game start() {
        CJni.ha_StartRimRange = 0;
        return Robolectric.buildActivity(Game.class).setup().get();
    }

    /**
     * Advances the main looper's clock by whole seconds and runs every task that falls due in that
     * span, so a task repeating each second runs once per second passed.
     */
    static void ticks(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * idle runs only the tasks already due without moving the clock, so work the message posts
     * with a delay waits for ticks.
     */
    static void send(Game game, int id) {
        game.cppMsgSendToJava(id);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Returns just the message text for the tag, in the order it was logged.
     */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @After
    public void clearRemoteValues() {
        Statsig.values.clear();
    }

    @Test
    public void screenShowsTheSplashOverTheEngineUntilTickFour() {
        Game game = start();
        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        View splash = content.getChildAt(1);
        ticks(3);
        assertSame(game, Cocos2dxHelper.getActivity());
        assertEquals(View.VISIBLE, splash.getVisibility());
        ticks(1);
        assertEquals(View.GONE, splash.getVisibility());
        assertNotNull(game.getSystemService(NotificationManager.class).getNotificationChannel("Card Game"));
        assertTrue(game.getSharedPreferences("config", Context.MODE_PRIVATE).getLong("start_time", 0) > 0);
    }

    @Test
    public void quitShareAndRateMessages() {
        Game game = start();
        send(game, 1);
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals("Share with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("A card game to share", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Clear the peaks with me in Card Game \n https://play.google.com/store/apps/details?id="
                + "p.pyramid.klondike.games.tripeaks.solitaire", share.getStringExtra(Intent.EXTRA_TEXT));

        send(game, 0);
        assertEquals(STORE, shadowOf(game).getNextStartedActivity().getDataString());
        send(game, 30);
        assertEquals(STORE, shadowOf(game).getNextStartedActivity().getDataString());
        game.openPlayAway("other.game");
        assertEquals("market://details?id=other.game", shadowOf(game).getNextStartedActivity().getDataString());

        send(game, 2);
        assertTrue(game.isFinishing());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void callsFromTheGameReachNativeAndBellRoundsPixelsToDp() {
        Game.notifyPresentDialogueCoins(30);
        Game.SomeoneBuyItem(4);
        assertEquals(List.of("notifyOfferwallCoinsGot(30)", "notifyItemBought(4)"), logs("native"));
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(151, Game.Bell(context, 301));
        assertEquals(-150, Game.Bell(context, -301));
    }

    @Test
    public void destroyingGameShutsStatsigDownAndStopsTheTick() {
        ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
        assertTrue(Statsig.isInitialized());
        controller.destroy();
        assertFalse(Statsig.isInitialized());
        ticks(5);
        assertEquals(List.of(), logs("native"));
    }

    @Test
    public void playerIdIsStoredAndStaysTheSame() {
        Context context = RuntimeEnvironment.getApplication();
        String id = MyApplication.getPlayerId(context);
        assertEquals(id, MyApplication.getPlayerId(context));
        assertEquals(id, context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("player_id", null));
    }

    @Test
    public void remoteSettingsTakeTheServedValuesOrTheirDefaults() {
        Statsig.values.put("bgselectexperiment", Map.of("select", "bg2"));
        Statsig.values.put("game_config", Map.of("show_ads_level", 7, "ad_network_weights.admob", 0.8));
        // Lets the start-up work that reads the served values run before CJni and the weights are
        // checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(2, CJni.firebaseAbTestConfig);
        assertEquals(7, CJni.gameConfigShowAdLevel);
        assertEquals(10, CJni.gameConfigShowOurAdLevel);
        assertEquals(90, CJni.gameConfigShowAdFrequency);
        assertEquals(1, CJni.gameConfigShowAdPackageid);
        assertEquals(0.8, AdsActivity.admobWeight, 0);
        assertEquals(0.5, AdsActivity.unityWeight, 0);
        assertEquals(0.5, AdsActivity.admobRewardWeight, 0);

        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Statsig.values.put("bgselectexperiment", Map.of("select", "bg5"));
        // onStatsigUpdateUser rereads the experiment, so each new served value changes
        // firebaseAbTestConfig without a restart.
        app.onStatsigUpdateUser();
        assertEquals(3, CJni.firebaseAbTestConfig);
        Statsig.values.put("bgselectexperiment", Map.of("select", "bg4"));
        app.onStatsigUpdateUser();
        assertEquals(0, CJni.firebaseAbTestConfig);
        Statsig.values.clear();
        app.onStatsigUpdateUser();
        assertEquals(1, CJni.firebaseAbTestConfig);
    }

    @Test
    public void appOpenAdShowsOverGameWhenLoadedAtStartAndOnMessage35() {
        // Starting the Game should show one app-open ad and leave ha_StartRimRange at 1.
        Game game = start();
        assertEquals(List.of("AppOpenAd shown over Game"), logs("ads"));
        assertEquals(1, CJni.ha_StartRimRange);
        // Cleared by hand because AppOpenManager never resets it; left at 1, message 35 could not
        // show a second ad.
        CJni.ha_StartRimRange = 0;
        send(game, 35);
        assertEquals(List.of("AppOpenAd shown over Game", "AppOpenAd shown over Game"), logs("ads"));
        // Three successful loads are expected in the "fff" log while two ads are shown, and every
        // successful load leaves ha_StartPractiseSubobject at 1.
        assertEquals(3, logs("fff").stream().filter(line -> line.endsWith("FirstAd ad loaded")).count());
        assertEquals(1, CJni.ha_StartPractiseSubobject);
    }
}
