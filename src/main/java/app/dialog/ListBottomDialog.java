/*
 * Shows a bottom-docked single-choice list with a title, tracks the chosen row and reports it on
 * confirm. The title, the initial selection and the items come in through the three-argument
 * constructor. onCreateView hands them to a DialogBottomAdapter, whose row selections flow through
 * ItemSelectForwarder into selectedItem. Cancel and confirm both go through onClick to the
 * Listener. Confirm passes the current selectedItem, which is the constructor's item if no row was
 * tapped.
 */
package app.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrelio.basemodule.view.MaxHeightRecyclerView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.DialogBottomRvItemData;

import java.util.List;

import app.car.adapter.DialogBottomAdapter;
import androidx.fragment.app.DialogFragment;

public class ListBottomDialog extends DialogFragment implements View.OnClickListener {

    public List<DialogBottomRvItemData> items;
    public String title;
    public ListBottomDialog.Listener listener;
    //    取消按钮
    public TextView cancelView;
    //    确定按钮
    public TextView confirmView;
    public TextView titleView;

    public MaxHeightRecyclerView recyclerView;

    public DialogBottomAdapter adapter;
    /**
     * Starts as the constructor's value, which may be null, and is replaced by each row selection
     * through selectItem.
     */
    public DialogBottomRvItemData selectedItem;

    /**
     * Used when the system recreates the fragment; it leaves items null, which onCreate handles by
     * dismissing.
     */
    public ListBottomDialog() {
    }

    public ListBottomDialog(String title, DialogBottomRvItemData selectedItem, List<DialogBottomRvItemData> items) {
        this.title = title;
        this.items = items;
        this.selectedItem = selectedItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (items == null) {
            // Rebuilt by the system: the caller's items are gone, so the dialog closes.
            dismiss();
        }
    }

    /**
     * 设置监听
     */
    public void setListener(ListBottomDialog.Listener listener) {
        this.listener = listener;
    }

    /**
     * 点击事件监听
     */
    @Override
    public void onClick(View v) {
        // The listener is used without a null check, so setListener must be called before either
        // button can be tapped.
        switch (v.getId()) {
            case R.id.tv_cancel: {//取消
                listener.onCancel();
            }
            break;
            case R.id.tv_confirm: {//确定
                listener.onConfirm(selectedItem);
            }
            break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        View view = inflater.inflate(R.layout.dialog_recyclerview, null);
        cancelView = view.findViewById(R.id.tv_cancel);
        confirmView = view.findViewById(R.id.tv_confirm);
//        添加点击事件
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        titleView = view.findViewById(R.id.tv_dialog_title);

        recyclerView = view.findViewById(R.id.rv_recyclerView_dialog);

        titleView.setText(title);
        adapter = new DialogBottomAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter receives the initial selection and the list before the selection forwarder
        // is attached.
        adapter.updateItems(selectedItem, items);
        adapter.setOnItemSelectedListener(new ItemSelectForwarder(this));
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    public interface Listener {
        void onCancel();

        void onConfirm(DialogBottomRvItemData event);
    }

    /**
     * Stores the item as the dialog's selection and returns that same item.
     */
    public static DialogBottomRvItemData selectItem(ListBottomDialog dialog, DialogBottomRvItemData item) {
        dialog.selectedItem = item;
        return dialog.selectedItem;
    }
}
