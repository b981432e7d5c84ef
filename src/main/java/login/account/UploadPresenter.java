/*
 * Drives the identity-image steps of a FileUploadView screen: looking up the phone number for an
 * ID number, uploading an image as a multipart request and reading back the stored file URLs. Each
 * call subscribes an observer from this package. Those observers reach the view through the static
 * accessors and share the uploadedKeys set, which lets two separate uploads count toward one
 * success.
 */
package login.account;

import android.content.Context;

import com.cyrelio.rtec_standard.model.login.request.RegisterRequest;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BasePresenter;
import app.base.BaseView;
import app.certificate.ImageUtils;
import app.util.SchedulerUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import mine.views.FileUploadView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

public class UploadPresenter extends BasePresenter<FileUploadView> {
    /**
     * Supplies the cache directory for temporary image files and the Context for
     * ImageUtils.checkUploadFile.
     */
    public Context context;

    /**
     * UploadObserver writes to this set on each successful upload; as a HashSet it counts a
     * repeated key once.
     */
    public Set<String> uploadedKeys = new HashSet<>();

    public UploadPresenter(Context ctx) {
        this.context = ctx;
    }

    /**
     * Returns the live set, not a copy.
     */
    public static Set getUploadedKeys(UploadPresenter presenter) {
        return presenter.uploadedKeys;
    }

    // Expose the view to the observers of this package.
    public static BaseView getBothUploadedView(UploadPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getSingleUploadView(UploadPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getUploadFailureView(UploadPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getPhoneMismatchView(UploadPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getPhoneMatchView(UploadPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getPhoneEmptyView(UploadPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getPhoneFailureView(UploadPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getFileInfoSuccessView(UploadPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getFileInfoFailureView(UploadPresenter presenter) {
        return presenter.getView();
    }

    public void findPhoneByIdNumber2(String idNum) {
        RegisterRequest req = new RegisterRequest();
        req.setIdNumber(idNum);
        LoginNetwork.getInstance().findPhoneByIdNumber(req).compose(SchedulerUtils.applySchedulers()).as(getView().bindToLifecycle()).subscribe(
                new PhoneLookupObserver(this, getView().getContext()));
    }

    /**
     * Writes the bytes to a cache file named from the current time in milliseconds with a .jpg
     * suffix, checks it, and uploads it with mediaKey and idNumber as separate form parts.
     */
    public void uploadFile3(String idNumber, String mediaKey, byte[] imageBytes, boolean isSingle) {
        FileOutputStream out;
        File tempFile = null;
        try {
            tempFile = new File(this.context.getCacheDir(), System.currentTimeMillis() + ".jpg");
            out = new FileOutputStream(tempFile);
            out.write(imageBytes, 0, imageBytes.length);
            out.flush();
            out.close();
        } catch (Exception e) {
        }
        // When the check passes, the file goes in a part named "file" under its temporary name.
        // UploadObserver gets mediaKey and isSingle so it can decide when to report success.
        if (ImageUtils.checkUploadFile(this.context, tempFile.getPath())) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/otcet-stream"), tempFile);
            RequestBody mediaKeyBody = RequestBody.create(mediaKey, MediaType.parse("multipart/form-data"));
            RequestBody idNumberBody = RequestBody.create(idNumber, MediaType.parse("multipart/form-data"));
            MultipartBody.Part multipartPart = MultipartBody.Part.createFormData("file", tempFile.getName(), fileBody);
            LoginNetwork.getInstance().uploadFile(multipartPart, mediaKeyBody, idNumberBody).compose(SchedulerUtils.applySchedulers()).as(getView().bindToLifecycle()).subscribe(new UploadObserver(this, getView().getContext(), mediaKey, isSingle));
            // This return leaves an accepted file in the cache directory; only a rejected file is
            // deleted below.
            return;
        }
        tempFile.delete();
    }

    /**
     * FileUrlObserver stores the returned image paths, which AccountPresenter.changeRealName2
     * later sends.
     */
    public void readFileByUrl2() {
        LoginNetwork.getInstance().readFileByUrl().compose(SchedulerUtils.applySchedulers()).as(getView().bindToLifecycle()).subscribe(new FileUrlObserver(this, getView().getContext()));
    }
}
