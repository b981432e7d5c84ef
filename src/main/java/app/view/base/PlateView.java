/*
 * Adds to BaseView one callback for a plate number string and one for a list of plate colors.
 */
package app.view.base;

import com.cyrelio.rtec_standard.model.license.PlateColor;

import app.base.BaseView;

import java.util.List;

public interface PlateView extends BaseView {
    void showPlateNumber(String number);

    void showPlateColors(List<PlateColor> plateColors);

}
