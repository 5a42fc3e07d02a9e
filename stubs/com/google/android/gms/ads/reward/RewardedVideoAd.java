// Stand-in for Google Mobile Ads (an outside ad service): a rewarded video that answers each load
// with a fill and plays a shown ad to its end, each posted on the main looper. A shown ad is used up.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * A load never fails here, unlike the SDK, which can report onRewardedVideoAdFailedToLoad.
     */
    public void loadAd(String adUnitId, AdRequest adRequest) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    loaded = true;
                    listener.onRewardedVideoAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        final RewardedVideoAdListener shownTo = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                shownTo.onRewardedVideoAdOpened();
                shownTo.onRewardedVideoStarted();
                shownTo.onRewardedVideoCompleted();
                shownTo.onRewarded(new RewardItem() {
                });
                shownTo.onRewardedVideoAdClosed();
            }
        });
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }

    public void destroy(Context context) {
        destroy();
    }
}
