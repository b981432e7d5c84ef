/*
 * Shows the string from the starting Intent's error extra in the text view of the activity_error
 * layout.
 */
package com.cyrelio.rtec_standard.ui.activity.certification;

import android.os.Bundle;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

import app.base.BaseActivity;

public class ErrorActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_error;
    }

    public TextView tvError;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        String error = bundle.getString("error");
        // tvError is filled by ErrorActivity_ViewBinding from R.id.tv and must be bound before
        // this line runs.
        tvError.setText(error);
    }
}
