/*
 * Shows the outcome of one violation query. It reads the request JSON from
 * "traffic_query_request", shows the plate and asks the presenter. The presenter answers through
 * showViolations or showViolationError. On success, even with zero records, the request is put at
 * the front of "traffic_history", which keeps at most four entries. The input screen rereads that
 * history on resume. An error path saves nothing.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.base.BaseApplication;
import app.prefs.PreferenceHelper;
import app.statusbar.StatusBarUtils;
import car.TrafficViolationPresenter;
import app.car.adapter.TrafficViolationAdapter;
import car.views.TrafficViolationView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.TrafficViolateQueryRequest;
import com.cyrelio.rtec_standard.model.car.TrafficViolateQueryResponse;
import com.google.gson.Gson;

import java.util.List;

public class TrafficViolationResultActivity extends BaseActivity<TrafficViolationPresenter> implements TrafficViolationView {
    public RecyclerView rvList;
    public TextView tvEmpty;
    public TextView tvPlate;
    public TextView tvViolationNum;
    public LinearLayout llRvList;
    public LinearLayout llViolationEmpty;
    public ImageView ivViolationEmpty;
    public LinearLayout llTitleBg;

    /**
     * Kept for saveHistory; stays null when the intent has no extras.
     */
    public String queryRequestJson;
    public PreferenceHelper historyStore = PreferenceHelper.forContext(BaseApplication.getInstance());

    @Override
    public int getLayoutId() {
        return R.layout.activity_traffic_violation_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the status bar to the primary blue colour; the 0 passed last is forwarded to
        // StatusBarUtils unchanged.
        StatusBarUtils.setColor(this, this.getResources().getColor(R.color.primary_blue), 0);
        presenter = new TrafficViolationPresenter();
        presenter.attachView(this);
        Bundle extras = getIntent().getExtras();
        // Without extras, no plate is shown and no query is sent.
        if(extras == null)
            return;
        // The default "" makes a missing key behave like an empty one, skipping the query.
        queryRequestJson = extras.getString("traffic_query_request", "");
        if(!TextUtils.isEmpty(queryRequestJson)){
            TrafficViolateQueryRequest queryRequest = new Gson().fromJson(queryRequestJson, TrafficViolateQueryRequest.class);
            tvPlate.setText(queryRequest.getVehicleNo());
            presenter.queryTrafficViolation2(queryRequest);
        }
    }

    public void goBack(){
        startSlideActivity();
    }

    @Override
    public void showViolationError(String error) {
        showToast(error);
        // Hides the title background, list and empty image, so only the toast reports the failure.
        llTitleBg.setVisibility(View.GONE);
        llRvList.setVisibility(View.GONE);
        ivViolationEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showViolations(TrafficViolateQueryResponse response) {
        tvViolationNum.setVisibility(View.VISIBLE);
        List<TrafficViolateQueryResponse.RecordsBean> records = response.getRecords();
        // Handles a null or empty record list. A count of 0 shows the "no violations" message; any
        // other count shows only the count text.
        if(records == null || records.size() <= 0){
            //无违章
            if(response.getCount() == 0){
                llRvList.setVisibility(View.GONE);
                ivViolationEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.VISIBLE);

                tvViolationNum.setText("0条违章");
                SpannableString spannableString = new SpannableString("您有0条违章，请继续保持！");
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.material_red));
                // Span 2 to 3 of "您有0条违章，请继续保持！" covers just the "0" (index 2), which is coloured
                // red.
                spannableString.setSpan(foregroundColorSpan, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvEmpty.setText(spannableString);
            }else{
                llRvList.setVisibility(View.GONE);
                llViolationEmpty.setVisibility(View.GONE);
                tvViolationNum.setText(response.getCount() + "条违章");
            }
            // Successful queries are saved even when there are no records to show.
            saveHistory();
            return;
        }

        // This count comes from records.size(), while the empty branch uses getCount().
        tvViolationNum.setText(records.size() + "条违章");
        llRvList.setVisibility(View.VISIBLE);
        ivViolationEmpty.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);
        TrafficViolationAdapter adapter = new TrafficViolationAdapter(records);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(adapter);

        //保存查询记录(最新的前面记录)
        saveHistory();
    }

    /**
     * Prepends this query to the stored list and keeps the first four. For example, stored
     * "B&C&D&E" plus new A splits into five pieces, and "A&B&C&D" is kept, dropping E. Pieces are
     * joined with '&' and no trailing separator. A repeated query is stored again, not merged with
     * the earlier copy.
     */
    public final void saveHistory(){
        String recentQueryRecords = historyStore.getString("traffic_history", "");
        // Nothing is written when there is no request JSON.
        if(!TextUtils.isEmpty(queryRequestJson)){
            String newRecords = queryRequestJson;
            if(!TextUtils.isEmpty(recentQueryRecords)){
                newRecords += "&" + recentQueryRecords;
            }
            String[] recordArray = newRecords.split("&");
            StringBuilder stringBuilder = new StringBuilder();
            if(recordArray.length >= 4){
                for(int i = 0; i < 4; i++){
                    if(i == 3){
                        stringBuilder.append(recordArray[i]);
                    }else{
                        stringBuilder.append(recordArray[i]).append("&");
                    }
                }
            }else{
                for(int i = 0; i < recordArray.length; i++){
                    if(i == recordArray.length - 1){
                        stringBuilder.append(recordArray[i]);
                    }else{
                        stringBuilder.append(recordArray[i]).append("&");
                    }
                }
            }
            historyStore.putString("traffic_history", stringBuilder.toString());
        }
    }
}
