/*
 * Prints the event lines AdEvents records for four runs: a sequential banner chain, two parallel
 * banners whose shared ParallelLoadListener marks both steps resulted, a parallel chain in which a
 * later step fills before the earlier one answers, and two rewarded videos. After each run, print
 * lists and clears the events and empties the container, so each section shows only its own calls.
 * The anonymous AdEvents shows every video as soon as it loads.
 */
package com.dorroto.sdk.amberadsdk;

import static com.dorroto.sdk.amberadsdk.AdEvents.extras;
import static com.dorroto.sdk.amberadsdk.AdEvents.idle;

import android.content.Context;
import android.widget.FrameLayout;

import com.dorroto.sdk.amberadsdk.banner.admob.AdmobBannerController;
import com.dorroto.sdk.amberadsdk.banner.base.AmberBannerController;
import com.dorroto.sdk.amberadsdk.banner.facebook.FacebookBannerController;
import com.dorroto.sdk.amberadsdk.banner.mopub.MopubBannerController;
import com.dorroto.sdk.amberadsdk.manager.AmberBannerManagerImpl;
import com.dorroto.sdk.amberadsdk.reward.video.admob.AdmobRewardVideoController;
import com.dorroto.sdk.amberadsdk.reward.video.base.AmberRewardVideoAdImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's ad code: banner chains loaded one after another and in parallel, then a rewarded video,
 * each listener event printed. Run: mvn -q test -Dtest=AdExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdExample {

    /**
     * Values for the loadMethod argument, the same two that AmberBannerTest uses.
     */
    private static final int SEQUENTIAL = 1;
    private static final int PARALLEL = 2;
    /**
     * Passed as bannerSize; AmberBannerTest expects this value to give an AdMob banner of
     * AdSize.BANNER.
     */
    private static final int BANNER = 1001;

    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout container = new FrameLayout(context);
    /**
     * Shows each video inside the same callback that reports it loaded, and records isAdLoad first
     * so the output shows the ad's state at that moment.
     */
    private final AdEvents events = new AdEvents() {
        @Override
        public void onAdLoaded(AmberRewardVideoAdImpl ad) {
            super.onAdLoaded(ad);
            list.add("isAdLoad " + ad.isAdLoad() + ", showAd()");
            ad.showAd();
        }
    };

    @Test
    public void run() {
        AmberBannerController first = new AdmobBannerController(0, context, "app", extras(""),
                events, SEQUENTIAL, BANNER, container);
        // The returned controller is the one that loads the step it was given, so the calls chain
        // admob to facebook and facebook to mopub.
        first.nextAdController(new FacebookBannerController(1, context, "app", extras("fb_placement"),
                events, SEQUENTIAL, BANNER, container))
                .nextAdController(new MopubBannerController(2, context, "app", extras("mopub_unit"),
                        events, SEQUENTIAL, BANNER, container));
        // In sequential mode, loading the head reaches the later steps. AmberBannerTest expects
        // the empty admob placement to fail and the chain to fall through to facebook, with mopub
        // never requested.
        first.loadBannerAd();
        idle();
        print("sequential chain: admob (no placement id) -> facebook -> mopub");

        final AmberBannerController step0 = new AdmobBannerController(0, context, "app", extras(""),
                events, PARALLEL, BANNER, container);
        final AmberBannerController step1 = step0.nextAdController(new MopubBannerController(1, context,
                "app", extras("mopub_unit"), events, PARALLEL, BANNER, container));
        // One listener serves both steps: whichever step gives the result calls it, and it marks
        // both steps resulted so that the other one stops reporting.
        AmberBannerManagerImpl.ParallelLoadListener resulted = new AmberBannerManagerImpl.ParallelLoadListener() {
            @Override
            public void onResulted() {
                events.list.add("onResulted: every step set resulted");
                step0.setResulted();
                step1.setResulted();
            }
        };
        step0.setParallelLoadListener(resulted);
        step1.setParallelLoadListener(resulted);
        // In parallel mode each step needs its own load call.
        step0.loadBannerAd();
        step1.loadBannerAd();
        idle();
        print("parallel: admob (no placement id) and mopub, loaded at once");

        // waiting is the facebook step returned by nextAdController, and only it is loaded, so
        // step 0 never answers.
        AmberBannerController waiting = new AdmobBannerController(0, context, "app", extras("admob_placement"),
                events, PARALLEL, BANNER, container).nextAdController(new FacebookBannerController(1, context,
                "app", extras("fb_placement"), events, PARALLEL, 1003, container));
        waiting.loadBannerAd();
        idle();
        // AmberBannerTest expects a later step's fill to stay unreported until an earlier step
        // fails or setTimeOut is called. The marker line is added first so the output shows the
        // fill arriving after it.
        events.list.add("setTimeOut()");
        waiting.setTimeOut();
        print("parallel: step 1 (facebook) fills while step 0 has not answered");

        // showAd runs inside onAdLoaded through the anonymous events above, so this section prints
        // the whole video sequence.
        new AdmobRewardVideoController(0, context, "app", extras("admob_video"), events).loadAd();
        idle();
        print("rewarded video");
        // No idle is needed: AdmobRewardVideoTest expects the empty placement id error to be
        // reported during loadAd itself.
        new AdmobRewardVideoController(0, context, "app", extras(""), events).loadAd();
        print("rewarded video without a placement id");
    }

    private void print(String title) {
        System.out.println("== " + title);
        for (String event : events.list) {
            System.out.println(event);
        }
        events.list.clear();
        // Only the first child is named. Removing all views keeps the next section's check limited
        // to its own banner.
        if (container.getChildCount() > 0) {
            System.out.println("container holds " + container.getChildAt(0).getClass().getName());
            container.removeAllViews();
        }
    }
}
