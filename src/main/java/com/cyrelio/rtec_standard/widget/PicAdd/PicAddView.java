/*
 * Shows a grid of picture items, usually followed by an "add" placeholder, and mirrors its items
 * list into a PicAddAdapter. initRecycler builds the grid, configures the adapter from the current
 * fields, and seeds the list with the placeholder. Every later change to items is pushed with
 * adapter.setItems. The adapter reports removals and clicks back through OnPicActionListener.
 * Settings are read once in initRecycler, so setters called afterwards must push to the adapter or
 * RecyclerView themselves.
 */
package com.cyrelio.rtec_standard.widget.PicAdd;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;

import app.core.base.widget.picadd.PicAddAdapter;
import app.core.base.widget.picadd.PicItem;

import java.util.ArrayList;
import java.util.List;

public class PicAddView extends RelativeLayout implements PicAddAdapter.OnPicActionListener {

    public Context         context;
    public RecyclerView             recyclerView;
    public PicAddAdapter            adapter;
    public List<PicItem>            items;
    public int                      spanCount = 3;
    /**
     * -1 means no custom add icon, and the adapter is then left with its own icon.
     */
    public int                      iconAddRes = -1;
    /**
     * Counts list entries, including the placeholder, when addItem checks the limit.
     */
    public int                      maxCount = 10;
    public boolean                  showDelete = true;
    public OnPicClickListener listener;

    /**
     * The one- and two-argument constructors inflate the layout and call initRecycler. Through the
     * three-argument one, recyclerView and adapter stay null.
     */
    public PicAddView(Context context) {
        super(context);
        items = new ArrayList<>();
        this.context = context;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_pic_add, this);
        recyclerView = view.findViewById(R.id.rv_images);
        initRecycler();
    }

    public PicAddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new ArrayList<>();
        this.context = context;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_pic_add, this);
        recyclerView = view.findViewById(R.id.rv_images);
        initRecycler();
    }

    public PicAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        items = new ArrayList<>();
        this.context = context;
    }

    /**
     * The placeholder is recognised only by the name "icon_add", which onItemRemove and addItem
     * compare against.
     */
    public final PicItem createAddItem() {
        PicItem addItem = new PicItem();
        addItem.setName("icon_add");
        return addItem;
    }

    @Override
    public void onItemRemove(int position) {
        // After removing, a placeholder is appended only if the last entry is not already one. For
        // example, at maxCount 10, removing one of 10 pictures leaves 9, and the placeholder
        // brings the list back to 10 entries. An emptied list gets no placeholder.
        items.remove(position);
        if(items.size() > 0 && !items.get(items.size() - 1).getName().equals("icon_add")){
            items.add(createAddItem());
        }
        adapter.setItems(items);
    }

    @Override
    public void onItemClick(PicItem item) {
        // Requires setListener to have been called before the adapter reports a click.
        listener.onPicClick(item);
    }

    public final void initRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter receives maxCount only here, so setMaxCount after construction changes only
        // addItem's limit.
        adapter = new PicAddAdapter(context, maxCount);
        adapter.setListener(this);
        if (iconAddRes != -1) {
            adapter.setIconAdd(iconAddRes);
        }
        adapter.setShowDelete(showDelete);
        // 添加一个添加按钮
        items.add(createAddItem());
        // The adapter and the view share this same list.
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
    }

    public void addItem(PicItem item) {
        if (item == null || TextUtils.isEmpty(item.getPath())) {
            return;
        }
        // Below the limit, the picture goes before the trailing placeholder. At the limit, the
        // trailing placeholder is replaced: with maxCount 10, 9 pictures plus the placeholder becomes 10
        // pictures. Otherwise, nothing is added.
        if (items.size() < maxCount) {
            // Assumes the last entry is the placeholder. For example, 2 pictures plus the
            // placeholder has size 3, so the new picture is inserted at index 2.
            items.add(items.size()-1, item);
        } else if (items.size() == maxCount && "icon_add".equals(items.get(maxCount-1).getName())) {
            items.remove(maxCount-1);
            items.add(item);
        }
        adapter.setItems(items);
    }

    public void setIconAdd(int ressource) {
        iconAddRes = ressource;
        // Needs the adapter from initRecycler, which only the one- and two-argument constructors
        // create.
        if (iconAddRes != -1) {
            adapter.setIconAdd(iconAddRes);
        }
    }

    public void setListener(OnPicClickListener listener) {
        this.listener = listener;
    }

    public void setMaxCount(int maxCount){
        this.maxCount = maxCount;
    }

    public void setShowDel(boolean show){
        showDelete = show;
        adapter.setShowDelete(showDelete);
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        // A fresh GridLayoutManager replaces the old one, so the new column count takes effect
        // immediately.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    public interface OnPicClickListener {
        public void onPicClick(PicItem item);
    }

}
