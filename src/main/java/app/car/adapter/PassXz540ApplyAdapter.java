package app.car.adapter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ApllyItem;

/**
 * Rows of Tibet pass applications: plate number, expiry date, audit status and the auditor's
 * opinion. A tapped row is handed to the OnItemClickListener.
 */
public class PassXz540ApplyAdapter extends BasePassApplyAdapter<PassXz540ApllyItem> {

    public PassXz540ApplyAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected String plateNumber(PassXz540ApllyItem item) {
        return item.getPlateNumber();
    }

    @Override
    protected String expireDate(PassXz540ApllyItem item) {
        return item.getExpireDate();
    }

    @Override
    protected String auditStatus(PassXz540ApllyItem item) {
        return String.valueOf(item.getAuditStatus());
    }

    @Override
    protected String opinion(PassXz540ApllyItem item) {
        return item.getOpinion();
    }

    public interface OnItemClickListener extends ItemClickListener<PassXz540ApllyItem> {
    }
}
