package app.common.base.view.strip.list;

/**
 * Default entry-click callback of an indexed list adapter: it does nothing, so a list without its
 * own callback only reports the position through VerticalStripListView's OnItemSelectedListener.
 */
public class IndexItemClickListener implements OnStripItemClickListener<IndexItem> {

    @Override
    public void onItemClick(IndexItem item, int position) {
    }
}
