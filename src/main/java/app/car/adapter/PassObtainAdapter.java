package app.car.adapter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.epidemic.PassObtainItem;

/**
 * Rows of obtained passes: certificate number, expiry date and status, as the server sent them.
 * A tapped row is handed to the OnItemClickListener.
 */
public class PassObtainAdapter extends BasePassObtainAdapter<PassObtainItem> {

    public PassObtainAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected String certId(PassObtainItem item) {
        return item.getCertId();
    }

    @Override
    protected String certificateExpiringDate(PassObtainItem item) {
        return item.getCertificateExpiringDate();
    }

    @Override
    protected String status(PassObtainItem item) {
        return item.getStatus();
    }

    public interface OnItemClickListener extends ItemClickListener<PassObtainItem> {
    }
}
