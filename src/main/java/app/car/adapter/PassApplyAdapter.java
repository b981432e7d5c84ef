package app.car.adapter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.epidemic.PassApllyItem;

/**
 * Rows of pass applications: plate number, expiry date, audit status and the auditor's opinion. A
 * tapped row is handed to the OnItemClickListener.
 */
public class PassApplyAdapter extends BasePassApplyAdapter<PassApllyItem> {

    public PassApplyAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected String plateNumber(PassApllyItem item) {
        return item.getPlateNumber();
    }

    @Override
    protected String expireDate(PassApllyItem item) {
        return item.getExpireDate();
    }

    @Override
    protected String auditStatus(PassApllyItem item) {
        return item.getAuditStatus();
    }

    @Override
    protected String opinion(PassApllyItem item) {
        return item.getOpinion();
    }

    public interface OnItemClickListener extends ItemClickListener<PassApllyItem> {
    }
}
