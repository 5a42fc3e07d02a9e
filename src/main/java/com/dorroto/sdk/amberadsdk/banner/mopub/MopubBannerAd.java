/*
 * Wraps a MoPubView as a banner of the SDK's common banner type, in the same flow as the Facebook
 * banner. The constructor builds the view through initAd, loadAd starts the request, and the
 * view's listener passes load, failure, click and expand events to the listener given at
 * construction. Failures are also sent to the analytics adapter, and a loaded banner is placed
 * into the container view when one was given.
 */
package com.dorroto.sdk.amberadsdk.banner.mopub;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.dorroto.sdk.amberadsdk.banner.base.AmberBannerAdImpl;
import com.dorroto.sdk.amberadsdk.banner.base.AmberBannerAdListener;
import com.dorroto.sdk.amberadsdk.utils.AmberAdLog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import java.lang.ref.WeakReference;

public class MopubBannerAd extends AmberBannerAdImpl {

    private final String TAG = MopubBannerAd.class.getSimpleName();

    private MoPubView adView;

    protected MopubBannerAd(int step, @NonNull Context mContext,
                            @NonNull String amberAppId, @NonNull String adUnitId, @NonNull String placementId,
                            @NonNull AmberBannerAdListener adListener,
                            int loadMethod, int bannerSize, WeakReference<Context> activityContext,
                            ViewGroup containerView) {
        super(step, mContext, amberAppId, adUnitId, placementId, adListener, loadMethod,
                activityContext, bannerSize, containerView);

        // Must follow super so placementId and the container are set before initAd uses them.
        initAd();
    }

    @Override
    public int getPlatform() {
        return 50003;
    }

    @Override
    public String getPlatformName() {
        return "mopub_banner";
    }

    @Override
    protected void loadAd() {
        AmberAdLog.v(TAG + " loadAd");
        // Taken before the request so the measured time includes it.
        startRequestTime = System.currentTimeMillis();
        adView.loadAd();
        mAdListener.onAdRequest(this);
    }

    @Override
    public void destroy() {
        if (null != adView) {
            adView.destroy();
        }
    }

    @Override
    protected void initAd() {
        AmberAdLog.v(TAG + " initAd");

        // Destroying any previous view first keeps a repeated initAd from leaving an older view
        // alive.
        if (null != adView) {
            adView.destroy();
            adView = null;
        }

        adView = new MoPubView(mContext);
        adView.setAdUnitId(placementId);
        // With auto refresh on, the view can load again by itself later, and each new load runs
        // onBannerLoaded again, which re-adds the view and reports another load.
        adView.setAutorefreshEnabled(true);
        AmberAdLog.i(TAG + " placementId = " + placementId);
        adView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView moPubView) {
                AmberAdLog.v(TAG + " onAdLoaded");
                setAdView(adView);
                // removeAllViews clears the container and detaches this view if it is already
                // there, so a repeated load does not throw when the view is added again.
                if (null != containerView) {
                    containerView.removeAllViews();
                    containerView.addView(adView);
                }
                mAdListener.onAdLoaded(MopubBannerAd.this);
            }

            @Override
            public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
                AmberAdLog.v(TAG + " onError " + moPubErrorCode.toString());
                mAdListener.onError(moPubErrorCode.toString());
                analyticsAdapter.sendAdError(moPubErrorCode.toString());
            }

            @Override
            public void onBannerClicked(MoPubView moPubView) {
                AmberAdLog.v(TAG + " onAdClicked");
                mAdListener.onAdClicked(MopubBannerAd.this);
            }

            @Override
            public void onBannerExpanded(MoPubView moPubView) {
                // An expanded banner is reported to the listener as a logged impression.
                AmberAdLog.v(TAG + " onLoggingImpression");
                mAdListener.onLoggingImpression(MopubBannerAd.this);
            }

            @Override
            public void onBannerCollapsed(MoPubView moPubView) {
                //do nothing
            }
        });
    }
}
