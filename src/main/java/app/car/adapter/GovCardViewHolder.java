/*
 * Holds a card row's divider, background layouts, title texts, detail background and verify icon.
 * Each is looked up once when the holder is built, so binding code can set them without searching
 * the view again.
 */
package app.car.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.tracker.R;

public class GovCardViewHolder extends RecyclerView.ViewHolder {
    
    
    public  View bottomDivider;
    public  LinearLayout allBackground; public  LinearLayout contentLayout; public  TextView titleNameText; public  TextView titleNumText;
    public  ImageView detailBackground;
    public  ImageView verifyIcon;
    
    
    public GovCardViewHolder(View itemView) {
        super(itemView);
        // This id comes from the com.cyrelio.tracker R class, while every other id comes from
        // rtec_standard's R. If the inflated layout lacks any of these ids, the matching field is
        // left null.
        bottomDivider = itemView.findViewById(R.id.bottom);
        allBackground=itemView.findViewById(com.cyrelio.rtec_standard.R.id.ll_all_bg);
        contentLayout=itemView.findViewById(com.cyrelio.rtec_standard.R.id.ll_content);
        titleNameText=itemView.findViewById(com.cyrelio.rtec_standard.R.id.tv_title_name);
        titleNumText=itemView.findViewById(com.cyrelio.rtec_standard.R.id.tv_title_num);
        detailBackground=itemView.findViewById(com.cyrelio.rtec_standard.R.id.iv_detail_bg);
        verifyIcon=itemView.findViewById(com.cyrelio.rtec_standard.R.id.iv_verify);
        
    }
    
    
}
