// Stand-in for MoPub (an outside ad service): why a banner failed. The stand-in never fails a
// load, so it names no error.
package com.mopub.mobileads;

public enum MoPubErrorCode {
}
