/*
 * Wraps the Google Mobile Ads rewarded video object for the SDK's reward video type. The
 * constructor gets the object and sets its listener through initAd. loadAd builds a request, which
 * is non-personalized when the privacy manager reports a refusal, and loads it by placement id.
 * The listener passes load, start, close, reward, leave-application, failure and completion events
 * to the listener given at construction, and failures also go to the analytics adapter. showAd and
 * isAdLoad both check the object's loaded state.
 */
package com.dorroto.sdk.amberadsdk.reward.video.admob;

import android.content.Context;
import android.os.Bundle;

import com.renrafen.lib.statistical.privacy.PrivacyManager;
import com.dorroto.sdk.amberadsdk.reward.video.base.AmberRewardVideoAdImpl;
import com.dorroto.sdk.amberadsdk.utils.AmberAdLog;
import com.dorroto.sdk.amberadsdk.video.base.AmberRewardVideoAdListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.lang.ref.WeakReference;

public class AdmobRewardVideoAd extends AmberRewardVideoAdImpl {

    private final String TAG = AdmobRewardVideoAd.class.getSimpleName() + ":";

    private RewardedVideoAd mRewardedVideoAd;

    public AdmobRewardVideoAd(int step, Context context, String amberAppId,
                              String adUnitId, String placementId,
                              AmberRewardVideoAdListener mAdListener,
                              WeakReference<Context> activityContext) {
        super(step, context, amberAppId, adUnitId, placementId, mAdListener, activityContext);
        // Runs after super so context and the listener are set before the rewarded video object is
        // fetched and its listener attached; loadAd, showAd and destroy all use that object.
        initAd();
    }

    @Override
    public int getPlatform() {
        return 50002;
    }

    @Override
    public String getPlatformName() {
        return "admob_rewardvideo";
    }

    @Override
    protected void loadAd() {
        AmberAdLog.v(TAG + " loadAd");
        // Recorded before the request so time measured from it covers the load.
        startRequestTime = System.currentTimeMillis();

        AdRequest adRequest;

        if (PrivacyManager.getInstance().isUserRefusedAuthorizeDataCollection(context)) {
            // Request non-personalized ads when the user refused data collection
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        } else {
            adRequest = new AdRequest.Builder().build();
        }

        AmberAdLog.i(TAG + " placementId = " + placementId);
        // The request is reported to the listener only after the load call has been issued.
        mRewardedVideoAd.loadAd(placementId, adRequest);
        mAdListener.onAdRequest(this);
    }

    @Override
    public void showAd() {
        // If nothing has loaded yet the call does nothing and no callback is sent, so isAdLoad is
        // the way to tell whether showing will happen.
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    @Override
    public void destroy() {
        mRewardedVideoAd.destroy();
    }

    @Override
    public boolean isAdLoad() {
        return mRewardedVideoAd.isLoaded();
    }


    @Override
    protected void initAd() {
        AmberAdLog.v(TAG + " initAd");
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                AmberAdLog.v(TAG + " onRewardedVideoAdLoaded");
                mAdListener.onAdLoaded(AdmobRewardVideoAd.this);
            }

            @Override
            public void onRewardedVideoAdOpened() {
                // Opening is only logged; the listener hears about playback at
                // onRewardedVideoStarted.
                AmberAdLog.v(TAG + "onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoStarted() {
                AmberAdLog.v(TAG + "onRewardedVideoStarted");
                mAdListener.onVideoStarted(AdmobRewardVideoAd.this);
            }

            @Override
            public void onRewardedVideoAdClosed() {
                AmberAdLog.v(TAG + "onRewardedVideoAdClosed");
                mAdListener.onAdClose(AdmobRewardVideoAd.this);
                // On close the listener is told first, and only then is the object's state for
                // this context destroyed.
                mRewardedVideoAd.destroy(context);
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                AmberAdLog.v(TAG + "onRewarded");
                mAdListener.onRewarded(AdmobRewardVideoAd.this);
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                AmberAdLog.v(TAG + "onRewardedVideoAdLeftApplication");
                // Leaving the app is what the listener receives as a click.
                mAdListener.onAdClicked(AdmobRewardVideoAd.this);
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                AmberAdLog.v(TAG + "onRewardedVideoAdFailedToLoad");
                // The numeric code becomes its decimal text, so code 3 is sent as "3" to both the
                // listener and analytics.
                mAdListener.onError(String.valueOf(errorCode));
                analyticsAdapter.sendAdError(String.valueOf(errorCode));
            }

            @Override
            public void onRewardedVideoCompleted() {
                AmberAdLog.v(TAG + "onRewardedVideoCompleted");
                mAdListener.onVideoCompleted(AdmobRewardVideoAd.this);
            }
        });
    }
}
