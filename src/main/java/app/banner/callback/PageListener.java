/*
 * Callback that receives a selected page position as an int.
 */
package app.banner.callback;

/**
 * page Listener
 */
public interface PageListener {

    void onPageSelected(int position);
}
