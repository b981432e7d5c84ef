/*
 * Connects drag gestures on the selected-types grid to LicenseSaveAdapter: ItemTouchHelper asks
 * getMovementFlags what is allowed, then calls onMove for each step, which reorders the adapter's
 * own list.
 */
package app.car.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the selected-types grid be reordered by long-press dragging in any direction. Swiping is
 * off.
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {

    public final LicenseSaveAdapter adapter;

    public ItemTouchCallback(LicenseSaveAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Dragging cell 0 onto cell 2 makes moveItem swap 0 with 1, then 1 with 2, so the list
        // order and the notified move stay in step.
        adapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
