// Stand-in for Google Mobile Ads (an outside ad service): the AdMob adapter, the key of the
// request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
