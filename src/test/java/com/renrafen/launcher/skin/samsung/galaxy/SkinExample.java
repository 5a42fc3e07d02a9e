/*
 * Prints what each public SkinAbs method returns for the skin, to be read by hand, and asserts
 * nothing. It calls every method once with the application context, and for some methods several
 * times with different inputs. Each result goes through describe, which reduces drawables,
 * bitmaps, drawable arrays and views to a type name and size, and anything else to String.valueOf.
 */
package com.renrafen.launcher.skin.samsung.galaxy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.xyan.skincommon.SkinAbs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The launcher's part: loads the skin and calls each public SkinAbs method with the skin's context,
 * printing what came back. Run: mvn -q test -Dtest=SkinExample
 */
@RunWith(RobolectricTestRunner.class)
public class SkinExample {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        SkinAbs skin = new Skin();

        print("getAllAppsButtonDrawable", skin.getAllAppsButtonDrawable(context));
        // These types take the special-icon lookup ahead of the package, as SkinTest checks, so
        // each prints its type's icon and not the WhatsApp one.
        for (int type : new int[]{101, 110, 202}) {
            printIcon(context, skin, type, "com.whatsapp");
        }
        printIcon(context, skin, 0, "com.android.chrome");
        // A listed package without an icon and an unknown one both print -1.
        printIcon(context, skin, 0, "com.viber.voip");
        printIcon(context, skin, 0, "org.example.unknown");

        // A solid red 40x40 app image drawn into a 96x96 icon shows how the skin places the app on
        // its background.
        Bitmap app = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        app.eraseColor(Color.RED);
        Bitmap icon = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        skin.onDrawCommonAppIcon(context, new Canvas(icon), app, 96, 96);
        print("onDrawCommonAppIcon", icon);

        // Three slots, filled as active, inactive and add indicators per SkinTest.
        Drawable[] indicators = new Drawable[3];
        skin.fillIndicatorDrawables(context, indicators);
        print("fillIndicatorDrawables", indicators);
        print("getHotseatBgDrawable", skin.getHotseatBgDrawable(context));
        print("getWallpaperBitmap", skin.getWallpaperBitmap(context));
        print("getFolderExpandBgDrawable", skin.getFolderExpandBgDrawable(context));
        print("getFolderIconBgDrawable", skin.getFolderIconBgDrawable(context));
        // Returns null for this skin, so describe prints "null".
        print("getFolderIconItemPosition", skin.getFolderIconItemPosition(context, 96f));
        // Two slots: the folder background and the accepting background.
        Drawable[] accepting = new Drawable[2];
        skin.fillFolderIconAcceptingBgDrawable(context, accepting);
        print("fillFolderIconAcceptingBgDrawable", accepting);
        print("getAllAppsVerticalHighLightAbBgDrawable", skin.getAllAppsVerticalHighLightAbBgDrawable(context));
        print("getBgPreviewDrawable", skin.getBgPreviewDrawable(context));
        print("getGlobalSearchView", skin.getGlobalSearchView(context));
        print("getIconTextTypeface", skin.getIconTextTypeface(context));
        // Arrays.toString lists the three floats; a bare float[] would print only its type and
        // hash.
        print("getIconContentParams", Arrays.toString(skin.getIconContentParams(context, 96, 96)));
        print("getIconContentBg", skin.getIconContentBg(context, 96, 96));
    }

    private static void printIcon(Context context, SkinAbs skin, int type, String pkg) {
        int id = skin.getSpecialAppIconDrawableResId(type, pkg);
        print("getSpecialAppIconDrawableResId(" + type + ", " + pkg + ")",
                id < 0 ? id : context.getResources().getResourceEntryName(id));
    }

    private static void print(String call, Object result) {
        System.out.println(call + " -> " + describe(result));
    }

    /**
     * Null matches no instanceof branch and falls through to "null"; a null slot in an array
     * prints "null" the same way, since each element goes back through describe.
     */
    private static String describe(Object result) {
        if (result instanceof Drawable) {
            Drawable d = (Drawable) result;
            // The intrinsic size is -1 for a drawable that has none.
            return d.getClass().getSimpleName() + " " + d.getIntrinsicWidth() + "x" + d.getIntrinsicHeight();
        } else if (result instanceof Bitmap) {
            Bitmap b = (Bitmap) result;
            return "Bitmap " + b.getWidth() + "x" + b.getHeight();
        } else if (result instanceof Drawable[]) {
            StringBuilder sb = new StringBuilder();
            for (Drawable d : (Drawable[]) result) {
                sb.append(describe(d)).append("; ");
            }
            return sb.toString();
        } else if (result instanceof View) {
            return result.getClass().getSimpleName();
        }
        return String.valueOf(result);
    }
}
