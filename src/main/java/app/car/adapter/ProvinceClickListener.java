/*
 * Forwards a tap on a province name to the adapter's OnProvinceSelectedListener, passing the
 * ProvinceSupport captured at bind time.
 */
package app.car.adapter;

import android.view.View;

import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;

public class ProvinceClickListener implements View.OnClickListener {
    public final ProvinceAdapter adapter;
    public final ProvinceSupport province;

    public ProvinceClickListener(ProvinceAdapter adapter, ProvinceSupport province){
        this.adapter = adapter;
        this.province = province;
    }

    @Override
    public void onClick(View view) {
        ProvinceAdapter.getListener(adapter).onProvinceSelected(province);
    }
}
