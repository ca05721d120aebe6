// Stand-in for the Pgyer service (www.pgyer.com), which cannot be reached here. It answers the app's
// update check, POST /apiv2/app/check?_api_key=..&appKey=.., from the builds of a JSON data file
// given at start, and serves each build's APK file at its download path. Keys that no build holds
// are refused with a non-zero code, as the service does.
//
// Data file: {"builds": [{"apiKey", "appKey", "buildVersionNo", "buildVersion", "buildUpdateDescription",
//   "forceUpdateVersionNo", "downloadPath", "apkFile" (relative to the data file)}]}
// Run: java -cp <classpath> pgyer.PgyerServer <port> <data file>
package pgyer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class PgyerServer {
    private final HttpServer server;
    private final JsonArray builds;
    private final File folder;

    private PgyerServer(int port, File dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            builds = new Gson().fromJson(reader, JsonObject.class).getAsJsonArray("builds");
        }
        folder = dataFile.getAbsoluteFile().getParentFile();
        // headers and body go out as separate small writes: without TCP_NODELAY each reply waits
        // for the client's delayed ACK
        System.setProperty("sun.net.httpserver.nodelay", "true");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the service on 127.0.0.1 (port 0: any free port). */
    public static PgyerServer start(int port, File dataFile) throws IOException {
        return new PgyerServer(port, dataFile);
    }

    /** The address to give the app's Pgyer setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("/apiv2/app/check".equals(path) && "POST".equals(exchange.getRequestMethod())) {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            send(exchange, 200, "application/json", check(query.get("_api_key"), query.get("appKey")).toString()
                    .getBytes(StandardCharsets.UTF_8));
            return;
        }
        for (JsonElement element : builds) {
            JsonObject build = element.getAsJsonObject();
            if (path.equals(build.get("downloadPath").getAsString())) {
                File apk = new File(folder, build.get("apkFile").getAsString());
                send(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(apk.toPath()));
                return;
            }
        }
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    /** The newest build held for the two keys, in the service's envelope. */
    private JsonObject check(String apiKey, String appKey) {
        JsonObject newest = null;
        for (JsonElement element : builds) {
            JsonObject build = element.getAsJsonObject();
            if (build.get("apiKey").getAsString().equals(apiKey) && build.get("appKey").getAsString().equals(appKey)
                    && (newest == null || code(build) > code(newest))) {
                newest = build;
            }
        }
        JsonObject reply = new JsonObject();
        if (newest == null) {
            reply.addProperty("code", 1001);
            reply.addProperty("message", "_api_key or appKey is not valid");
            return reply;
        }
        JsonObject data = new JsonObject();
        data.addProperty("buildVersionNo", newest.get("buildVersionNo").getAsString());
        data.addProperty("buildVersion", newest.get("buildVersion").getAsString());
        data.addProperty("buildUpdateDescription", newest.get("buildUpdateDescription").getAsString());
        data.addProperty("forceUpdateVersionNo", newest.get("forceUpdateVersionNo").getAsString());
        data.addProperty("downloadURL", baseUrl() + newest.get("downloadPath").getAsString().substring(1));
        reply.addProperty("code", 0);
        reply.addProperty("message", "");
        reply.add("data", data);
        return reply;
    }

    private static int code(JsonObject build) {
        return Integer.parseInt(build.get("buildVersionNo").getAsString());
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> result = new HashMap<>();
        if (rawQuery == null) {
            return result;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                result.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return result;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        PgyerServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Pgyer stand-in at " + server.baseUrl());
    }
}
