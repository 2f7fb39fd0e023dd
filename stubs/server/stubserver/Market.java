/*
 * Answers CoinMarketCap listing, map and quote calls and CryptoCompare price and history calls
 * from in-memory coin and fiat-rate tables, where every non-dollar figure is the dollar figure
 * times the fiat's units per dollar.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The market part of the stand-in server: a coin table with prices in US dollars and a table of
 * fiat rates. It answers the coin listing/map/quote calls (pro-api.coinmarketcap.com) and the
 * price and price-history calls (min-api.cryptocompare.com) from those tables: a price in another
 * fiat is the dollar price times that fiat's rate (a fiat's own price is the ratio of the two rates),
 * and a history ends at the current price.
 */
public final class Market {

    public static final class Coin {
        public final int id;
        public final String name;
        public final String symbol;
        public final int rank;
        public double usdPrice;
        public double change24h;
        public double circulatingSupply;
        public double maxSupply;
        public double volume24h;
        /** Platform token: the chain's name and symbol (e.g. Ethereum / ETH), or null for a coin. */
        public String platformName;
        public String platformSymbol;
        /** Daily closes in dollars, oldest first; empty means a flat history at the current price. */
        public final List<Double> dailyCloses = new ArrayList<>();

        Coin(int id, String name, String symbol, int rank, double usdPrice) {
            this.id = id;
            this.name = name;
            this.symbol = symbol;
            this.rank = rank;
            this.usdPrice = usdPrice;
        }
    }

    public final Map<String, Coin> coins = new LinkedHashMap<>();
    /** Units of each fiat per US dollar. */
    public final Map<String, Double> fiatPerUsd = new LinkedHashMap<>();
    /** Seconds of "now" for histories; tests may pin it. */
    public long nowSeconds = System.currentTimeMillis() / 1000;

    public Market() {
        fiatPerUsd.put("USD", 1.0);
        fiatPerUsd.put("EUR", 0.92);
        fiatPerUsd.put("GBP", 0.79);
        fiatPerUsd.put("RUB", 90.0);
        fiatPerUsd.put("SEK", 10.5);
        fiatPerUsd.put("INR", 83.0);
        fiatPerUsd.put("CNY", 7.2);
        fiatPerUsd.put("HKD", 7.8);
        fiatPerUsd.put("JPY", 150.0);
        fiatPerUsd.put("PKR", 280.0);
    }

    /** Adds (or replaces) a coin; ranks follow insertion order. */
    public Coin addCoin(int id, String name, String symbol, double usdPrice) {
        Coin coin = new Coin(id, name, symbol, coins.size() + 1, usdPrice);
        coin.circulatingSupply = 1_000_000;
        coin.volume24h = usdPrice * 10_000;
        coins.put(symbol, coin);
        return coin;
    }

    public double price(String symbol, String fiat) {
        Coin coin = coins.get(symbol);
        Double rate = fiatPerUsd.get(fiat);
        if (coin == null || rate == null) {
            throw new IllegalArgumentException("unknown pair " + symbol + "/" + fiat);
        }
        return coin.usdPrice * rate;
    }

