/*
 * No exchange is contacted: accounts, balances and the last accepted nonce of each key live only
 * in this object's memory and are lost on clear(), so each reply carries only the balances opened
 * or loaded here.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The exchange part of the stand-in server: accounts on an exchange, each reached by an API key
 * and holding balances per asset. A balance request is answered only when it is signed with the
 * key's secret the way that exchange requires; otherwise the exchange's error comes back. Served:
 * Binance ({@code api.binance.com/api/v3/account}, HMAC-SHA256 of the query in hex) and Kraken
 * ({@code api.kraken.com/0/private/Balance}, HMAC-SHA512 keyed with the base64 secret over the
 * path and SHA-256(nonce + body), nonces strictly increasing), Coinbase and Coinbase Pro as the app
 * signs them ({@code v2/accounts}, hex HMAC-SHA256 of timestamp + method + path + body), KuCoin
 * ({@code api/v1/accounts}, API key version 2: base64 HMAC-SHA256 of timestamp + method + path, and
 * the passphrase HMAC-signed with the secret), Bitfinex ({@code v2/auth/r/wallets}, hex HMAC-SHA384
 * of "/api/" + path + nonce + body) and Poloniex ({@code tradingApi} returnBalances, hex HMAC-SHA512
 * of the form body).
 */
public final class ExchangeAccounts {

    public static final class Account {
        public final String secret;
        /** Only where the exchange has one (KuCoin). */
        public String passphrase;
        /** Asset code as the exchange names it -> amount. */
        public final Map<String, String> balances = new LinkedHashMap<>();
        long lastNonce;

        Account(String secret) {
            this.secret = secret;
        }
    }

    /** exchange host -> API key -> account */
    private final Map<String, Map<String, Account>> accounts = new HashMap<>();

    /** Opens an account on an exchange host (e.g. "api.binance.com") under a key and secret. */
    public Account open(String host, String apiKey, String secret) {
        Account account = new Account(secret);
        accounts.computeIfAbsent(host, h -> new HashMap<>()).put(apiKey, account);
        return account;
    }

    /**
     * Opens the accounts of an accounts file: {@code [{"host": "api.kucoin.com", "key": "...",
     * "secret": "...", "passphrase": "...", "balances": {"BTC": "0.5"}}]} (passphrase optional).
     */
    public void load(JsonArray list) {
        for (JsonElement element : list) {
            JsonObject entry = element.getAsJsonObject();
            Account account = open(entry.get("host").getAsString(), entry.get("key").getAsString(), entry.get("secret").getAsString());
            account.passphrase = entry.has("passphrase") ? entry.get("passphrase").getAsString() : null;
            if (entry.has("balances")) {
                entry.getAsJsonObject("balances").entrySet().forEach(e -> account.balances.put(e.getKey(), e.getValue().getAsString()));
            }
        }
    }

    void clear() {
        accounts.clear();
    }

