// A stand-in for the app's backend (which can't be had): serves the paths the app calls from in-memory state.
package stub.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Listens on 127.0.0.1 and answers each POST from the handler registered for its path, in the
 * envelope the app's Data reads. The state is seeded from stubs/server/data.json (relative to the
 * project's base directory, where Maven runs) and lives as long as the server.
 */
public final class StubServer {

    /** One path's handler: computes the reply from the request and the state. */
    public interface Handler {
        Reply handle(Request request);
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();
    private final Map<String, java.util.function.Function<String, String>> madePages = new HashMap<>();
    private final Gson gson = new Gson();
    private final HttpServer http;
    public final State state;

    /** Port 0 takes any free port; start() returns the one taken. */
    public StubServer(int port) throws IOException {
        state = new State(Paths.get("stubs/server/data.json"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::answer);
        // Each area adds its own paths in its own file.
        new AccountHandlers(state).addTo(this);
        new SettingHandlers(state).addTo(this);
        new ProductHandlers(state).addTo(this);
        new TrackerHandlers(state).addTo(this);
        new CommunityHandlers(state).addTo(this);
        new MypageHandlers(state).addTo(this);
        new InventoryHandlers(state).addTo(this);
        new SignupHandlers(state).addTo(this);
        new ShopHandlers(state).addTo(this);
        new ProductDetailHandlers(state).addTo(this);
        new TradeHandlers(state).addTo(this);
        new SettingsHandlers(state).addTo(this);
        new StartHandlers(state).addTo(this);
    }

    /** Paths are matched without their leading slash and without regard to case. */
    public void on(String path, Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    /** A page (HTML) that a GET of the path answers with; a POST to it still goes to its handler. */
    public void page(String path, String html) {
        pages.put(path.toLowerCase(Locale.ROOT), html);
    }

    /** Pages made when a GET asks for them: the path itself (given "") or the path, a slash and a name (given the name);
     *  a null page is not found. */
    public void pages(String path, java.util.function.Function<String, String> make) {
        madePages.put(path.toLowerCase(Locale.ROOT), make);
    }

    /** The handler registered for the path, or null. */
    Handler handler(String path) {
        return routes.get(path.toLowerCase(Locale.ROOT));
    }

    public int start() {
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Handler handler = routes.get(path.toLowerCase(Locale.ROOT));
        byte[] body = new byte[0];
        int status = 404;
        String page = pages.get(path.toLowerCase(Locale.ROOT));
        String key = path.toLowerCase(Locale.ROOT), parent = key.contains("/") ? key.substring(0, key.lastIndexOf('/')) : "";
        if (page == null && "GET".equals(exchange.getRequestMethod()))
            page = madePages.containsKey(key) ? madePages.get(key).apply("") : madePages.containsKey(parent) ? madePages.get(parent).apply(key.substring(parent.length() + 1)) : null;
        if (page != null && "GET".equals(exchange.getRequestMethod())) {
            body = page.getBytes(StandardCharsets.UTF_8);
            status = 200;
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        } else if (handler == null) {
            System.err.println("stub server: no handler for /" + path);
        } else {
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // a GET sends its fields in the query
            if (text.isEmpty() && exchange.getRequestURI().getRawQuery() != null) text = exchange.getRequestURI().getRawQuery();
            body = gson.toJson(handler.handle(new Request(path, contentType, text)).toJson()).getBytes(StandardCharsets.UTF_8);
            status = 200;
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server alone; the first argument is the port (default 33000). */
    public static void main(String[] args) throws IOException {
        int port = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 33000).start();
        System.out.println("stub server listening on http://127.0.0.1:" + port);
    }
}
