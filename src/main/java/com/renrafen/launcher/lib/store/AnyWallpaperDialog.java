/*
 * Shows a two-choice dialog with a download button and a cancel text. onCreateView inflates the
 * layout, finds both views and sets up the window. onViewCreated then routes both views' clicks to
 * onClick. onClick tells the optional listener which choice was made and then dismisses the
 * dialog. The two view fields are only set in onCreateView, so they are null until that method has
 * run.
 */
package com.renrafen.launcher.lib.store;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class AnyWallpaperDialog extends DialogFragment implements View.OnClickListener {

    private Button mBtnYes;
    private TextView mTvNo;
    /**
     * May stay null, so onClick checks it before each callback.
     */
    private OnAnyWallpaperDialogClickListener mListener;
    /**
     * 设置事件监听回调
     */
    public void setListener(OnAnyWallpaperDialogClickListener listener) {
        // Not kept when the system recreates the dialog; a click then only dismisses it.
        this.mListener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_any_wallpaper_dialog, container);
        mBtnYes = view.findViewById(R.id.store_button_download);
        mTvNo = view.findViewById(R.id.store_text_cancel);
        // Window features must be requested before the dialog's content is set, and DialogFragment
        // sets it only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置点击外部不能取消
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        // A transparent background, so only the inflated layout shows and the window background
        // does not.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        // The custom window animation is skipped only when the dialog was shown with the tag
        // "anyWallpaperDialog_fromLauncher".
        if (!getTag().equals("anyWallpaperDialog_fromLauncher")) {
            window.setWindowAnimations(R.style.AnyWallpaperDialogAnimation);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered here because the views are looked up in onCreateView, which runs first.
        mTvNo.setOnClickListener(this);
        mBtnYes.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only these two views use this listener, so any other id does nothing.
        int id = v.getId();
        if (id == R.id.store_text_cancel) {
            if (mListener != null) {
                // The callback runs before dismiss(), while the dialog is still showing.
                mListener.onCancelClick();
            }
            dismiss();
        } else if (id == R.id.store_button_download) {
            if (mListener != null) {
                mListener.onDownloadClick();
            }
            dismiss();
        }
    }

    public interface OnAnyWallpaperDialogClickListener {
        void onCancelClick();
        void onDownloadClick();
    }
}
