/*
 * Returns Glide's request manager for the activity cast to GlideRequestManager; the cast throws
 * ClassCastException unless Glide is set up to create that type.
 */
package app.config;

import androidx.fragment.app.FragmentActivity;

public final class GlideHelper {

  public static GlideRequestManager toGlideRequests(FragmentActivity activity) {
    return (GlideRequestManager) com.bumptech.glide.Glide.with(activity);
  }
}
