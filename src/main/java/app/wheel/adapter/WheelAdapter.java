/*
 * Indexed item source for a wheel: lookup by index, item count, and reverse lookup.
 */
package app.wheel.adapter;

public interface WheelAdapter<T> {

    T getItem(int index);

    int getItemsCount();

    int indexOf(T t);
}
