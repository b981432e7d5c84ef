/*
 * Deprecated callback that receives a selected page position as an int.
 */
package app.banner.callback;

/**
 * page Listener
 */
@Deprecated
public interface LegacyPageListener {

    void onPageSelected(int position);
}
