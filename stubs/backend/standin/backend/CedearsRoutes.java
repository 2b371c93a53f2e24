// Stand-in bank backend (test scope, not part of the app): CEDEARs (investments/mobile subgraph).
// stocks_portfolio / stocks_trendingStocks / stocks_stockHolding / stocks_searchStocks read the
// catalog and the user's holdings (User.cedears); stocks_previewMarketBuy (whole CEDEARs the amount buys) and
// stocks_previewMarketSell (up to the CEDEARs held) quote at the listed price, stocks_previewedOrder
// reads a preview back (quoted once read: created -> requested), and stocks_confirmOrder / stocks_confirmSell (with the affidavit version
// quoted) move pesos and CEDEARs and go into stocks_orders (newest first); stocks_status asks for the
// investor test while the user has no profile; stocks_getCategories lists the catalog's categories (the
// highlighted ones with highlightedOnly), whose id stocks_searchStocks filters by. Prices are ARS cents per CEDEAR.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CedearsRoutes {

    private CedearsRoutes() {}

    private static final String AFFIDAVIT = "v3";

    private record Stock(String ticker, String name, long price, double variation, String category) {}

    private record Order(User user, boolean buy, Stock stock, long count, Map<String, Object> reply) {}

    private static Map<String, Object> company(Stock s) {
        return Map.of("ticker", s.ticker(), "name", s.name(), "logoURL", "https://app.example/stocks/" + s.ticker() + ".png",
                "about", s.name() + " cotiza en Nueva York; su CEDEAR, en pesos.");
    }

    private static Map<String, Object> money(long amount) {
        return Map.of("amount", amount, "currency", "ARS");
    }

    private static Map<String, Object> stock(Stock s) {
        return Map.of("company", company(s), "type", "CEDEARs",
                "price", Map.of("amount", s.price(), "currency", "ARS", "lastDayPercentageVariation", s.variation()));
    }

    private static Map<String, Object> detail(String type, String title, Object value) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("type", type);
        d.put("title", title);
        d.put(type.equals("quantity") ? "quantity" : "money", value);
        d.put("meaning", Map.of("name", title, "description", title, "imageURL", ""));
        return d;
    }

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, Stock> stocks = new LinkedHashMap<>();
        for (Stock st : List.of(new Stock("AAPL", "Apple", 15_000_00L, 1.2, "tecnologia"), new Stock("KO", "Coca-Cola", 12_500_00L, -0.4, "consumo"),
                new Stock("MELI", "MercadoLibre", 22_000_00L, 2.5, "tecnologia"))) stocks.put(st.ticker(), st);
        Map<String, String> categories = new LinkedHashMap<>();
        categories.put("tecnologia", "Tecnología");
        categories.put("consumo", "Consumo masivo");
        Map<String, Order> orders = new LinkedHashMap<>();
        Map<String, Order> byKey = new HashMap<>();
        Map<User, List<Map<String, Object>>> history = new HashMap<>();
        // What each holding was bought at: pesos paid for the CEDEARs still held, and when the first of them was bought.
        Map<User, Map<String, long[]>> bought = new HashMap<>();

        b.query("stocks_status", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("featureEnabled", true);
            out.put("workingHours", Map.of("isOnline", true, "from", "11:00", "to", "17:00"));
            out.put("isFirstUse", !history.containsKey(u));
            out.put("needsInvestorTest", "UNKNOWN".equals(u.investorProfile));
            out.put("needsOnboarding", false);
            out.put("needsToAcceptTermsAndConditions", false);
            out.put("account", Map.of("status", Map.of("code", "APPROVED", "description", "Cuenta comitente activa.")));
            return out;
        });
        b.query("stocks_orders", (ctx, a) -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("page", history.getOrDefault(ctx.user(), List.of()));
            out.put("nextPageID", null);
            return out;
        });

        b.query("stocks_portfolio", (ctx, a) -> {
            User u = ctx.user();
            List<Map<String, Object>> list = new ArrayList<>();
            long total = 0;
            for (Map.Entry<String, Long> h : u.cedears.entrySet()) {
                if (h.getValue() <= 0) continue;
                Stock st = stocks.get(h.getKey());
                total += st.price() * h.getValue();
                list.add(Map.of("stock", stock(st), "holding", Map.of("currentValue", money(st.price() * h.getValue()))));
            }
            return Map.of("total", Map.of("amount", total, "currency", "ARS", "lastDayPercentageVariation", 0.0),
                    "performanceTooltip", Map.of("title", "Rendimiento", "text", "Variación desde tu compra."), "holdings", list);
        });
        b.query("stocks_trendingStocks", (ctx, a) -> stocks.values().stream().map(CedearsRoutes::stock).toList());
        b.query("stocks_getCategories", (ctx, a) -> {
            ctx.user();
            boolean highlightedOnly = a.get("filters") instanceof Map<?, ?> f && Boolean.TRUE.equals(f.get("highlightedOnly"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, String> c : categories.entrySet()) {
                if (highlightedOnly && !c.getKey().equals("tecnologia")) continue;
                List<Stock> in = stocks.values().stream().filter(st -> st.category().equals(c.getKey())).toList();
                Map<String, Object> category = new LinkedHashMap<>();
                category.put("id", c.getKey());
                category.put("title", c.getValue());
                category.put("description", "CEDEARs de " + c.getValue().toLowerCase(Locale.ROOT));
                category.put("color", "#1A73E8");
                category.put("logoURL", "https://app.example/stocks/categories/" + c.getKey() + ".png");
                category.put("backgroundImageURL", "https://app.example/stocks/categories/" + c.getKey() + "-bg.png");
                category.put("companiesCount", in.size());
                category.put("highlightedCompaniesLogosURLs", in.stream().map(st -> company(st).get("logoURL")).toList());
                list.add(category);
            }
            return list;
        });
        b.query("stocks_searchStocks", (ctx, a) -> {
            ctx.user();
            Object criteria = a.get("filters") instanceof Map<?, ?> f && f.get("search") instanceof Map<?, ?> c ? c.get("criteria") : null;
            String text = criteria == null ? "" : String.valueOf(criteria).toLowerCase(Locale.ROOT);
            String category = a.get("filters") instanceof Map<?, ?> f ? StartRoutes.str(f.get("categoryId")) : null;
            List<Map<String, Object>> page = stocks.values().stream()
                    .filter(st -> category == null || category.isEmpty() || st.category().equals(category))
                    .filter(st -> st.ticker().toLowerCase(Locale.ROOT).contains(text) || st.name().toLowerCase(Locale.ROOT).contains(text))
                    .map(CedearsRoutes::stock).toList();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("page", page);
            out.put("nextPageID", null);
            return out;
        });
        b.query("stocks_stockHolding", (ctx, a) -> {
            User u = ctx.user();
            Stock st = stocks.get(StartRoutes.str(a.get("ticker")));
            if (st == null) throw new Fail(46, "El CEDEAR no existe.");
            long count = u.cedears.getOrDefault(st.ticker(), 0L);
            Map<String, Object> holding = new LinkedHashMap<>();
            holding.put("operableStocksCount", count);
            holding.put("totalStocksCount", count);
            holding.put("currentValue", money(count * st.price()));
            long[] cost = bought.getOrDefault(u, Map.of()).get(st.ticker());
            if (count > 0 && cost != null) {
                long total = u.cedears.entrySet().stream().mapToLong(h -> h.getValue() * stocks.get(h.getKey()).price()).sum();
                holding.put("performance", money(count * st.price() - cost[0]));
                holding.put("startingValue", money(cost[0]));
                holding.put("averagePrice", money(cost[0] / count));
                holding.put("holdingDaysCount", (s.now() - cost[1]) / 86_400);
                holding.put("percentageFromTotal", Math.round(1000.0 * count * st.price() / total) / 10.0);
            }
            return Map.of("stock", stock(st), "holding", holding, "statistics", Map.of("updatedAt", s.bankDate().toString(),
                    "summary", List.of(detail("money", "Precio", money(st.price())))));
        });

        BankBackend.Resolver previewBuy = (ctx, a) -> preview(s, stocks, orders, byKey, ctx.user(), true, a);
        BankBackend.Resolver previewSell = (ctx, a) -> preview(s, stocks, orders, byKey, ctx.user(), false, a);
        b.mutation("stocks_previewMarketBuy", previewBuy);
        b.mutation("stocks_previewMarketSell", previewSell);
        b.query("stocks_previewedOrder", (ctx, a) -> {
            User u = ctx.user();
            Order o = orders.get(StartRoutes.str(a.get("orderId")));
            if (o == null || o.user() != u) throw new Fail(46, "La orden no existe.");
            o.reply().put("status", Map.of("code", "requested", "title", "Orden lista", "description", "Revisá y confirmá."));
            return o.reply();
        });
        java.util.function.Function<Boolean, BankBackend.Resolver> confirm = buy -> (ctx, a) -> {
            User u = ctx.user();
            Order o = orders.get(StartRoutes.str(a.get("orderId")));
            if (o == null || o.user() != u || o.buy() != buy) throw new Fail(46, "La orden no existe o ya fue confirmada.");
            if (!AFFIDAVIT.equals(StartRoutes.str(a.get("affidavitVersion")))) throw new Fail(9, "Aceptá la declaración jurada vigente.");
            Account ars = u.account("ARS");
            Map<String, Long> mine = u.cedears;
            long amount = o.count() * o.stock().price();
            if (buy && ars.balance < amount) throw new Fail(0, "No tenés saldo suficiente.");
            if (!buy && mine.getOrDefault(o.stock().ticker(), 0L) < o.count()) throw new Fail(0, "No tenés CEDEARs suficientes.");
            orders.remove(StartRoutes.str(a.get("orderId")));
            s.book(ars, "StockTransaction", (buy ? "Compra " : "Venta ") + o.stock().ticker(), buy ? -amount : amount, null);
            long held = mine.getOrDefault(o.stock().ticker(), 0L);
            mine.merge(o.stock().ticker(), buy ? o.count() : -o.count(), Long::sum);
            Map<String, long[]> costs = bought.computeIfAbsent(u, k -> new HashMap<>());
            long[] cost = buy ? costs.computeIfAbsent(o.stock().ticker(), k -> new long[] {0, s.now()}) : costs.get(o.stock().ticker());
            if (cost != null) cost[0] = buy ? cost[0] + amount : cost[0] - cost[0] * o.count() / held;
            if (mine.get(o.stock().ticker()) == 0) costs.remove(o.stock().ticker());
            Map<String, Object> done = new LinkedHashMap<>();
            done.put("id", StartRoutes.str(a.get("orderId")));
            done.put("createdAt", java.time.Instant.ofEpochSecond(s.now()).toString());
            done.put("status", Map.of("code", "success", "title", "Orden ejecutada", "description", "Tu orden se ejecutó."));
            done.put("orderType", buy ? "buy" : "sell");
            done.put("priceType", "Market");
            done.put("exchangedMoney", money(amount));
            done.put("isCancellable", false);
            done.put("stocksCount", o.count());
            done.put("stock", stock(o.stock()));
            history.computeIfAbsent(u, k -> new ArrayList<>()).add(0, done);
            return Map.of("stocksCount", o.count(), "stock", Map.of("company", company(o.stock())));
        };
        b.mutation("stocks_confirmOrder", confirm.apply(true));
        b.mutation("stocks_confirmSell", confirm.apply(false));
    }

    private static Map<String, Object> preview(BankState s, Map<String, Stock> stocks,
                                               Map<String, Order> orders, Map<String, Order> byKey, User u, boolean buy,
                                               Map<String, Object> a) {
        String key = StartRoutes.str(a.get("idempotencyKey"));
        if (key != null && byKey.containsKey(key)) return byKey.get(key).reply();
        Stock st = stocks.get(StartRoutes.str(a.get("ticker")));
        if (st == null) throw new Fail(46, "El CEDEAR no existe.");
        long count;
        if (buy) {
            long invested = a.get("investedAmount") instanceof Number n ? n.longValue() : 0;
            if (invested > u.account("ARS").balance) throw new Fail(0, "No tenés saldo suficiente.");
            count = invested / st.price();
            if (count <= 0) throw new Fail(9, "El monto no alcanza para un CEDEAR.");
        } else {
            count = a.get("stocksCount") instanceof Number n ? n.longValue() : 0;
            if (count <= 0) throw new Fail(9, "La cantidad no es válida.");
            if (count > u.cedears.getOrDefault(st.ticker(), 0L)) throw new Fail(0, "No tenés CEDEARs suficientes.");
        }
        String id = s.newId("stk-");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("orderId", id);
        reply.put("status", Map.of("code", "created", "title", "Cotizando", "description", "Estamos armando tu orden."));
        reply.put("company", company(st));
        reply.put("details", List.of(detail("quantity", "Cantidad", count), detail("money", "Precio", money(st.price()))));
        reply.put("investmentAmount", money(count * st.price()));
        reply.put("previewConfirmation", Map.of("affidavit", Map.of("fileURL", "https://app.example/stocks/ddjj.pdf",
                "version", AFFIDAVIT, "acceptMessage", "Acepto la declaración jurada"), "buttonText", buy ? "Comprar" : "Vender",
                "finePrint", "El precio final puede variar."));
        reply.put("secondsUntilExpiration", 60L);
        Order o = new Order(u, buy, st, count, reply);
        orders.put(id, o);
        if (key != null) byKey.put(key, o);
        return reply;
    }
}
