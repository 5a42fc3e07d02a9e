package com.dorroto.sdk.amberadsdk.banner.base;

import android.view.View;

/**
 * A banner as the listeners receive it: its platform, and its view once it has loaded.
 */
public abstract class AmberBannerAd {

    /**
     * AmberBannerAdImpl hands this to analytics as the request start; it is 0 until set.
     */
    protected long startRequestTime;

    /**
     * Package-private so only setAdView in this package writes it; null until a view is set.
     */
    View adView;

    public abstract int getPlatform();

    public abstract String getPlatformName();

    public abstract void destroy();

    /**
     * The loaded banner's view, for a caller that gave no container to show it in
     */
    public View getAdView() {
        return adView;
    }
}