    void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("pro-api.coinmarketcap.com", this::coinmarketcap);
        handlers.put("min-api.cryptocompare.com", this::cryptocompare);
    }

    /**
     * No API key header is checked here, unlike CoinMarketCap, whose pro API rejects calls that
     * lack one.
     */
    private StubServer.Reply coinmarketcap(StubServer.Call call) {
        switch (call.path) {
            case "v1/cryptocurrency/listings/latest": {
                String fiat = call.query.getOrDefault("convert", "USD");
                if (!fiatPerUsd.containsKey(fiat)) {
                    return StubServer.Reply.error(400, "Invalid value for \"convert\"");
                }
                int start = Integer.parseInt(call.query.getOrDefault("start", "1"));
                int limit = Integer.parseInt(call.query.getOrDefault("limit", "100"));
                List<Object> data = new ArrayList<>();
                List<Coin> all = new ArrayList<>(coins.values());
                for (int i = start - 1; i >= 0 && i < all.size() && data.size() < limit; i++) {
                    data.add(listing(all.get(i), fiat));
                }
                // The reply holds only the data member, without the status object that
                // CoinMarketCap sends beside it.
                return StubServer.Reply.json(Map.of("data", data));
            }
            case "v1/cryptocurrency/map": {
                int start = Integer.parseInt(call.query.getOrDefault("start", "1"));
                int limit = Integer.parseInt(call.query.getOrDefault("limit", "5000"));
                List<Object> data = new ArrayList<>();
                List<Coin> all = new ArrayList<>(coins.values());
                for (int i = start - 1; i >= 0 && i < all.size() && data.size() < limit; i++) {
                    Coin coin = all.get(i);
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("id", coin.id);
                    entry.put("name", coin.name);
                    entry.put("symbol", coin.symbol);
                    entry.put("platform", platform(coin));
                    data.add(entry);
                }
                return StubServer.Reply.json(Map.of("data", data));
            }
            case "v1/cryptocurrency/quotes/latest": {
                String fiat = call.query.getOrDefault("convert", "USD");
                Map<String, Object> data = new LinkedHashMap<>();
                for (String id : call.query.getOrDefault("id", "").split(",")) {
                    for (Coin coin : coins.values()) {
                        if (String.valueOf(coin.id).equals(id)) {
                            data.put(id, listing(coin, fiat));
                        }
                    }
                }
                return StubServer.Reply.json(Map.of("data", data));
            }
            default:
                return null;
        }
    }

    private Map<String, Object> listing(Coin coin, String fiat) {
        double rate = fiatPerUsd.get(fiat);
        Map<String, Object> quote = new LinkedHashMap<>();
        quote.put("price", coin.usdPrice * rate);
        quote.put("volume_24h", coin.volume24h * rate);
        quote.put("percent_change_24h", coin.change24h);
        // The 7-day change repeats the 24-hour change, where CoinMarketCap reports a separate
        // 7-day figure.
        quote.put("percent_change_7d", coin.change24h);
        quote.put("market_cap", coin.usdPrice * rate * coin.circulatingSupply);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", coin.id);
        entry.put("name", coin.name);
        entry.put("symbol", coin.symbol);
        entry.put("max_supply", coin.maxSupply);
        entry.put("circulating_supply", coin.circulatingSupply);
        entry.put("cmc_rank", coin.rank);
        entry.put("quote", Map.of(fiat, quote));
        entry.put("platform", platform(coin));
        return entry;
    }

    private static Object platform(Coin coin) {
        if (coin.platformName == null) {
            return null;
        }
        return Map.of("name", coin.platformName, "symbol", coin.platformSymbol);
    }

    private StubServer.Reply cryptocompare(StubServer.Call call) {
        switch (call.path) {
            case "data/price": {
                String from = call.query.get("fsym");
                boolean fiat = fiatPerUsd.containsKey(from);
                if (from == null || !(fiat || coins.containsKey(from))) {
                    return StubServer.Reply.json(Map.of("Response", "Error", "Message", "There is no data for the symbol " + from));
                }
                Map<String, Object> prices = new LinkedHashMap<>();
                for (String to : call.query.getOrDefault("tsyms", "USD").split(",")) {
                    if (fiatPerUsd.containsKey(to)) {
                        // A fiat is priced in another by the two rates; a coin by its dollar price.
                        prices.put(to, fiat ? fiatPerUsd.get(to) / fiatPerUsd.get(from) : price(from, to));
                    }
                }
                return StubServer.Reply.json(prices);
            }
            case "data/v2/histoday":
                return history(call, 24 * 3600);
            case "data/v2/histohour":
                return history(call, 3600);
            default:
                return null;
        }
    }

    /**
     * limit+1 points ending now, one per period times aggregate. Daily closes come from the coin's
     * dailyCloses (the last one is today's); hours between days are interpolated.
     */
    private StubServer.Reply history(StubServer.Call call, long period) {
        Coin coin = coins.get(call.query.get("fsym"));
        String fiat = call.query.getOrDefault("tsym", "USD");
        if (coin == null || !fiatPerUsd.containsKey(fiat)) {
            return StubServer.Reply.json(Map.of("Response", "Error", "Data", Map.of()));
        }
        int limit = Integer.parseInt(call.query.getOrDefault("limit", "30"));
        int aggregate = Integer.parseInt(call.query.getOrDefault("aggregate", "1"));
        double rate = fiatPerUsd.get(fiat);
        long step = period * aggregate;
        long last = nowSeconds - nowSeconds % period;
        List<Object> points = new ArrayList<>();
        for (int i = limit; i >= 0; i--) {
            long time = last - i * step;
            // Each point carries only time and close, while CryptoCompare history points also give
            // open, high, low and volumes.
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("time", time);
            point.put("close", usdCloseAt(coin, time) * rate);
            points.add(point);
        }
        return StubServer.Reply.json(Map.of("Response", "Success", "Data", Map.of("Data", points)));
    }

    private double usdCloseAt(Coin coin, long time) {
        List<Double> closes = coin.dailyCloses;
        if (closes.isEmpty()) {
            return coin.usdPrice;
        }
        double daysAgo = (nowSeconds - time) / 86400.0;
        double index = closes.size() - 1 - daysAgo;
        if (index <= 0) {
            return closes.get(0);
        }
        if (index >= closes.size() - 1) {
            return closes.get(closes.size() - 1);
        }
        int lower = (int) Math.floor(index);
        double fraction = index - lower;
        return closes.get(lower) * (1 - fraction) + closes.get(lower + 1) * fraction;
    }
}
