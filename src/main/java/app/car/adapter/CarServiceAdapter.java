/*
 * Backs a RecyclerView of the user's bound cars, followed by one footer row for adding a car.
 * setCars copies the list in and triggers a full rebind. getItemViewType splits positions into
 * header, car and footer ranges using headerCount, the car count and footerCount, and
 * onCreateViewHolder and onBindViewHolder choose and fill holders by that type. Each car row gets
 * separate click listener objects that receive this adapter plus the row position or a tracking
 * payload. Those listeners reach the activity and car list back through the static accessors at
 * the end.
 */
package app.car.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.ActivityNavigator;
import app.rxbus.RxBus;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.AMapAssociateResponse;
import com.cyrelio.rtec_standard.model.car.BindCarResponse;
import com.cyrelio.rtec_standard.ui.activity.car.AMapSearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CarServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Host activity, used for string resources and as the context the launched screens start from.
     */
    public androidx.appcompat.app.AppCompatActivity activity;
    public LayoutInflater inflater;
    /**
     * Adapter-owned copy of the cars, replaced only through setCars and read by position in the
     * row listeners.
     */
    public List<BindCarResponse> cars = new ArrayList<>();
    public final int TYPE_HEADER = 0;
    public final int TYPE_CAR = 1;
    public final int TYPE_FOOTER = 2;
    /**
     * With headerCount 0 and footerCount 1, the list has no header and exactly one trailing footer
     * row.
     */
    public int headerCount = 0;
    public int footerCount = 1;

    public CarServiceAdapter(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(this.activity);
    }

    /**
     * Wraps the keyword in an AMapAssociateResponse and posts it sticky on RxBus, then opens
     * AMapSearchActivity with a null bundle. The keyword therefore reaches that screen only
     * through the bus post, which is made before the launch.
     */
    public final void navigateToMapSearch(String str) {
        AMapAssociateResponse aMapAssociateResponse = new AMapAssociateResponse();
        aMapAssociateResponse.setName(str);
        RxBus.getInstance().postSticky(aMapAssociateResponse);
        ActivityNavigator.startSlideActivity(activity, AMapSearchActivity.class, null, false);
    }

    public int getCarCount() {
        return cars.size();
    }

    /**
     * Clears and then copies rather than keeping the caller's list, so later edits to that list
     * show only after another setCars. notifyDataSetChanged rebinds every row, which also
     * refreshes the positions captured by the row listeners.
     */
    public void setCars(List<BindCarResponse> cars) {
        this.cars.clear();
        this.cars.addAll(cars);
        notifyDataSetChanged();
    }

    /**
     * The footer range starts right after the cars; for example, with no header and 3 cars,
     * position 3 is the footer.
     */
    public boolean isFooter(int position) {
        return (footerCount != 0) && (position >= (headerCount + getCarCount()));
    }

    public boolean isHeader(int position) {
        return (headerCount != 0) && (position < headerCount);
    }

    @Override
    public int getItemCount() {
        // Counts header, car and footer rows together: 0 + 3 + 1 = 4 rows for three cars.
        return headerCount + getCarCount() + footerCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Header is tested first, then footer, and any position in between is a car row.
        return isHeader(position) ? TYPE_HEADER : (isFooter(position) ? TYPE_FOOTER : TYPE_CAR);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CarHolder) {
            CarHolder carHolder = (CarHolder) holder;
            // Cars are read with the adapter position as the index, which lines up only while
            // headerCount is 0.
            carHolder.plateText.setText(cars.get(position).getPlateNo());
            // Annual inspection text: an empty value falls back to the car_year_check string, text
            // containing 年检 is shown as is, and anything else is formatted into the car_check_days
            // string.
            if (TextUtils.isEmpty(cars.get(position).getAnnualInspectionDisplay())) {
                carHolder.remainDaysText.setText(activity.getString(R.string.car_year_check));
            } else {
                if (cars.get(position).getAnnualInspectionDisplay().indexOf("年检") > -1) {
                    carHolder.remainDaysText.setText(cars.get(position).getAnnualInspectionDisplay());
                } else {
                        carHolder.remainDaysText.setText(activity.getString(R.string.car_check_days, cars.get(position).getAnnualInspectionDisplay()));
                }
            }
            // One tracking payload per bound row, holding the position under "order" and shared by
            // the five listeners that report events.
            JSONObject trackData = new JSONObject();
            // JSONObject.put declares JSONException, so the call needs this catch even for an int
            // value.
            try {
                trackData.put("order", position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            carHolder.logisticsText.setOnClickListener(new LogisticsClickListener(this, trackData));
            carHolder.navText.setOnClickListener(new NavigationClickListener(this, trackData));
            carHolder.parkingText.setOnClickListener(new ParkingLotClickListener(this, trackData));
            // The remaining-days text opens the car editor with the annual-inspection flag, using
            // only the position.
            carHolder.remainDaysText.setOnClickListener(new EditCarClickListener(this, position));
            carHolder.modifyIcon.setOnClickListener(new TruckEditClickListener(this, trackData, position));
            carHolder.violationText.setOnClickListener(new ViolationClickListener(this, trackData, position));
        } else if (holder instanceof FooterHolder) {
            FooterHolder footerHolder = (FooterHolder) holder;
            // The footer gets just the add-car listener and shows no car data.
            footerHolder.addCarText.setOnClickListener(new ServiceAddCarClickListener(this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only TYPE_CAR yields a CarHolder; the other types build a FooterHolder from the footer
        // layout, and onBindViewHolder tells them apart with instanceof.
        if (viewType == TYPE_HEADER) {
            return new FooterHolder(inflater.inflate(R.layout.footer_service_fragment, parent, false));
        } else if (viewType == TYPE_CAR) {
            return new CarHolder(inflater.inflate(R.layout.item_car_service, parent, false));
        } else if (viewType == TYPE_FOOTER) {
            return new FooterHolder(inflater.inflate(R.layout.footer_service_fragment, parent, false));
        }
        return null;
    }

    class FooterHolder extends RecyclerView.ViewHolder {
        public TextView addCarText;

        public FooterHolder(@NonNull View itemView) {
            super(itemView);
            addCarText = itemView.findViewById(R.id.tv_add_car);
        }
    }

    class CarHolder extends RecyclerView.ViewHolder {
        public TextView plateText;
        public TextView remainDaysText;
        public TextView violationText;
        public TextView logisticsText;
        public TextView navText;
        public TextView parkingText;
        public ImageView modifyIcon;

        public CarHolder(@NonNull View itemView) {
            super(itemView);
            plateText = itemView.findViewById(R.id.tv_car_licence);
            remainDaysText = itemView.findViewById(R.id.tv_remain_days);
            violationText = itemView.findViewById(R.id.tv_check_violation);
            logisticsText = itemView.findViewById(R.id.tv_logistics_park);
            navText = itemView.findViewById(R.id.tv_map_nav);
            parkingText = itemView.findViewById(R.id.tv_parking_lot);
            modifyIcon = itemView.findViewById(R.id.iv_car_modify);
        }
    }

    /**
     * Static accessors that let the click listener classes in this package reach the activity, the
     * live car list and the map search launch.
     */
    public static androidx.appcompat.app.AppCompatActivity getActivity(CarServiceAdapter adapter) {
        return adapter.activity;
    }

    public static void openMapSearch(CarServiceAdapter adapter, String keyword) {
        adapter.navigateToMapSearch(keyword);
    }

    /**
     * Returns the adapter's own list, not a copy, as a raw List, so callers cast each element to
     * BindCarResponse.
     */
    public static List getCars(CarServiceAdapter adapter) {
        return adapter.cars;
    }
}
