package stubs.cdn;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the operator's CDN host (splash settings and pictures, tutorials, "more info", application
 * lists): an HTTP server on 127.0.0.1, on a port of the system's choosing, that answers GET with the content
 * it holds under each path and 404 for any other path. The library's settings point the CDN base URL at
 * {@link #baseUrl()}.
 */
public final class CdnHost implements AutoCloseable {
    private final Map<String, byte[]> content = new ConcurrentHashMap<>();
    private final HttpServer server;

    public CdnHost() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "GET".equals(exchange.getRequestMethod())
                    ? content.get(exchange.getRequestURI().getPath().substring(1)) : null;
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    /** Holds body under path (relative to the base URL, without a leading slash). */
    public CdnHost put(String path, byte[] body) {
        content.put(path, body);
        return this;
    }

    /** Stops serving path. */
    public CdnHost remove(String path) {
        content.remove(path);
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
