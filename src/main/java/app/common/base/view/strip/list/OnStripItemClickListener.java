package app.common.base.view.strip.list;

/**
 * Entry-click callback of the indexed list adapter StripListAdapter.
 */
public interface OnStripItemClickListener<T> {

    void onItemClick(T item, int position);
}
