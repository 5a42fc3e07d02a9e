/*
 * Checks the store dialog's buttons and window animation by showing it in a Robolectric activity
 * with a listener that records each callback. Every show goes through one helper, which runs the
 * main looper so the fragment's dialog exists before the test uses it. The recreate test finds the
 * restored fragment by its tag and clicks it without setting a listener again. The animation test
 * compares the window animation of two tags.
 */
package com.renrafen.launcher.lib.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The store dialog as the launcher shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class AnyWallpaperDialogTest {

    /**
     * setup() takes the activity through create, start and resume, so its fragment manager can
     * show dialogs; the controller is kept so a test can recreate the activity.
     */
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    /**
     * This is the first activity instance; after recreate() the live one comes from
     * controller.get().
     */
    private final Activity activity = controller.get();
    /**
     * Records callbacks in click order. Every dialog shown in a test appends to this same list,
     * and JUnit makes a new instance per test, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void eachChoiceIsReportedAndDismissesTheDialog() {
        Dialog dialog = show("anyWallpaperDialog_fromLauncher");
        dialog.findViewById(R.id.store_button_download).performClick();
        // Runs the work the click posted to the main looper before the dialog's state is checked.
        idle();
        assertFalse(dialog.isShowing());

        dialog = show("anyWallpaperDialog_fromLauncher");
        dialog.findViewById(R.id.store_text_cancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // One entry per click across the two dialogs, in click order.
        assertEquals(Arrays.asList("download", "cancel"), calls);
    }

    @Test
    public void aDialogRecreatedWithoutItsListenerStillDismisses() {
        show("anyWallpaperDialog_fromLauncher");
        // The rebuilt activity restores the fragment under the same tag, but nothing calls
        // setListener on the restored instance.
        controller.recreate();
        idle();
        // Looked up through controller.get(), because the activity held in the field is the
        // destroyed instance.
        Dialog dialog = ((AnyWallpaperDialog) controller.get().getFragmentManager()
                .findFragmentByTag("anyWallpaperDialog_fromLauncher")).getDialog();
        dialog.findViewById(R.id.store_button_download).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void onlyTheLauncherTagKeepsTheDefaultAnimation() {
        // Only the launcher tag should keep a window animation other than the store's style.
        assertNotEquals(R.style.AnyWallpaperDialogAnimation, show("anyWallpaperDialog_fromLauncher").getWindow().getAttributes().windowAnimations);
        assertEquals(R.style.AnyWallpaperDialogAnimation, show("store").getWindow().getAttributes().windowAnimations);
    }

    private Dialog show(String tag) {
        AnyWallpaperDialog dialog = new AnyWallpaperDialog();
        dialog.setListener(new AnyWallpaperDialog.OnAnyWallpaperDialogClickListener() {
            @Override
            public void onCancelClick() {
                calls.add("cancel");
            }

            @Override
            public void onDownloadClick() {
                calls.add("download");
            }
        });
        // The tag passed here is the one the recreate test uses to find the fragment again.
        dialog.show(activity.getFragmentManager(), tag);
        // The show is committed through the main looper, so without idling getDialog() would not
        // yet return the shown dialog.
        idle();
        return dialog.getDialog();
    }

    private static void idle() {
        // Runs every task queued on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
