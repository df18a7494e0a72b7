package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the services library's backend web services: an HTTP server on 127.0.0.1, on a port of
 * the system's choosing, serving the init-app, update-app and use-app calls and the realtime tag report.
 * It answers from what it was sent and what it holds: the authorization tokens it accepts, the remote
 * configuration it serves, and the devices (their last request), identities, use counts and tags that
 * the calls gave it. A call with a token it does not hold is answered 401, a report with a tag outside
 * any session 400. The library's settings point the backend base URL at {@link #baseUrl()}.
 */
public final class BackendHost implements AutoCloseable {
    private final HttpServer server;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, Map<String, String>> configurations = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> requests = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> initApps = new LinkedHashMap<>();
    private final Map<String, JsonArray> identities = new ConcurrentHashMap<>();
    private final Map<String, Integer> uses = new ConcurrentHashMap<>();
    private final List<JsonObject> tags = new ArrayList<>();

    public BackendHost() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/init-app", exchange -> answer(exchange, true, this::initApp));
        server.createContext("/update-app", exchange -> answer(exchange, true, this::updateApp));
        server.createContext("/use-app", exchange -> answer(exchange, true, this::useApp));
        server.createContext("/report-usage", exchange -> answer(exchange, false, this::reportUsage));
        server.start();
    }

    /** Accepts calls carrying this authorization. */
    public BackendHost addToken(String authorization) {
        tokens.add(authorization);
        return this;
    }

    /** Serves value under key in the named configuration of the init-app answer. */
    public BackendHost putConfiguration(String name, String key, String value) {
        configurations.computeIfAbsent(name, n -> new LinkedHashMap<>()).put(key, value);
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The URL of the realtime tag report. */
    public String reportUrl() {
        return baseUrl() + "report-usage";
    }

    /** The last init-app or update-app request of the device with this id, or null. */
    public JsonObject lastRequest(String deviceId) {
        return requests.get(deviceId);
    }

    /** The init-app requests of the device with this id, oldest first. */
    public synchronized List<JsonObject> initApps(String deviceId) {
        return new ArrayList<>(initApps.getOrDefault(deviceId, new ArrayList<>()));
    }

    /** The identities last uploaded for the device, or null. */
    public JsonArray identities(String deviceId) {
        return identities.get(deviceId);
    }

    /** How many use-app calls the device made. */
    public int uses(String deviceId) {
        return uses.getOrDefault(deviceId, 0);
    }

    /** The tags received so far, each with the ids it was reported under. */
    public synchronized List<JsonObject> tags() {
        return new ArrayList<>(tags);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private interface Call {
        JsonObject answer(HttpExchange exchange, JsonObject body);
    }

    private void answer(HttpExchange exchange, boolean authorized, Call call) throws IOException {
        JsonObject answer;
        int code = 200;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                code = 405;
                answer = error(code, "POST only");
            } else if (authorized && !tokens.contains(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")))) {
                code = 401;
                answer = error(code, "unknown authorization");
            } else {
                JsonElement body = JsonParser.parseReader(reader);
                answer = call.answer(exchange, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
                if (answer.has("code")) {
                    code = answer.get("code").getAsInt();
                }
            }
        } catch (RuntimeException e) {
            code = 400;
            answer = error(code, String.valueOf(e.getMessage()));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("ts", now());
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static String deviceId(JsonObject body) {
        JsonObject device = body.getAsJsonObject("device");
        if (device == null || !device.has("id")) {
            throw new IllegalArgumentException("no device id");
        }
        return device.get("id").getAsString();
    }

    private JsonObject initApp(HttpExchange exchange, JsonObject body) {
        requests.put(deviceId(body), body);
        synchronized (this) {
            initApps.computeIfAbsent(deviceId(body), id -> new ArrayList<>()).add(body);
        }
        JsonArray list = new JsonArray();
        configurations.forEach((name, entries) -> {
            JsonObject configuration = new JsonObject();
            configuration.addProperty("name", name);
            JsonArray content = new JsonArray();
            entries.forEach((key, value) -> {
                JsonObject entry = new JsonObject();
                entry.addProperty("key", key);
                entry.addProperty("value", value);
                content.add(entry);
            });
            configuration.add("content", content);
            list.add(configuration);
        });
        JsonObject answer = new JsonObject();
        answer.addProperty("ts", now());
        answer.add("configurations", list);
        return answer;
    }

    private JsonObject updateApp(HttpExchange exchange, JsonObject body) {
        String id = deviceId(body);
        requests.put(id, body);
        JsonObject sent = body.getAsJsonObject("identities");
        if (sent != null && sent.has("applicationIdentities")) {
            identities.put(id, sent.getAsJsonArray("applicationIdentities"));
        }
        JsonObject held = new JsonObject();
        held.add("applicationIdentities", identities.getOrDefault(id, new JsonArray()));
        JsonObject answer = new JsonObject();
        answer.addProperty("ts", now());
        answer.add("identities", held);
        return answer;
    }

    private JsonObject useApp(HttpExchange exchange, JsonObject body) {
        uses.merge(deviceId(body), 1, Integer::sum);
        JsonObject answer = new JsonObject();
        answer.addProperty("ts", now());
        return answer;
    }

    private JsonObject reportUsage(HttpExchange exchange, JsonObject body) {
        String applicationId = exchange.getRequestHeaders().getFirst("X-Application-Id");
        JsonArray sent = body.has("tags") ? body.getAsJsonArray("tags") : new JsonArray();
        for (JsonElement tag : sent) {
            JsonElement session = tag.getAsJsonObject().get("sessionId");
            if (session == null || session.getAsString().isEmpty()) {
                return error(400, "tag without a session");
            }
        }
        synchronized (this) {
            for (JsonElement tag : sent) {
                JsonObject received = tag.getAsJsonObject().deepCopy();
                received.addProperty("applicationId", applicationId);
                received.addProperty("userId", exchange.getRequestHeaders().getFirst("X-User-Id"));
                received.addProperty("subscriptionId", exchange.getRequestHeaders().getFirst("X-Subscription-Id"));
                tags.add(received);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("received", sent.size());
        return answer;
    }
}
