/*
 * Stand-in server for the app's outside servers, none of which can be reached here: the maker's
 * REST server (https://api.example/, Retrofit services in net/service and the token refresh in
 * app/certificate/TokenRefresher), Megvii's FaceID web API (https://api.megvii.com/faceid/v3/...)
 * and WeChat's OAuth API (https://api.weixin.qq.com/sns/...). It listens on 127.0.0.1 and is at
 * once an HTTP proxy (absolute-form requests, and CONNECT tunnels that it ends with TLS using a
 * certificate for the hosts of the seed file) and a plain server (origin-form requests). The JVM
 * is pointed at it with the standard proxy and trust-store properties (jvmSettings(),
 * useAsJvmProxy()), so the app's code and its fixed addresses stay as they are.
 *
 * Start in-process: StandInServer s = StandInServer.start(0).useAsJvmProxy(); ... s.stop();
 * Start alone:      java -cp <test class path> standin.server.StandInServer [port] [seed.json]
 * The run reads what a user would receive from the server object (lastSmsCode, graphCode,
 * megvii.cardImage, wechat.authorize) or from GET http://127.0.0.1:<port>/standin/... .
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** The seed file on the class path (stubs/server/resources). */
    public static final String SEED_RESOURCE = "/standin/server/seed.json";

    public final JsonObject seed;
    public final Routes routes = new Routes();
    public final Accounts accounts = new Accounts();
    public final Codes codes = new Codes();
    public final Stores stores = new Stores();
    public final Megvii megvii;
    public final WeChat wechat;

    private final Object lock = new Object();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer plain;
    private HttpsServer secure;
    private ProxyFront front;
    private ExecutorService workers;
    private Tls tls;

    private StandInServer(JsonObject seed) {
        this.seed = seed;
        this.megvii = new Megvii(this);
        this.wechat = new WeChat(this);
        AccountApi.register(this);
        HomeApi.register(this);
        LicenceShowApi.register(this);
        LicenceApi.register(this);
        GovApi.register(this);
        PassApi.register(this);
        CarApi.register(this);
        WebFormApi.register(this);
        RealNameApi.register(this);
        LicenceApplyApi.register(this);
        megvii.register();
        wechat.register();
        ControlApi.register(this);
        loadUsers();
    }

    // ---- life cycle -------------------------------------------------------------------------

    /** Starts on 127.0.0.1:port (0 = any free port) with the seed file from the class path. */
    public static StandInServer start(int port) throws IOException {
        return start(port, null);
    }

    private static StandInServer shared;

    /**
     * One server for the whole run (per class loader), started on first use and set as the JVM's
     * proxy. Call it before the app builds its first OkHttpClient (AppRetrofit does so once, when
     * first used): a client keeps the trust it was built with.
     */
    public static synchronized StandInServer shared() throws IOException {
        if (shared == null) {
            shared = start(0).useAsJvmProxy();
            Runtime.getRuntime().addShutdownHook(new Thread(shared::stop));
        }
        return shared;
    }

    /** Same, with the seed read from seedFile when it is not null. */
    public static StandInServer start(int port, File seedFile) throws IOException {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        StandInServer s = new StandInServer(readSeed(seedFile));
        s.listen(port);
        return s;
    }

    private void listen(int port) throws IOException {
        try {
            tls = Tls.load(keyDir(), hosts(seed));
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException("cannot make the stand-in certificates", e);
        }
        workers = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-worker");
            t.setDaemon(true);
            return t;
        });
        InetAddress loopback = InetAddress.getLoopbackAddress();
        plain = HttpServer.create(new InetSocketAddress(loopback, 0), 64);
        plain.createContext("/", this::dispatch);
        plain.setExecutor(workers);
        plain.start();
        secure = HttpsServer.create(new InetSocketAddress(loopback, 0), 64);
        secure.setHttpsConfigurator(new HttpsConfigurator(tls.context));
        secure.createContext("/", this::dispatch);
        secure.setExecutor(workers);
        secure.start();
        front = new ProxyFront(port, plain.getAddress().getPort(), secure.getAddress().getPort());
    }

    public void stop() {
        if (front != null) {
            front.close();
        }
        if (plain != null) {
            plain.stop(0);
        }
        if (secure != null) {
            secure.stop(0);
        }
        if (workers != null) {
            workers.shutdownNow();
        }
    }

    /** The port that is both the proxy and the plain server. */
    public int port() {
        return front.port();
    }

    /** http://127.0.0.1:port, for calls straight to the server (they bypass the proxy). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The trust store (PKCS#12, password "standin") holding the authority of the hosts' certificate. */
    public File trustStore() {
        return tls.trustStore;
    }

    /**
     * The setting that points the JVM (so the app) at this server: the standard proxy properties
     * and the trust store. Calls to localhost/127.* stay direct (the JVM's default non-proxy hosts).
     */
    public Map<String, String> jvmSettings() {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("http.proxyHost", "127.0.0.1");
        p.put("http.proxyPort", String.valueOf(port()));
        p.put("https.proxyHost", "127.0.0.1");
        p.put("https.proxyPort", String.valueOf(port()));
        p.put("javax.net.ssl.trustStore", trustStore().getAbsolutePath());
        p.put("javax.net.ssl.trustStorePassword", Tls.PASSWORD);
        p.put("javax.net.ssl.trustStoreType", "PKCS12");
        return p;
    }

    /** Applies jvmSettings() to this JVM's system properties. */
    public StandInServer useAsJvmProxy() {
        for (Map.Entry<String, String> e : jvmSettings().entrySet()) {
            System.setProperty(e.getKey(), e.getValue());
        }
        return this;
    }

    /** The hosts the certificate names: the seed's, and this machine's. */
    private static Set<String> hosts(JsonObject seed) {
        Set<String> hosts = new LinkedHashSet<>();
        for (JsonElement e : seed.getAsJsonArray("hosts")) {
            hosts.add(e.getAsString());
        }
        hosts.add("localhost");
        hosts.add("127.0.0.1");
        return hosts;
    }

    /** Where the certificate files live: -Dstandin.dir, else target/standin, else the temp dir. */
    static File keyDir() {
        String dir = System.getProperty("standin.dir");
        if (dir != null && !dir.isEmpty()) {
            return new File(dir);
        }
        File target = new File("target");
        return target.isDirectory() ? new File(target, "standin")
                : new File(System.getProperty("java.io.tmpdir"), "standin");
    }

    private static JsonObject readSeed(File seedFile) throws IOException {
        if (seedFile == null && System.getProperty("standin.seed") != null) {
            seedFile = new File(System.getProperty("standin.seed"));
        }
        if (seedFile != null) {
            return JsonParser.parseString(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        }
        InputStream in = StandInServer.class.getResourceAsStream(SEED_RESOURCE);
        if (in == null) {
            throw new IOException(SEED_RESOURCE + " is not on the class path (add stubs/server/resources)");
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private void loadUsers() {
        JsonArray users = seed.getAsJsonArray("users");
        if (users == null) {
            return;
        }
        for (JsonElement e : users) {
            JsonObject o = e.getAsJsonObject();
            Accounts.User u = accounts.create(Stores.str(o, "phone"), Stores.str(o, "password"));
            if (o.has("loginName")) {
                u.loginName = Stores.str(o, "loginName");
            }
            u.realName = Stores.str(o, "realName");
            u.idNumber = Stores.str(o, "idNumber");
            u.realNameAuthStatus = Stores.num(o, "realNameAuthStatus", 0);
            u.firstLoginStatus = Stores.num(o, "firstLoginStatus", 0);
            u.wxUnionid = Stores.str(o, "wxUnionid");
            welcome(u);
            if (u.realNameAuthStatus == 1 && u.firstLoginStatus == 1) {
                // certified and past the first login's sync: holds the registry's licences of his ID number
                for (JsonElement l : RealNameApi.registry(this)) {
                    if (u.idNumber.equalsIgnoreCase(Stores.str(l.getAsJsonObject(), "_holderIdNumber"))) {
                        RealNameApi.grant(this, u.phone, l.getAsJsonObject());
                    }
                }
            }
        }
    }

    // ---- shared by the endpoint classes -----------------------------------------------------

    /** The caller's session: 1013 when the authorization header names none, 1014 when expired. */
    public Accounts.Session auth(Call c) {
        Accounts.Session s = accounts.session(c.header("authorization"));
        if (s == null) {
            throw Reply.fail(Reply.LOGGED_OUT, "登录状态已失效，请重新登录").asFailure();
        }
        if (s.expiresAt < System.currentTimeMillis()) {
            throw Reply.fail(Reply.REFRESH, "登录已过期").asFailure();
        }
        return s;
    }

    /** Gives a new account the seed's welcome messages. */
    void welcome(Accounts.User u) {
        JsonArray list = seed.getAsJsonArray("messagesOnRegister");
        if (list == null) {
            return;
        }
        for (JsonElement e : list) {
            JsonObject m = e.getAsJsonObject();
            HomeApi.addMessage(stores, u.phone, Stores.str(m, "message"), Stores.num(m, "messageType", 9), 0, null);
        }
    }

    /** Adds an in-app message for phone; extend (may be null) is a MsgResponse.MsgExtend object. */
    public JsonObject addMessage(String phone, String text, int messageType, int provinceCode, JsonObject extend) {
        synchronized (lock) {
            return HomeApi.addMessage(stores, phone, text, messageType, provinceCode, extend);
        }
    }

    /** The last SMS code "sent" to phone, or null. */
    public String lastSmsCode(String phone) {
        Codes.Sms s = codes.lastSms(phone);
        return s == null ? null : s.code;
    }

    /** The live graph code drawn for uuid, or null. */
    public String graphCode(String uuid) {
        return codes.graphCode(uuid);
    }

    /**
     * Replaces the published version record the version check answers from (the seed's "version":
     * versionNo, minVersionNo, version, downloadLink); null withdraws it, and the check then fails.
     */
    public void setVersion(JsonObject record) {
        synchronized (lock) {
            if (record == null) {
                seed.remove("version");
            } else {
                seed.add("version", record.deepCopy());
            }
        }
    }

    /** "METHOD host path -> answer" of every request so far. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    // ---- dispatch ----------------------------------------------------------------------------

    private void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        String line = ex.getRequestMethod();
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                host = ex.getRequestHeaders().getFirst("Host");
            }
            if (host == null) {
                host = "";
            }
            host = host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) {
                    headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
                }
            }
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
            Call call = new Call(ex.getRequestMethod().toUpperCase(Locale.ROOT), host, path, uri.getRawQuery(), headers, body);
            line = call.method + " " + host + path;
            synchronized (lock) {
                Routes.Handler h = routes.find(call);
                if (h == null) {
                    System.err.println("[standin] no stand-in for " + line);
                    JsonObject o = new JsonObject();
                    o.addProperty("status", 404);
                    o.addProperty("statusInfo", "stand-in server has no " + call.method + " " + path);
                    reply = Reply.json(404, o);
                } else {
                    try {
                        reply = h.handle(call);
                    } catch (Reply.Failure f) {
                        reply = f.reply;
                    }
                }
            }
        } catch (Exception e) {
            System.err.println("[standin] " + line + " failed: " + e);
            e.printStackTrace();
            reply = Reply.text(500, String.valueOf(e));
        }
        requests.add(line + " -> " + reply);
        Headers out = ex.getResponseHeaders();
        out.set("Content-Type", reply.contentType);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            out.set(h.getKey(), h.getValue());
        }
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }

    // ---- alone ---------------------------------------------------------------------------------

    /**
     * [port] [seed.json] serves until stopped; "--keys" only makes (or checks) the certificate
     * files in -Dstandin.dir and exits, so a build can write the trust store before tests start.
     */
    public static void main(String[] args) throws Exception {
        if (args.length > 0 && "--keys".equals(args[0])) {
            System.out.println("stand-in trust store: " + Tls.load(keyDir(), hosts(readSeed(null))).trustStore);
            return;
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer s = start(port, args.length > 1 ? new File(args[1]) : null);
        System.out.println("stand-in server on 127.0.0.1:" + s.port() + " (proxy and plain HTTP)");
        StringBuilder b = new StringBuilder("JVM settings:");
        for (Map.Entry<String, String> e : s.jvmSettings().entrySet()) {
            b.append(" -D").append(e.getKey()).append('=').append(e.getValue());
        }
        System.out.println(b);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
