package app.car.adapter;

/**
 * Tap on one licence type of LicenseAllAdapter or LicenseSaveAdapter, by adapter position.
 */
public interface LicenseTypeItemListener {
    void onItemClick(int position);
}
