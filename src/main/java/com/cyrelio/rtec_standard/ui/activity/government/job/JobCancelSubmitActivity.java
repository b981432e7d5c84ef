/*
 * Inflates the activity_job_cancel_submit layout in onCreate and adds nothing else: no fields,
 * listeners, intent extras or presenter.
 */
package com.cyrelio.rtec_standard.ui.activity.government.job;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrelio.rtec_standard.R;

public class JobCancelSubmitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_cancel_submit);
    }

}
