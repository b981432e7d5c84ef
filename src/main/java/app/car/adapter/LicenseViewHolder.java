/*
 * Caches the views of a license list row, looking each one up once at construction. The auth
 * matter text is looked up only when the caller asks for it through the constructor flag.
 */
package app.car.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;

public class LicenseViewHolder extends RecyclerView.ViewHolder {
    

    public  LinearLayout licenseLayout;
    public  TextView idText;
    public  TextView nameText;
    
    public  TextView provinceText;
    public  ImageView roadStatusIcon;
    public  ImageView nameIcon;

    public  TextView authMatterText;

    public LicenseViewHolder(View itemView, boolean needShowAuthMatter) {

        super(itemView);
        licenseLayout = itemView.findViewById(R.id.ll_license_list_item);
        idText = itemView.findViewById(R.id.tv_id);
        nameText = itemView.findViewById(R.id.tv_name);
        
        provinceText = itemView.findViewById(R.id.tv_province);
        roadStatusIcon = itemView.findViewById(R.id.ll_item_road_status);
        nameIcon = itemView.findViewById(R.id.iv_name);
        // When the flag is false this field stays null, so binding code must check the same flag
        // before touching it.
        if (needShowAuthMatter){
            authMatterText=itemView.findViewById(R.id.tv_auth_matter);

        }

    }
}
