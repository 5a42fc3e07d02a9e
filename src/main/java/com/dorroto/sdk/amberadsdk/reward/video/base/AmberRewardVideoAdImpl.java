/*
 * Holds what a network's rewarded video needs for one step of a request, and gives its
 * AnalyticsAdapter the platform name and request time that each event reads. The request time is
 * not set here: AmberRewardVideoControl's listener writes startRequestTime when onAdRequest
 * arrives, and the same listener sends the analytics events through analyticsAdapter.
 */
package com.dorroto.sdk.amberadsdk.reward.video.base;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.analytics.AnalyticsAdapter;
import com.dorroto.sdk.amberadsdk.video.base.AmberRewardVideoAdListener;

import java.lang.ref.WeakReference;

/**
 * Base of each network's rewarded video: holds the request's ids, its listener and its analytics.
 */
public abstract class AmberRewardVideoAdImpl implements AnalyticsAdapter.Ad {

    protected final int step;
    protected final Context context;
    protected final String amberAppId;
    protected final String adUnitId;
    protected final String placementId;
    protected final AmberRewardVideoAdListener mAdListener;
    protected final WeakReference<Context> activityContext;
    protected final AnalyticsAdapter analyticsAdapter;
    /**
     * Left mutable because AmberRewardVideoControl, in the same package, stamps it on onAdRequest.
     * It stays 0 until then, so a fill timed before that stamp reports the whole clock value.
     */
    protected long startRequestTime;

    protected AmberRewardVideoAdImpl(int step, Context context, String amberAppId, String adUnitId,
                                     String placementId, AmberRewardVideoAdListener mAdListener,
                                     WeakReference<Context> activityContext) {
        this.step = step;
        this.context = context;
        this.amberAppId = amberAppId;
        this.adUnitId = adUnitId;
        this.placementId = placementId;
        this.mAdListener = mAdListener;
        this.activityContext = activityContext;
        // The adapter only keeps this reference and reads the platform name and start time when an
        // event is sent, after construction has finished.
        this.analyticsAdapter = new AnalyticsAdapter(this, step, placementId);
    }

    @Override
    public long getStartRequestTime() {
        return startRequestTime;
    }

    protected abstract void loadAd();

    protected abstract void initAd();

    public abstract void showAd();

    public abstract boolean isAdLoad();

    public abstract void destroy();

    public abstract int getPlatform();

    public abstract String getPlatformName();
}
