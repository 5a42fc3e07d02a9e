/*
 * Wraps one Google AdMob AdView as a banner ad for this SDK. The constructor builds the view
 * through initAd, and loadAd then sends the request. Results arrive later through the AdListener
 * set up in initAd, which passes them to the listener handed in by the controller. A loaded view
 * is registered with setAdView and, when a container was given, placed in it as that container's
 * only child. destroy releases the current view.
 */
package com.dorroto.sdk.amberadsdk.banner.admob;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.renrafen.lib.statistical.privacy.PrivacyManager;
import com.dorroto.sdk.amberadsdk.banner.base.AmberBannerAdImpl;
import com.dorroto.sdk.amberadsdk.banner.base.AmberBannerAdListener;
import com.dorroto.sdk.amberadsdk.utils.AmberAdLog;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.ref.WeakReference;

public class AdmobBannerAd extends AmberBannerAdImpl {

    private final String TAG = AdmobBannerAd.class.getSimpleName();
    /**
     * Rebuilt by each initAd call; loadAd and destroy act on whichever view is current, and loadAd
     * needs initAd to have run first, which the constructor ensures.
     */
    private AdView adView;

    protected AdmobBannerAd(int step, @NonNull Context mContext, @NonNull String amberAppId,
                            @NonNull String adUnitId, @NonNull String placementId,
                            @NonNull AmberBannerAdListener adListener, int loadMethod,
                            int bannerSize, WeakReference<Context> activityContext,
                            ViewGroup containerView) {
        super(step, mContext, amberAppId, adUnitId, placementId, adListener, loadMethod, activityContext, bannerSize, containerView);
        initAd();
    }

    @Override
    public int getPlatform() {
        return 50002;
    }

    @Override
    public String getPlatformName() {
        return "admob_banner";
    }

    @Override
    protected void loadAd() {
        AmberAdLog.v(TAG + " loadAd");
        startRequestTime = System.currentTimeMillis();

        AdRequest adRequest;
        // When the privacy manager reports that the user refused data collection, the request
        // carries an npa=1 extras bundle for the AdMob adapter; otherwise a request without extras
        // is built.
        if (PrivacyManager.getInstance().isUserRefusedAuthorizeDataCollection(mContext)) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        } else {
            adRequest = new AdRequest.Builder().build();
        }
        adView.loadAd(adRequest);
        // Reported as soon as loading starts, before the outcome is known.
        mAdListener.onAdRequest(this);
    }

    @Override
    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    protected void initAd() {
        AmberAdLog.v(TAG + " initAd");
        // Destroys any earlier view first, so a repeat call leaves one live AdView.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }

        AdSize adSize;
        // 1003 selects MEDIUM_RECTANGLE; 1001 and every other value fall back to BANNER, so an
        // unknown size still yields a standard banner.
        switch (bannerSize) {
            case 1001:
                adSize = AdSize.BANNER;
                break;
            case 1003:
                adSize = AdSize.MEDIUM_RECTANGLE;
                break;
            default:
                adSize = AdSize.BANNER;
                break;
        }

        adView = new AdView(mContext);
        adView.setAdSize(adSize);
        // The AdMob ad unit id is taken from placementId, not from adUnitId.
        adView.setAdUnitId(placementId);
        AmberAdLog.i(TAG + " placementId = " + placementId);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                AmberAdLog.v(TAG + " onAdLoaded");
                // On success the view is registered with the base class and, when a container
                // exists, replaces whatever that container held, all before the listener hears of
                // the fill.
                setAdView(adView);
                if (containerView != null) {
                    containerView.removeAllViews();
                    containerView.addView(adView);
                }
                mAdListener.onAdLoaded(AdmobBannerAd.this);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                AmberAdLog.v(TAG + " onError " + errorCode);
                // The AdMob error code goes to both the listener and analytics as its decimal
                // string, so code 3 becomes "3".
                mAdListener.onError(String.valueOf(errorCode));
                analyticsAdapter.sendAdError(String.valueOf(errorCode));
            }

            @Override
            public void onAdImpression() {
                AmberAdLog.v(TAG + " onLoggingImpression");
                mAdListener.onLoggingImpression(AdmobBannerAd.this);

            }

            @Override
            public void onAdOpened() {
                AmberAdLog.v(TAG + " onAdOpened");
                // Opening the ad is what this class reports as a click; the AdMob onAdClicked
                // callback below only logs.
                mAdListener.onAdClicked(AdmobBannerAd.this);
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                AmberAdLog.v(TAG + " onAdClosed");
                mAdListener.onAdClose(AdmobBannerAd.this);
                super.onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
                AmberAdLog.v(TAG + " onAdLeftApplication");
                // Leaving the application is logged only and not forwarded.
                super.onAdLeftApplication();
            }

            @Override
            public void onAdClicked() {
                AmberAdLog.v(TAG + " onAdClicked");
                super.onAdClicked();
            }
        });
    }

}
