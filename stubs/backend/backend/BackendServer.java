/*
 * Serves the app's POST paths on a loopback HTTP server from JSON records read once at start-up,
 * one list per data-folder file keyed by its file name, held only in memory so saves and deletes
 * end with the process. Requests are handled one at a time, since serve is synchronized. The path
 * picks a handler from routes; its result, or the code, message and data of a thrown Fail, is
 * wrapped as ret_code, ret_msg and data. Unrouted paths ending in .pdf, .png or .apk get files
 * built on the fly, and any other unknown path gets 404. Login sessions, sms codes and the last
 * login are kept in memory too.
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;

/** Stand-in for the company travel backend the app talks to: answers each POST path from records in stubs/backend/data. */
public final class BackendServer {
    static final String OK = "10000";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A failed answer: ret_code and ret_msg, with data where the app reads some (a 12306 check's secret_code). */
    static final class Fail extends RuntimeException {
        final String code; final Object data;
        Fail(String code, String msg) { this(code, msg, null); }
        Fail(String code, String msg, Object data) { super(msg); this.code = code; this.data = data; }
    }

    /** One request: its path, JSON body and headers. */
    static final class Req {
        final String path; final JsonObject body; final Map<String, List<String>> headers;
        Req(String path, JsonObject body, Map<String, List<String>> headers) { this.path = path; this.body = body; this.headers = headers; }
        String s(String k) { return str(body, k); }
        JsonElement e(String k) { return body.get(k); }
        int i(String k, int def) { String v = s(k); try { return v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException x) { return def; } }
        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            JsonElement v = body.get(k);
            if (v != null && v.isJsonArray()) for (JsonElement x : v.getAsJsonArray()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            else if (v != null && v.isJsonPrimitive() && !v.getAsString().isEmpty()) out.addAll(Arrays.asList(v.getAsString().split(",")));
            return out;
        }
    }

    final HttpServer http;
    final Map<String, List<JsonObject>> db = new HashMap<>();
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>(), smsCodes = new HashMap<>();
    String current;
    int seq = 1000;

    private BackendServer(int port, Path data) throws IOException {
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(data, "*.json")) {
            for (Path p : ds) {
                JsonElement el = JsonParser.parseString(Files.readString(p));
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement x : el.isJsonArray() ? el.getAsJsonArray() : single(el)) list.add(x.getAsJsonObject());
                db.put(p.getFileName().toString().replace(".json", ""), list);
            }
        }
        Account.register(this);
        Travel.register(this);
        Support.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(null);
        http.start();
    }

    private static JsonArray single(JsonElement e) { JsonArray a = new JsonArray(); a.add(e); return a; }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port, Paths.get(System.getProperty("backend.data", "stubs/backend/data")));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("backend on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }

    void on(Function<Req, Object> h, String... paths) { for (String p : paths) routes.put(p, h); }

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Function<Req, Object> h = routes.get(path);
        String arg = null;
        if (h == null && path.startsWith("security/v1/common/searchBasicSettlementByCompanyId/")) {
            arg = path.substring(path.lastIndexOf('/') + 1);
            h = routes.get("security/v1/common/searchBasicSettlementByCompanyId");
        }
        byte[] out;
        int status = 200;
        if (h == null && path.startsWith("files/") && path.endsWith(".pdf")) {
            out = pdf(path.substring(6));
            ex.getResponseHeaders().set("Content-Type", "application/pdf");
        } else if (h == null && path.endsWith(".png")) {
            out = png(path);
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else if (h == null && path.endsWith(".apk")) {
            out = Arrays.copyOf(new byte[]{'P', 'K', 5, 6}, 22); // the update package: an empty zip archive
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        } else if (h == null) {
            status = 404;
            out = ("Not found: /" + path).getBytes(StandardCharsets.UTF_8);
        } else {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject body = new JsonObject();
            try {
                JsonElement el = text.isEmpty() ? null : JsonParser.parseString(text);
                if (el != null && el.isJsonObject()) body = el.getAsJsonObject();
            } catch (JsonParseException ignored) { }
            if (arg != null) body.addProperty("company_id", arg);
            JsonObject res = new JsonObject();
            try {
                Object data = h.apply(new Req(path, body, ex.getRequestHeaders()));
                res.addProperty("ret_code", OK);
                res.addProperty("ret_msg", "成功");
                res.add("data", GSON.toJsonTree(data));
            } catch (Fail f) {
                res.addProperty("ret_code", f.code);
                res.addProperty("ret_msg", f.getMessage());
                res.add("data", GSON.toJsonTree(f.data));
            }
            out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** A one-page PDF document showing its name. */
    static byte[] pdf(String name) {
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
            "<</Length " + (31 + name.length()) + ">>stream\nBT /F1 18 Tf 60 760 Td (" + name + ") Tj ET\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n"); List<Integer> at = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) { at.add(b.length()); b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = b.length(); b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : at) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<</Size ").append(objs.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A placeholder image in one solid colour a kind (the file name up to its first '_' or '.'): an airline logo (download/pic/hs/) a disc, any other a block. */
    static byte[] png(String path) {
        boolean logo = path.startsWith("download/pic/hs/");
        int w = logo ? 48 : 160, h = logo ? 48 : 90, rgb = 0xff000000 | path.substring(path.lastIndexOf('/') + 1).split("[_.]")[0].hashCode() & 0xffffff;
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) if (!logo || (x - 24) * (x - 24) + (y - 24) * (y - 24) < 576) img.setRGB(x, y, rgb);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, "png", o); } catch (IOException e) { throw new UncheckedIOException(e); }
        return o.toByteArray();
    }

    // ---- record store ----
    List<JsonObject> all(String kind) { return db.computeIfAbsent(kind, k -> new ArrayList<>()); }

    JsonObject find(String kind, String key, String value) {
        for (JsonObject o : all(kind)) if (str(o, key).equals(value)) return o;
        return null;
    }

    JsonObject need(String kind, String key, String value, String msg) {
        JsonObject o = value.isEmpty() ? null : find(kind, key, value);
        if (o == null) throw new Fail("30001", msg);
        return o;
    }

    String nextId() { return String.valueOf(++seq); }

    /** Adds rec (or replaces the one with the same id); a record without an id gets a new one. */
    JsonObject save(String kind, JsonObject rec, String idKey) {
        String id = str(rec, idKey);
        JsonObject old = id.isEmpty() ? null : find(kind, idKey, id);
        if (old != null) { for (Map.Entry<String, JsonElement> e : rec.entrySet()) old.add(e.getKey(), e.getValue()); return old; }
        if (id.isEmpty()) rec.addProperty(idKey, nextId());
        all(kind).add(rec);
        return rec;
    }

    boolean delete(String kind, String key, Collection<String> values) {
        return all(kind).removeIf(o -> values.contains(str(o, key)));
    }

    /** The member making the request: member_id in the body, else a known token header, else the last login. */
    JsonObject me(Req r) {
        String id = r.s("member_id");
        if (id.isEmpty() || find("users", "member_id", id) == null) {
            id = current;
            for (List<String> vs : r.headers.values()) for (String v : vs) if (sessions.containsKey(v)) id = sessions.get(v);
        }
        JsonObject u = id == null ? null : find("users", "member_id", id);
        if (u == null) throw new Fail("99012", "登录已失效，请重新登录");
        return u;
    }

    JsonObject company(JsonObject user) { return find("companies", "id", str(user, "company_id")); }

    JsonObject settings() { return all("settings").get(0); }

    // ---- JSON helpers ----
    static String str(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static double num(JsonObject o, String k) { try { return Double.parseDouble(str(o, k)); } catch (NumberFormatException e) { return 0; } }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject copy(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) c.add(k, o.has(k) ? o.get(k) : new JsonPrimitive(""));
        return c;
    }

    /** Records whose field k contains the request's value for it (case-insensitive); an empty value matches all. */
    static boolean like(JsonObject o, String k, String want) {
        return want.isEmpty() || str(o, k).toLowerCase().contains(want.toLowerCase());
    }

    static <T> List<T> page(List<T> list, int page, int size) {
        if (size <= 0) return list;
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }
}
