/*
 * Shows a list of strings as tappable rows in a RecyclerView and reports taps to an
 * ItemClickListener by row position. Each row inflates item_pwd, whose text view the holder gets
 * through ButterKnife. onBindViewHolder sets the string and the tap handler.
 */
package com.cyrelio.rtec_standard.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cyrelio.rtec_standard.R;

import java.util.ArrayList;

public class PwdRecyclerViewAdapter extends RecyclerView.Adapter<PwdRecyclerViewAdapter.PwdViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }


    /**
     * The constructor stores this list without copying it, and both binding and the item count
     * read it.
     */
    public ArrayList<String> pwds;

    public Context context;

    public ItemClickListener listener;

    public PwdRecyclerViewAdapter(ArrayList<String> pwds, Context context, ItemClickListener listener) {
        this.pwds = pwds;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(PwdViewHolder holder, int position) {
        holder.mTextViewPwd.setText(pwds.get(position));
        // The lambda captures the position passed at bind time; a tap on the first row calls
        // onItemClick(0).
        holder.mTextViewPwd.setOnClickListener(v -> listener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return pwds.size();
    }

    @Override
    public PwdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent still supplies
        // the layout params.
        return new PwdViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pwd, parent, false));
    }


    public class PwdViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView mTextViewPwd;

        public PwdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