    void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("api.binance.com", this::binance);
        handlers.put("api.kraken.com", this::kraken);
        handlers.put("api.coinbase.com", this::coinbase);
        handlers.put("api.pro.coinbase.com", this::coinbase);
        handlers.put("api.kucoin.com", this::kucoin);
        handlers.put("api.bitfinex.com", this::bitfinex);
        handlers.put("poloniex.com", this::poloniex);
    }

    private Account find(String host, String apiKey) {
        return apiKey == null ? null : accounts.getOrDefault(host, Map.of()).get(apiKey);
    }

    private StubServer.Reply binance(StubServer.Call call) {
        if (!call.path.equals("api/v3/account")) {
            return null;
        }
        Account account = find(call.host, call.header("X-MBX-APIKEY"));
        if (account == null) {
            return new StubServer.Reply(401, "{\"code\":-2015,\"msg\":\"Invalid API-key, IP, or permissions for action.\"}");
        }
        String query = call.rawQuery;
        int at = query.indexOf("&signature=");
        if (at < 0) {
            return new StubServer.Reply(400, "{\"code\":-1102,\"msg\":\"Mandatory parameter 'signature' was not sent.\"}");
        }
        String signed = query.substring(0, at);
        String signature = call.param("signature");
        if (!hex(hmac("HmacSHA256", account.secret.getBytes(StandardCharsets.UTF_8), signed.getBytes(StandardCharsets.UTF_8))).equals(signature)) {
            return new StubServer.Reply(400, "{\"code\":-1022,\"msg\":\"Signature for this request is not valid.\"}");
        }
        long timestamp = Long.parseLong(call.param("timestamp"));
        long window = Long.parseLong(call.query.getOrDefault("recvWindow", "5000"));
        if (Math.abs(System.currentTimeMillis() - timestamp) > window) {
            return new StubServer.Reply(400, "{\"code\":-1021,\"msg\":\"Timestamp for this request is outside of the recvWindow.\"}");
        }
        List<Object> balances = new ArrayList<>();
        // Unlike Binance, every balance is reported as wholly free with locked fixed at
        // "0.00000000", and the commission, permission and updateTime fields below are fixed or
        // current-time values rather than the account's own settings.
        account.balances.forEach((asset, amount) -> balances.add(Map.of("asset", asset, "free", amount, "locked", "0.00000000")));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("makerCommission", 10);
        body.put("takerCommission", 10);
        body.put("buyerCommission", 0);
        body.put("sellerCommission", 0);
        body.put("canTrade", true);
        body.put("canWithdraw", true);
        body.put("canDeposit", true);
        body.put("updateTime", System.currentTimeMillis());
        body.put("balances", balances);
        return StubServer.Reply.json(body);
    }

    private StubServer.Reply kraken(StubServer.Call call) {
        if (!call.path.equals("0/private/Balance") || !call.method.equals("POST")) {
            return null;
        }
        Account account = find(call.host, call.header("API-Key"));
        if (account == null) {
            return StubServer.Reply.json(Map.of("error", List.of("EAPI:Invalid key")));
        }
        String nonceText = StubServer.parseQuery(call.body).get("nonce");
        long nonce;
        try {
            nonce = Long.parseLong(nonceText);
        } catch (NumberFormatException | NullPointerException e) {
            return StubServer.Reply.json(Map.of("error", List.of("EAPI:Invalid nonce")));
        }
        String expected;
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] hash = sha256.digest((nonceText + call.body).getBytes(StandardCharsets.UTF_8));
            byte[] path = ("/" + call.path).getBytes(StandardCharsets.UTF_8);
            byte[] message = new byte[path.length + hash.length];
            System.arraycopy(path, 0, message, 0, path.length);
            System.arraycopy(hash, 0, message, path.length, hash.length);
            expected = Base64.getEncoder().encodeToString(hmac("HmacSHA512", Base64.getDecoder().decode(account.secret), message));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return StubServer.Reply.json(Map.of("error", List.of("EAPI:Invalid key")));
        }
        if (!expected.equals(call.header("API-Sign"))) {
            return StubServer.Reply.json(Map.of("error", List.of("EAPI:Invalid signature")));
        }
        if (nonce <= account.lastNonce) {
            return StubServer.Reply.json(Map.of("error", List.of("EAPI:Invalid nonce")));
        }
        account.lastNonce = nonce;
        return StubServer.Reply.json(Map.of("error", List.of(), "result", account.balances));
    }

    private StubServer.Reply coinbase(StubServer.Call call) {
        if (!call.path.equals("v2/accounts") || !call.method.equals("GET")) {
            return null;
        }
        Account account = find(call.host, call.header("CB-ACCESS-KEY"));
        String timestamp = call.header("CB-ACCESS-TIMESTAMP");
        String error = account == null ? "invalid api key"
                : !hex(hmac("HmacSHA256", utf8(account.secret), utf8(timestamp + call.method + "/" + call.path + call.body))).equals(call.header("CB-ACCESS-SIGN")) ? "invalid signature"
                : Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(timestamp)) > 30 ? "request timestamp expired" : null;
        if (error != null) {
            return new StubServer.Reply(401, StubServer.GSON.toJson(call.host.equals("api.pro.coinbase.com") ? Map.of("message", error)
                    : Map.of("errors", List.of(Map.of("id", "authentication_error", "message", error)))));
        }
        List<Object> data = new ArrayList<>();
        account.balances.forEach((asset, amount) -> data.add(Map.of("name", asset + " Wallet", "type", "wallet",
                "currency", Map.of("code", asset, "name", asset), "balance", Map.of("amount", amount, "currency", asset))));
        // The pagination block only names a limit of 25; every balance comes back in this one page
        // whatever its count, with no link to a further page as Coinbase gives.
        return StubServer.Reply.json(Map.of("pagination", Map.of("limit", 25), "data", data));
    }

    private StubServer.Reply kucoin(StubServer.Call call) {
        if (!call.path.equals("api/v1/accounts") || !call.method.equals("GET")) {
            return null;
        }
        Account account = find(call.host, call.header("KC-API-KEY"));
        String timestamp = call.header("KC-API-TIMESTAMP");
        String[] error = account == null ? new String[] {"400003", "KC-API-KEY not exists"}
                : !"2".equals(call.header("KC-API-KEY-VERSION")) || account.passphrase == null
                        || !base64(hmac("HmacSHA256", utf8(account.secret), utf8(account.passphrase))).equals(call.header("KC-API-PASSPHRASE"))
                        ? new String[] {"400004", "Invalid KC-API-PASSPHRASE"}
                : !base64(hmac("HmacSHA256", utf8(account.secret), utf8(timestamp + call.method + "/" + call.path + call.body))).equals(call.header("KC-API-SIGN"))
                        ? new String[] {"400005", "Invalid KC-API-SIGN"}
                : Math.abs(System.currentTimeMillis() - Long.parseLong(timestamp)) > 5000 ? new String[] {"400002", "Invalid KC-API-TIMESTAMP"} : null;
        if (error != null) {
            return new StubServer.Reply(401, StubServer.GSON.toJson(Map.of("code", error[0], "msg", error[1])));
        }
        List<Object> data = new ArrayList<>();
        // Unlike KuCoin, whose account ids are opaque and whose holds reflect open orders, each id
        // here is the API key joined to the asset, holds is always "0" and available equals
        // balance.
        account.balances.forEach((asset, amount) -> data.add(Map.of("id", call.header("KC-API-KEY") + "-" + asset, "currency", asset,
                "type", "trade", "balance", amount, "available", amount, "holds", "0")));
        return StubServer.Reply.json(Map.of("code", "200000", "data", data));
    }

    private StubServer.Reply bitfinex(StubServer.Call call) {
        if (!call.path.matches("v2/auth/r/wallets/?") || !call.method.equals("POST")) {
            return null;
        }
        Account account = find(call.host, call.header("bfx-apikey"));
        String nonce = call.header("bfx-nonce");
        List<Object> error = account == null ? List.of("error", 10100, "apikey: invalid")
                : !hex(hmac("HmacSHA384", utf8(account.secret), utf8("/api/" + call.path + nonce + call.body))).equals(call.header("bfx-signature"))
                        ? List.of("error", 10100, "apikey: digest invalid")
                : Long.parseLong(nonce) <= account.lastNonce ? List.of("error", 10114, "nonce: small") : null;
        if (error != null) {
            return new StubServer.Reply(500, StubServer.GSON.toJson(error));
        }
        account.lastNonce = Long.parseLong(nonce);
        List<Object> wallets = new ArrayList<>();
        // Every wallet is typed "exchange" with unsettled interest 0 and available equal to the
        // total; Bitfinex also lists margin and funding wallets, which this reply never has.
        account.balances.forEach((asset, amount) -> wallets.add(Arrays.asList("exchange", asset, new BigDecimal(amount), 0, new BigDecimal(amount), null, null)));
        return StubServer.Reply.json(wallets);
    }

    private StubServer.Reply poloniex(StubServer.Call call) {
        if (!call.path.equals("tradingApi") || !call.method.equals("POST")) {
            return null;
        }
        Account account = find(call.host, call.header("Key"));
        if (account == null || !hex(hmac("HmacSHA512", utf8(account.secret), utf8(call.body))).equals(call.header("Sign"))) {
            return StubServer.Reply.json(Map.of("error", "Invalid API key/secret pair."));
        }
        Map<String, String> form = StubServer.parseQuery(call.body);
        long nonce = Long.parseLong(form.getOrDefault("nonce", "0"));
        if (nonce <= account.lastNonce) {
            return StubServer.Reply.json(Map.of("error", "Nonce must be greater than " + account.lastNonce + ". You provided " + nonce + "."));
        }
        account.lastNonce = nonce;
        if (!"returnBalances".equals(form.get("command"))) {
            return StubServer.Reply.json(Map.of("error", "Invalid command."));
        }
        return StubServer.Reply.json(account.balances);
    }

    private static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static String base64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    static byte[] hmac(String algorithm, byte[] key, byte[] message) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key, algorithm));
            return mac.doFinal(message);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
