/*
 * Sets up process-wide services before any activity starts: the Mobile Ads SDK, an AppOpenManager
 * instance, and an asynchronous Statsig client keyed to a player id that persists per install.
 * When Statsig finishes, the callbacks read an experiment group and a remote game_config and copy
 * them into static fields of CJni and AdsActivity, falling back to built-in defaults for
 * missing keys. Code that reads those fields before the callback runs sees whatever values they
 * held beforehand.
 */
package org.cocos2dx.cpp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.statsig.androidsdk.DynamicConfig;
import com.statsig.androidsdk.IStatsigCallback;
import com.statsig.androidsdk.InitializationDetails;
import com.statsig.androidsdk.Statsig;
import com.statsig.androidsdk.StatsigOptions;
import com.statsig.androidsdk.StatsigUser;

import java.util.UUID;

public class MyApplication extends Application implements IStatsigCallback{

    /**
     * Static, so the instance lives as long as the process.
     */
    private static AppOpenManager adPlacement;


    /**
     * Maps the experiment group to a number: bg1 gives 1, bg2 gives 2 and bg5 gives 3. bg4 and any
     * other string, including null, give 0.
     */
    private void applyExperiment(String gp){
        Log.e("fff", "applyExperiment");
        Log.e("fff", gp);
        if("bg1".equals(gp)){
            CJni.firebaseAbTestConfig = 1;
        }else if("bg2".equals(gp)){
            CJni.firebaseAbTestConfig = 2;
        }else if("bg5".equals(gp)){
            CJni.firebaseAbTestConfig = 3;
        }else if("bg4".equals(gp)){
            CJni.firebaseAbTestConfig = 0;
        }else{
            CJni.firebaseAbTestConfig = 0;
        }
    }

    /**
     * Returns a random UUID made on the first call and saved under player_id. Later calls read it
     * back, so it stays the same until app data is cleared; apply writes it in the background.
     */
    public static String getPlayerId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);

        String playerId = prefs.getString("player_id", null);

        if (playerId == null) {
            playerId = UUID.randomUUID().toString();
            prefs.edit().putString("player_id", playerId).apply();
        }
        Log.e("fff", "playerId:"+playerId);
        return playerId;
    }

    @Override
    public void onCreate() {

        super.onCreate();

        // The completion listener is empty, so nothing waits for ad SDK setup.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adPlacement = new AppOpenManager(this);
        StatsigOptions options = new StatsigOptions();
        options.setLoggingEnabled(true);

        StatsigUser user = new StatsigUser(getPlayerId(this));
        // Passing this registers the callbacks below; they run after initialization completes, not
        // during onCreate.
        Statsig.initializeAsync(this, AppConfig.statsigKey, user, this, options);
        Log.e("fff", "initializeAsync");
    }

    @Override
    public void onStatsigInitialize(InitializationDetails details) {
        // Statsig.initializeAsync completed.
        Log.e("fff", "onStatsigInitialize");

        DynamicConfig exp = Statsig.getExperiment("bgselectexperiment");
        Log.e("fff", "ruleID: "+ exp.getRuleID());
        // A missing select parameter falls back to bg1, which applyExperiment turns into 1.
        String group = exp.getString("select","bg1");
        applyExperiment(group);
        Statsig.logEvent("app_open", Double.valueOf(0));


        DynamicConfig config = Statsig.getConfig("game_config");

        // Each value falls back to its default when the key is absent; for example, show_ads_level
        // becomes 5.
        CJni.gameConfigShowAdLevel = config.getInt("show_ads_level",5);
        CJni.gameConfigShowOurAdLevel = config.getInt("show_our_ads_level",10);
        CJni.gameConfigShowAdFrequency = config.getInt("show_ads_frequency",90);
        CJni.gameConfigShowAdPackageid = config.getInt("big_ad_package_id",1);

        // Keys are read as the full dotted strings shown, and all four weights default to 0.5.
        AdsActivity.admobWeight = config.getDouble("ad_network_weights.admob",0.5);
        AdsActivity.unityWeight = config.getDouble("ad_network_weights.unity",0.5);

        AdsActivity.admobRewardWeight = config.getDouble("re_ad_network_weights.admob",0.5);
        AdsActivity.unityRewardWeight = config.getDouble("re_ad_network_weights.unity",0.5);

        Log.e("fff", "CJni.gameConfigShowAdLevel: "+CJni.gameConfigShowAdLevel);
        Log.e("fff", "CJni.gameConfigShowOurAdLevel: "+CJni.gameConfigShowOurAdLevel);
        Log.e("fff", "CJni.gameConfigShowAdPackageid: "+CJni.gameConfigShowAdPackageid);

        Log.e("fff", "admobWeight: "+AdsActivity.admobWeight);
        Log.e("fff", "unityWeight: "+AdsActivity.unityWeight);
        Log.e("fff", "admobRewardWeight: "+AdsActivity.admobRewardWeight);
        Log.e("fff", "unityRewardWeight: "+AdsActivity.unityRewardWeight);
    }

    @Override
    public void onStatsigUpdateUser() {
        // Statsig.updateUserAsync completed. New Gate values can be checked now
        Log.e("fff", "onStatsigUpdateUser");
        // Re-reads the group after a user update so firebaseAbTestConfig follows the new
        // assignment.
        DynamicConfig exp = Statsig.getExperiment("bgselectexperiment");
        String group = exp.getString("select","bg1");
        applyExperiment(group);
    }

    @Override
    public void onStatsigInitialize() {
        Log.e("fff", "onStatsigInitialize1 09c9d92b-15fd-4e71-9005-3c2ac8c97c13");
    }
}
