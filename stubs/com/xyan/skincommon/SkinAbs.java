// Stand-in for the launcher's skin API (the host program that loads a skin plug-in): the launcher
// calls each public method, which hands over to the skin's implementation.
package com.xyan.skincommon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class SkinAbs {

    public Drawable getAllAppsButtonDrawable(Context context) {
        return getAllAppsButtonDrawableImp(context);
    }

    public int getSpecialAppIconDrawableResId(int type, String pkgName) {
        return getSpecialAppIconDrawableResIdImp(type, pkgName);
    }

    public void onDrawCommonAppIcon(Context context, Canvas canvas, Bitmap bitmap, int width, int height) {
        onDrawCommonAppIconImp(context, canvas, bitmap, width, height);
    }

    public void fillIndicatorDrawables(Context context, Drawable[] drawables) {
        fillIndicatorDrawablesImp(context, drawables);
    }

    public Drawable getHotseatBgDrawable(Context context) {
        return getHotseatBgDrawableImp(context);
    }

    public Bitmap getWallpaperBitmap(Context context) {
        return getWallpaperBitmapImp(context);
    }

    public Drawable getFolderExpandBgDrawable(Context context) {
        return getFolderExpandBgDrawableImp(context);
    }

    public Drawable getFolderIconBgDrawable(Context context) {
        return getFolderIconBgDrawableImp(context);
    }

    public float[][] getFolderIconItemPosition(Context context, Float iconSize) {
        return getFolderIconItemPositionImp(context, iconSize);
    }

    public void fillFolderIconAcceptingBgDrawable(Context context, Drawable[] drawables) {
        fillFolderIconAcceptingBgDrawableImp(context, drawables);
    }

    public Drawable getAllAppsVerticalHighLightAbBgDrawable(Context context) {
        return getAllAppsVerticalHighLightAbBgDrawableImp(context);
    }

    public Drawable getBgPreviewDrawable(Context context) {
        return getBgPreviewDrawableImp(context);
    }

    public View getGlobalSearchView(Context context) {
        return getGlobalSearchViewImp(context);
    }

    public Typeface getIconTextTypeface(Context context) {
        return getIconTextTypefaceImp(context);
    }

    public abstract float[] getIconContentParams(Context context, Integer width, Integer height);

    public abstract Bitmap getIconContentBg(Context context, Integer width, Integer height);

    protected abstract Drawable getAllAppsButtonDrawableImp(Context context);

    protected abstract int getSpecialAppIconDrawableResIdImp(int type, String pkgName);

    protected abstract void onDrawCommonAppIconImp(Context context, Canvas canvas, Bitmap bitmap, int width, int height);

    protected abstract void fillIndicatorDrawablesImp(Context context, Drawable[] drawables);

    protected abstract Drawable getHotseatBgDrawableImp(Context context);

    protected abstract Bitmap getWallpaperBitmapImp(Context context);

    protected abstract Drawable getFolderExpandBgDrawableImp(Context context);

    protected abstract Drawable getFolderIconBgDrawableImp(Context context);

    protected abstract float[][] getFolderIconItemPositionImp(Context context, Float iconSize);

    protected abstract void fillFolderIconAcceptingBgDrawableImp(Context context, Drawable[] drawables);

    protected abstract Drawable getAllAppsVerticalHighLightAbBgDrawableImp(Context context);

    protected abstract Drawable getBgPreviewDrawableImp(Context context);

    protected abstract View getGlobalSearchViewImp(Context context);

    protected abstract Typeface getIconTextTypefaceImp(Context context);
}
