/*
 * Blocks are not simulated: each transfer is final at once with a fixed count of six
 * confirmations, and no real chain or explorer is consulted, so replies show only what fund, send
 * and addToken put in memory.
 */
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The block-explorer part of the stand-in server: a ledger of addresses per chain, each with a
 * balance and transfers between addresses. Sending between two known addresses moves the amount
 * from one balance to the other and records one transaction that both addresses list. It answers
 * the Blockbook-style explorers of the bitcoin family ({@code <ticker>book.guarda.co}) and the
 * Ethereum explorers the app uses ({@code ethbook.guarda.co} for balances and ERC-20 token
 * balances, {@code api.etherscan.io} for ether history). Amounts are kept in whole coins and sent
 * in the chain's smallest unit (8 decimals for the bitcoin family, 18 for ether, the token's own
 * decimals for ERC-20 tokens).
 */
public final class Ledger {

    public static final class Transfer {
        public final String txid;
        public final String from;
        public final String to;
        public final BigDecimal amount;
        public final long time;
        public final long confirmations;

        Transfer(String txid, String from, String to, BigDecimal amount, long time, long confirmations) {
            this.txid = txid;
            this.from = from;
            this.to = to;
            this.amount = amount;
            this.time = time;
            this.confirmations = confirmations;
        }
    }

    public static final class Token {
        public final String name;
        public final String symbol;
        public final String contract;
        public final int decimals;
        public BigDecimal balance;

        Token(String name, String symbol, String contract, int decimals, BigDecimal balance) {
            this.name = name;
            this.symbol = symbol;
            this.contract = contract;
            this.decimals = decimals;
            this.balance = balance;
        }
    }

    public static final class Account {
        public BigDecimal balance = BigDecimal.ZERO;
        public final List<Transfer> transfers = new ArrayList<>();
        public final List<Token> tokens = new ArrayList<>();
    }

    private static final Map<String, Integer> DECIMALS = Map.of(
            "BTC", 8, "LTC", 8, "DOGE", 8, "DASH", 8, "ZEC", 8, "DGB", 8, "BTG", 8, "ETH", 18);

    /** ticker -> address -> account */
    public final Map<String, Map<String, Account>> chains = new LinkedHashMap<>();
    public long nowSeconds = System.currentTimeMillis() / 1000;
    private int nextTx = 1;

    public Account account(String ticker, String address) {
        return chains.computeIfAbsent(ticker, t -> new LinkedHashMap<>()).computeIfAbsent(address, a -> new Account());
    }

    /** Credits an address out of nowhere (a mined or externally funded amount), recorded as a transfer. */
    public Transfer fund(String ticker, String address, String amount) {
        return send(ticker, null, address, amount);
    }

    /** Moves amount from one address to another; a null sender is an outside source. */
    public Transfer send(String ticker, String from, String to, String amount) {
        BigDecimal value = new BigDecimal(amount);
        if (from != null) {
            Account sender = account(ticker, from);
            if (sender.balance.compareTo(value) < 0) {
                throw new IllegalArgumentException("insufficient funds on " + from);
            }
            sender.balance = sender.balance.subtract(value);
        }
        Account receiver = account(ticker, to);
        receiver.balance = receiver.balance.add(value);
        // The txid is the transaction counter as 64 hex digits, and the time falls a minute
        // further back per transfer because nextTx is already incremented when the time is
        // computed; the first transfer gets txid ending in 1 and time nowSeconds - 120, so later
        // transfers look older, unlike a real chain.
        Transfer transfer = new Transfer(String.format("%064x", nextTx++), from, to, value, nowSeconds - 60L * nextTx, 6);
        if (from != null) {
            account(ticker, from).transfers.add(0, transfer);
        }
        receiver.transfers.add(0, transfer);
        return transfer;
    }

    public Token addToken(String address, String name, String symbol, String contract, int decimals, String balance) {
        Token token = new Token(name, symbol, contract, decimals, new BigDecimal(balance));
        account("ETH", address).tokens.add(token);
        return token;
    }

    void register(Map<String, StubServer.Handler> handlers) {
        for (String ticker : new String[]{"BTC", "LTC", "DOGE", "DASH", "ZEC", "DGB", "BTG"}) {
            handlers.put(ticker.toLowerCase() + "book.guarda.co", call -> blockbook(ticker, call));
        }
        handlers.put("ethbook.guarda.co", this::ethbook);
        handlers.put("api.etherscan.io", this::etherscan);
    }

    private static String units(String ticker, BigDecimal amount) {
        return amount.movePointRight(DECIMALS.get(ticker)).toBigInteger().toString();
    }

    private StubServer.Reply blockbook(String ticker, StubServer.Call call) {
        if (!call.path.startsWith("api/v2/address/")) {
            return null;
        }
        String address = call.path.substring("api/v2/address/".length());
        Account account = account(ticker, address);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("address", address);
        body.put("balance", units(ticker, account.balance));
        if ("txs".equals(call.param("details"))) {
            List<Object> txs = new ArrayList<>();
            for (Transfer transfer : account.transfers) {
                Map<String, Object> tx = new LinkedHashMap<>();
                tx.put("txid", transfer.txid);
                tx.put("time", transfer.time);
                tx.put("confirmations", transfer.confirmations);
                String value = units(ticker, transfer.amount);
                Map<String, Object> vin = new LinkedHashMap<>();
                vin.put("addresses", transfer.from == null ? null : List.of(transfer.from));
                vin.put("value", value);
                tx.put("vin", List.of(vin));
                tx.put("vout", List.of(Map.of("value", value, "scriptPubKey", Map.of("addresses", List.of(transfer.to)))));
                txs.add(tx);
            }
            body.put("transactions", txs);
        }
        return StubServer.Reply.json(body);
    }

    private StubServer.Reply ethbook(StubServer.Call call) {
        if (!call.path.startsWith("api/v2/address/")) {
            return null;
        }
        String address = call.path.substring("api/v2/address/".length());
        Account account = account("ETH", address);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("address", address);
        body.put("balance", units("ETH", account.balance));
        List<Object> tokens = new ArrayList<>();
        for (Token token : account.tokens) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("name", token.name);
            entry.put("contract", token.contract);
            entry.put("symbol", token.symbol);
            entry.put("decimals", token.decimals);
            entry.put("balance", token.balance.movePointRight(token.decimals).toBigInteger().toString());
            tokens.add(entry);
        }
        body.put("tokens", tokens);
        // ether history comes from api.etherscan.io; no token transfers are kept
        body.put("transactions", List.of());
        return StubServer.Reply.json(body);
    }

    private StubServer.Reply etherscan(StubServer.Call call) {
        if (!(call.path.equals("api") || call.path.equals("api/")) || !"txlist".equals(call.param("action"))) {
            return null;
        }
        Account account = account("ETH", call.param("address"));
        List<Object> result = new ArrayList<>();
        for (Transfer transfer : account.transfers) {
            Map<String, Object> tx = new LinkedHashMap<>();
            tx.put("timeStamp", String.valueOf(transfer.time));
            tx.put("hash", "0x" + transfer.txid);
            tx.put("value", units("ETH", transfer.amount));
            tx.put("confirmations", String.valueOf(transfer.confirmations));
            // A funded transfer has no sender, so "0x0" stands in as its from address.
            tx.put("from", transfer.from == null ? "0x0" : transfer.from);
            tx.put("to", transfer.to);
            result.add(tx);
        }
        return StubServer.Reply.json(Map.of("status", "1", "message", "OK", "result", result));
    }

}
