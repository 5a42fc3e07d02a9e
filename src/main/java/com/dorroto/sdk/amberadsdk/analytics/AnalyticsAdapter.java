package com.dorroto.sdk.amberadsdk.analytics;

import com.dorroto.sdk.amberadsdk.utils.AmberAdLog;

/**
 * Sends an ad's analytics events, each naming the ad's platform, placement id and step. No
 * analytics library is in the project, so the events go to the SDK's log.
 */
public class AnalyticsAdapter {

    /**
     * What an event tells of its ad
     */
    public interface Ad {
        String getPlatformName();

        long getStartRequestTime();
    }

    private final Ad ad;
    private final int step;
    private final String placementId;

    public AnalyticsAdapter(Ad ad, int step, String placementId) {
        this.ad = ad;
        this.step = step;
        this.placementId = placementId;
    }

    public void sendAdRequest() {
        send("ad_request", "");
    }

    /**
     * @param filled whether the request was filled
     */
    public void sendAdFill(boolean filled) {
        send("ad_fill", " filled=" + filled + timeSinceRequest());
    }

    public void sendAdError(String error) {
        send("ad_error", " error=" + error + timeSinceRequest());
    }

    public void sendAdClick() {
        send("ad_click", "");
    }

    public void sendAdImpression() {
        send("ad_impression", "");
    }

    /**
     * Reads the start time when the event is sent, so a fill or error must follow the request that
     * stamped it; a start of 1000 and a send at 1350 give " time=350ms". Before the stamp the
     * start is 0.
     */
    private String timeSinceRequest() {
        return " time=" + (System.currentTimeMillis() - ad.getStartRequestTime()) + "ms";
    }

    private void send(String event, String details) {
        // Tests match these lines by their start, so keep the order: event, platform, placementId,
        // step, then details.
        AmberAdLog.i("analytics " + event + " platform=" + ad.getPlatformName()
                + " placementId=" + placementId + " step=" + step + details);
    }
}
