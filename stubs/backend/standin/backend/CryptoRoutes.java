// Stand-in bank backend (test scope, not part of the app): crypto. GraphQL cryptoBalance (coins held, User.cryptoWallet,
// valued at the bid), cryptoExchangeRates (ask = pesos per coin to buy, bid = to sell),
// availableCryptos, checkAccessCrypto, cryptoTermsAndConditions; createBuyOrderCrypto /
// createSellOrderCrypto quote an order valid for 30 s (currencyAmount = ARS cents; sellAll = every coin),
// cryptoOrderStatus (buy) / cryptoOrderDetails (sell) carry it out on the ARS account and the coins, and the first
// one opens the user's crypto account (User.crypto.account ACTIVE).
// Coin amounts are decimal strings (8 places), peso amounts in pesos with 2 places.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CryptoRoutes {

    private CryptoRoutes() {}

    static final long EXPIRED_ORDER = 404200010007L;

    private record Coin(String name, String displayName, BigDecimal ask, BigDecimal bid) {}

    private record Order(User user, boolean buy, Coin coin, BigDecimal coins, long cents, long expiresAt) {}

    private static Map<String, Object> info(String name, String displayName) {
        return Map.of("name", name, "displayName", displayName, "imageUrl", "https://app.example/crypto/" + name + ".png");
    }

    private static Map<String, Object> amount(BigDecimal amount, BigDecimal fiat, Map<String, Object> currency) {
        return Map.of("amount", amount.toPlainString(), "fiatAmount", fiat.setScale(2, RoundingMode.DOWN).toPlainString(), "currency", currency);
    }

    private static BigDecimal pesos(long cents) {
        return BigDecimal.valueOf(cents, 2);
    }

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, Coin> coins = new LinkedHashMap<>();
        for (Coin c : List.of(new Coin("BTC", "Bitcoin", new BigDecimal("95000000.00"), new BigDecimal("93000000.00")),
                new Coin("ETH", "Ethereum", new BigDecimal("3500000.00"), new BigDecimal("3400000.00")),
                new Coin("USDC", "USD Coin", new BigDecimal("1100.00"), new BigDecimal("1050.00")))) coins.put(c.name(), c);
        Map<String, Object> ars = info("ARS", "Pesos");
        Map<String, Order> orders = new LinkedHashMap<>();

        b.query("cryptoBalance", (ctx, a) -> {
            User u = ctx.user();
            List<Map<String, Object>> list = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Map.Entry<String, BigDecimal> w : u.cryptoWallet.entrySet()) {
                Coin c = coins.get(w.getKey());
                BigDecimal fiat = w.getValue().multiply(c.bid());
                total = total.add(fiat);
                list.add(amount(w.getValue(), fiat, info(c.name(), c.displayName())));
            }
            return Map.of("cryptocurrencies", list, "total", amount(total.setScale(2, RoundingMode.DOWN), total, ars));
        });
        b.query("cryptoExchangeRates", (ctx, a) -> coins.values().stream().map(c -> Map.of("ask", c.ask().toPlainString(),
                "bid", c.bid().toPlainString(), "dailyVariation", 0.0, "currency", info(c.name(), c.displayName()))).toList());
        b.query("availableCryptos", (ctx, a) -> coins.values().stream().map(c -> info(c.name(), c.displayName())).toList());
        b.query("checkAccessCrypto", (ctx, a) -> Map.of("accessStatus", ctx.user().status.equals("LEVEL_2") ? "AVAILABLE" : "UNAVAILABLE"));
        b.query("cryptoTermsAndConditions", (ctx, a) -> Map.of("linkBankTerms", "https://app.example/crypto/tyc.pdf",
                "linkExchangeTerms", "https://app.example/crypto/exchange-tyc.pdf"));

        java.util.function.Function<Boolean, BankBackend.Resolver> create = buy -> (ctx, a) -> {
            User u = ctx.user();
            Map<?, ?> in = a.get("order") instanceof Map<?, ?> m ? m : Map.of();
            Coin c = coins.get(StartRoutes.str(in.get("cryptoCurrencySymbol")));
            if (c == null || !"ARS".equals(in.get("currencySymbol"))) throw new Fail(9, "La moneda no es válida.");
            BigDecimal held = u.cryptoWallet.getOrDefault(c.name(), BigDecimal.ZERO);
            long cents = in.get("currencyAmount") instanceof Number n ? n.longValue() : 0;
            BigDecimal amount;
            if (!buy && Boolean.TRUE.equals(in.get("sellAll"))) {
                amount = held;
                cents = held.multiply(c.bid()).movePointRight(2).setScale(0, RoundingMode.DOWN).longValue();
            } else {
                if (cents <= 0) throw new Fail(9, "El monto no es válido.");
                amount = pesos(cents).divide(buy ? c.ask() : c.bid(), 8, buy ? RoundingMode.DOWN : RoundingMode.UP);
            }
            if (buy && cents > u.account("ARS").balance) throw new Fail(0, "No tenés saldo suficiente.");
            if (!buy && (amount.signum() <= 0 || amount.compareTo(held) > 0)) throw new Fail(0, "No tenés saldo suficiente en " + c.displayName() + ".");
            String id = s.newId("cro-");
            Order o = new Order(u, buy, c, amount, cents, s.now() + 30);
            orders.put(id, o);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("id", id);
            reply.put("expiresAt", o.expiresAt());
            reply.put("rate", (buy ? c.ask() : c.bid()).toPlainString());
            reply.put("totalCrypto", amount(amount, pesos(cents), info(c.name(), c.displayName())));
            reply.put("totalCurrency", amount(pesos(cents), pesos(cents), ars));
            return reply;
        };
        b.mutation("createBuyOrderCrypto", create.apply(true));
        b.mutation("createSellOrderCrypto", create.apply(false));

        java.util.function.Function<Boolean, BankBackend.Resolver> execute = buy -> (ctx, a) -> {
            User u = ctx.user();
            String id = StartRoutes.str(a.get("orderId"));
            Order o = orders.get(id);
            if (o == null || o.user() != u || o.buy() != buy) throw new Fail(46, "La orden no existe.");
            if (s.now() > o.expiresAt()) throw new Fail(EXPIRED_ORDER, "La cotización venció.");
            Account pesos = u.account("ARS");
            Map<String, BigDecimal> wallet = u.cryptoWallet;
            if (buy && pesos.balance < o.cents()) throw new Fail(0, "No tenés saldo suficiente.");
            if (!buy && wallet.getOrDefault(o.coin().name(), BigDecimal.ZERO).compareTo(o.coins()) < 0) throw new Fail(0, "No tenés saldo suficiente en " + o.coin().displayName() + ".");
            orders.remove(id);
            u.cryptoAccount = true;
            s.book(pesos, "CryptoTransaction", (buy ? "Compra " : "Venta ") + o.coin().displayName(), buy ? -o.cents() : o.cents(),
                    Map.of("cryptocurrency", Map.of("amount", o.coins().toPlainString(), "rate", (buy ? o.coin().ask() : o.coin().bid()).toPlainString(),
                            "currency", info(o.coin().name(), o.coin().displayName()))));
            BigDecimal left = wallet.getOrDefault(o.coin().name(), BigDecimal.ZERO).add(buy ? o.coins() : o.coins().negate());
            if (left.signum() == 0) wallet.remove(o.coin().name()); else wallet.put(o.coin().name(), left);
            return "COMPLETED";
        };
        b.mutation("cryptoOrderStatus", execute.apply(true));
        b.mutation("cryptoOrderDetails", execute.apply(false));
    }
}
