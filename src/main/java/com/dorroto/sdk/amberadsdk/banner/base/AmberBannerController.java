/*
 * Base of a chain of banner-ad controllers. Each one holds one network's settings from an extras
 * map and is linked to the next through nextAdController. Subclasses start a load in loadBannerAd
 * and send every outcome to the inner AdapterEventListener. With loadMethod 1 the chain is serial:
 * an error starts the next controller, and a fill goes straight to the outer listener. Any other
 * value means the controllers load in parallel, and a filled ad is held until this controller may
 * report it, because it is first, an earlier one has failed, or a timeout came.
 */
package com.dorroto.sdk.amberadsdk.banner.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.dorroto.sdk.amberadsdk.manager.AmberBannerManagerImpl;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class AmberBannerController {
    /**
     * May be null, and each outward call checks it first; click and impression analytics are still
     * sent without it.
     */
    @Nullable
    private AmberBannerAdListener mAdListener;

    protected final Context context;
    protected final String appId;
    protected final String adUnitId;
    protected final String placementId;
    protected final String amberAppId;
    protected final int step;
    protected final int loadMethod;
    /**
     * Weak reference to the context as passed in, while context itself holds the application
     * context.
     */
    protected final WeakReference<Context> activityContext;
    @NonNull
    protected final AdapterEventListener mAdListenerAdapter;
    protected ViewGroup containerView;
    protected int bannerSize;

    /**
     * Next link in the chain; null marks the last controller, which then reports errors to the
     * outer listener.
     */
    private AmberBannerController mNextAdController;
    private AmberBannerManagerImpl.ParallelLoadListener parallelLoadListener;

    private boolean isTimeOut = false;
    private boolean isResulted = false;// 是否已经返回
    private boolean canResultNow = false;//是否需要立刻返回
    private boolean hasError = false; // 是否返回过错误
    /**
     * The filled ad held in parallel mode until setTimeOut or setCanResultNow lets it be reported;
     * serial mode never sets it.
     */
    private AmberBannerAdImpl amberBannerAd;


    protected AmberBannerController(int step, @NonNull Context context, @NonNull String amberAppId,
                                    @NonNull Map<String, String> mAdExtras,
                                    @Nullable AmberBannerAdListener outerAdListener, int loadMethod,
                                    ViewGroup containerView, int bannerSize) {
        this.context = context.getApplicationContext();
        mAdListener = outerAdListener;
        this.amberAppId = amberAppId;
        this.step = step;
        mAdListenerAdapter = new AdapterEventListener();
        // Keys missing from the map leave the matching field null; the AdMob subclass checks them
        // with TextUtils.isEmpty.
        this.appId = mAdExtras.get("ad_extras_key_app_id");
        this.adUnitId = mAdExtras.get("ad_extras_key_unit_id");
        this.placementId = mAdExtras.get("ad_extras_key_placement_id");
        this.loadMethod = loadMethod;
        this.activityContext = new WeakReference<>(context);

        if (step == 0) {// 第一个可以立刻返回
            canResultNow = true;
        }

        this.containerView = containerView;
        this.bannerSize = bannerSize;
    }

    public AmberBannerController getNextAdController() {
        return mNextAdController;
    }

    public boolean isNextAdController() {
        return mNextAdController != null;
    }

    public AmberBannerController nextAdController(@NonNull AmberBannerController nextAdController) {
        this.mNextAdController = nextAdController;
        return nextAdController;
    }

    /**
     * 本次请求超时
     **/
    public void setTimeOut() {
        // A fill that already arrived and is waiting is reported now; if none has arrived yet,
        // isTimeOut lets the next fill be reported at once in onAdLoaded. isResulted is left for
        // setResulted to set.
        isTimeOut = true;

        if (!isResulted && amberBannerAd != null) {
            if (mAdListener != null) {
                mAdListener.onAdLoaded(amberBannerAd);
            }
            amberBannerAd.analyticsAdapter.sendAdFill(true);
            if (parallelLoadListener != null) {
                parallelLoadListener.onResulted();
            }
        }
    }

    /**
     * 前面的请求有异常或者返回无广告，调用这个方法设置本次可以立刻返回
     **/
    private void setCanResultNow() {
        canResultNow = true;

        if (!isResulted && amberBannerAd != null) {
            if (mAdListener != null) {
                mAdListener.onAdLoaded(amberBannerAd);
            }
            amberBannerAd.analyticsAdapter.sendAdFill(true);
            if (parallelLoadListener != null) {
                parallelLoadListener.onResulted();
            }
        }

        // If this controller had already failed, the permission passes straight on. Example with
        // chain A, B, C: B fails early and only records hasError; when A then fails, A calls
        // B.setCanResultNow, which finds no ad and hasError set, so it calls C.setCanResultNow, or
        // reports onError with an empty message if B is last.
        if (hasError) {
            if (isNextAdController()) {
                getNextAdController().setCanResultNow();
            } else {
                if (mAdListener != null) {
                    mAdListener.onError("");
                }
            }
        }
    }

    /**
     * Called from outside this class; once set, neither a held fill nor a timeout reports again.
     */
    public void setResulted() {
        isResulted = true;
    }

    public void setParallelLoadListener(AmberBannerManagerImpl.ParallelLoadListener parallelLoadListener) {
        this.parallelLoadListener = parallelLoadListener;
    }

    public abstract void loadBannerAd();

    public class AdapterEventListener implements AmberBannerAdListener {

        protected AdapterEventListener() {
        }

        @Override
        public void onAdLoaded(AmberBannerAd amberBannerAd) {
            AmberBannerAdImpl amberBannerAdImpl = (AmberBannerAdImpl) amberBannerAd;
            // Serial mode reports each fill at once and keeps no held state.
            if (loadMethod == 1) {
                if (mAdListener != null) {
                    mAdListener.onAdLoaded(amberBannerAd);
                    amberBannerAdImpl.analyticsAdapter.sendAdFill(true);
                }
            } else {
                // Kept even when it cannot be reported yet, so setTimeOut or setCanResultNow can
                // report it later. Example: B fills before A answers, so B holds the ad; A's
                // failure then calls B.setCanResultNow, which reports B's ad and calls onResulted.
                AmberBannerController.this.amberBannerAd = amberBannerAdImpl;
                if (!isResulted && (isTimeOut || canResultNow)) {// 已经为本次请求设置了返回
                    if (mAdListener != null) {
                        mAdListener.onAdLoaded(amberBannerAd);
                    }
                    amberBannerAdImpl.analyticsAdapter.sendAdFill(true);
                    if (parallelLoadListener != null) {
                        parallelLoadListener.onResulted();
                    }
                }
            }
        }

        @Override
        public void onError(String adError) {
            // Recorded first, so a later setCanResultNow passes the permission on instead of
            // waiting for a fill.
            hasError = true;
            if (loadMethod == 1) {
                if (isNextAdController()) {
                    mNextAdController.loadBannerAd();
                } else {
                    if (mAdListener != null) {
                        mAdListener.onError(adError);
                    }
                }
            } else {
                // Without permission the error is only recorded; an earlier controller's failure
                // later passes it on through setCanResultNow.
                if (canResultNow) {// 已经为本次请求设置了返回
                    if (isNextAdController()) {
                        getNextAdController().setCanResultNow();
                    } else {
                        if (mAdListener != null) {
                            mAdListener.onError(adError);
                        }
                    }
                }
            }
        }

        /**
         * Forwards the click outward and sends the click event whether or not an outer listener
         * exists.
         */
        @Override
        public void onAdClicked(AmberBannerAd amberBannerAd) {
            if (mAdListener != null) {
                mAdListener.onAdClicked(amberBannerAd);
            }

            ((AmberBannerAdImpl) amberBannerAd).analyticsAdapter.sendAdClick();
        }

        @Override
        public void onLoggingImpression(AmberBannerAd amberBannerAd) {
            if (mAdListener != null) {
                mAdListener.onLoggingImpression(amberBannerAd);
            }

            ((AmberBannerAdImpl) amberBannerAd).analyticsAdapter.sendAdImpression();
        }

        @Override
        public void onAdRequest(AmberBannerAd ad) {
            // Stamps the request time before the analytics request event is sent.
            ad.startRequestTime = System.currentTimeMillis();
            ((AmberBannerAdImpl) ad).analyticsAdapter.sendAdRequest();
            if (mAdListener != null) {
                mAdListener.onAdRequest(ad);
            }
        }

        @Override
        public void onAdClose(AmberBannerAd ad) {
            if (mAdListener != null) {
                mAdListener.onAdClose(ad);
            }
        }
    }

}
