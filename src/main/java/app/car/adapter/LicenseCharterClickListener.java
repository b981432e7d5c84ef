package app.car.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseCharterResponse;

import app.certificate.CertificateNavigator;

/**
 * Opens a charter licence's detail page. Charters are always the user's own ("mine"), issued
 * under 210000, and carry no grant.
 */
public class LicenseCharterClickListener implements View.OnClickListener {
    private final AppCompatActivity activity;
    private final LicenseCharterResponse.Bean license;

    public LicenseCharterClickListener(AppCompatActivity activity, LicenseCharterResponse.Bean license) {
        this.activity = activity;
        this.license = license;
    }

    @Override
    public void onClick(View v) {
        CertificateNavigator.openCertificateUrl(activity, "licensePlate", "mine", "210000", license.getCertId(), -1L);
    }
}
