/*
 * Lists the goods of a dangerous-goods record, one item_danger_goods row per GoodsDetail. Each row
 * shows the shipping name and a weight line built from a formatted string resource. addGoods
 * supplies both the goods and one total weight that is shared by every row.
 */
package app.car.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.DangerTrafficResponse;

import java.util.ArrayList;
import java.util.List;

public class DangerGoodsAdapter extends RecyclerView.Adapter<DangerGoodsAdapter.GoodsViewHolder> {
    public Activity activity;
    public List<DangerTrafficResponse.GoodsDetail> goods = new ArrayList<>();
    /**
     * One total for the whole list, not per item. It is shown in every row next to that item's own
     * weight.
     */
    public String totalWeight;

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView weightText;
        public GoodsViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_goods_name);
            weightText = itemView.findViewById(R.id.tv_goods_weight);
        }
    }

    public DangerGoodsAdapter(Activity act) {
        activity = act;
    }

    /**
     * Appends to the existing goods instead of replacing them, while totalWeight is overwritten on
     * each call.
     */
    public void addGoods(String weightGoods, List<DangerTrafficResponse.GoodsDetail> goodsList) {
        totalWeight = weightGoods;
        goods.addAll(goodsList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.item_danger_goods, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        DangerTrafficResponse.GoodsDetail thisGoods = goods.get(position);
        holder.nameText.setText(thisGoods.getGoodsShippingName());
        // An empty or null total is stored back as "0", so it stays "0" for later rows until
        // addGoods sets a new one.
        if (TextUtils.isEmpty(totalWeight)) {
            totalWeight = "0";
        }
        // danger_weight_value takes the total first and the item's weight second. The empty-string
        // concatenation turns the weight into text whatever its type.
        holder.weightText.setText(activity.getString(R.string.danger_weight_value, totalWeight,
                "" + thisGoods.getGoodsWeight()));
    }
}
