/*
 * Part of the stand-in server for the app's outside servers: the one port the JVM's proxy
 * settings name. "CONNECT host:443" is answered "200" and the tunnel is handed to the stand-in's
 * own TLS endpoint (which presents a certificate for the stand-in hosts, so nothing leaves this
 * machine); any other request (absolute form "GET http://host/..." through the proxy, or origin
 * form "GET /..." sent straight to the port) is handed to the plain HTTP endpoint. Both endpoints
 * answer by the Host header from the same route table.
 */
package standin.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class ProxyFront {

    private final ServerSocket socket;
    private final int plainPort;
    private final int tlsPort;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "standin-proxy");
        t.setDaemon(true);
        return t;
    });
    private volatile boolean open = true;

    ProxyFront(int port, int plainPort, int tlsPort) throws IOException {
        this.plainPort = plainPort;
        this.tlsPort = tlsPort;
        socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        Thread accept = new Thread(this::acceptLoop, "standin-accept");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    void close() {
        open = false;
        try {
            socket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        pool.shutdownNow();
    }

    private void acceptLoop() {
        while (open) {
            try {
                Socket client = socket.accept();
                pool.execute(() -> serve(client));
            } catch (IOException e) {
                if (!open) {
                    return;
                }
            }
        }
    }

    private void serve(Socket client) {
        try {
            InputStream in = new BufferedInputStream(client.getInputStream());
            in.mark(65536);
            String head = readHead(in);
            if (head == null) {
                client.close();
                return;
            }
            String first = head.substring(0, head.indexOf("\r\n"));
            if (first.toUpperCase(Locale.ROOT).startsWith("CONNECT ")) {
                OutputStream out = client.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                pipe(client, in, new Socket(InetAddress.getLoopbackAddress(), tlsPort));
            } else {
                in.reset(); // the plain endpoint reads the request from its first byte
                pipe(client, in, new Socket(InetAddress.getLoopbackAddress(), plainPort));
            }
        } catch (IOException e) {
            closeQuietly(client);
        }
    }

    /** Reads up to and including the blank line that ends the request head; null on EOF. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int state = 0;
        while (state < 4) {
            int b = in.read();
            if (b < 0) {
                return null;
            }
            buf.write(b);
            if (buf.size() > 65000) {
                throw new IOException("request head too long");
            }
            state = (b == '\r' && (state == 0 || state == 2)) || (b == '\n' && (state == 1 || state == 3)) ? state + 1
                    : (b == '\r' ? 1 : 0);
        }
        return buf.toString(StandardCharsets.ISO_8859_1);
    }

    private void pipe(Socket client, InputStream clientIn, Socket upstream) throws IOException {
        InputStream upIn = upstream.getInputStream();
        OutputStream upOut = upstream.getOutputStream();
        OutputStream clientOut = client.getOutputStream();
        pool.execute(() -> copy(upIn, clientOut, upstream, client));
        copy(clientIn, upOut, client, upstream);
    }

    private static void copy(InputStream from, OutputStream to, Socket a, Socket b) {
        byte[] buf = new byte[16384];
        try {
            int n;
            while ((n = from.read(buf)) >= 0) {
                to.write(buf, 0, n);
                to.flush();
            }
        } catch (SocketException e) {
            // the other side closed
        } catch (IOException e) {
            // same
        } finally {
            try {
                b.shutdownOutput();
            } catch (IOException | UnsupportedOperationException e) {
                closeQuietly(b);
            }
            if (a.isOutputShutdown() || a.isClosed()) {
                closeQuietly(a);
                closeQuietly(b);
            }
        }
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // closing anyway
        }
    }
}
