// Stands in for the app's backend (API server, H5 pages, media), which can't be had: a small HTTP
// server on the JDK's com.sun.net.httpserver that answers the endpoints the app calls, on data it
// keeps in memory, seeded from stubs/server/seed.json. Start: `java server.StubServer [port]`
// (port 8080 by default), or StubServer.start(0) in a test; then point the app at url().
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    /** A 1x1 PNG, served for every cover, avatar and icon. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    /** The head of an MP4 file (an ftyp box), served as every placeholder video. */
    private static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    private final HttpServer http;
    private final String seed;
    private volatile Api api;
    private volatile WeChat wechat = new WeChat();

    private StubServer(int port, File seed) throws IOException {
        this.seed = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
        api = new Api(this.seed);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    /** Starts on port (0 = any free port) with stubs/server/seed.json. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, new File("stubs/server/seed.json"));
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("server stand-in on " + server.url() + " (start the app with -Dflowervideo.server=" + server.url()
                + " -Dflowervideo.wechat=" + server.url() + ")");
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Forgets what was done since the start: the data as the seed file gives it again. */
    public void reseed() {
        api = new Api(seed);
        wechat = new WeChat();
    }

    /** The push client id the app registered last (user/v1/push/init). */
    public String pushClientId() {
        return api.pushClientId;
    }

    /** The last SMS code issued to mobile (the stand-in sends no SMS; it prints and keeps it). */
    public String smsCode(String mobile) {
        return api.smsCodes.get(mobile);
    }

    /**
     * WeChat's app, as its user nickname agrees to sign in to appId: the one-time code that WeChat
     * hands the app (the WeChat stand-in, sns/..., takes it).
     */
    public String wechatCode(String appId, String nickname, int sex) {
        return wechat.authorize(appId, nickname, sex);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (ex.getRequestMethod().equals("PUT")) {
                // An object store's PUT (the OSS SDK's putObject on the CDN host the settings name): kept and served at its path.
                api.uploads.put(path, body);
                ex.getResponseHeaders().set("ETag", "\"" + new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)).toString(16) + "\"");
                send(ex, 200, "application/xml", new byte[0]);
                return;
            }
            if (path.startsWith("/media/") || api.uploads.containsKey(path)) {
                byte[] data = api.uploads.get(path);
                boolean video = path.endsWith(".mp4");
                send(ex, 200, data != null ? "application/octet-stream" : video ? "video/mp4" : "image/png",
                        data != null ? data : video ? MP4 : PNG);
                return;
            }
            if (path.startsWith("/h5/")) {
                send(ex, 200, "text/html; charset=utf-8", Api.page(path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, files);
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String json = path.startsWith("/sns/") ? wechat.call(path.substring(1), params, "http://" + host) : api.call(path.replaceAll("^/+", ""), params, files,
                    ex.getRequestHeaders().getFirst("token"), "http://" + (host != null ? host : "127.0.0.1"));
            send(ex, json == null ? 404 : 200, "application/json; charset=utf-8",
                    (json == null ? "{\"code\":404,\"msg\":\"not found\"}" : json).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | java.security.NoSuchAlgorithmException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", "{\"code\":500,\"msg\":\"server error\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /**
     * Splits a multipart body: parts with a filename go to files, the others to params.
     */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = field(head, "name");
            if (name == null) {
                continue;
            }
            if (field(head, "filename") != null) {
                files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String field(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }
}
