/*
 * Runs one step of a rewarded video request: the constructor reads the step's app, unit and
 * placement ids from the extras map, and the subclass's loadAd starts the load. Events from the ad
 * go to mAdListenerAdapter. It forwards each event to the caller's listener when there is one, and
 * sends the matching analytics event through the ad's own AnalyticsAdapter. onAdRequest has to
 * come first for an ad, because it stamps the start time that the later fill timing counts from.
 */
package com.dorroto.sdk.amberadsdk.reward.video.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dorroto.sdk.amberadsdk.video.base.AmberRewardVideoAdListener;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * One step of a rewarded video request: builds the network's ad and passes its events on to the
 * caller's listener, sending the analytics events on the way.
 */
public abstract class AmberRewardVideoControl {
    /**
     * Null is allowed; events then still reach analytics, but no caller hears of them.
     */
    @Nullable
    private final AmberRewardVideoAdListener mAdListener;

    protected final Context context;
    protected final String appId;
    protected final String adUnitId;
    protected final String placementId;
    protected final String amberAppId;
    protected final int step;
    protected final WeakReference<Context> activityContext;
    @NonNull
    protected final AdapterEventListener mAdListenerAdapter;

    protected AmberRewardVideoControl(int step, @NonNull Context context, @NonNull String amberAppId,
                                      @NonNull Map<String, String> mAdExtras,
                                      @Nullable AmberRewardVideoAdListener outerAdListener) {
        // The application context is kept for long-lived use. The context as passed is held only
        // weakly in activityContext, so this step does not keep it alive.
        this.context = context.getApplicationContext();
        mAdListener = outerAdListener;
        this.amberAppId = amberAppId;
        this.step = step;
        mAdListenerAdapter = new AdapterEventListener();
        // A key absent from the map leaves the field null; nothing here checks the ids, so the
        // subclass's loadAd has to handle a missing or empty one.
        this.appId = mAdExtras.get("ad_extras_key_app_id");
        this.adUnitId = mAdExtras.get("ad_extras_key_unit_id");
        this.placementId = mAdExtras.get("ad_extras_key_placement_id");
        this.activityContext = new WeakReference<>(context);
    }

    public abstract void loadAd();

    public class AdapterEventListener implements AmberRewardVideoAdListener {

        protected AdapterEventListener() {
        }

        @Override
        public void onAdRequest(AmberRewardVideoAdImpl ad) {
            // Stamped before sendAdRequest, so every later timed event of this ad counts from this
            // moment; a second onAdRequest for the same ad would restart the count.
            ad.startRequestTime = System.currentTimeMillis();
            ad.analyticsAdapter.sendAdRequest();
            if (mAdListener != null) {
                mAdListener.onAdRequest(ad);
            }
        }

        @Override
        public void onAdLoaded(AmberRewardVideoAdImpl ad) {
            // The caller hears of the fill first, so an exception thrown from the caller's
            // onAdLoaded skips the fill event. This listener only ever reports filled=true.
            if (mAdListener != null) {
                mAdListener.onAdLoaded(ad);
            }
            ad.analyticsAdapter.sendAdFill(true);
        }

        @Override
        public void onError(String error) {
            // An error carries only its message and no ad, so there is no AnalyticsAdapter to send
            // it through; it is only forwarded.
            if (mAdListener != null) {
                mAdListener.onError(error);
            }
        }

        @Override
        public void onVideoStarted(AmberRewardVideoAdImpl ad) {
            if (mAdListener != null) {
                mAdListener.onVideoStarted(ad);
            }
            // A started video is what counts as the impression.
            ad.analyticsAdapter.sendAdImpression();
        }

        /**
         * Completion, reward and close are only forwarded; none of them has an analytics event.
         */
        @Override
        public void onVideoCompleted(AmberRewardVideoAdImpl ad) {
            if (mAdListener != null) {
                mAdListener.onVideoCompleted(ad);
            }
        }

        @Override
        public void onRewarded(AmberRewardVideoAdImpl ad) {
            if (mAdListener != null) {
                mAdListener.onRewarded(ad);
            }
        }

        @Override
        public void onAdClicked(AmberRewardVideoAdImpl ad) {
            if (mAdListener != null) {
                mAdListener.onAdClicked(ad);
            }
            // The click reaches analytics after the caller has handled it.
            ad.analyticsAdapter.sendAdClick();
        }

        @Override
        public void onAdClose(AmberRewardVideoAdImpl ad) {
            if (mAdListener != null) {
                mAdListener.onAdClose(ad);
            }
        }
    }
}
