// Stand-in bank backend (test scope, not part of the app): MEP dollars. GraphQL mepUSD { status,
// termsAndConditions, accountStatus(id), orders(next) } and mutations mepUSD { createAccount,
// previewBuy, previewSell, confirmBuy, confirmSell }. A buy takes pesos for whole AL30 bonds at the
// buy rate and, once the bonds have parked, credits their dollars (AL30D); a sell is the reverse at
// the sell rate. Parking ends PARKING_MINUTES after confirming (read on every mepUSD request).
// Amounts are cents; rates cents of pesos per dollar; one bond = one dollar; createdAt is ISO-8601
// (the orders list decodes it with plain Gson, the confirmations with the seconds Gson: both read it).
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankBackend.Resolver;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DollarMepRoutes {

    private DollarMepRoutes() {}

    static final long BUY_RATE = 1_250_00L;
    static final long SELL_RATE = 1_220_00L;
    static final int PARKING_MINUTES = 60;
    private static final String TERMS = "tyc-2";
    private static final String AFFIDAVIT = "ddjj-mep-1";

    /** Moves parked orders on: credits what they bought and closes them. */
    private static void settle(BankState s, User u, List<Map<String, Object>> orders) {
        for (Map<String, Object> o : orders) {
            if (!"PARKING".equals(o.get("status")) || s.now() < (Long) o.get("parkedUntil")) continue;
            boolean buy = "BUY".equals(o.get("type"));
            long received = (Long) o.get("estimatedReceivedAmount");
            s.book(u.account(buy ? "USD" : "ARS"), "MepTransaction", buy ? "Compra de dólar MEP" : "Venta de dólar MEP", received, null);
            o.put("status", "SUCCEEDED");
            o.put("active", false);
            o.put("receivedAmount", received);
            o.put("receivedCurrency", buy ? "USD" : "ARS");
        }
    }

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<User, Map<String, Object>> accounts = new HashMap<>();
        Map<User, List<Map<String, Object>>> orders = new HashMap<>();

        b.query("mepUSD", (ctx, a) -> {
            User u = ctx.user();
            List<Map<String, Object>> mine = orders.computeIfAbsent(u, k -> new ArrayList<>());
            settle(s, u, mine);
            Map<String, Object> account = accounts.get(u);
            Map<String, Object> out = new LinkedHashMap<>();
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("featureEnabled", true);
            status.put("workingHours", Map.of("isOnline", true, "from", "11:00", "to", "17:00"));
            status.put("needsProfileTest", "UNKNOWN".equals(u.investorProfile));
            status.put("alreadyUsed", !mine.isEmpty());
            status.put("pendingOrdersCount", mine.stream().filter(o -> Boolean.TRUE.equals(o.get("active"))).count());
            status.put("needsToAcceptTermsAndConditions", account == null);
            status.put("needsUserRegistration", account == null);
            status.put("exchangeRate", BUY_RATE);
            status.put("sellExchangeRate", SELL_RATE);
            status.put("buyParkingInMinutes", PARKING_MINUTES);
            status.put("sellParkingInMinutes", PARKING_MINUTES);
            status.put("bond", "AL30");
            status.put("accountStatus", account == null ? null : account.get("status"));
            status.put("hoursToReceiveMoneyAfterPurchasing", 1);
            status.put("hoursToReceiveMoneyAfterSelling", 1);
            out.put("status", status);
            String icons = "https://app.example/mep/";
            out.put("featureDescription", Map.of(
                    "ftu", Map.of("title", "Dólar MEP", "subTitle", "Comprá dólares de forma legal y sin límite mensual.", "items", List.of(
                            Map.of("title", "Comprás bonos " + status.get("bond"), "description", "Con tus pesos, al precio del momento.",
                                    "iconURL", icons + "buy.png", "color", "#1A73E8"),
                            Map.of("title", "Esperás " + PARKING_MINUTES + " minutos", "description", "Es el plazo que exige la norma.",
                                    "iconURL", icons + "wait.png", "color", "#1A73E8"),
                            Map.of("title", "Recibís tus dólares", "description", "Se venden los bonos y los dólares llegan a tu cuenta.",
                                    "iconURL", icons + "receive.png", "color", "#1A73E8"))),
                    "faq", Map.of("body", List.of(Map.of("title", "¿Qué es el dólar MEP?",
                                    "text", "Es la compra de dólares a través de bonos que cotizan en pesos y en dólares.")),
                            "itemizedDescriptions", List.of(Map.of("iconURL", icons + "id.png", "title", "Tener tu identidad validada"),
                                    Map.of("iconURL", icons + "test.png", "title", "Completar el test del inversor")))));
            out.put("termsAndConditions", Map.of("zalrilioTerms", Map.of("version", TERMS, "url", "https://app.example/mep/tyc.pdf"),
                    "alycStocksTerms", Map.of("version", TERMS, "url", "https://app.example/mep/alyc.pdf")));
            out.put("accountStatus", (Resolver) (c, args) -> {
                if (account == null || !account.get("id").equals(StartRoutes.str(args.get("id")))) throw new Fail(46, "La cuenta no existe.");
                return Map.of("account", account);
            });
            out.put("orders", (Resolver) (c, args) -> {
                List<Map<String, Object>> list = new ArrayList<>(mine.stream().filter(o -> !"PREVIEW".equals(o.get("status"))).toList());
                java.util.Collections.reverse(list);
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("next", null);
                page.put("results", list);
                return page;
            });
            return out;
        });

        b.mutation("mepUSD", (ctx, a) -> {
            User u = ctx.user();
            List<Map<String, Object>> mine = orders.computeIfAbsent(u, k -> new ArrayList<>());
            settle(s, u, mine);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("createAccount", (Resolver) (c, args) -> {
                if (!TERMS.equals(StartRoutes.str(args.get("termsVersionAccepted")))) throw new Fail(9, "Aceptá los términos vigentes.");
                Map<String, Object> account = accounts.computeIfAbsent(u, k -> new LinkedHashMap<>(Map.of("id", s.newId("mep-"),
                        "status", "APPROVED", "statusDescription", "Tu cuenta está lista.")));
                return Map.of("account", account);
            });
            out.put("previewBuy", (Resolver) (c, args) -> preview(s, accounts, mine, u, true, args));
            out.put("previewSell", (Resolver) (c, args) -> preview(s, accounts, mine, u, false, args));
            out.put("confirmBuy", (Resolver) (c, args) -> confirm(s, mine, u, true, args));
            out.put("confirmSell", (Resolver) (c, args) -> confirm(s, mine, u, false, args));
            return out;
        });
    }

    private static Map<String, Object> preview(BankState s, Map<User, Map<String, Object>> accounts, List<Map<String, Object>> mine,
                                               User u, boolean buy, Map<String, Object> args) {
        if (accounts.get(u) == null) throw new Fail(9, "Primero abrí tu cuenta de dólar MEP.");
        String key = StartRoutes.str(args.get("idempotencyKey"));
        for (Map<String, Object> o : mine) if (key != null && key.equals(o.get("idempotencyKey"))) return Map.of("orderPreview", o);
        long amount = args.get("amount") instanceof Number n ? n.longValue() : 0;
        long bonds = buy ? amount / BUY_RATE : amount / 100;
        if (bonds <= 0) throw new Fail(9, "El monto no alcanza para un bono.");
        long debited = buy ? bonds * BUY_RATE : bonds * 100;
        long received = buy ? bonds * 100 : bonds * SELL_RATE;
        if (u.account(buy ? "ARS" : "USD").balance < debited) throw new Fail(0, "No tenés saldo suficiente.");
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", s.newId("mepo-"));
        o.put("idempotencyKey", key);
        o.put("type", buy ? "BUY" : "SELL");
        o.put("status", "PREVIEW");
        o.put("active", false);
        o.put("readyToSell", false);
        o.put("createdAt", java.time.Instant.ofEpochSecond(s.now()).toString());
        o.put("createdAtSeconds", s.now());
        o.put("bond", "AL30");
        o.put("bondsQuantity", bonds);
        o.put("estimatedBondsQuantity", bonds);
        o.put("bondPrice", buy ? BUY_RATE : 100L);
        o.put("currency", buy ? "ARS" : "USD");
        o.put("investmentRequestedAmount", amount);
        o.put("estimatedAmountToBeDebited", debited);
        o.put("estimatedDebitCurrency", buy ? "ARS" : "USD");
        o.put("debitedAmount", 0L);
        o.put("estimatedReceivedAmount", received);
        o.put("estimatedReceivedCurrency", buy ? "USD" : "ARS");
        o.put("estimatedExchangeRate", buy ? BUY_RATE : SELL_RATE);
        o.put("estimatedNetExchangeRate", buy ? BUY_RATE : SELL_RATE);
        o.put("estimatedParkingInBusinessHours", 1);
        o.put("affidavitText", "Declaro que no operé dólar oficial en los últimos 90 días.");
        o.put("affidavitVersion", AFFIDAVIT);
        o.put("expirationInSeconds", 60L);
        o.put("purchaseExpensesAmount", 0L);
        o.put("purchaseExpensesCurrency", buy ? "ARS" : "USD");
        o.put("sellingExpensesAmount", 0L);
        o.put("sellingExpensesCurrency", buy ? "USD" : "ARS");
        o.put("buyTicker", buy ? "AL30" : "AL30D");
        o.put("sellTicker", buy ? "AL30D" : "AL30");
        o.put("hoursToReceiveMoney", 1);
        mine.add(o);
        return Map.of("orderPreview", o);
    }

    private static Map<String, Object> confirm(BankState s, List<Map<String, Object>> mine, User u, boolean buy, Map<String, Object> args) {
        String id = StartRoutes.str(args.get("id"));
        Map<String, Object> o = mine.stream().filter(x -> x.get("id").equals(id) && x.get("type").equals(buy ? "BUY" : "SELL"))
                .findFirst().orElseThrow(() -> new Fail(46, "La orden no existe."));
        if (!"PREVIEW".equals(o.get("status"))) throw new Fail(47, "La orden ya fue confirmada.");
        if (s.now() > (Long) o.get("createdAtSeconds") + (Long) o.get("expirationInSeconds")) throw new Fail(48, "La cotización venció.");
        if (!AFFIDAVIT.equals(StartRoutes.str(args.get("affidavitVersionAccepted")))) throw new Fail(9, "Aceptá la declaración jurada vigente.");
        long debited = (Long) o.get("estimatedAmountToBeDebited");
        BankState.Account from = u.account(buy ? "ARS" : "USD");
        if (from.balance < debited) throw new Fail(0, "No tenés saldo suficiente.");
        s.book(from, "MepTransaction", buy ? "Compra de dólar MEP" : "Venta de dólar MEP", -debited, null);
        o.put("debitedAmount", debited);
        o.put("status", "PARKING");
        o.put("active", true);
        o.put("parkedUntil", s.now() + PARKING_MINUTES * 60L);
        return Map.of("order", o);
    }
}
