package app.dialog;

import android.view.View;

public class ExampleConfirmClickListener implements View.OnClickListener {

    private final PicExampleDialog dialog;

    public ExampleConfirmClickListener(PicExampleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // dismiss() runs before the listener's onConfirm2, and also when no listener is set.
        dialog.dismiss();
        if (PicExampleDialog.getListener(dialog) != null) {
            PicExampleDialog.getListener(dialog).onConfirm2();
        }
    }
}
