/*
 * Checks the AdMob rewarded video through AdEvents. A load reports request and then loaded.
 * Showing the loaded video reports start, completion, reward and close in that order, leaves the
 * video no longer loaded, and puts its fill in the analytics log. An empty placement id gives an
 * error at once.
 */
package com.dorroto.sdk.amberadsdk;

import static com.dorroto.sdk.amberadsdk.AdEvents.extras;
import static com.dorroto.sdk.amberadsdk.AdEvents.idle;
import static com.dorroto.sdk.amberadsdk.AdEvents.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorroto.sdk.amberadsdk.reward.video.admob.AdmobRewardVideoController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The AdMob rewarded video as the app's ad code loads and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdmobRewardVideoTest {

    private final AdEvents events = new AdEvents();

    @Test
    public void loadedVideoShowsAndRewards() {
        new AdmobRewardVideoController(0, RuntimeEnvironment.getApplication(), "app", extras("admob_video"), events).loadAd();
        idle();
        assertEquals(Arrays.asList("request admob_rewardvideo", "loaded admob_rewardvideo"), events.list);
        assertTrue(events.loadedVideo.isAdLoad());

        // Cleared so that the next assertion compares only the events of the show.
        events.list.clear();
        events.loadedVideo.showAd();
        idle();
        assertEquals(Arrays.asList("started admob_rewardvideo", "completed admob_rewardvideo",
                "rewarded admob_rewardvideo", "closed admob_rewardvideo"), events.list);
        // After the close, a shown video no longer counts as loaded.
        assertFalse(events.loadedVideo.isAdLoad());
        assertTrue(logged("analytics ad_fill platform=admob_rewardvideo placementId=admob_video step=0 filled=true"));
        // Guards against a fill of false also being logged for the same request.
        assertFalse(logged("analytics ad_fill platform=admob_rewardvideo placementId=admob_video step=0 filled=false"));
    }

    @Test
    public void emptyPlacementIdIsAnError() {
        new AdmobRewardVideoController(0, RuntimeEnvironment.getApplication(), "app", extras(""), events).loadAd();
        // No idle before the check: the error has to arrive during loadAd, with no request event
        // before it.
        assertEquals(Arrays.asList("error placementId is null"), events.list);
    }
}
