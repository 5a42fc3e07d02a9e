package com.renrafen.launcher.skin.samsung.galaxy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.xyan.skincommon.SkinAbs;

/**
 * Galaxy skin: supplies the launcher's drawables and icon drawing from this skin's resources.
 */
public class Skin extends SkinAbs {

    /**
     * The AllApps button drawable of this skin
     * @param context         The skin context
     * @return The button drawable
     */
    @Override
    protected Drawable getAllAppsButtonDrawableImp(@NonNull Context context) {
        return context.getResources().getDrawable(R.drawable.ic_button);
    }

    /**
     * Maps built-in app types, then known package names, to dedicated icons; -1 if there is none
     */
    @Override
    protected int getSpecialAppIconDrawableResIdImp(int type, String pkgName) {
        // -1 means no dedicated icon; valid resource ids are never negative, so the check below
        // can tell the cases apart.
        int id = -1;
        // Built-in app types (101–110, 201–202) take priority over the package name.
        switch (type) {
            case 101:
                id = R.drawable.ic_app_phone;
                break;
            case 102:
                id = R.drawable.ic_app_contacts;
                break;
            case 103:
                id = R.drawable.ic_app_messages;
                break;
            case 104:
                id = R.drawable.ic_app_browser;
                break;
            case 105:
                id = R.drawable.ic_app_setting;
                break;
            case 106:
                id = R.drawable.ic_app_calendar;
                break;
            case 107:
                id = R.drawable.ic_app_calculator;
                break;
            case 108:
                id = R.drawable.ic_app_camera;
                break;
            case 109:
                id = R.drawable.ic_app_clock;
                break;
            case 110:
                id = R.drawable.ic_app_gallery;
                break;
            case 201:
                id = R.drawable.ic_app_themes;
                break;
            case 202:
                id = R.drawable.ic_app_wallpaper;
                break;
        }

        if (id < 0) {
            // Only reached when the type gave no icon; a null pkgName throws here, because switch
            // on a String calls hashCode.
            switch (pkgName) {
                case "com.android.chrome":
                    id = R.drawable.ic_app_google_chorme;
                    break;
                case "com.facebook.katana":
                    id = R.drawable.ic_app_facebook;
                    break;
                case "com.facebook.orca":
                    id = R.drawable.ic_app_messenger;
                    break;
                case "com.whatsapp":
                    id = R.drawable.ic_app_whatsapp;
                    break;
                case "com.instagram.android":
                    id = R.drawable.ic_app_instagram;
                    break;
                case "com.twitter.android":
                    id = R.drawable.ic_app_twitter;
                    break;
                case "com.google.android.youtube":
                    id = R.drawable.ic_app_youtube;
                    break;
                case "com.android.vending":
                    id = R.drawable.ic_app_googleplay;
                    break;
                case "com.google.android.music":
                case "com.google.android.apps.plus":
                case "com.google.android.gm":
                case "com.google.android.talk":
                case "com.google.android.apps.photos":
                case "com.google.android.play.games":
                case "org.telegram.messenger":
                case "com.viber.voip":
                case "com.skype.raider":
                case "com.snapchat.android":
                // These packages are listed but leave id at -1, so they fall back to the common
                // icon drawing.
                case "jp.naver.line.android":

                break;
                case "com.google.android.apps.maps":
                    id = R.drawable.ic_app_google_map;
                    break;
            }
        }
        return id;
    }

    /**
     * Draws a common app icon: the skin background, then the scaled-down app bitmap clipped by the skin mask
     * @param context         The skin context
     */
    @Override
    protected void onDrawCommonAppIconImp(@NonNull Context context, Canvas canvas, Bitmap bitmap, int width, int height) {
        // The inset is 22.2% of the width on each side, so the app bitmap covers about 56% of the
        // icon. For width 100, padd is 22 and the bitmap is 56x56.
        int padd = (int) (0.222f * width);
        //draw bg
        Drawable bgDrawable = context.getResources().getDrawable(R.drawable.ic_bg_common_app);
        bgDrawable.setBounds(0, 0, width, height);
        bgDrawable.draw(canvas);
        // The scaled copy replaces the parameter, so the recycle at the end frees this copy. If
        // the size already matches, createScaledBitmap may return the caller's bitmap itself.
        bitmap = Bitmap.createScaledBitmap(bitmap, width - padd*2, height-padd*2, true);
        // A separate layer keeps SRC_IN limited to the mask; without it the bitmap would also be
        // clipped by the background drawn before.
        int saveCount = canvas.saveLayer(0, 0, width, height, null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_common_app_mask);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_IN keeps the bitmap only where the mask is opaque, giving the app image the mask's
        // shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, padd, padd, paint);
        // Restoring the layer composites the masked icon over the background.
        canvas.restoreToCount(saveCount);
        bitmap.recycle();
    }

