// Stand-in for Facebook Audience Network (an outside ad service): an ad that reports to an AdListener.
package com.facebook.ads;

public interface Ad {
}
