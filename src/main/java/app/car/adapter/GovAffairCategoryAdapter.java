/*
 * Lists categories, each row showing a title above its own four-column grid driven by a separate
 * GovAffairAdapter. setItems replaces the categories, and on bind each row pushes its category id
 * and contents into that row's inner adapter. The view type equals the position and holders are
 * marked non-recyclable. Together these keep a row's holder, and with it its grid and inner
 * adapter, from being reused for another category.
 */
package app.car.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.GovAffair;

import java.util.ArrayList;
import java.util.List;

public class GovAffairCategoryAdapter extends RecyclerView.Adapter<GovAffairCategoryAdapter.GovAffairViewHolder> {
    
    public List<GovAffair.BusinessBean> items=new ArrayList<>();
    /**
     * Every new holder overwrites this field, so it refers only to the inner adapter of the most
     * recently created row.
     */
    public GovAffairAdapter contentAdapter;
    public AppCompatActivity context;
    
    public GovAffairCategoryAdapter( AppCompatActivity context) {
        this.context = context;
    
    }
    
    @Override
    public GovAffairViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view= LayoutInflater.from(context).inflate(R.layout.item_gov_affair,parent,false);
        return new GovAffairViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(GovAffairViewHolder holder, int position)
    {
        GovAffair.BusinessBean bean=items.get(position);
        holder.setIsRecyclable(false);
         holder.titleText.setText(bean.getCategoryName());
         // Contents are pushed to this row's own inner adapter.
         ((GovAffairAdapter) holder.contentRecycler.getAdapter()).showContents(bean.getCategoryId(),bean.getCategoryContents());

    }
    
    
    public void setItems(List<GovAffair.BusinessBean> newItems){
        // Copies into the held list, so later changes to the caller's list don't show here until
        // setItems is called again.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    
    }
    

    @Override
    public int getItemCount()
    {
        return items.size();
    }
    
    class GovAffairViewHolder extends RecyclerView.ViewHolder{
       public TextView titleText;
         public RecyclerView contentRecycler;

        public GovAffairViewHolder(View itemView){
            super(itemView);
           titleText =  itemView.findViewById(R.id.tv_content_title);
            contentRecycler=itemView.findViewById(R.id.rv_gov_content);
            // Each holder builds its grid layout and inner adapter once, when it is created, and
            // keeps them for its lifetime.
            GridLayoutManager layoutManager=new GridLayoutManager(itemView.getContext(),4);
            contentRecycler.setLayoutManager(layoutManager);
            contentAdapter=new GovAffairAdapter(context);
            contentRecycler.setAdapter(contentAdapter);
        }
    }

    // one view type per position, so every row gets its own holder
    @Override
    public int getItemViewType(int position)
    {
        return position;
    }
}
