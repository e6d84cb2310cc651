/*
 * Plain stand-in for the app's API server and the payment gateway page; answers from the data files in
 * stubs/server/data/.
 */
package stubs;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * An endpoint {@code /a/b.api} answers the JSON of {@code data/a/b.api.json}; any other path answers the
 * file {@code data/<path>} as it is (e.g. a page a WebView opens); a path without a file answers 404.
 * {@code ${base}} in a file becomes this server's address. A request with {@code page} greater than 1
 * gets every array of objects emptied. The payment page {@value #PAY_PATH} answers that the payment
 * was not made.
 */
public final class ApiStandIn {

    public static final String PAY_PATH = "/llpayh5/authpay.htm";
    /** The credit check answers its file to the member that data/user/login.api.json logs in, rank "0" to any other id. */
    static final String CREDIT_PATH = "/user/checkUserIsCreditUser.api";
    static final String MEMBER = "10086";
    static final String NOT_MEMBER = "{\"success\":true,\"msg\":\"\",\"obj\":\"0\"}";
    static final String UNPAID = "<html><head><meta charset=\"utf-8\"></head><body>支付未完成</body></html>";

    /** One request as received: method, path and the decoded query and form parameters. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;

        Request(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = Collections.unmodifiableMap(params);
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    /** OkHttp's MockWebServer takes the query as the app sends it (e.g. unencoded JSON brackets). */
    private final MockWebServer server = new MockWebServer();
    private final Path data;
    private final String base;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    private ApiStandIn(Path data) throws IOException {
        this.data = data;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return handle(request);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        base = "http://127.0.0.1:" + server.getPort();
    }

    /**
     * Starts on a free port with the data of stubs/server/data and points the app's properties api.url
     * and pay.url at it.
     */
    public static ApiStandIn start() {
        try {
            ApiStandIn s = new ApiStandIn(Paths.get("stubs/server/data"));
            System.setProperty("api.url", s.base + "/");
            System.setProperty("pay.url", s.base + PAY_PATH);
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** http://127.0.0.1:PORT */
    public String url() {
        return base;
    }

    /** Answers path (e.g. "/user/login.api") with json until {@link #reset()}. */
    public void answer(String path, String json) {
        answers.put(path, json);
    }

    /** Drops the answers given by {@link #answer} and the record of requests. */
    public void reset() {
        answers.clear();
        requests.clear();
    }

    /** The requests received for one path. */
    public List<Request> requests(String path) {
        List<Request> found = new ArrayList<>();
        for (Request r : requests) {
            if (r.path.equals(path)) {
                found.add(r);
            }
        }
        return found;
    }

    /** The latest request for path, or null when none came. */
    public Request last(String path) {
        List<Request> found = requests(path);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    public boolean received(String path) {
        return last(path) != null;
    }

    private MockResponse handle(RecordedRequest request) throws IOException {
        String target = request.getPath();
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> params = new LinkedHashMap<>();
        decode(q < 0 ? null : target.substring(q + 1), params);
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(request.getBody().readUtf8(), params);
        }
        requests.add(new Request(request.getMethod(), path, params));

        if (PAY_PATH.equals(path)) {
            return send(200, "text/html; charset=utf-8", UNPAID);
        }
        String text = answers.get(path);
        if (text == null && CREDIT_PATH.equals(path) && !MEMBER.equals(params.get("userId"))) {
            text = NOT_MEMBER;
        }
        Path file = data.resolve(path.substring(1) + (path.endsWith(".api") ? ".json" : ""));
        if (text == null && Files.isRegularFile(file)) {
            text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        }
        if (text == null) {
            return send(404, "text/plain; charset=utf-8", "no data for " + path);
        }
        text = text.replace("${base}", base);
        if (!path.endsWith(".api")) {
            return send(200, path.endsWith(".htm") || path.endsWith(".html")
                    ? "text/html; charset=utf-8" : "application/octet-stream", text);
        }
        if (pageAfterFirst(params.get("page"))) {
            text = new GsonBuilder().disableHtmlEscaping().create()
                    .toJson(emptyLists(new JsonParser().parse(text)));
        }
        return send(200, "application/json; charset=utf-8", text);
    }

    private static boolean pageAfterFirst(String page) {
        try {
            return page != null && Integer.parseInt(page.trim()) > 1;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Replaces every non-empty array whose items are all objects with an empty array. */
    private static JsonElement emptyLists(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            boolean objects = a.size() > 0;
            for (JsonElement item : a) {
                objects &= item.isJsonObject();
            }
            if (objects) {
                return new JsonArray();
            }
            JsonArray copy = new JsonArray();
            for (JsonElement item : a) {
                copy.add(emptyLists(item));
            }
            return copy;
        }
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                copy.add(m.getKey(), emptyLists(m.getValue()));
            }
            return copy;
        }
        return e;
    }

    private static void decode(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static MockResponse send(int status, String type, String text) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", type).setBody(text);
    }
}
