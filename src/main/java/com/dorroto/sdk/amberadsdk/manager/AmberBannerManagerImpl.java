package com.dorroto.sdk.amberadsdk.manager;

/**
 * Banner requests as the app's ad code runs them; a parallel load tells it here when a step has
 * given the request's result.
 */
public class AmberBannerManagerImpl {

    public interface ParallelLoadListener {
        /**
         * Called once a step has given the request's result; the tests' listener then marks every
         * step resulted.
         */
        void onResulted();
    }
}
