/*
 * Handles a click on one row of CodeNameDialog's list. It looks up the item at its fixed position
 * and passes it, with the dialog's result key, to the adapter's listener.
 */
package app.dialog;

import android.view.View;

import com.cyrelio.rtec_standard.model.license.CodeNameData;

public class CodeNameClickListener implements View.OnClickListener {
    public final CodeNameDialog.CodeNameAdapter adapter;
    public final int position;

    public CodeNameClickListener(CodeNameDialog.CodeNameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null listener makes the click do nothing.
        if (CodeNameDialog.CodeNameAdapter.getListener(adapter) != null) {
            CodeNameDialog.CodeNameAdapter.getListener(adapter).
                    onCodeNameSelected((CodeNameData) CodeNameDialog.CodeNameAdapter.getItems(adapter).get(position),
                            CodeNameDialog.getResultKey(adapter.codeNameDialog));
        }
    }
}
