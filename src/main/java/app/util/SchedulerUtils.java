package app.util;

import f.a.w;

public class SchedulerUtils {
    /**
     * One transformer applies the same b and a calls to each upstream.
     */
    public static <T> w<T, T> applySchedulers() {
        return upstream -> upstream.b(f.a.l.b_2.b())
                .a(f.a.a.b.b_2.a());
    }
}
