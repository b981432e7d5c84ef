package app.dialog;

import android.view.View;

public class PassDetailCloseClickListener implements View.OnClickListener{

    private final PassDetailCodeDialog dialog;

    public PassDetailCloseClickListener(PassDetailCodeDialog dialog){
        this.dialog = dialog;
    }

    /**
     * Only calls dismiss(); no close event is passed to any listener.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
