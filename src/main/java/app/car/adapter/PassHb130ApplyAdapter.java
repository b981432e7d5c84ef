package app.car.adapter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ApllyItem;

/**
 * Rows of Hebei pass applications: plate number, expiry date, audit status and the auditor's
 * opinion. A tapped row is handed to the OnItemClickListener.
 */
public class PassHb130ApplyAdapter extends BasePassApplyAdapter<PassHb130ApllyItem> {

    public PassHb130ApplyAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected String plateNumber(PassHb130ApllyItem item) {
        return item.getPlateNumber();
    }

    @Override
    protected String expireDate(PassHb130ApllyItem item) {
        return item.getExpireDate();
    }

    @Override
    protected String auditStatus(PassHb130ApllyItem item) {
        return item.getAuditStatus();
    }

    @Override
    protected String opinion(PassHb130ApllyItem item) {
        return item.getOpinion();
    }

    public interface OnItemClickListener extends ItemClickListener<PassHb130ApllyItem> {
    }
}
