/*
 * Modal loading dialog that shows an image spinning from the moment the dialog is created.
 */
package app.download;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.R;

public class LoadingDialog extends AlertDialog {


    public Context context;
    public ImageView imageView;

    public LoadingDialog(Context context) {
        // The style resource sets the dialog's look; the context is kept because onCreate needs it
        // to load the animation.
        super(context, R.style.LoadingDialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.loading_dialog_layout);
        imageView = findViewById(R.id.iv_load);
        Animation rotateAnim = AnimationUtils.loadAnimation(context, R.anim.anim_load);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the rotation at constant speed instead of easing in and out.
        rotateAnim.setInterpolator(lin);
        imageView.startAnimation(rotateAnim);
        // Taps outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);



    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