    /**
     * Fills the page indicator drawables: 0 active page, 1 inactive page, 2 add page
     * @param context         The skin context
     * @param drawables       The array to fill
     */
    @Override
    protected void fillIndicatorDrawablesImp(@NonNull Context context, Drawable[] drawables) {
        // The caller's array must hold at least 3 slots.
        drawables[0] = context.getResources().getDrawable(R.drawable.indicator_active);
        drawables[1] = context.getResources().getDrawable(R.drawable.indicator_inactive);
        drawables[2] = context.getResources().getDrawable(R.drawable.indicator_add);
    }

    /**
     * The Hotseat background of this skin
     * @param context         The skin context
     * @return null, this skin has no Hotseat background
     */
    @Override
    protected Drawable getHotseatBgDrawableImp(@NonNull Context context) {
        return null;
    }

    /**
     * The wallpaper of this skin
     * @param context         The skin context
     * @return The wallpaper bitmap
     */
    @Override
    protected Bitmap getWallpaperBitmapImp(@NonNull Context context) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.bg_wallpaper);
        // The cast assumes bg_wallpaper is a bitmap resource; a shape or vector would throw
        // ClassCastException.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        return bitmapDrawable.getBitmap();
    }

    /**
     * The background of an opened folder
     */
    @Override
    protected Drawable getFolderExpandBgDrawableImp(@NonNull Context context) {
        return context.getResources().getDrawable(R.drawable.ic_folderbg);
    }

    /**
     * The background of a folder icon
     */
    @Override
    protected Drawable getFolderIconBgDrawableImp(@NonNull Context context) {
        return context.getResources().getDrawable(R.drawable.ic_folder_bg);
    }

    /**
     * Positions of the items inside a folder icon; this skin defines none
     */
    @Override
    protected float[][] getFolderIconItemPositionImp(@NonNull Context context, Float iconSize) {
        return null;
    }

    /**
     * The folder icon backgrounds used while an item is dragged onto it
     *
     * @param context         The skin context
     * @param drawables       The array to fill
     *                        0 : The folder icon background
     *                        1 : The accepting background
     */
    @Override
    protected void fillFolderIconAcceptingBgDrawableImp(@NonNull Context context, Drawable[] drawables) {
        // Slot 0 reuses the regular folder icon background, so both states keep the same base.
        drawables[0] = getFolderIconBgDrawable(context);
        drawables[1] = context.getResources().getDrawable(R.drawable.ic_folder_raw_posi_bg);
    }

    /**
     * The highlight background of the vertical AllApps list; this skin defines none
     */
    @Override
    protected Drawable getAllAppsVerticalHighLightAbBgDrawableImp(@NonNull Context context) {
        return null;
    }

    /**
     * The preview drawable of this skin
     */
    @Override
    protected Drawable getBgPreviewDrawableImp(@NonNull Context context) {
        return context.getResources().getDrawable(R.drawable.bg_theme_preview);
    }

    /**
     * Get the global search View
     *
     * @param context         The skin context
     * @return The inflated search view
     */
    @SuppressLint("InflateParams")
    @Override
    protected View getGlobalSearchViewImp(@NonNull Context context) {
        return LayoutInflater.from(context).inflate(R.layout.global_search_view, null);
    }

    @Override
    protected Typeface getIconTextTypefaceImp(@NonNull Context context) {
        return null;
    }

    /**
     * get params of content (this is appIcon in desktop)
     * @return the content params
     */
    @Override
    public  float[] getIconContentParams(Context context, Integer width, Integer height){
        // Fixed scale values; width and height are ignored.
        float[] parms={0.58f, 0, 0};
        Log.i("SkinTrace", "getIconContentParams: ");
        return parms;
    }

    /**
     * config the bg of itemcontent
     * @return the bg
     */
    @Override
    public Bitmap getIconContentBg(Context context, Integer width, Integer height){
        Log.i("SkinTrace", "getIconContentBg: ");
        // The bitmap is always returned at the requested size. With a null context it stays fully
        // transparent.
        Bitmap bit = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (context!=null){
            Canvas canvas = new Canvas(bit);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_bg_common_app);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        return bit;
    }
}
