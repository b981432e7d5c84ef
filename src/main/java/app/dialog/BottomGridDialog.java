/*
 * Shows a dialog anchored to the bottom of the screen with a title, a three-column grid of
 * DialogBottomGridItemData, and cancel and confirm buttons. The constructor supplies the title,
 * the items and the initially selected item. onCreateView passes the selection and the items to a
 * DialogGridAdapter and registers a GridSelectForwarder, so each tap in the grid replaces the
 * selected field through selectItem. Confirm reports whatever selected holds at that moment and
 * cancel calls onCancel5; neither button dismisses the dialog here. onClick calls the listener
 * directly, so setListener has to run before either button can be tapped.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.fragment.app.DialogFragment;
import app.car.adapter.DialogGridAdapter;

import com.cyrelio.basemodule.view.MaxHeightRecyclerView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.DialogBottomGridItemData;

import java.util.List;

public class BottomGridDialog extends DialogFragment implements View.OnClickListener {

    public BottomGridListener listener;

    public TextView cancelView;
    public TextView confirmView;

    public String title;
    public List<DialogBottomGridItemData> items;
    public MaxHeightRecyclerView gridList;
    public DialogGridAdapter adapter;
    /**
     * Starts as the constructor's selectedItem, which may be null, and every grid tap overwrites
     * it through selectItem; confirm sends this value.
     */
    public DialogBottomGridItemData selected;

    public TextView titleView;


    public BottomGridDialog() {
    }

    public BottomGridDialog(String title, DialogBottomGridItemData selectedItem, List<DialogBottomGridItemData> items) {
        this.title = title;
        this.items = items;
        this.selected = selectedItem;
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
     * Static setter used by GridSelectForwarder; it stores the item on the dialog and returns the
     * same item.
     */
    public static DialogBottomGridItemData selectItem(BottomGridDialog dialog, DialogBottomGridItemData item) {
        dialog.selected = item;
        return item;
    }

    public void setListener(BottomGridListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_cancel:
                listener.onCancel5();
                break;
            case R.id.tv_confirm:
                // Example: the dialog opens with item A selected and the user taps B, then C, so
                // confirm passes C; with no tap at all, confirm passes A.
                listener.onItemConfirmed(selected);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //去顶部Title
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent); //背景透明
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        View view = inflater.inflate(R.layout.dialog_recyclerview,
                null);


        cancelView = view.findViewById(R.id.tv_cancel);
        confirmView = view.findViewById(R.id.tv_confirm);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        titleView = view.findViewById(R.id.tv_dialog_title);

        gridList = view.findViewById(R.id.rv_recyclerView_dialog);

        titleView.setText(title);
        adapter = new DialogGridAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); //垂直列表

        // The grid shows three items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);


        gridList.setLayoutManager(gridLayoutManager);
        gridList.setAdapter(adapter);
        // The items are handed to the adapter after it is attached, and the selection listener is
        // set afterwards, so only later taps reach selectItem.
        adapter.updateItems(selected, items);

        adapter.setListener(new GridSelectForwarder(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Once the dialog is showing, the width fills the screen and the height wraps the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }


    public interface BottomGridListener {
        void onItemConfirmed(DialogBottomGridItemData item);

        void onCancel5();
    }
}
