/*
 * Checks banner controllers of three networks through AdEvents and the container they load into.
 * The cases are a single load per network, AdMob's size and privacy handling, sequential chains,
 * and parallel chains whose steps are loaded separately. In parallel mode the tests expect only
 * the first step that gives a result to be reported, and a shared ParallelLoadListener to stop the
 * rest. They also expect a later step's fill to wait for an earlier step's failure or setTimeOut,
 * and errors to reach the caller only after every step has failed. The helper builders at the end
 * share one context, container and listener.
 */
package com.dorroto.sdk.amberadsdk;

import static com.dorroto.sdk.amberadsdk.AdEvents.extras;
import static com.dorroto.sdk.amberadsdk.AdEvents.idle;
import static com.dorroto.sdk.amberadsdk.AdEvents.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;

import com.dorroto.sdk.amberadsdk.banner.admob.AdmobBannerController;
import com.dorroto.sdk.amberadsdk.banner.base.AmberBannerController;
import com.dorroto.sdk.amberadsdk.banner.facebook.FacebookBannerController;
import com.dorroto.sdk.amberadsdk.banner.mopub.MopubBannerController;
import com.dorroto.sdk.amberadsdk.manager.AmberBannerManagerImpl;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.MoPubView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Banner controllers as the app's ad code builds, chains and loads them.
 */
@RunWith(RobolectricTestRunner.class)
public class AmberBannerTest {

    private static final int SEQUENTIAL = 1;
    private static final int PARALLEL = 2;

