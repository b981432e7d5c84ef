package app.car.adapter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ObtainItem;

/**
 * Rows of obtained Tibet passes: certificate number, expiry date and status, as the server sent them.
 * A tapped row is handed to the OnItemClickListener.
 */
public class PassXz540ObtainAdapter extends BasePassObtainAdapter<PassXz540ObtainItem> {

    public PassXz540ObtainAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected String certId(PassXz540ObtainItem item) {
        return item.getCertId();
    }

    @Override
    protected String certificateExpiringDate(PassXz540ObtainItem item) {
        return item.getCertificateExpiringDate();
    }

    @Override
    protected String status(PassXz540ObtainItem item) {
        return item.getStatus();
    }

    public interface OnItemClickListener extends ItemClickListener<PassXz540ObtainItem> {
    }
}
