/*
 * Keeps the ids, settings and listener that a network's banner needs for one step of a request,
 * and builds that banner's AnalyticsAdapter with the banner itself as the ad whose events it
 * sends. getStartRequestTime returns startRequestTime, which is inherited from AmberBannerAd, so
 * the elapsed time in fill and error events counts from whatever value was stored there. While it
 * is still 0, that time equals the whole current clock value.
 */
package com.dorroto.sdk.amberadsdk.banner.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.dorroto.sdk.amberadsdk.analytics.AnalyticsAdapter;

import java.lang.ref.WeakReference;

/**
 * Base of each network's banner: holds the request's ids and settings, and its analytics.
 */
public abstract class AmberBannerAdImpl extends AmberBannerAd implements AnalyticsAdapter.Ad {

    protected final int step;
    @NonNull
    protected final Context mContext;
    protected final String amberAppId;
    protected final String adUnitId;
    protected final String placementId;
    @NonNull
    protected final AmberBannerAdListener mAdListener;
    protected final int loadMethod;
    /**
     * Held weakly so that this banner does not keep the context alive; get() can return null once
     * the context is gone, so each use has to check for null.
     */
    protected final WeakReference<Context> activityContext;
    protected final int bannerSize;
    protected final ViewGroup containerView;
    protected final AnalyticsAdapter analyticsAdapter;

    protected AmberBannerAdImpl(int step, @NonNull Context mContext, @NonNull String amberAppId,
                                @NonNull String adUnitId, @NonNull String placementId,
                                @NonNull AmberBannerAdListener adListener, int loadMethod,
                                WeakReference<Context> activityContext, int bannerSize,
                                ViewGroup containerView) {
        this.step = step;
        this.mContext = mContext;
        this.amberAppId = amberAppId;
        this.adUnitId = adUnitId;
        this.placementId = placementId;
        this.mAdListener = adListener;
        this.loadMethod = loadMethod;
        this.activityContext = activityContext;
        this.bannerSize = bannerSize;
        this.containerView = containerView;
        // The adapter only stores this reference. It reads getPlatformName and getStartRequestTime
        // when an event is sent, which is after the subclass constructor has finished.
        this.analyticsAdapter = new AnalyticsAdapter(this, step, placementId);
    }

    @Override
    public long getStartRequestTime() {
        return startRequestTime;
    }

    /**
     * adView is package-private in AmberBannerAd, so subclasses in other packages set it through
     * this method; whatever is stored here is what getAdView hands to a caller.
     */
    protected void setAdView(View adView) {
        this.adView = adView;
    }

    protected abstract void loadAd();

    protected abstract void initAd();
}
