/*
 * Checks the placement id from the controller's base configuration and, if one is present, builds
 * a fresh FacebookBannerAd wired to the controller's listener adapter and starts its request.
 */
package com.dorroto.sdk.amberadsdk.banner.facebook;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.dorroto.sdk.amberadsdk.banner.base.AmberBannerAdListener;
import com.dorroto.sdk.amberadsdk.banner.base.AmberBannerController;
import com.dorroto.sdk.amberadsdk.utils.AmberAdLog;

import java.util.Map;

public class FacebookBannerController extends AmberBannerController {

    public FacebookBannerController(int step, @NonNull Context context,
                                    @NonNull String amberAppId,
                                    @NonNull Map<String, String> mAdExtras,
                                    @Nullable AmberBannerAdListener outerAdListener,
                                    int loadMethod, int bannerSize, ViewGroup containerView) {
        super(step, context, amberAppId, mAdExtras, outerAdListener,
                loadMethod, containerView, bannerSize);
    }

    @Override
    public void loadBannerAd() {
        // TextUtils.isEmpty is true for both null and "", so either case reports an error through
        // the adapter and no ad is created.
        if (TextUtils.isEmpty(placementId)) {
            AmberAdLog.w("facebook placementId is null");
            mAdListenerAdapter.onError("placementId is null");
            return;
        }
        // A new ad object is made on each call and is not kept here; its constructor has already
        // built the view, so loadAd can run directly.
        FacebookBannerAd ad = new FacebookBannerAd(step, context, amberAppId, adUnitId, placementId,
                mAdListenerAdapter, loadMethod, bannerSize, activityContext, containerView);
        ad.loadAd();
    }
}
