package e.l.a.a.a;

/**
 * Entry-click callback of the indexed list adapter e.l.a.a.a_2.
 */
public interface a_2<T> {

    void onItemClick(T item, int position);
}
