package com.dorroto.sdk.amberadsdk.video.base;

import com.dorroto.sdk.amberadsdk.reward.video.base.AmberRewardVideoAdImpl;

/**
 * Events of a rewarded video, from the request to the close of the shown video.
 */
public interface AmberRewardVideoAdListener {
    void onAdRequest(AmberRewardVideoAdImpl ad);

    void onAdLoaded(AmberRewardVideoAdImpl ad);

    /**
     * Only a message, no ad; AdEvents records it as "error " plus the text.
     */
    void onError(String error);

    /**
     * The control sends the impression to analytics on this event.
     */
    void onVideoStarted(AmberRewardVideoAdImpl ad);

    void onVideoCompleted(AmberRewardVideoAdImpl ad);

    void onRewarded(AmberRewardVideoAdImpl ad);

    void onAdClicked(AmberRewardVideoAdImpl ad);

    void onAdClose(AmberRewardVideoAdImpl ad);
}
