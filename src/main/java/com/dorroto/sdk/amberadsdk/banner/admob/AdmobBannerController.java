/*
 * Starts an AdMob banner load for one entry of a controller chain. loadBannerAd first initializes
 * the Mobile Ads SDK, using the configured app id when there is one. It then either reports an
 * error through the base class's adapter listener when the placement id is empty, or builds an
 * AdmobBannerAd and loads it, so each outcome reaches the same adapter listener.
 */
package com.dorroto.sdk.amberadsdk.banner.admob;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.dorroto.sdk.amberadsdk.banner.base.AmberBannerAdListener;
import com.dorroto.sdk.amberadsdk.banner.base.AmberBannerController;
import com.dorroto.sdk.amberadsdk.utils.AmberAdLog;
import com.google.android.gms.ads.MobileAds;

import java.util.Map;

public class AdmobBannerController extends AmberBannerController {
    public AdmobBannerController(int step, @NonNull Context context, @NonNull String amberAppId,
                                 @NonNull Map<String, String> mAdExtras,
                                 @Nullable AmberBannerAdListener outerAdListener, int loadMethod,
                                 int bannerSize, ViewGroup containerView) {
        super(step, context, amberAppId, mAdExtras, outerAdListener, loadMethod, containerView, bannerSize);
    }

    @Override
    public void loadBannerAd() {
        // TextUtils.isEmpty treats null and "" alike, so a missing map entry leads to the
        // initialize call without an app id.
        if (TextUtils.isEmpty(appId)) {
            MobileAds.initialize(context);
        } else {
            MobileAds.initialize(context, appId);
        }

        if (TextUtils.isEmpty(placementId)) {
            AmberAdLog.w("admob placementId is null");

            // Failing through the adapter rather than the outer listener lets the base class apply
            // its chain rules, such as loading the next controller in serial mode.
            mAdListenerAdapter.onError("placementId is null");
        } else {
            // The constructor already builds the AdView, so loadAd can be called right away.
            AdmobBannerAd admobBannerAd = new AdmobBannerAd(step, context, amberAppId, adUnitId,
                    placementId, mAdListenerAdapter, loadMethod, bannerSize, activityContext, containerView);
            admobBannerAd.loadAd();
        }
    }

}
