/*
 * Receives the supported-province list requested by SupportProvincePresenter.loadSupportProvinces.
 * A successful response's list goes to showProvinces on the ProvinceView, and the message of any
 * failure, including a non-success status, goes to showError.
 */
package presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import java.util.List;

import mvp.views.ProvinceView;

public class SupportProvincesObserver extends BaseObserver<List<ProvinceSupport>> {
    public final SupportProvincePresenter presenter;

    public SupportProvincesObserver(SupportProvincePresenter presenter,Context context) {
        super(context);
        this.presenter = presenter;
    }


    @Override
    public void onFailed(String msg) {
        ProvinceView view = (ProvinceView) SupportProvincePresenter.viewOf(presenter);
        view.showError(msg);
    }

    @Override
    public void onSuccess(BaseResponse<List<ProvinceSupport>> baseResponse) {
        if (baseResponse.isSuccess()){
            ProvinceView view = (ProvinceView) SupportProvincePresenter.viewOf(presenter);
            // The data is passed straight through, and an empty or null list is not filtered out
            // here.
            view.showProvinces(baseResponse.getData());
        }else{
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
