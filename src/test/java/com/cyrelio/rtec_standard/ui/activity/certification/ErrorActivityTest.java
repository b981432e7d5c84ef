package com.cyrelio.rtec_standard.ui.activity.certification;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J65: the error screen (nothing opens it; started as a caller would) shows the error it is given. */
@RunWith(RobolectricTestRunner.class)
public class ErrorActivityTest {

    @Test
    public void showsTheGivenError() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorActivity.class)
                .putExtra("error", "身份证识别失败，请重新拍摄");
        ErrorActivity screen = Robolectric.buildActivity(ErrorActivity.class, intent).setup().get();
        assertEquals("身份证识别失败，请重新拍摄", screen.tvError.getText().toString());
    }
}
