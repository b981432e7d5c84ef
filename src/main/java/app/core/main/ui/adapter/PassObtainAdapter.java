package app.core.main.ui.adapter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ObtainItem;

import app.car.adapter.BasePassObtainAdapter;

/**
 * Rows of obtained passes: certificate number, expiry date and status, as the server sent them.
 * A tapped row is handed to the OnItemClickListener.
 */
public class PassObtainAdapter extends BasePassObtainAdapter<PassHb130ObtainItem> {

    public PassObtainAdapter(Context context) {
        super(context);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected String certId(PassHb130ObtainItem item) {
        return item.getCertId();
    }

    @Override
    protected String certificateExpiringDate(PassHb130ObtainItem item) {
        return item.getCertificateExpiringDate();
    }

    @Override
    protected String status(PassHb130ObtainItem item) {
        return item.getStatus();
    }

    public interface OnItemClickListener extends ItemClickListener<PassHb130ObtainItem> {
    }
}
