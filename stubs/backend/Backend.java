// Stand-in for the app's backend (the DeviceServ/MobServ.svc calls and the file hosts): a small
// loopback HTTP server that the app reaches through the JVM's proxy settings.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Conventions
 * - Calls: GET or POST http://<host>/DeviceServ/MobServ.svc/<Action> runs the action registered
 *   under <Action>, whatever the host. A request to another host runs the action registered under
 *   that host name, if any (e.g. b.on("webapi.weather.com.cn", ...)).
 * - Adding calls: an area writes backend.<Area>Calls with static void register(Backend b), which
 *   calls b.on("<Action>", call -> ...), and adds one line to registerCalls() below. A handler
 *   reads call.param("NAME") (form body, query string or multipart text part; "" if absent) and
 *   call.file("part") (multipart file bytes) and returns b.ok(message, data) or b.refuse(message).
 * - Data: tables of JSON rows in memory, seeded from stubs/backend/seed.txt: "# <area>" comment
 *   lines, then one row a line as "table<TAB>{json object}". Helpers: rows, find, findAll,
 *   insert, update, delete, page.
 * - Files: PUT or POST http://oss.example/<bucket>/<key> (raw body; any host that has no action)
 *   stores the body under <key>, the last path segment. GET http://<any such host>/<key> serves it
 *   (images.example, media.example, cdn.example, voice-store.example, ...), as does
 *   GET .../MobServ.svc/GetFileByName?fileName=<key>. A missing thumb_<key> falls back to <key>.
 * - Map pictures: GET http://api.map.baidu.com/staticimage?... is drawn by MapImages.
 * - Start: java backend.Backend <port> [seed file] [xmpp port] (org.json on the class path, e.g.
 *   android-all); port 0 takes a free port; the HTTP port, then the chat server's (XmppServer) are
 *   printed. Bound to 127.0.0.1; the app reaches it with
 *   -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
 */
public class Backend {
    public static final String SEED = "stubs/backend/seed.txt";
    private static final String CALL_PATH = "/DeviceServ/MobServ.svc/";

    /** One server call: what the request sent. */
    public static final class Call {
        public final String host;
        public final String action;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        Call(String host, String action) {
            this.host = host;
            this.action = action;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public byte[] file(String name) {
            return files.get(name);
        }
    }

    public interface Action {
        JSONObject handle(Call call) throws Exception;
    }

    private final Map<String, Action> actions = new HashMap<>();
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private HttpServer server;

    public Backend(Path seed) throws IOException {
        this.seed = seed;
        load();
        registerCalls();
        // GET http://backend.test/reseed puts the seed data back (for runs that need a fresh store).
        on("backend.test", call -> {
            load();
            return ok("", "");
        });
    }

    private final Path seed;

    private synchronized void load() throws IOException {
        tables.clear();
        for (String line : Files.readAllLines(seed, StandardCharsets.UTF_8)) {
            int tab = line.indexOf('\t');
            if (line.startsWith("#") || tab < 0) {
                continue;
            }
            try {
                rows(line.substring(0, tab).trim()).add(new JSONObject(line.substring(tab + 1)));
            } catch (JSONException e) {
                throw new IOException("Bad seed line: " + line, e);
            }
        }
    }

    /** One line an area. */
    private void registerCalls() {
        AccountCalls.register(this);
        ContactsCalls.register(this);
        SetCalls.register(this);
        MainCalls.register(this);
        CardsCalls.register(this);
        RepairCalls.register(this);
        CommentsCalls.register(this);
        WeatherCalls.register(this);
        NoticesCalls.register(this);
        NewsCalls.register(this);
        ChatCalls.register(this);
        ActivitiesCalls.register(this);
    }

    public void on(String actionOrHost, Action action) {
        actions.put(actionOrHost, action);
    }

    // ---- store -------------------------------------------------------------------------------

