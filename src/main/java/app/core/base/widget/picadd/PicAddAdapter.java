package app.core.base.widget.picadd;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Square cells of a picture grid. A picture cell shows its file and, when deletion is on, a
 * delete mark in its corner; the "icon_add" placeholder shows the add icon. Tapping a cell reports
 * its item, tapping the delete mark its position.
 */
public class PicAddAdapter extends RecyclerView.Adapter<PicAddAdapter.PicHolder> {

    public static final String ADD_NAME = "icon_add";

    public final Context context;
    public final int maxCount;
    public List<PicItem> items = new ArrayList<>();
    public int iconAdd = android.R.drawable.ic_menu_add;
    public boolean showDelete = true;
    public OnPicActionListener listener;

    public PicAddAdapter(Context context, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
    }

    /**
     * Shows the given list itself (not a copy); the owner changes it and calls this again.
     */
    public void setItems(List<PicItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setIconAdd(int iconAdd) {
        this.iconAdd = iconAdd;
        notifyDataSetChanged();
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyDataSetChanged();
    }

    public void setListener(OnPicActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new SquareFrame(context);
        int margin = (int) (4 * context.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin, margin, margin);
        cell.setLayoutParams(params);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView delete = new ImageView(context);
        delete.setImageResource(android.R.drawable.ic_delete);
        int size = margin * 6;
        cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        return new PicHolder(cell, image, delete);
    }

    @Override
    public void onBindViewHolder(PicHolder holder, final int position) {
        final PicItem item = items.get(position);
        if (ADD_NAME.equals(item.getName())) {
            holder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.image.setImageResource(iconAdd);
            holder.delete.setVisibility(View.GONE);
        } else {
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(item.getPath()).into(holder.image);
            holder.delete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemRemove(position);
                }
            }
        });
    }

    public static class PicHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView delete;

        public PicHolder(View itemView, ImageView image, ImageView delete) {
            super(itemView);
            this.image = image;
            this.delete = delete;
        }
    }

    /**
     * A cell as tall as it is wide.
     */
    public static class SquareFrame extends FrameLayout {
        public SquareFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    public interface OnPicActionListener {
        void onItemRemove(int position);

        void onItemClick(PicItem item);
    }
}
