package com.cyrelio.rtec_standard.ui.activity.government.job;

import android.os.Bundle;

import support.compat.activity.BaseContext;

import com.cyrelio.rtec_standard.R;

/**
 * Shows a fixed layout only; no views, presenter or intent extras are used.
 */
public class JobCancelSubmitActivity extends BaseContext {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_cancel_submit);
    }

}
