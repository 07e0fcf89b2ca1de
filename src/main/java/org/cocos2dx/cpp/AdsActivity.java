/*
 * The ad manager. Interstitials and rewarded ads come from AdMob or ironSource (the "unity"
 * network), picked at random by the weights that MyApplication takes from the remote settings, the
 * other network standing in when the picked one has none ready; rewarded ads fall back to Pangle's
 * ("TT"), which also gives the full-screen video and the express banner. A shown ad is loaded
 * again, and a reward reaches onVideoAdComplete.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;

import java.util.Random;

public class AdsActivity extends AppActivity {
    public static double admobWeight = 0.5;
    public static double unityWeight = 0.5;
    public static double admobRewardWeight = 0.5;
    public static double unityRewardWeight = 0.5;

    private final Random random = new Random();
    private TTAdNative ttAdNative;
    private InterstitialAd admobInterstitial;
    private RewardedAd admobRewarded;
    private TTFullScreenVideoAd ttFullVideo;
    private TTRewardVideoAd ttRewardVideo;
    private View ttBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IronSource.setRewardedVideoListener(placementName -> onVideoAdComplete());
        IronSource.init(this, AppConfig.ha_TallSadlyKey);
        TTAdSdk.init(this, new TTAdConfig.Builder().appId(AppConfig.ha_InUnionRandom).build());
        ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
    }

    /**
     * Loads the interstitial and the rewarded ad of both weighted networks.
     */
    public void loadAdmobAds() {
        loadAdmobInterstitial();
        loadAdmobRewarded();
        IronSource.loadInterstitial();
        IronSource.loadRewardedVideo();
    }

    private void loadAdmobInterstitial() {
        InterstitialAd.load(this, AppConfig.ha_FullRevoke, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        admobInterstitial = ad;
                    }
                });
    }

    private void loadAdmobRewarded() {
        RewardedAd.load(this, AppConfig.ha_Player, new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        admobRewarded = ad;
                    }
                });
    }

    public void loadTTFullScreenVideoAd() {
        ttAdNative.loadFullScreenVideoAd(new AdSlot.Builder().setCodeId(AppConfig.ha_InGacLately).build(),
                ad -> ttFullVideo = ad);
    }

    public void loadTTRewardVideoAd() {
        ttAdNative.loadRewardVideoAd(new AdSlot.Builder().setCodeId(AppConfig.ha_PianoRooster).build(),
                ad -> ttRewardVideo = ad);
    }

    /**
     * Loads an express banner as wide as the screen and shows it at the bottom, in place of the
     * one shown before.
     */
    public void loadTTExpressAd() {
        int width = Game.Bell(this, getResources().getDisplayMetrics().widthPixels);
        AdSlot slot = new AdSlot.Builder().setCodeId(AppConfig.ha_BondyAdadvertisementId)
                .setExpressViewAcceptedSize(width, width * 50 / 320f).build();
        ttAdNative.loadBannerExpressAd(slot, ads -> {
            ViewGroup content = findViewById(android.R.id.content);
            content.removeView(ttBanner);
            ttBanner = ads.get(0).getExpressAdView();
            content.addView(ttBanner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        });
    }

    public void showInterstitialAd() {
        if (pickAdmob(admobWeight, unityWeight)) {
            if (!showAdmobInterstitial()) {
                showUnityInterstitial();
            }
        } else if (!showUnityInterstitial()) {
            showAdmobInterstitial();
        }
    }

    private boolean showAdmobInterstitial() {
        if (admobInterstitial == null) {
            return false;
        }
        admobInterstitial.show(this);
        admobInterstitial = null;
        loadAdmobInterstitial();
        return true;
    }

    private boolean showUnityInterstitial() {
        if (!IronSource.isInterstitialReady()) {
            return false;
        }
        IronSource.showInterstitial(AppConfig.ironSourceInId);
        IronSource.loadInterstitial();
        return true;
    }

    public void showFullScreenVideoAd() {
        if (ttFullVideo != null) {
            ttFullVideo.showFullScreenVideoAd(this);
            ttFullVideo = null;
            loadTTFullScreenVideoAd();
        }
    }

    /**
     * True when some rewarded ad is ready.
     */
    public boolean isVideoAdAvailable() {
        return admobRewarded != null || IronSource.isRewardedVideoAvailable() || ttRewardVideo != null;
    }

    public void showRewardedVideoAd() {
        boolean shown;
        if (pickAdmob(admobRewardWeight, unityRewardWeight)) {
            shown = showAdmobRewarded() || showUnityRewarded();
        } else {
            shown = showUnityRewarded() || showAdmobRewarded();
        }
        if (!shown && ttRewardVideo != null) {
            ttRewardVideo.setRewardAdInteractionListener(verified -> {
                if (verified) {
                    onVideoAdComplete();
                }
            });
            ttRewardVideo.showRewardVideoAd(this);
            ttRewardVideo = null;
            loadTTRewardVideoAd();
        }
    }

    private boolean showAdmobRewarded() {
        if (admobRewarded == null) {
            return false;
        }
        admobRewarded.show(this, this::onVideoAdComplete);
        admobRewarded = null;
        loadAdmobRewarded();
        return true;
    }

    private boolean showUnityRewarded() {
        if (!IronSource.isRewardedVideoAvailable()) {
            return false;
        }
        IronSource.showRewardedVideo(AppConfig.ironSourceReId);
        IronSource.loadRewardedVideo();
        return true;
    }

    public boolean isOfferwallAvailable() {
        return IronSource.isOfferwallAvailable();
    }

    /**
     * More games: the game shows our own big ad for the package that the remote settings name.
     */
    public void showMoreGames() {
        Game.notifyShowOurBigAd(CJni.gameConfigShowAdPackageid);
    }

    /**
     * Picks AdMob with the chance admob / (admob + unity), else ironSource.
     */
    private boolean pickAdmob(double admob, double unity) {
        return random.nextDouble() * (admob + unity) < admob;
    }
}
