/*
 * Shows government service entries as title-and-image cards and provides the three navigation
 * helpers its click listener calls. showContents replaces the items and records the current option
 * type. onBindViewHolder attaches a GovAffairClickListener to each card, and that listener reads
 * host and type back from this adapter before calling openCardList, openWeb or openWebWithType.
 * Each helper packs a Bundle and starts the target activity through ActivityNavigator.
 */
package app.car.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.GovAffair;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.government.GovCardListActivity;

import app.base.BaseApplication;
import app.navigation.ActivityNavigator;
import app.prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class GovAffairAdapter extends RecyclerView.Adapter<GovAffairAdapter.GovContentViewHolder> {

    AppCompatActivity host;
    private List<GovAffair.ContentBean> items = new ArrayList<>();
    /**
     * Package-private so the click listener can pass it to openCardList; it holds whatever value
     * the last showContents call supplied.
     */
    int type;

    public GovAffairAdapter(AppCompatActivity host) {
        this.host = host;
    }

    /**
     * Copies the contents into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter until showContents is called again.
     */
    public void showContents(int type, List<GovAffair.ContentBean> contents) {
        this.type = type;
        items.clear();
        items.addAll(contents);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull GovContentViewHolder holder, int position) {
        GovAffair.ContentBean content = items.get(position);
        holder.titleView.setText(content.getContentName());
        // Glide shows the placeholder drawable while the picture loads and the error drawable if
        // loading fails.
        Glide.with(holder.imageView.getContext())
                .load(content.getContentPic())
                .placeholder(R.drawable.job_card_reissue)
                .error(R.drawable.job_card_change)
                .into(holder.imageView);
        holder.itemView.setOnClickListener(new GovAffairClickListener(this, content));
    }


    /**
     * 打开证件列表
     *
     * @param type     当前处于的选项
     * @param itemType 证件类型，即用于用户展示的卡证类型
     */
    final void openCardList(int type, int itemType, String itemName) {
        // The three keys carry the current option type, the card type taken from the content id,
        // and that card's display name.
        Bundle bundle = new Bundle();
        bundle.putInt("gov_type", type);
        bundle.putInt("gov_type_item", itemType);
        bundle.putString("gov_type_item_name", itemName);
        ActivityNavigator.startSlideActivity(host, GovCardListActivity.class, bundle, false);
    }

    final void openWeb(String url) {
        // Opens the url unchanged, with the header-hidden flag set.
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        bundle.putBoolean("HEADER_HIDDEN", true);
        ActivityNavigator.startSlideActivity(host, WebActivity.class, bundle, false);
    }

    final void openWebWithType(String url, int contentId) {
        // Parameters are appended directly, so url must already end with a question mark or
        // ampersand. For content 22 and a base ending in "apply?", the result is
        // "apply?applyType=1&idCertNum=<stored ID_NO>&TransType=20". Content 32 adds OwnerType=20
        // instead, and any other id, such as 16, adds nothing after idCertNum.
        StringBuilder urlB = new StringBuilder();
        urlB.append(url);
        urlB.append("applyType=").append("1");
        // The ID number is read from preferences on every call, so it reflects the value stored
        // when the card is tapped.
        urlB.append("&idCertNum=").append(PreferenceHelper.forContext(BaseApplication.getInstance()).getStringOrEmpty("ID_NO"));
        switch (contentId) {
            case 22: urlB.append("&TransType=20"); break;
            case 32: urlB.append("&OwnerType=20"); break;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("HEADER_HIDDEN", true);
        bundle.putString("URL", urlB.toString());
        ActivityNavigator.startSlideActivity(host, WebActivity.class, bundle, false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public GovContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the host activity as context rather than the parent's context.
        View view = LayoutInflater.from(host)
                .inflate(R.layout.item_gov_content, parent, false);
        return new GovContentViewHolder(view);
    }

    @UiThread
    class GovContentViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView imageView;

        GovContentViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_gov_content);
            imageView = itemView.findViewById(R.id.img_gov_content);
        }
    }
}