    /**
     * JUnit builds a new instance for each test, so the container and the event list start empty
     * every time.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout container = new FrameLayout(context);
    private final AdEvents events = new AdEvents();

    @Test
    public void admobBannerLoadsIntoTheContainer() {
        AdmobBannerController controller = admob(0, "admob_placement", SEQUENTIAL, 1001);
        controller.loadBannerAd();
        idle();

        assertEquals(Arrays.asList("request admob_banner", "loaded admob_banner"), events.list);
        AdView adView = (AdView) container.getChildAt(0);
        assertSame(AdSize.BANNER, adView.getAdSize());
        // With no stored privacy choice the request carries no AdMob extras bundle; PrivacyManager
        // treats an unset key as not refused.
        assertNull(adView.getAdRequest().getNetworkExtrasBundle(AdMobAdapter.class));
        assertTrue(logged("analytics ad_request platform=admob_banner placementId=admob_placement step=0"));
        assertTrue(logged("analytics ad_fill platform=admob_banner placementId=admob_placement step=0 filled=true"));
        assertFalse(logged("analytics ad_fill platform=admob_banner placementId=admob_placement step=0 filled=false"));
    }

    @Test
    public void admobRequestFollowsSizeAndPrivacyChoice() {
        // Writes the key PrivacyManager reads. commit writes synchronously, so the load below
        // already sees the refusal.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("privacy_user_refused_data_collection", true).commit();
        admob(0, "admob_placement", SEQUENTIAL, 1003).loadBannerAd();
        idle();

        AdView adView = (AdView) container.getChildAt(0);
        assertSame(AdSize.MEDIUM_RECTANGLE, adView.getAdSize());
        // A refusal appears in the request as the AdMob extra npa set to "1".
        assertEquals("1", adView.getAdRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }

    @Test
    public void facebookBannerLoadsIntoTheContainer() {
        facebook(0, "fb_placement", SEQUENTIAL).loadBannerAd();
        idle();

        assertEquals(Arrays.asList("request facebook_banner", "loaded facebook_banner"), events.list);
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void mopubBannerLoadsIntoTheContainer() {
        mopub(0, "mopub_unit", SEQUENTIAL).loadBannerAd();
        idle();

        assertEquals(Arrays.asList("request mopub_banner", "loaded mopub_banner"), events.list);
        assertTrue(container.getChildAt(0) instanceof MoPubView);
    }

    @Test
    public void sequentialChainFallsThroughToTheNextStep() {
        // The empty placement id fails step 0 and the chain moves on to facebook. Mopub is never
        // requested because facebook filled, and step 0's failure produces no listener call at
        // all.
        AmberBannerController chain = admob(0, "", SEQUENTIAL, 1001);
        chain.nextAdController(facebook(1, "fb_placement", SEQUENTIAL)).nextAdController(mopub(2, "mopub_unit", SEQUENTIAL));
        chain.loadBannerAd();
        idle();

        assertEquals(Arrays.asList("request facebook_banner", "loaded facebook_banner"), events.list);
        // Exactly one view: the failed step added nothing to the container.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void sequentialChainReportsOnlyTheLastStepsError() {
        AmberBannerController chain = admob(0, "", SEQUENTIAL, 1001);
        // A null placement id for the mopub step, so both steps fail without any idle.
        chain.nextAdController(mopub(1, null, SEQUENTIAL));
        chain.loadBannerAd();

        // Only the last step's error reaches the caller; step 0's failure stays hidden.
        assertEquals(Arrays.asList("error placementId is null"), events.list);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void parallelLoadReportsTheFirstStepAndStopsWhenResulted() {
        final AmberBannerController first = admob(0, "admob_placement", PARALLEL, 1001);
        final AmberBannerController second = first.nextAdController(mopub(1, "mopub_unit", PARALLEL));
        // An array lets the anonymous listener count, since it may change an element of a final
        // local array but not a local int.
        final int[] resulted = {0};
        // The app's manager marks every step resulted once one step gave the result.
        AmberBannerManagerImpl.ParallelLoadListener listener = new AmberBannerManagerImpl.ParallelLoadListener() {
            @Override
            public void onResulted() {
                resulted[0]++;
                first.setResulted();
                second.setResulted();
            }
        };
        first.setParallelLoadListener(listener);
        second.setParallelLoadListener(listener);
        first.loadBannerAd();
        second.loadBannerAd();
        idle();
        // Called after the result is already in; since onResulted marked this step resulted, it
        // has to add no event.
        second.setTimeOut();

        // Both steps make their requests, but only admob's load is reported, and the listener ran
        // exactly once even though both steps could answer.
        assertEquals(Arrays.asList("request admob_banner", "request mopub_banner", "loaded admob_banner"), events.list);
        assertEquals(1, resulted[0]);
    }

    @Test
    public void parallelLaterStepWaitsForEarlierFailureOrTimeout() {
        AmberBannerController first = admob(0, "admob_placement", PARALLEL, 1001);
        AmberBannerController second = first.nextAdController(facebook(1, "fb_placement", PARALLEL));
        // Only step 1 is loaded, so step 0 never answers. Its fill is held until setTimeOut
        // releases it, synchronously, without an idle.
        second.loadBannerAd();
        idle();
        assertEquals(Arrays.asList("request facebook_banner"), events.list);
        second.setTimeOut();
        assertEquals("loaded facebook_banner", events.list.get(1));

        events.list.clear();
        // Second case: step 0 fails on its empty placement id after step 1 has filled, and that
        // failure releases mopub's held fill during first.loadBannerAd.
        first = admob(0, "", PARALLEL, 1001);
        second = first.nextAdController(mopub(1, "mopub_unit", PARALLEL));
        second.loadBannerAd();
        idle();
        assertEquals(Arrays.asList("request mopub_banner"), events.list);
        first.loadBannerAd();
        assertEquals("loaded mopub_banner", events.list.get(1));
    }

    @Test
    public void parallelErrorsReachTheCallerOnlyAfterEveryStepFailed() {
        // Both placement ids are empty. Step 1 fails first and reports nothing; step 0's failure
        // then reports one error, whose message is empty here.
        AmberBannerController first = facebook(0, "", PARALLEL);
        AmberBannerController second = first.nextAdController(mopub(1, "", PARALLEL));
        second.loadBannerAd();
        assertTrue(events.list.isEmpty());
        first.loadBannerAd();
        assertEquals(Arrays.asList("error "), events.list);
    }

    @Test
    public void bannerEventsReachTheCallerAndAnalytics() {
        admob(0, "admob_placement", SEQUENTIAL, 1001).loadBannerAd();
        idle();
        events.list.clear();
        // Calls the listener that the controller set on its AdView directly, as the network would.
        com.google.android.gms.ads.AdListener network = ((AdView) container.getChildAt(0)).getAdListener();
        network.onAdOpened();
        network.onAdImpression();
        network.onAdClosed();

        // onAdOpened is expected to reach the caller as a click, and onAdClosed as a close.
        assertEquals(Arrays.asList("clicked admob_banner", "impression admob_banner", "closed admob_banner"), events.list);
        // logged matches by prefix, so only the event and platform are checked here.
        assertTrue(logged("analytics ad_click platform=admob_banner"));
        assertTrue(logged("analytics ad_impression platform=admob_banner"));
    }

    /**
     * Only the admob helper takes a size; the facebook and mopub helpers always pass 1001.
     */
    private AdmobBannerController admob(int step, String placementId, int loadMethod, int bannerSize) {
        return new AdmobBannerController(step, context, "app", extras(placementId), events, loadMethod, bannerSize, container);
    }

    private FacebookBannerController facebook(int step, String placementId, int loadMethod) {
        return new FacebookBannerController(step, context, "app", extras(placementId), events, loadMethod, 1001, container);
    }

    private MopubBannerController mopub(int step, String placementId, int loadMethod) {
        return new MopubBannerController(step, context, "app", extras(placementId), events, loadMethod, 1001, container);
    }
}
