/*
 * Part of the stand-in server for the app's outside servers (the maker's REST server, Megvii's
 * FaceID web API, WeChat's OAuth API): the one handler registry. A route is an HTTP method and a
 * path pattern whose "{name}" segments match one path segment each; exact paths win over
 * patterns. Later issues add their endpoints with one on(...) line per endpoint.
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Routes {

    /** Answers one request; may throw {@link Reply.Failure} to answer early. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** The path every app endpoint starts with. */
    public static final String APP = "/private/uni-server/app";

    private static final class Route {
        final String method;
        final String pattern;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.segments = split(pattern);
            this.handler = handler;
        }
    }

    private final Map<String, Route> exact = new LinkedHashMap<>();
    private final List<Route> patterns = new ArrayList<>();

    /** Registers method + path; a second registration of the same pair replaces the first. */
    public Routes on(String method, String pattern, Handler handler) {
        Route route = new Route(method.toUpperCase(), pattern, handler);
        if (pattern.contains("{")) {
            patterns.removeIf(r -> r.method.equals(route.method) && r.pattern.equals(pattern));
            patterns.add(route);
        } else {
            exact.put(route.method + " " + pattern, route);
        }
        return this;
    }

    /** Same as on(method, APP + path, handler). */
    public Routes app(String method, String path, Handler handler) {
        return on(method, APP + path, handler);
    }

    /** Finds the handler for call and fills its path parameters; null when nothing matches. */
    Handler find(Call call) {
        Route r = exact.get(call.method + " " + call.path);
        if (r != null) {
            return r.handler;
        }
        String[] parts = split(call.path);
        for (Route p : patterns) {
            if (!p.method.equals(call.method) || p.segments.length != parts.length) {
                continue;
            }
            Map<String, String> params = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                String s = p.segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), Call.decode(parts[i]));
                } else {
                    match = s.equals(parts[i]);
                }
            }
            if (match) {
                call.pathParams.putAll(params);
                return p.handler;
            }
        }
        return null;
    }

    /** Every registered "METHOD pattern", for the run to list. */
    public List<String> list() {
        List<String> out = new ArrayList<>();
        for (Route r : exact.values()) {
            out.add(r.method + " " + r.pattern);
        }
        for (Route r : patterns) {
            out.add(r.method + " " + r.pattern);
        }
        return out;
    }

    private static String[] split(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.isEmpty() ? new String[0] : p.split("/", -1);
    }
}
