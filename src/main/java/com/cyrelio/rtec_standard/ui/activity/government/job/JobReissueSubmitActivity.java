/*
 * Shows the activity_job_reissue_submit layout with no further logic.
 */
package com.cyrelio.rtec_standard.ui.activity.government.job;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrelio.rtec_standard.R;

public class JobReissueSubmitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_reissue_submit);
    }
}
