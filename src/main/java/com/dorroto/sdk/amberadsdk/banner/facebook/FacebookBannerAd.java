/*
 * Wraps a Facebook AdView as a banner of the SDK's common banner type. The constructor builds the
 * view through initAd, and loadAd then starts the request. The view's callbacks pass load, error,
 * click and impression events to the listener given at construction, and errors also go to the
 * analytics adapter. On a successful load the banner is placed into the container view, if one was
 * given.
 */
package com.dorroto.sdk.amberadsdk.banner.facebook;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.dorroto.sdk.amberadsdk.banner.base.AmberBannerAdImpl;
import com.dorroto.sdk.amberadsdk.banner.base.AmberBannerAdListener;
import com.dorroto.sdk.amberadsdk.utils.AmberAdLog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.lang.ref.WeakReference;

public class FacebookBannerAd extends AmberBannerAdImpl {

    private final String TAG = FacebookBannerAd.class.getSimpleName();

    private AdView adView;

    protected FacebookBannerAd(int step, @NonNull Context mContext,
                               @NonNull String amberAppId, @NonNull String adUnitId, @NonNull String placementId,
                               @NonNull AmberBannerAdListener adListener,
                               int loadMethod, int bannerSize, WeakReference<Context> activityContext,
                               ViewGroup containerView) {
        super(step, mContext, amberAppId, adUnitId, placementId, adListener,
                loadMethod, activityContext,
                bannerSize, containerView);

        // Runs after super so the values handed to the base class, such as placementId and
        // bannerSize, are in place before the view is built; callers can call loadAd right after
        // construction.
        initAd();
    }

    @Override
    public int getPlatform() {
        return 50001;
    }

    @Override
    public String getPlatformName() {
        return "facebook_banner";
    }

    @Override
    protected void loadAd() {
        AmberAdLog.v(TAG + " loadAd");
        // The timestamp is taken before the request starts so any time measured from it covers the
        // whole request.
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
        AdSize adSize;
        // Any value other than 1001 or 1003 falls back to the 50-high banner; for example 1002
        // gives BANNER_HEIGHT_50.
        switch (bannerSize) {
            case 1001:
                adSize = AdSize.BANNER_HEIGHT_50;
                break;
            case 1003:
                adSize = AdSize.RECTANGLE_HEIGHT_250;
                break;
            default:
                adSize = AdSize.BANNER_HEIGHT_50;
                break;
        }
        // Destroys an earlier view before replacing it, so calling initAd again does not leave a
        // second banner alive and still reporting.
        if (null != adView) {
            adView.destroy();
            adView = null;
        }

        adView = new AdView(mContext, placementId, adSize);
        AmberAdLog.i(TAG + " placementId = " + placementId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                AmberAdLog.v(TAG + " onError " + adError.getErrorMessage());
                mAdListener.onError(adError.getErrorMessage());
                analyticsAdapter.sendAdError(adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                AmberAdLog.v(TAG + " onAdLoaded");
                setAdView(adView);
                // Clearing the container first means it shows only this banner, and it also
                // detaches this view if it was already there, since adding a view that still has a
                // parent throws.
                if (null != containerView) {
                    containerView.removeAllViews();
                    containerView.addView(adView);
                }
                mAdListener.onAdLoaded(FacebookBannerAd.this);
            }

            @Override
            public void onAdClicked(Ad ad) {
                AmberAdLog.v(TAG + " onAdClicked");
                mAdListener.onAdClicked(FacebookBannerAd.this);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                AmberAdLog.v(TAG + " onLoggingImpression");
                mAdListener.onLoggingImpression(FacebookBannerAd.this);
            }
        });
    }
}
