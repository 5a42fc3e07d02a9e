// Stand-in for Google Mobile Ads (an outside ad service): the reward that a watched video grants.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
