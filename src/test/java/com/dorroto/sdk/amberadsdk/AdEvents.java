/*
 * Records each banner and rewarded video listener call as a line made of the event name and the
 * ad's platform name, so a test can compare the whole order of calls with one list. It also keeps
 * the last loaded video so a test can show it. The static helpers build a step's extras map, run
 * the main looper's queued work, and search the SDK's log lines.
 */
package com.dorroto.sdk.amberadsdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorroto.sdk.amberadsdk.banner.base.AmberBannerAd;
import com.dorroto.sdk.amberadsdk.banner.base.AmberBannerAdListener;
import com.dorroto.sdk.amberadsdk.reward.video.base.AmberRewardVideoAdImpl;
import com.dorroto.sdk.amberadsdk.video.base.AmberRewardVideoAdListener;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's ad listener in the tests and the example: records each event with the ad's platform.
 */
class AdEvents implements AmberBannerAdListener, AmberRewardVideoAdListener {

    /**
     * Both listener kinds write here, so a test that mixes banners and videos sees one interleaved
     * order; tests clear it between phases.
     */
    final List<String> list = new ArrayList<>();
    /**
     * Each video onAdLoaded overwrites it, so it holds only the latest video.
     */
    AmberRewardVideoAdImpl loadedVideo;

    /**
     * No app id key is put in, so a control built from this map gets null for its app id. The
     * placement id goes in as given, including an empty string or null, which is how the tests
     * drive the error paths.
     */
    static Map<String, String> extras(String placementId) {
        Map<String, String> extras = new HashMap<>();
        extras.put("ad_extras_key_unit_id", "unit");
        extras.put("ad_extras_key_placement_id", placementId);
        return extras;
    }

    static void idle() {
        // Robolectric runs main-looper posts only when the looper is idled, so work posted by a
        // load has not reported until this is called. An assertion made without it checks only
        // what happened synchronously.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Matches by prefix against every line logged under AmberAdSdk, so a test can name the start
     * of an analytics line and skip the time part, which changes from run to run.
     */
    static boolean logged(String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AmberAdSdk")) {
            if (item.msg.startsWith(start)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onError(String error) {
        // Serves both banners and videos, since both listener interfaces declare onError(String);
        // an empty message is recorded as "error " with a trailing space.
        list.add("error " + error);
    }

    @Override
    public void onAdRequest(AmberBannerAd ad) {
        list.add("request " + ad.getPlatformName());
    }

    @Override
    public void onAdLoaded(AmberBannerAd ad) {
        list.add("loaded " + ad.getPlatformName());
    }

    @Override
    public void onAdClicked(AmberBannerAd ad) {
        list.add("clicked " + ad.getPlatformName());
    }

    @Override
    public void onLoggingImpression(AmberBannerAd ad) {
        list.add("impression " + ad.getPlatformName());
    }

    @Override
    public void onAdClose(AmberBannerAd ad) {
        list.add("closed " + ad.getPlatformName());
    }

    @Override
    public void onAdRequest(AmberRewardVideoAdImpl ad) {
        list.add("request " + ad.getPlatformName());
    }

    @Override
    public void onAdLoaded(AmberRewardVideoAdImpl ad) {
        loadedVideo = ad;
        list.add("loaded " + ad.getPlatformName());
    }

    @Override
    public void onVideoStarted(AmberRewardVideoAdImpl ad) {
        list.add("started " + ad.getPlatformName());
    }

    @Override
    public void onVideoCompleted(AmberRewardVideoAdImpl ad) {
        list.add("completed " + ad.getPlatformName());
    }

    @Override
    public void onRewarded(AmberRewardVideoAdImpl ad) {
        list.add("rewarded " + ad.getPlatformName());
    }

    @Override
    public void onAdClicked(AmberRewardVideoAdImpl ad) {
        list.add("clicked " + ad.getPlatformName());
    }

    @Override
    public void onAdClose(AmberRewardVideoAdImpl ad) {
        list.add("closed " + ad.getPlatformName());
    }
}
