package home.view;

import com.cyrelio.rtec_standard.model.home.response.GetUrlByChannelResponse;

import app.base.BaseView;

/**
 * Screen callbacks of a third-party service authorisation: the service's addresses (jump, user
 * agreement, privacy policy) once loaded, or an error message.
 */
public interface PsychologyView extends BaseView {
    void showError(String message);

    void setResponse(GetUrlByChannelResponse response);
}
