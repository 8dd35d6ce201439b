// Stands in for the app's back end: the more-apps lists, the privacy policy, the template feed with
// its files, and the error-report sink. Run from the project root: java stubs/server/AppServer.java
// (address from env APP_SERVER, default http://127.0.0.1:8087/); tests call AppServer.start().
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class AppServer {
    static final String BASE = base();
    static final Path DATA = Path.of("stubs/server/data");
    static final String JSON = "application/json; charset=utf-8";
    // The data files keep flat objects (no nesting), so a regex finds them.
    static final Pattern OBJECT = Pattern.compile("\\{[^{}]*\\}");
    static final Pattern CATEGORY = Pattern.compile("\\{\\s*\"name\":\\s*\"([^\"]*)\",\\s*\"ids\":\\s*\\[([^\\]]*)\\]\\s*\\}");
    static final Map<String, String> TYPES = Map.of("png", "image/png", "mp4", "video/mp4",
            "zip", "application/zip", "html", "text/html; charset=utf-8", "json", JSON);
    static final List<String> ERRORS = Collections.synchronizedList(new ArrayList<>());
    static HttpServer server;

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println((server == null ? "Already running: " : "App server: ") + BASE);
        if (server != null) Thread.currentThread().join(); // serve until killed
    }

    public static synchronized void start() {
        if (server != null) return;
        URI uri = URI.create(BASE);
        try {
            server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        } catch (BindException e) {
            return; // another instance already serves this address
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", AppServer::handle);
        // Several requests at once (a download while thumbnails load); daemon threads end with the tests.
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        }));
        // Started from a daemon thread so the dispatcher thread is a daemon too (it inherits that):
        // the server then never keeps a test JVM alive.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static List<String> errorReports() {
        return new ArrayList<>(ERRORS);
    }

    static String base() {
        String b = System.getenv().getOrDefault("APP_SERVER", "http://127.0.0.1:8087/");
        return b.endsWith("/") ? b : b + "/";
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        switch (ex.getRequestMethod() + " " + path) {
            case "POST /apps/home", "POST /apps/exit" -> send(ex, 200, JSON, apps(4));
            case "POST /apps/all" -> send(ex, 200, JSON, apps(Integer.MAX_VALUE));
            case "GET /policy.html" -> file(ex, DATA.resolve("policy.html"));
            case "POST /api/videos" -> send(ex, 200, JSON, videos(form(body).getOrDefault("sort", "newest")));
            case "POST /api/err" -> {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                ERRORS.add(type != null && type.startsWith("application/x-www-form-urlencoded")
                        ? URLDecoder.decode(body, UTF_8) : body);
                send(ex, 200, JSON, "{\"status\":\"ok\"}");
            }
            default -> {
                if (ex.getRequestMethod().equals("GET") && path.startsWith("/files/")) file(ex, DATA.resolve(path.substring(1)));
                else send(ex, 404, "text/plain", "not found");
            }
        }
    }

    // The home and exit lists are the first n apps of apps.json; "all" is the whole list.
    static String apps(int n) throws IOException {
        StringJoiner out = new StringJoiner(",", "{\"data\":[", "]}");
        Matcher m = OBJECT.matcher(read("apps.json"));
        for (int i = 0; i < n && m.find(); i++) out.add(m.group());
        return out.toString();
    }

    static String videos(String sort) throws IOException {
        String json = read("templates.json");
        Map<String, String> byId = new LinkedHashMap<>();
        Matcher m = OBJECT.matcher(json);
        while (m.find()) if (m.group().contains("\"id\"")) byId.put(field(m.group(), "id"), m.group());
        List<String> list = new ArrayList<>(byId.values());
        Comparator<String> byDate = Comparator.comparing(t -> field(t, "date")); // yyyy-MM-dd sorts as text
        switch (sort) {
            case "oldest" -> list.sort(byDate);
            case "popular" -> list.sort(Comparator.comparing((String t) -> Integer.parseInt(field(t, "views"))).reversed());
            case "random" -> Collections.shuffle(list);
            default -> list.sort(byDate.reversed());
        }
        // Categories name their templates by id; the answer carries the full template objects.
        StringJoiner cats = new StringJoiner(",");
        Matcher c = CATEGORY.matcher(json);
        while (c.find()) {
            StringJoiner ts = new StringJoiner(",", "{\"name\":\"" + c.group(1) + "\",\"templates\":[", "]}");
            for (String id : c.group(2).split(",")) ts.add(byId.get(id.trim()));
            cats.add(ts.toString());
        }
        return "{\"data\":{\"templates\":[" + String.join(",", list) + "],\"categories\":[" + cats + "]}}";
    }

    static String field(String object, String key) {
        Matcher m = Pattern.compile("\"" + key + "\":\\s*\"?([^\",}]*)").matcher(object);
        return m.find() ? m.group(1).trim() : "";
    }

    static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) map.put(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv[1], UTF_8));
        }
        return map;
    }

    static String read(String name) throws IOException {
        return Files.readString(DATA.resolve(name)).replace("{base}", BASE);
    }

    static void file(HttpExchange ex, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        String name = file.getFileName().toString();
        send(ex, 200, TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1), "application/octet-stream"),
                Files.readAllBytes(file));
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length); // a fixed length sets Content-Length
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
