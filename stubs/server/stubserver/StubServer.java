package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the remote services the app calls (market data, exchange rates, block explorers,
 * exchanges), for tests and local runs. It is not one of those services: it keeps its own state
 * (coins and prices, address ledgers, exchange accounts) and answers each call from that state in
 * the format the app reads.
 *
 * The app reaches it through one setting: the system property {@code portfolio.api.stub} set to
 * {@link #baseUrl()}, which makes every {@code https://host/path} call go to
 * {@code <baseUrl>host/path}. Requests are routed here by that first path segment, the original host.
 */
public final class StubServer implements AutoCloseable {

    public static final String SETTING = "portfolio.api.stub";

    /** One request as a handler sees it: the path after the host, the query, headers and body. */
    public static final class Call {
        public final String method;
        public final String host;
        public final String path;
        public final String rawQuery;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;

        Call(String method, String host, String path, String rawQuery, Map<String, String> headers, String body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.rawQuery = rawQuery;
            this.query = parseQuery(rawQuery);
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public String param(String name) {
            return query.get(name);
        }
    }

    /** What a handler answers: a status and a JSON (or text) body. */
    public static final class Reply {
        public final int status;
        public final String body;

        public Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }

        public static Reply json(Object value) {
            return new Reply(200, GSON.toJson(value));
        }

        public static Reply error(int status, String message) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("error", message);
            return new Reply(status, GSON.toJson(body));
        }
    }

    public interface Handler {
        /** Returns null when the call is not one this handler serves. */
        Reply handle(Call call);
    }

    static final Gson GSON = new Gson();

    public final Market market = new Market();
    public final Ledger ledger = new Ledger();
    public final ExchangeAccounts exchanges = new ExchangeAccounts();
    /** Every call received, in order ("METHOD host/path?query"), for tests to check what was asked. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private final Map<String, Handler> handlers = new HashMap<>();
    private final HttpServer server;

    private StubServer() throws IOException {
        market.register(handlers);
        ledger.register(handlers);
        exchanges.register(handlers);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a server on a free port of this machine. */
    public static StubServer start() throws IOException {
        return new StubServer();
    }

    /** Forgets all state: coins, ledgers, exchange accounts and the call log (fiat rates stay). */
    public void reset() {
        market.coins.clear();
        ledger.chains.clear();
        exchanges.clear();
        calls.clear();
    }

    /**
     * Adds the state a data file describes (see stubs/server/example-data.json): fiat rates per
     * dollar, coins in rank order, ledger transfers and ERC-20 balances, exchange accounts.
     */
    public StubServer load(Path file) throws IOException {
        JsonObject data = GSON.fromJson(Files.readString(file), JsonObject.class);
        data.getAsJsonObject("fiatPerUsd").entrySet().forEach(e -> market.fiatPerUsd.put(e.getKey(), e.getValue().getAsDouble()));
        for (JsonElement element : data.getAsJsonArray("coins")) {
            JsonObject c = element.getAsJsonObject();
            Market.Coin coin = market.addCoin(c.get("id").getAsInt(), c.get("name").getAsString(), c.get("symbol").getAsString(), c.get("usd").getAsDouble());
            coin.change24h = c.get("change24h").getAsDouble();
            if (c.has("platform")) {
                coin.platformName = c.getAsJsonArray("platform").get(0).getAsString();
                coin.platformSymbol = c.getAsJsonArray("platform").get(1).getAsString();
            }
        }
        for (JsonElement element : data.getAsJsonArray("transfers")) {
            JsonObject t = element.getAsJsonObject();
            ledger.send(t.get("ticker").getAsString(), t.has("from") ? t.get("from").getAsString() : null,
                    t.get("to").getAsString(), t.get("amount").getAsString());
        }
        for (JsonElement element : data.getAsJsonArray("tokens")) {
            JsonObject t = element.getAsJsonObject();
            ledger.addToken(t.get("address").getAsString(), t.get("name").getAsString(), t.get("symbol").getAsString(),
                    t.get("contract").getAsString(), t.get("decimals").getAsInt(), t.get("balance").getAsString());
        }
        exchanges.load(data.getAsJsonArray("exchanges"));
        return this;
    }

    /** Runs the server on a data file until stopped: {@code java stubserver.StubServer <data.json>}. */
    public static void main(String[] args) throws IOException {
        StubServer server = start().load(Paths.get(args[0]));
        System.out.println("-D" + SETTING + "=" + server.baseUrl());
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String full = exchange.getRequestURI().getRawPath().substring(1);
            int slash = full.indexOf('/');
            String host = slash < 0 ? full : full.substring(0, slash);
            String path = slash < 0 ? "" : full.substring(slash + 1);
            Map<String, String> headers = new HashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String rawQuery = exchange.getRequestURI().getRawQuery();
            calls.add(exchange.getRequestMethod() + " " + host + "/" + path + (rawQuery == null ? "" : "?" + rawQuery));
            Handler handler = handlers.get(host);
            Call call = new Call(exchange.getRequestMethod(), host, URLDecoder.decode(path, StandardCharsets.UTF_8),
                    rawQuery == null ? "" : rawQuery, headers, body);
            reply = handler == null ? null : handler.handle(call);
            if (reply == null) {
                reply = Reply.error(404, "no such endpoint: " + host + "/" + path);
            }
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.put(key, value);
        }
        return query;
    }
}
