/*
 * Stand-in for IDCardDetectActivity of Megvii's ID-card demo module (not served on Maven Central),
 * the camera screen that captures an ID card. There is no camera here: the screen returns the
 * picture it is given in its starting intent, byte[] extra EXTRA_IMAGE (and, for the front side,
 * the portrait crop in EXTRA_PORTRAIT_IMAGE), the way the real screen returns a capture: the bytes
 * go to WeakDataHolder under "IMAGE" / "Portrait_IMAGE" and the result is RESULT_OK. Without a
 * picture it ends with RESULT_CANCELED, as when the user leaves the camera.
 */
package com.megvii.demo.activity;

import android.app.Activity;
import android.os.Bundle;

import com.megvii.demo.utils.Configuration;
import com.megvii.demo.utils.WeakDataHolder;

public class IDCardDetectActivity extends Activity {

    public static final String EXTRA_IMAGE = "IMAGE";
    public static final String EXTRA_PORTRAIT_IMAGE = "Portrait_IMAGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] image = getIntent().getByteArrayExtra(EXTRA_IMAGE);
        if (image == null || image.length == 0) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        boolean frontSide = Configuration.getCardType(this) == 1;
        WeakDataHolder.getInstance().saveData("IMAGE", image);
        WeakDataHolder.getInstance().saveData("Portrait_IMAGE",
                frontSide ? getIntent().getByteArrayExtra(EXTRA_PORTRAIT_IMAGE) : null);
        setResult(RESULT_OK);
        finish();
    }
}
