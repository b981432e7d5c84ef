/*
 * Backs the Hb130CenterView form. It loads the notice and days, goods classes, plate colors and
 * region text, uploads a file, and submits the filled request. Each method starts its own
 * independent request with the shared scheduler transform and the view's scope binding, then hands
 * the reply to a dedicated observer that calls back into this presenter's view.
 */
package app.pass.presenter;

import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ApplyRequest;
import com.cyrelio.rtec_standard.net.network.EpidemicNetwork;
import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.hb130.Hb130CenterView;

public class PassFormPresenter extends BasePresenter<Hb130CenterView> {

    public void loadNoticeAndDays(String paygroupcode) {
        // The paygroupcode is forwarded to the license service, and NoticeObserver shows the
        // result without the base class's dialog hook.
        LicenseNetwork.getInstance().getNoticeAndDays(paygroupcode)
                .compose(SchedulerUtils.applySchedulers()).as(getView().bindToLifecycle())
                .subscribe(new NoticeObserver(this, getView().getContext()));
    }

    public void uploadFile(String filePath) {
        File file = new File(filePath);
        // The whole file is the request body; it is read only when the request is written.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // The part is named "file" and takes the last path segment as its filename, so
        // "/sdcard/a/plate.png" is sent as plate.png.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        LicenseNetwork.getInstance().uploadFilePass(body)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new ApplyUploadObserver(this, getView().getContext(), filePath));
    }

    /**
     * Takes no input, and the goods class list arrives as code/name entries through
     * GoodsClassObserver.
     */
    public void loadGoodsClasses() {
        EpidemicNetwork.getInstance().getPassHb130PGoodsClass()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new GoodsClassObserver(this, getView().getContext()));
    }

    /**
     * The plate color list is delivered by PlateColorObserver through showPlateColors.
     */
    public void loadPlateColors() {
        EpidemicNetwork.getInstance().getPassHb130PlateColor()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new PlateColorObserver(this, getView().getContext()));
    }

    /**
     * The region data arrives as one String, and RegionObserver shows it through showWarning.
     */
    public void loadRegions() {
        EpidemicNetwork.getInstance().getRegionStr()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new RegionObserver(this, getView().getContext()));
    }

    /**
     * The request object is sent as given, and the String payload of the reply becomes the status
     * shown on the view.
     */
    public void submitApply(PassHb130ApplyRequest requestBody) {
        EpidemicNetwork.getInstance().passHb130ApplySubmit(requestBody)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new ApplySubmitResultObserver(this, getView().getContext()));
    }
}
