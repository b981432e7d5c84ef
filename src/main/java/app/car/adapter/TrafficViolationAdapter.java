/*
 * Shows one row per traffic violation record: the reason as title, city and address as location,
 * then the time, fine and degree. Only the final row shows a divider. The adapter renders the list
 * it is given and does not refresh by itself, so the caller must notify it after changing that
 * list.
 */
package app.car.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.TrafficViolateQueryResponse;

import java.util.ArrayList;
import java.util.List;

public class TrafficViolationAdapter extends RecyclerView.Adapter<TrafficViolationAdapter.TrafficViolationViewHolder> {
    public List<TrafficViolateQueryResponse.RecordsBean> records = new ArrayList<>();

    public TrafficViolationAdapter(List<TrafficViolateQueryResponse.RecordsBean> records) {
        // Stores the caller's list reference, replacing the empty list from the field initializer.
        this.records = records;
    }

    @Override
    public TrafficViolationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_traffic_violation_result, parent, false);
        return new TrafficViolationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TrafficViolationViewHolder holder, int position) {
        // Only the last position shows the divider. With three records, position 2 is VISIBLE
        // while 0 and 1 are GONE, and a single record gets the divider.
        holder.bottomDivider.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);

        TrafficViolateQueryResponse.RecordsBean recordsBean = records.get(position);
        holder.titleText.setText(recordsBean.getReason());
        // City and address are joined with no separator.
        holder.contentText.setText(recordsBean.getCityName()+recordsBean.getAddress());
        holder.dateText.setText(recordsBean.getTime());
        // Numbers become text by string concatenation, with a unit character appended to the fine
        // here and to the degree below.
        holder.fineText.setText(recordsBean.getMoney()+"元");
        holder.scoreText.setText(recordsBean.getDegree()+"分");


    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    class TrafficViolationViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView contentText;
        public TextView dateText;
        public TextView fineText;
        public TextView scoreText;
        public View bottomDivider;

        public TrafficViolationViewHolder(View itemView) {
            super(itemView);
            // This id comes from the com.cyrelio.tracker R class, while the other ids come from
            // rtec_standard's R.
            bottomDivider=itemView.findViewById(com.cyrelio.tracker.R.id.bottom);
            titleText=itemView.findViewById(R.id.tv_title);
            contentText=itemView.findViewById(R.id.tv_content);
            dateText=itemView.findViewById(R.id.tv_date);
            fineText=itemView.findViewById(R.id.tv_fine);
            scoreText=itemView.findViewById(R.id.tv_score);
        }
    }
}
