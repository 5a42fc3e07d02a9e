/*
 * Shows AnyWallpaperDialog twice from a Robolectric activity, once for each tag. For each it
 * prints the tag, whether the window uses AnyWallpaperDialogAnimation, the text of the view it
 * clicks, the listener call that click causes, and whether the dialog is still showing afterwards.
 * The first run clicks the download button and the second the cancel text, so both listener
 * methods are exercised.
 */
package com.renrafen.launcher.lib.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher's part: shows the dialog from an activity, clicks, and prints the listener's calls.
 * Run: mvn -q test -Dtest=AnyWallpaperDialogExample
 */
@RunWith(RobolectricTestRunner.class)
public class AnyWallpaperDialogExample {

    @Test
    public void run() {
        // setup drives the activity through create, start and resume, so its fragment manager can
        // show a dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        showAndClick(activity, "anyWallpaperDialog_fromLauncher", R.id.store_button_download);
        showAndClick(activity, "anyWallpaperDialog_fromStore", R.id.store_text_cancel);
    }

    private static void showAndClick(Activity activity, String tag, int viewId) {
        AnyWallpaperDialog dialogFragment = new AnyWallpaperDialog();
        dialogFragment.setListener(new AnyWallpaperDialog.OnAnyWallpaperDialogClickListener() {
            @Override
            public void onCancelClick() {
                System.out.println("listener: onCancelClick()");
            }

            @Override
            public void onDownloadClick() {
                System.out.println("listener: onDownloadClick()");
            }
        });
        dialogFragment.show(activity.getFragmentManager(), tag);
        // DialogFragment.show commits a transaction that runs later on the main looper; idling
        // runs it, so getDialog returns the created dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = dialogFragment.getDialog();
        // Compared with the style resource so the output names which animation the dialog set up
        // for this tag.
        int animation = dialog.getWindow().getAttributes().windowAnimations;
        System.out.println("shown with tag " + tag + ", window animation "
                + (animation == R.style.AnyWallpaperDialogAnimation ? "AnyWallpaperDialogAnimation" : "default"));
        TextView clicked = dialog.findViewById(viewId);
        System.out.println("clicking \"" + clicked.getText() + "\"");
        clicked.performClick();
        // Idled again so that anything the click posted to the main looper has run before
        // isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("dialog still showing: " + dialog.isShowing());
    }
}
