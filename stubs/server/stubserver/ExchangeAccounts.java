package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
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
 * path and SHA-256(nonce + body), nonces strictly increasing).
 */
public final class ExchangeAccounts {

    public static final class Account {
        public final String secret;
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

    void clear() {
        accounts.clear();
    }

    void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("api.binance.com", this::binance);
        handlers.put("api.kraken.com", this::kraken);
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
