/*
 * Web page screen for a QR verification result built on BaseWebActivity; it adds a tinted light
 * status bar and installs a chrome client and a view client through the base class.
 */
package com.cyrelio.rtec_standard.ui.activity.license.verify;

import android.os.Bundle;
import android.widget.ProgressBar;

import com.cyrelio.rtec_standard.R;

import license.verify.listeners.QrWebChromeClient;
import license.verify.listeners.QrWebViewClient;
import app.statusbar.StatusBarUtils;
import app.web.BaseWebActivity;

public class QrWebResultActivity extends BaseWebActivity {

    public QrWebResultActivity() {

    }

    public void goBack() {
        this.startSlideActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_web_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int color = this.getResources().getColor(R.color.color_status_bar);
        StatusBarUtils.setColor(this, color, 0);
        StatusBarUtils.setLightMode(this);
        ProgressBar progressBar = this.findViewById(R.id.progress_bar);
        // The same progress_bar instance goes to both clients, so both work on one indicator.
        super.setWebChromeClient(new QrWebChromeClient(this, progressBar));
        super.setWebViewClient(new QrWebViewClient(this, progressBar));
    }
}
