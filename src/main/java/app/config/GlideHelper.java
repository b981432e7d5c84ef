package app.config;

import b.l.a.j_2;

public final class GlideHelper {

  public static GlideRequestManager toGlideRequests(j_2 activity) {
    return (GlideRequestManager) e.d.a.c_2.a(activity);
  }
}
