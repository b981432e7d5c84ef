package app.common.base.view.strip.list;

/**
 * A row of an indexed list: its index text (e.g. the first letter "B" of a city), and whether the
 * row is the header of its index group rather than an entry. Subclasses need a public no-argument
 * constructor, because header rows are created by reflection.
 */
public abstract class IndexItem {

    public String index;
    public boolean indexHeader;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public boolean isIndexHeader() {
        return indexHeader;
    }

    public void setIndexHeader(boolean indexHeader) {
        this.indexHeader = indexHeader;
    }
}
