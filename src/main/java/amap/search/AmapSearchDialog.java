/*
 * Shows a full-width, bottom-anchored search sheet where the user either types a place query or
 * taps a category row. Each text change goes to afterTextChanged, which either shows the category
 * panel (blank text) or shows the result list and starts an async AMap input-tips request for the
 * query and `city`. On a success code, onGetInputtips rebuilds `responses` and gives it to the
 * adapter. A tapped result comes back through SearchItemClickListener, which reads `responses` by
 * position, and takes the same path as a category tap in onResponseSelected. initViews must run
 * before any click or text event, because those handlers use the fields it fills.
 */
package amap.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.car.adapter.AMapAssociateAdapter;
import app.rxbus.RxBus;
import app.util.ScreenUtils;

import agreement.dialog.SpaceItemDecoration;

import androidx.fragment.app.DialogFragment;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.AMapAssociateResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom search sheet. Every pick, whether a typed tip or a category shortcut, is posted on RxBus
 * as an AMapAssociateResponse before dismiss() is called.
 */
public class AmapSearchDialog extends DialogFragment
        implements View.OnClickListener, TextWatcher, Inputtips.InputtipsListener {
    public ImageView downArrow;
    public ImageView searchCancel;
    public EditText searchEdit;
    public LinearLayout logisticsPark;
    public LinearLayout gasStation;
    public LinearLayout parkingLot;
    public LinearLayout repairStation;
    public LinearLayout deliciousFood;
    public LinearLayout hotel;
    public RecyclerView recyclerView;
    public LinearLayout aroundAll;
    /**
     * Passed as the city of every InputtipsQuery, which is also built with setCityLimit(false);
     * stays null when the no-argument constructor is used.
     */
    public String city;
    public AMapAssociateAdapter adapter;
    /**
     * Holds the latest tip results; it is rebuilt on each reply, handed to the adapter on success,
     * and indexed by adapter position when a row is tapped.
     */
    public List<AMapAssociateResponse> responses = new ArrayList<>();

    /**
     * The framework recreates fragments through this constructor; `city` is left null here.
     */
    public AmapSearchDialog() {
    }

    public AmapSearchDialog(String city){
        this.city = city;
    }

    /**
     * Static access for SearchItemClickListener; it returns the field itself, so the caller sees
     * whatever the last reply left in it.
     */
    public static List<AMapAssociateResponse> getResponses(AmapSearchDialog dialog) {
        return dialog.responses;
    }

    /**
     * Lets the item listener send a tapped result through the same post, clear and dismiss
     * sequence that the category rows use.
     */
    public static void selectResponse(AmapSearchDialog dialog, AMapAssociateResponse response) {
        dialog.onResponseSelected(response);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel and the down arrow share one branch: both call dismiss() without posting anything.
            case R.id.iv_search_cancel:
            case R.id.iv_down_arrow:
                dismiss();
                break;
            // Each category row builds a response that carries only the localized label as its
            // name; address, point and id stay unset.
            case R.id.ll_logistics_park:
                selectKeyword(getString(R.string.amap_logistics_park));
                break;
            case R.id.ll_gas_station:
                selectKeyword(getString(R.string.amap_gas_station));
                break;
            case R.id.ll_parking_lot:
                selectKeyword(getString(R.string.amap_parking_lot));
                break;
            case R.id.ll_repair_station:
                selectKeyword(getString(R.string.amap_repair_station));
                break;
            case R.id.ll_delicious_food:
                selectKeyword(getString(R.string.amap_delicious_food));
                break;
            case R.id.ll_hotel:
                selectKeyword(getString(R.string.amap_hotel));
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature has to run before the dialog's content is set, so the window is
        // configured here, before inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialog_fragment_animation);
        // Inflating with a null parent means the root's own layout_ attributes are not applied;
        // the window params above set the size instead.
        View rootView = inflater.inflate(R.layout.fragment_amap_search_pop, null);
        initViews(rootView);
        return rootView;
    }

    /**
     * Binds every view, registers this fragment as click listener and text watcher, then builds
     * the list.
     */
    public final void initViews(View rootView) {
        downArrow = rootView.findViewById(R.id.iv_down_arrow);
        searchCancel = rootView.findViewById(R.id.iv_search_cancel);
        searchEdit = rootView.findViewById(R.id.et_search_header);
        logisticsPark = rootView.findViewById(R.id.ll_logistics_park);
        gasStation = rootView.findViewById(R.id.ll_gas_station);
        parkingLot = rootView.findViewById(R.id.ll_parking_lot);
        repairStation = rootView.findViewById(R.id.ll_repair_station);
        deliciousFood = rootView.findViewById(R.id.ll_delicious_food);
        hotel = rootView.findViewById(R.id.ll_hotel);
        recyclerView = rootView.findViewById(R.id.rv_amap_search);
        aroundAll = rootView.findViewById(R.id.ll_around_all);
        downArrow.setOnClickListener(this);
        searchCancel.setOnClickListener(this);
        logisticsPark.setOnClickListener(this);
        gasStation.setOnClickListener(this);
        parkingLot.setOnClickListener(this);
        repairStation.setOnClickListener(this);
        deliciousFood.setOnClickListener(this);
        hotel.setOnClickListener(this);
        searchEdit.addTextChangedListener(this);
        initRecyclerView();
        // Must come after the lookups above, since it uses recyclerView and aroundAll; the sheet
        // opens on the category panel.
        setResultsVisible(false);
    }

    /**
     * For example, the gas station row gives a response named with that string and no coordinates,
     * which is then posted and dismissed.
     */
    public final void selectKeyword(String keyword) {
        AMapAssociateResponse response = new AMapAssociateResponse();
        response.setName(keyword);
        onResponseSelected(response);
    }

    public final void onResponseSelected(AMapAssociateResponse response) {
        // Post first. clearInput then fires afterTextChanged with empty text, which switches back
        // to the shortcuts before dismiss().
        RxBus.getInstance().post(response);
        clearInput();
        dismiss();
    }

    /**
     * Exactly one of the result list and the category panel is shown, and GONE also frees the
     * hidden one's layout space.
     */
    public final void setResultsVisible(boolean visible) {
        if (visible){
            recyclerView.setVisibility(View.VISIBLE);
            aroundAll.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            aroundAll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes whitespace-only input count as empty, so "  " shows the category panel
        // and sends no request.
        String searchKey = s.toString().trim();
        if (searchKey.length() == 0) {
            setResultsVisible(false);
        } else {
            setResultsVisible(true);
            // Each change starts its own async request, and onGetInputtips shows whichever reply
            // arrives last.
            InputtipsQuery inputTipsQuery = new InputtipsQuery(searchKey, city);
            inputTipsQuery.setCityLimit(false);
            Inputtips inputTips = new Inputtips(getActivity(), inputTipsQuery);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        }
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        responses.clear();
        // 1000 is the AMap success code
        if (rCode == 1000) {
            // On success, each Tip becomes one response with its name, address, point and POI id,
            // in list order; a null list gives the adapter an empty list.
            if (tipList != null) {
                int size = tipList.size();
                for (int i = 0; i < size; i++){
                    AMapAssociateResponse newResponse = new AMapAssociateResponse();
                    newResponse.setName(tipList.get(i).getName());
                    newResponse.setAddress(tipList.get(i).getAddress());
                    newResponse.setLatLonPoint(tipList.get(i).getPoint());
                    newResponse.setId(tipList.get(i).getPoiID());
                    responses.add(newResponse);
                }
            }
            adapter.setItems(responses);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // The size is set here because the dialog window exists by onStart, and it overrides the
        // layout set in onCreateView. For example, a screen height of 2340 and a status bar of 80
        // give a height of 2260.
        int height = ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.getStatusBarHeight(getContext());
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    public void clearInput(){
        // Setting empty text fires afterTextChanged, which hides the results and starts no
        // request.
        searchEdit.setText("");
    }

    public final void initRecyclerView() {
        adapter = new AMapAssociateAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(26, 0, 0, 0));
        recyclerView.setAdapter(adapter);
        // The listener keeps this dialog and resolves each tap by position against `responses`.
        adapter.setItemClickListener(new SearchItemClickListener(this));
    }
}
