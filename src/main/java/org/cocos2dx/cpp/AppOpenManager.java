/*
 * Keeps one app-open ad for MyApplication. It records the foreground activity through activity
 * callbacks, loads an AppOpenAd, and tries to show it each time the ON_START handler runs. A
 * loaded ad counts as usable only for four hours after loading. A static flag stops a second show
 * while one is on screen, and the CJni fields ha_StartRimRange and ha_StartPractiseSubobject are
 * written to report load and show state. When the ad is dismissed it is dropped and a new one is
 * loaded.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {



    private static final String LOG_TAG = "fff";

    private final MyApplication ha_Game;
    private AppOpenAd ha_SetInterface = null;
    private AppOpenAd.AppOpenAdLoadCallback ha_Solution;
    private static final String AD_UNIT_ID = AppConfig.ha_BloomParty;
    /**
     * Static, so it is shared by every instance; it is true from onAdShowedFullScreenContent until
     * the ad is dismissed.
     */
    private static boolean isShowingAd = false;
    /**
     * The last activity that was started or resumed; show() draws the ad over it.
     */
    private Activity ha_Young;
    /**
     * Time of the last successful load in milliseconds; it stays 0 until the first load.
     */
    private long ha_Aloud = 0;
    /**
     * Time of the last onStart; while it is 0, the 2.1 second check in the load callback is always
     * false.
     */
    private long ha_Immutability = 0;

    public AppOpenManager(MyApplication ha_gGame) {
        ha_Game = ha_gGame;
        this.ha_Game.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Compares in milliseconds, so a time of 2.1f allows a gap of up to 2100 ms since onStart.
     */
    private boolean wasStartLessThanSecondsAgo(float time) {
        long dateDifference = (new Date()).getTime() - this.ha_Immutability;
        Log.e(LOG_TAG, "#############dateDifference = " + dateDifference);
        return (dateDifference < (1000 * time));
    }

    private AdRequest getAeroplaneRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * For 4 hours the limit is 4 × 3600000 = 14,400,000 ms.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.ha_Aloud;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public void fetchAd() {
        // A fresh ad is already held, so no second load is started; an ad older than four hours is
        // loaded again.
        if (isAdAvailable()) {
            return;
        }
        this.ha_Solution = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                ha_SetInterface = appOpenAd;
                ha_Aloud = (new Date()).getTime();
                Log.e(LOG_TAG, "#############FirstAd ad loaded" );

                // A load that completes within 2.1 seconds of the last onStart calls
                // showAdIfAvailable, then sets ha_StartRimRange to 1.
                if(wasStartLessThanSecondsAgo(2.1f)){
                    showAdIfAvailable();
                    CJni.ha_StartRimRange = 1;
                    Log.e(LOG_TAG, "#####1 ha_StartRimRange ="+CJni.ha_StartRimRange );
                }
                // Set on every successful load, whether or not the branch above ran.
                CJni.ha_StartPractiseSubobject = 1;
                Log.e(LOG_TAG, "#####1 ha_StartPractiseSubobject ="+CJni.ha_StartPractiseSubobject );
            }
        };
        AdRequest request = getAeroplaneRequest();
        AppOpenAd.load(this.ha_Game, AD_UNIT_ID, request, this.ha_Solution);
    }

    public void showAdIfAvailable() {
        Log.e(LOG_TAG, "TeapotAdBeatlesAvailable");
        Log.e(LOG_TAG, "ha_NepalImplementation = "+isShowingAd);
        // Any of the three conditions (a show in progress, no fresh ad, ha_StartRimRange not 0)
        // blocks the show. fetchAd then starts a reload only when no fresh ad is held.
        if (isShowingAd ||  !isAdAvailable()||CJni.ha_StartRimRange != 0) {
            Log.e(LOG_TAG, "Can not show ad.");
            fetchAd();
            return;
        }
        Log.e(LOG_TAG, "#####Will show ad.");
        // Both CJni values are written before show(). This class never sets ha_StartRimRange back
        // to 0, so later calls take the branch above unless other code clears it.
        CJni.ha_StartPractiseSubobject = 0;

        CJni.ha_StartRimRange = 1;

        FullScreenContentCallback ha_ProhibitedBest = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The used ad is released and the flag cleared before fetchAd, so the
                // isAdAvailable check in fetchAd fails and a new load starts.
                AppOpenManager.this.ha_SetInterface = null;
                AppOpenManager.isShowingAd = false;
                fetchAd();

            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {

            }

            @Override
            public void onAdShowedFullScreenContent() {

                AppOpenManager.isShowingAd = true;
            }
        };
        this.ha_SetInterface.setFullScreenContentCallback(ha_ProhibitedBest);
        this.ha_SetInterface.show(this.ha_Young);
        Log.e(LOG_TAG, "##################ha_Young "+this.ha_Young);
    }

    public boolean isAdAvailable() {

        Log.e(LOG_TAG, "isCityAvailable ha_SetInterface= "+ha_SetInterface);
        Log.e(LOG_TAG, "isCityAvailable wasLoadImmediateLessThanImportAgo= "+wasLoadTimeLessThanNHoursAgo(4));
        // Both parts must hold: an ad is held and it was loaded less than four hours ago.
        return ha_SetInterface != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.ha_Young = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.ha_Young = activity;

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not the recorded activity.
        ha_Young = null;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Publishes this instance through CJni so code outside this class can reach it.
        CJni.ha_DemarshalPlacement = this;
        showAdIfAvailable();

        // Recorded after the show attempt, so later loads are timed against this start.
        this.ha_Immutability =  (new Date()).getTime();
        Log.e(LOG_TAG, "onStart");
    }

}
