/*
 * Initializes Mobile Ads, using the app id when one is set. It then creates and loads an
 * AdmobRewardVideoAd for the configured placement, or reports an error when the placement is
 * missing.
 */
package com.dorroto.sdk.amberadsdk.reward.video.admob;

import android.content.Context;
import android.text.TextUtils;

import com.dorroto.sdk.amberadsdk.reward.video.base.AmberRewardVideoControl;
import com.dorroto.sdk.amberadsdk.utils.AmberAdLog;
import com.dorroto.sdk.amberadsdk.video.base.AmberRewardVideoAdListener;
import com.google.android.gms.ads.MobileAds;

import java.util.Map;

public class AdmobRewardVideoController extends AmberRewardVideoControl {

    public AdmobRewardVideoController(int step, Context context, String amberAppId,
                                      Map<String, String> mAdExtras,
                                      AmberRewardVideoAdListener outerAdListener) {
        super(step, context, amberAppId, mAdExtras, outerAdListener);
    }

    @Override
    public void loadAd() {
        // Initialization runs on every loadAd call and before the placement check, so it happens
        // even when the load is then rejected for an empty placement.
        if (TextUtils.isEmpty(appId)) {
            MobileAds.initialize(context);
        } else {
            MobileAds.initialize(context, appId);
        }

        if (TextUtils.isEmpty(placementId)) {
            AmberAdLog.w("admob placementId is null");
            mAdListenerAdapter.onError("placementId is null");
        } else {
            // The ad's constructor prepares the rewarded video object, so loadAd can follow at
            // once.
            AdmobRewardVideoAd ad = new AdmobRewardVideoAd(step, context, amberAppId, adUnitId, placementId,
                    mAdListenerAdapter, activityContext);
            ad.loadAd();
        }
    }
}
