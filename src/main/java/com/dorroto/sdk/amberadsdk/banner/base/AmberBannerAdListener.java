package com.dorroto.sdk.amberadsdk.banner.base;

/**
 * Events of a banner request, from the request to the close of a loaded banner.
 */
public interface AmberBannerAdListener {
    void onAdLoaded(AmberBannerAd amberBannerAd);

    /**
     * Takes only a message, with no ad, unlike every other event here.
     */
    void onError(String adError);

    void onAdClicked(AmberBannerAd amberBannerAd);

    void onLoggingImpression(AmberBannerAd amberBannerAd);

    void onAdRequest(AmberBannerAd amberBannerAd);

    void onAdClose(AmberBannerAd amberBannerAd);
}