    public List<JSONObject> rows(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    public List<JSONObject> findAll(String table, String field, Object value) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : rows(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.opt(field)))) {
                found.add(row);
            }
        }
        return found;
    }

    public JSONObject find(String table, String field, Object value) {
        List<JSONObject> found = findAll(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds row, giving it idField = the table's largest idField + 1 unless it has one. */
    public JSONObject insert(String table, String idField, JSONObject row) throws JSONException {
        if (!row.has(idField)) {
            long max = 0;
            for (JSONObject r : rows(table)) {
                max = Math.max(max, r.optLong(idField));
            }
            row.put(idField, max + 1);
        }
        rows(table).add(row);
        return row;
    }

    /** Copies the fields of changes into each row whose field equals value; returns the count. */
    public int update(String table, String field, Object value, JSONObject changes) throws JSONException {
        List<JSONObject> found = findAll(table, field, value);
        for (JSONObject row : found) {
            for (Iterator<String> it = changes.keys(); it.hasNext();) {
                String key = it.next();
                row.put(key, changes.get(key));
            }
        }
        return found.size();
    }

    public int delete(String table, String field, Object value) {
        List<JSONObject> found = findAll(table, field, value);
        rows(table).removeAll(found);
        return found.size();
    }

    /** Page pageIndex (from 1) of list: {"List":[...],"PageInfo":{"PageCount":n}}. */
    public JSONObject page(List<JSONObject> list, int pageIndex, int pageSize) throws JSONException {
        int size = pageSize > 0 ? pageSize : Math.max(1, list.size());
        int from = Math.min(list.size(), Math.max(0, (pageIndex - 1) * size));
        int to = Math.min(list.size(), from + size);
        int pageCount = Math.max(1, (list.size() + size - 1) / size);
        return new JSONObject().put("List", new JSONArray(list.subList(from, to)))
                .put("PageInfo", new JSONObject().put("PageCount", pageCount));
    }

    public JSONObject ok(String message, Object data) throws JSONException {
        return new JSONObject().put("result", 1).put("message", message).put("data", data);
    }

    public JSONObject refuse(String message) throws JSONException {
        return new JSONObject().put("result", 0).put("message", message);
    }

    // ---- server ------------------------------------------------------------------------------

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return port();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "");
            String path = uri.getPath() == null ? "/" : uri.getPath();
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            boolean isCall = path.startsWith(CALL_PATH);
            String name = isCall ? path.substring(CALL_PATH.length()) : host;
            Action action = actions.get(name);

            if (action != null) {
                Call call = new Call(host, name);
                parseForm(uri.getRawQuery(), call.params);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("multipart/form-data")) {
                    parseMultipart(body, type, call);
                } else if (body.length > 0) {
                    parseForm(new String(body, StandardCharsets.UTF_8), call.params);
                }
                JSONObject reply = action.handle(call);
                send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            } else if (isCall && name.equals("GetFileByName")) {
                Map<String, String> q = new HashMap<>();
                parseForm(uri.getRawQuery(), q);
                sendFile(ex, q.get("fileName"));
            } else if (host.equals(MapImages.HOST)) {
                Map<String, String> q = new HashMap<>();
                parseForm(uri.getRawQuery(), q);
                send(ex, 200, "image/png", MapImages.draw(q));
            } else if (isCall) {
                send(ex, 404, "application/json; charset=utf-8",
                        refuse("Unknown call " + name).toString().getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("PUT") || method.equals("POST")) {
                String key = path.substring(path.lastIndexOf('/') + 1);
                files.put(key, body);
                fileTypes.put(key, ex.getRequestHeaders().getFirst("Content-Type"));
                send(ex, 200, "text/plain", new byte[0]);
            } else {
                sendFile(ex, path.substring(path.lastIndexOf('/') + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void sendFile(HttpExchange ex, String key) throws IOException {
        String k = key == null ? "" : key;
        while (!files.containsKey(k) && k.startsWith("thumb_")) {
            k = k.substring("thumb_".length());
        }
        byte[] data = files.get(k);
        if (data == null) {
            send(ex, 404, "text/plain", ("No file " + key).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = fileTypes.get(k);
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(k);
        }
        send(ex, 200, type == null ? "application/octet-stream" : type, data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to params, parts with a filename to files. */
    private static void parseMultipart(byte[] body, String type, Call call) {
        String boundary = type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2; // skip CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = head.replaceFirst("(?s).*[; ]name=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    call.files.put(name, content);
                } else {
                    call.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(Paths.get(args.length > 1 ? args[1] : SEED));
        System.out.println(backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        System.out.println(new XmppServer(backend).start(args.length > 2 ? Integer.parseInt(args[2]) : 0));
    }
}
