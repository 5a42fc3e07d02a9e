/*
 * Checks the Galaxy skin through the SkinAbs methods a launcher calls, with the application
 * context as the skin's resources. Drawables are matched to the resource they were loaded from,
 * special icons to their drawable ids, and drawn bitmaps pixel by pixel. The two pixel tests need
 * native graphics, so that the canvas really paints.
 */
package com.renrafen.launcher.skin.samsung.galaxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.xyan.skincommon.SkinAbs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The skin as a launcher calls it, through SkinAbs, with the skin's own resources.
 */
@RunWith(RobolectricTestRunner.class)
public class SkinTest {

    /**
     * The background colour expected pixel for pixel behind a common app icon and in the icon
     * content background.
     */
    private static final int COMMON_APP_BG = 0xFFECEFF1;

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A new Skin per test, since JUnit creates a new instance for each test method.
     */
    private final SkinAbs skin = new Skin();

    @Test
    public void launcherLookComesFromTheSkinResources() {
        assertFrom(R.drawable.ic_button, skin.getAllAppsButtonDrawable(context));
        Drawable[] indicators = new Drawable[3];
        skin.fillIndicatorDrawables(context, indicators);
        assertFrom(R.drawable.indicator_active, indicators[0]);
        assertFrom(R.drawable.indicator_inactive, indicators[1]);
        assertFrom(R.drawable.indicator_add, indicators[2]);
        Bitmap wallpaper = skin.getWallpaperBitmap(context);
        // Only the width is checked; the wallpaper has no resource id to match.
        assertEquals(64, wallpaper.getWidth());
        assertFrom(R.drawable.ic_folderbg, skin.getFolderExpandBgDrawable(context));
        assertFrom(R.drawable.ic_folder_bg, skin.getFolderIconBgDrawable(context));
        Drawable[] accepting = new Drawable[2];
        skin.fillFolderIconAcceptingBgDrawable(context, accepting);
        assertFrom(R.drawable.ic_folder_bg, accepting[0]);
        assertFrom(R.drawable.ic_folder_raw_posi_bg, accepting[1]);
        assertFrom(R.drawable.bg_theme_preview, skin.getBgPreviewDrawable(context));
        assertEquals("Search", ((TextView) skin.getGlobalSearchView(context)).getText().toString());

        // The skin gives no drawable, typeface or positions for these four calls.
        assertNull(skin.getHotseatBgDrawable(context));
        assertNull(skin.getAllAppsVerticalHighLightAbBgDrawable(context));
        assertNull(skin.getIconTextTypeface(context));
        assertNull(skin.getFolderIconItemPosition(context, 96f));
    }

    @Test
    public void specialIconsGoByTypeThenByPackage() {
        // A null package still resolves when the type has its own icon, so the package is not read
        // first.
        assertEquals(R.drawable.ic_app_phone, skin.getSpecialAppIconDrawableResId(101, null));
        assertEquals(R.drawable.ic_app_gallery, skin.getSpecialAppIconDrawableResId(110, "x"));
        assertEquals(R.drawable.ic_app_wallpaper, skin.getSpecialAppIconDrawableResId(202, "x"));
        // The type wins over a listed package.
        assertEquals(R.drawable.ic_app_themes, skin.getSpecialAppIconDrawableResId(201, "com.whatsapp"));
        assertEquals(R.drawable.ic_app_whatsapp, skin.getSpecialAppIconDrawableResId(0, "com.whatsapp"));
        assertEquals(R.drawable.ic_app_google_map,
                skin.getSpecialAppIconDrawableResId(111, "com.google.android.apps.maps"));
        // Listed without an icon, and unknown.
        assertEquals(-1, skin.getSpecialAppIconDrawableResId(0, "com.viber.voip"));
        // Like the listed viber package, this gives -1, the value for no special icon.
        assertEquals(-1, skin.getSpecialAppIconDrawableResId(0, "jp.naver.line.android"));
        assertEquals(-1, skin.getSpecialAppIconDrawableResId(0, "org.example.unknown"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void commonAppIconIsTheAppMaskedOnTheBackground() {
        Bitmap app = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        app.eraseColor(Color.RED);
        Bitmap icon = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);

        skin.onDrawCommonAppIcon(context, new Canvas(icon), app, 96, 96);

        // (2, 2) lies at the edge of the 96x96 icon, so it shows the background; (48, 48) is the
        // centre, where the red app image is drawn.
        assertEquals(COMMON_APP_BG, icon.getPixel(2, 2));
        assertEquals(Color.RED, icon.getPixel(48, 48));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void iconContentIsTheCommonBackgroundAtTheAskedSize() {
        // A delta of 0 makes the three floats match exactly.
        assertArrayEquals(new float[]{0.58f, 0, 0}, skin.getIconContentParams(context, 96, 96), 0f);

        // A non-square size checks that width and height are each used; (48, 40) is the centre of
        // the 96x80 bitmap.
        Bitmap bg = skin.getIconContentBg(context, 96, 80);
        assertEquals(96, bg.getWidth());
        assertEquals(80, bg.getHeight());
        assertEquals(COMMON_APP_BG, bg.getPixel(48, 40));
        // With a null context the bitmap still comes back at 8x8, and its centre pixel is
        // transparent.
        assertEquals(Color.TRANSPARENT, skin.getIconContentBg(null, 8, 8).getPixel(4, 4));
    }

    private static void assertFrom(int resId, Drawable drawable) {
        // Checked first so that a missing drawable fails here with a plain assertion and not
        // inside shadowOf.
        assertNotNull(drawable);
        // Robolectric's drawable shadow records the resource id the drawable was loaded from.
        assertEquals(resId, shadowOf(drawable).getCreatedFromResId());
    }
}
