/*
 * Camera screen that scans codes with a ZBar CameraPreview. The preview runs from onResume to
 * onPause, scan results go to a ZbarScanCallback made with this activity, and a line image sweeps
 * over the preview while the window has focus. The flash toggle and close clicks go to listeners
 * that also receive the activity.
 */
package com.cyrelio.rtec_standard.ui.activity.license.verify;

import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;
import com.yanzhenjie.zbar.camera.CameraPreview;
import com.yanzhenjie.zbar.camera.ScanCallback;

import license.verify.listeners.ZbarCloseClick;
import license.verify.listeners.ZbarFlashToggleClick;
import license.verify.listeners.ZbarScanCallback;
import app.base.BaseActivity;

public class ZbarScanActivity extends BaseActivity {
    public ImageView scanLine;
    public CameraPreview preview;
    /**
     * Created with the instance itself before onCreate runs, and handed to the preview there.
     */
    public ScanCallback scanCallback = new ZbarScanCallback(this);
    public TextView flashButton;

    public ZbarScanActivity() {
    }

    /**
     * Static accessor for the given activity's preview; it returns null before onCreate.
     */
    public static CameraPreview getPreview(ZbarScanActivity activity) {
        return activity.preview;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zbar_scan;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_zbar_scan);
        this.scanLine = this.findViewById(R.id.iv_line);
        this.preview = this.findViewById(R.id.capture_preview);
        this.preview.setScanCallback(this.scanCallback);
        this.flashButton = this.findViewById(R.id.flash);
        this.flashButton.setOnClickListener(new ZbarFlashToggleClick(this));
        this.findViewById(R.id.iv_back2).setOnClickListener(new ZbarCloseClick(this));
    }

    @Override
    public void onPause() {
        // Scanning stops before the base pause runs and starts again only in onResume.
        this.stopScanning();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.preview.start();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on focus because the preview and the line have their real positions and heights by
        // then; each regain of focus starts a fresh animation. With preview top 200, bottom 1000
        // and line height 20, the line's offset moves from 200 to 980 px over 5 s, repeating
        // forever (count -1) at constant speed.
        if (hasFocus) {
            int top = this.preview.getTop();
            float fromY = (float)top;

            int bottom = this.preview.getBottom();
            float toY = (float)(bottom - this.scanLine.getHeight());
            TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, fromY, toY);
            animation.setDuration(5000L);
            animation.setRepeatCount(-1);
            animation.setInterpolator(new LinearInterpolator());
            this.scanLine.startAnimation(animation);
        }

    }

    public final void stopScanning() {
        this.preview.stop();
    }
}
