/*
 * Stand-in for the app's HTTP servers: the article and project API, the Mivezo API, the update API and the APK
 * download host. A loopback HTTP server that answers each request by reading, filtering and paging the JSON data
 * files of its data folder (keys in snake case, as the app's Gson reads them):
 *   GET /banner/json                          banners.json              {code, message, data: [banner]}
 *   GET /article/list/{page}/json             articles.json             {code, message, data: {data, page, total, page_count, size}}
 *   GET /project/tree/json                    project_tree.json         {code, message, data: [category]}
 *   GET /project/list/{page}/json?cid=N       projects.json, chapter_id N, paged as the articles
 *   GET /mivezo/banner?app_id=A               mivezo_banner.json [A]    {code, message, data: banner}
 *   GET /apk/update?app_id=A                  update.json [A]           {code, msg, is_update, update_url, is_wap, wap_url}
 *   any other path                            the file at that path in the folder (images, the APK, web pages)
 * Pages count from 0; a paged file is {"page_size": n (default 10), "items": [...]}. Relative URLs in the URL
 * fields are answered as absolute ones on this server (from the request's Host). A data file whose root object
 * holds "error": {"code", "message"} is answered with that code and message instead of its data.
 *
 * Settings (system properties): stub.server.port (default 18089; 0 takes a free one), stub.server.data (the data
 * folder, default stubs/server/data; read on every request).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    public static final String PORT = "stub.server.port";
    public static final String DATA = "stub.server.data";

    /** Fields whose relative values are URLs on this server. */
    private static final Set<String> URL_KEYS = Set.of("link", "project_link", "url", "image_path", "envelope_pic",
            "banner_url", "down_url", "download_link", "update_url", "wap_url");

    // Paths of the APIs (the app's Retrofit interfaces)
    private static final Pattern ARTICLES = Pattern.compile("/article/list/(\\d+)/json");
    private static final Pattern BANNERS = Pattern.compile("/banner/json");
    private static final Pattern TREE = Pattern.compile("/project/tree/json");
    private static final Pattern PROJECTS = Pattern.compile("/project/list/(\\d+)/json");
    private static final Pattern MIVEZO_BANNER = Pattern.compile("/mivezo/banner");
    private static final Pattern UPDATE = Pattern.compile("/apk/update");

    private static StubServer running;

    private final HttpServer server;
    private final int port;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StubServer(HttpServer server, int port) {
        this.server = server;
        this.port = port;
    }

    /**
     * Starts the server on the port setting, or returns the one already running in this JVM. When the port is
     * taken (the server started by this class loaded again by a test host), that one is used and stop() leaves it.
     */
    public static synchronized StubServer start() {
        if (running == null) {
            int port = Integer.getInteger(PORT, 18089);
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                running = new StubServer(s, s.getAddress().getPort());
                s.createContext("/", running::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
            } catch (BindException e) {
                running = new StubServer(null, port);
            } catch (IOException e) {
                throw new IllegalStateException("stub server: " + e, e);
            }
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null && running.server != null) running.server.stop(0);
        running = null;
    }

    /** The base URL, http://127.0.0.1:port/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public static void main(String[] args) {
        System.out.println("stub server at " + start().baseUrl() + " data " + dataDir().getAbsolutePath());
    }

    private static File dataDir() {
        return new File(System.getProperty(DATA, "stubs/server/data"));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String base = "http://" + (ex.getRequestHeaders().getFirst("Host") != null
                    ? ex.getRequestHeaders().getFirst("Host") : "127.0.0.1:" + port) + "/";
            Matcher m;
            JsonElement answer;
            if ((m = ARTICLES.matcher(path)).matches()) {
                answer = page(read("articles.json"), null, Integer.parseInt(m.group(1)));
            } else if (BANNERS.matcher(path).matches()) {
                answer = list(read("banners.json"));
            } else if (TREE.matcher(path).matches()) {
                answer = list(read("project_tree.json"));
            } else if ((m = PROJECTS.matcher(path)).matches()) {
                answer = page(read("projects.json"), query.get("cid"), Integer.parseInt(m.group(1)));
            } else if (MIVEZO_BANNER.matcher(path).matches()) {
                answer = byAppId(read("mivezo_banner.json"), query.get("app_id"), false);
            } else if (UPDATE.matcher(path).matches()) {
                answer = byAppId(read("update.json"), query.get("app_id"), true);
            } else {
                sendFile(ex, path);
                return;
            }
            if (answer == null) {
                send(ex, 404, "text/plain", ("no data for " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8",
                        gson.toJson(resolve(answer, base)).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A data file, or null when it is missing. */
    private static JsonElement read(String name) throws IOException {
        File f = new File(dataDir(), name);
        if (!f.isFile()) return null;
        try (Reader r = new InputStreamReader(Files.newInputStream(f.toPath()), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r);
        }
    }

    /** The error a data file asks for, as the API's envelope, or null. */
    private static JsonObject error(JsonElement data) {
        if (data == null || !data.isJsonObject() || !data.getAsJsonObject().has("error")) return null;
        JsonObject e = data.getAsJsonObject().getAsJsonObject("error");
        return envelope(e.get("code").getAsInt(), e.has("message") ? e.get("message").getAsString() : null, null);
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    /** The rows of a data file: the file is a list, or an object with "items". */
    private static JsonArray items(JsonElement data) {
        return data.isJsonArray() ? data.getAsJsonArray() : data.getAsJsonObject().getAsJsonArray("items");
    }

    private static JsonElement list(JsonElement data) {
        if (data == null) return null;
        JsonObject err = error(data);
        return err != null ? err : envelope(0, "", items(data));
    }

    /** One page (counted from 0) of the rows, those of category cid when it is given. */
    private static JsonElement page(JsonElement data, String cid, int page) {
        if (data == null) return null;
        JsonObject err = error(data);
        if (err != null) return err;
        int size = data.isJsonObject() && data.getAsJsonObject().has("page_size")
                ? data.getAsJsonObject().get("page_size").getAsInt() : 10;
        JsonArray rows = new JsonArray();
        for (JsonElement row : items(data)) {
            JsonObject o = row.getAsJsonObject();
            JsonElement c = o.has("chapter_id") ? o.get("chapter_id") : o.get("cid");
            if (cid == null || (c != null && c.getAsString().equals(cid))) rows.add(row);
        }
        int total = rows.size();
        JsonArray part = new JsonArray();
        for (int i = page * size; i < Math.min(total, (page + 1) * size); i++) part.add(rows.get(i));
        JsonObject p = new JsonObject();
        p.add("data", part);
        p.addProperty("page", page);
        p.addProperty("total", total);
        p.addProperty("page_count", (total + size - 1) / size);
        p.addProperty("size", size);
        return envelope(0, "", p);
    }

    /**
     * The entry of an app id. The update info is answered flat (its code and msg beside its fields); the Mivezo
     * banner in the envelope.
     */
    private static JsonElement byAppId(JsonElement data, String appId, boolean flat) {
        if (data == null) return null;
        JsonObject err = error(data);
        if (err != null) return err;
        JsonElement entry = appId == null ? null : data.getAsJsonObject().get(appId);
        if (flat) {
            JsonObject o = entry != null ? entry.getAsJsonObject().deepCopy() : new JsonObject();
            o.addProperty("code", entry != null ? 0 : 404);
            o.addProperty("msg", entry != null ? "ok" : "no update info for app id " + appId);
            return o;
        }
        return entry != null ? envelope(0, "", entry) : envelope(404, "no banner for app id " + appId, null);
    }

    /** Relative URLs in the URL fields made absolute against this server's base. */
    private static JsonElement resolve(JsonElement e, String base) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolve(x, base));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            JsonElement v = f.getValue();
            if (URL_KEYS.contains(f.getKey()) && v.isJsonPrimitive() && !v.getAsString().isEmpty()
                    && !v.getAsString().contains("://")) {
                o.addProperty(f.getKey(), base + v.getAsString().replaceFirst("^/", ""));
            } else {
                o.add(f.getKey(), resolve(v, base));
            }
        }
        return o;
    }

    /** A file of the data folder, with its length. */
    private static void sendFile(HttpExchange ex, String path) throws IOException {
        File dir = dataDir().getCanonicalFile();
        File f = new File(dir, path).getCanonicalFile();
        if (!f.isFile() || !f.getPath().startsWith(dir.getPath() + File.separator) || f.getName().endsWith(".json")) {
            send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String n = f.getName();
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".html") ? "text/html; charset=utf-8"
                : n.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f.toPath()));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
