// Stand-in bank backend (test scope, not part of the app): mutual funds (FCI). GraphQL mutualFundsSearch /
// mutualFund(id) (the catalog), mutualFundsRecipes / mutualFundsRecipe(id) (baskets a subscription with
// recipeId splits by participation), mutualFundsTermsAndConditions + mutualFundSignup (the broker account a
// subscription needs), mutualFunds
// (the user's holdings, User.fciUnits, valued at each fund's unit value, and the investor profile), and the mutations
// mutualFundPreviewSubscription / mutualFundConfirmSubscription (pesos out of the ARS account, units in)
// and mutualFundPreviewRedemption / mutualFundConfirmRedemption (units out, pesos back). A preview is
// confirmed once; one confirmed as scheduled (out of hours) waits in mutualFundsInProgressOrders
// holding its pesos or units until mutualFundCancelOrder gives them back. Amounts are cents, unit values pesos.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FciRoutes {

    private FciRoutes() {}

    private record Preview(User user, String type, Map<String, Object> fund, long amount, double units) {}

    /** An order confirmed out of hours: its pesos (subscription) or units (redemption) are held until it runs or is cancelled. */
    private record Scheduled(Preview preview, Map<String, Object> order) {}

    private static final String BROKER = "ZalriLio Inversiones";

    private static Map<String, Object> fund(String id, String name, double unitValue, long minimum, int delayDays, String risk,
                                            List<String> profiles) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("id", id);
        f.put("broker", BROKER);
        f.put("name", name);
        f.put("alias", name);
        f.put("classType", "A");
        f.put("iconUrl", "https://app.example/fci/" + id + ".png");
        f.put("minimumInvestmentAmount", minimum);
        f.put("redemptionDelayDays", delayDays);
        f.put("dailyReturnRate", 0.1);
        f.put("isOnline", true);
        f.put("openingHour", "00:00");
        f.put("closingHour", "23:59");
        f.put("documentation", Map.of("managementRegulation", Map.of("url", "https://app.example/fci/" + id + ".pdf")));
        f.put("unitValue", unitValue);
        f.put("risk", risk);
        f.put("rent", risk.equals("LOW") ? "FIX" : "MIX");
        f.put("allowedInvestorProfiles", profiles);
        f.put("investorProfile", profiles.get(0));
        f.put("monthlyReturnRate", 3.0);
        f.put("annuallyReturnRate", 40.0);
        f.put("portfolio", List.of(Map.of("name", risk.equals("LOW") ? "Cauciones" : "Acciones", "percentage", 100.0)));
        f.put("additionalInfo", List.of());
        return f;
    }

    private static Map<String, Object> recipe(BankState s, String id, String name, String profile, List<String> allowed, long minimum,
                                              List<Map<String, Object>> detail) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", id);
        r.put("name", name);
        r.put("authorName", "Equipo ZalriLio");
        r.put("usersSubscribedAmount", 0L);
        r.put("iconUrl", "https://app.example/fci/" + id + ".png");
        r.put("investorProfileType", profile);
        r.put("allowedInvestorProfiles", allowed);
        r.put("minimumInvestmentAmount", minimum);
        r.put("createdAt", s.now());
        r.put("detail", detail);
        return r;
    }

    private static Map<String, Object> money(long amount, Double units) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", amount);
        m.put("currency", "ARS");
        if (units != null) m.put("units", units);
        return m;
    }

    private static long value(Map<String, Object> fund, double units) {
        return Math.round(units * (Double) fund.get("unitValue") * 100);
    }

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, Map<String, Object>> funds = new LinkedHashMap<>();
        funds.put("fci-ahorro", fund("fci-ahorro", "Ahorro Pesos", 150.0, 1_000_00L, 0, "LOW",
                List.of("LIGHT", "MODERATE", "SALTY", "SPICY")));
        funds.put("fci-renta", fund("fci-renta", "Renta Mixta", 2_000.0, 5_000_00L, 2, "HIGH", List.of("SALTY", "SPICY")));
        // Renta Mixta trades only in its operating hours (BankState.fundHours); out of them the app confirms its orders as scheduled.
        funds.get("fci-renta").put("openingHour", (BankBackend.Resolver) (c, x) -> s.fundHours[0]);
        funds.get("fci-renta").put("closingHour", (BankBackend.Resolver) (c, x) -> s.fundHours[1]);
        funds.get("fci-renta").put("isOnline", (BankBackend.Resolver) (c, x) -> {
            java.time.ZonedDateTime t = java.time.Instant.ofEpochSecond(s.now()).atZone(BankState.BANK_ZONE);
            String hhmm = t.toLocalTime().toString().substring(0, 5);
            return t.getDayOfWeek().getValue() <= 5 && hhmm.compareTo(s.fundHours[0]) >= 0 && hhmm.compareTo(s.fundHours[1]) < 0;
        });
        Map<String, Map<String, Object>> recipes = new LinkedHashMap<>();
        recipes.put("rec-tranqui", recipe(s, "rec-tranqui", "Tranqui", "LIGHT", List.of("LIGHT", "MODERATE", "SALTY", "SPICY"), 1_000_00L,
                List.of(Map.of("mutualFund", funds.get("fci-ahorro"), "participationPercentage", 100))));
        recipes.put("rec-mixta", recipe(s, "rec-mixta", "Mitad y mitad", "SALTY", List.of("SALTY", "SPICY"), 10_000_00L,
                List.of(Map.of("mutualFund", funds.get("fci-ahorro"), "participationPercentage", 60),
                        Map.of("mutualFund", funds.get("fci-renta"), "participationPercentage", 40))));
        b.query("mutualFundsRecipes", (ctx, a) -> {
            ctx.user();
            return new ArrayList<>(recipes.values());
        });
        b.query("mutualFundsRecipe", (ctx, a) -> {
            ctx.user();
            Map<String, Object> recipe = recipes.get(StartRoutes.str(a.get("id")));
            if (recipe == null) throw new Fail(46, "La receta no existe.");
            return recipe;
        });

        b.query("mutualFundsSearch", (ctx, a) -> {
            ctx.user();
            return new ArrayList<>(funds.values());
        });
        b.query("mutualFund", (ctx, a) -> {
            ctx.user();
            Map<String, Object> fund = funds.get(StartRoutes.str(a.get("id")));
            if (fund == null) throw new Fail(46, "El fondo no existe.");
            return fund;
        });
        b.query("mutualFundsTermsAndConditions", (ctx, a) -> {
            ctx.user();
            if (!BROKER.equals(StartRoutes.str(a.get("broker")))) throw new Fail(46, "El agente no existe.");
            return "Términos y condiciones de " + BROKER + ": https://app.example/fci/tyc.pdf";
        });
        b.mutation("mutualFundSignup", (ctx, a) -> {
            User u = ctx.user();
            if (!BROKER.equals(StartRoutes.str(a.get("brokerId")))) throw new Fail(46, "El agente no existe.");
            List<String> mine = u.fciBrokers;
            if (!mine.contains(BROKER)) mine.add(BROKER);
            return true;
        });
        Map<String, List<Preview>> previews = new LinkedHashMap<>();
        List<Scheduled> inProgress = new ArrayList<>();

        b.query("mutualFundsInProgressOrders", (ctx, a) -> {
            User u = ctx.user();
            Map<Object, Map<String, Object>> byFund = new LinkedHashMap<>();
            for (Scheduled o : inProgress) {
                if (o.preview().user() != u) continue;
                Map<String, Object> group = byFund.computeIfAbsent(o.preview().fund().get("id"),
                        k -> new LinkedHashMap<>(Map.of("mutualFund", o.preview().fund(), "orders", new ArrayList<>())));
                @SuppressWarnings("unchecked") List<Object> list = (List<Object>) group.get("orders");
                list.add(o.order());
            }
            return Map.of("mutualFundsOrders", new ArrayList<>(byFund.values()));
        });
        b.mutation("mutualFundCancelOrder", (ctx, a) -> {
            User u = ctx.user();
            Scheduled o = inProgress.stream().filter(x -> x.preview().user() == u && x.order().get("id").equals(StartRoutes.str(a.get("orderId"))))
                    .findFirst().orElseThrow(() -> new Fail(46, "La orden no existe o ya se procesó."));
            inProgress.remove(o);
            Preview p = o.preview();
            if (p.type().equals("SUBSCRIPTION")) s.book(u.account("ARS"), "MutualFundTransaction", "Suscripción cancelada " + p.fund().get("name"), p.amount(), null);
            else u.fciUnits.merge((String) p.fund().get("id"), p.units(), Double::sum);
            return true;
        });

        b.query("mutualFunds", (ctx, a) -> {
            User u = ctx.user();
            List<Map<String, Object>> portfolio = new ArrayList<>();
            long total = 0;
            for (Map.Entry<String, Double> h : u.fciUnits.entrySet()) {
                if (h.getValue() <= 0) continue;
                long v = value(funds.get(h.getKey()), h.getValue());
                total += v;
                Map<String, Object> balance = Map.of("estimated", money(v, h.getValue()), "total", money(v, h.getValue()),
                        "availableForRedemption", money(v, h.getValue()));
                portfolio.add(Map.of("balance", balance, "mutualFund", funds.get(h.getKey())));
            }
            Map<String, Object> profile = new LinkedHashMap<>();
            profile.put("brokers", new ArrayList<>(u.fciBrokers));
            // A profile never answered counts as expired today (the calendar day, not the next business day), so the app asks for the investor test.
            profile.put("expiresAt", u.investorProfileExpiresAt != null ? u.investorProfileExpiresAt : s.today().toString());
            profile.put("type", u.investorProfile);
            return Map.of("balance", Map.of("total", List.of(money(total, null)), "estimated", List.of(money(total, null)),
                    "portfolio", portfolio), "profile", profile);
        });

        b.mutation("mutualFundPreviewSubscription", (ctx, a) -> {
            User u = ctx.user();
            Map<?, ?> in = a.get("subscription") instanceof Map<?, ?> m ? m : Map.of();
            long amount = in.get("amount") instanceof Number n ? n.longValue() : 0;
            Map<String, Object> recipe = in.get("recipeId") == null ? null : recipes.get(StartRoutes.str(in.get("recipeId")));
            if (in.get("recipeId") != null && recipe == null) throw new Fail(46, "La receta no existe.");
            Map<String, Object> only = funds.get(StartRoutes.str(in.get("mutualFundId")));
            if (recipe == null && only == null) throw new Fail(46, "El fondo no existe.");
            if (!u.fciBrokers.contains(BROKER)) throw new Fail(9, "Primero abrí tu cuenta en " + BROKER + ".");
            long minimum = recipe != null ? (Long) recipe.get("minimumInvestmentAmount") : (Long) only.get("minimumInvestmentAmount");
            if (amount < minimum) throw new Fail(9, "El monto es menor al mínimo del fondo.");
            if (u.account("ARS").balance < amount) throw new Fail(0, "No tenés saldo suficiente.");
            List<Preview> legs = new ArrayList<>();
            long left = amount;
            List<?> parts = recipe != null ? (List<?>) recipe.get("detail") : List.of(Map.of("mutualFund", only, "participationPercentage", 100));
            for (int i = 0; i < parts.size(); i++) {
                Map<?, ?> part = (Map<?, ?>) parts.get(i);
                @SuppressWarnings("unchecked") Map<String, Object> fund = (Map<String, Object>) part.get("mutualFund");
                long share = i == parts.size() - 1 ? left : amount * (Integer) part.get("participationPercentage") / 100;
                left -= share;
                legs.add(new Preview(u, "SUBSCRIPTION", fund, share, share / ((Double) fund.get("unitValue") * 100)));
            }
            return preview(s, previews, legs);
        });

        b.mutation("mutualFundPreviewRedemption", (ctx, a) -> {
            User u = ctx.user();
            Map<?, ?> in = a.get("redemption") instanceof Map<?, ?> m ? m : Map.of();
            Map<String, Object> fund = funds.get(StartRoutes.str(in.get("mutualFundId")));
            if (fund == null) throw new Fail(46, "El fondo no existe.");
            double held = u.fciUnits.getOrDefault((String) fund.get("id"), 0.0);
            double units = in.get("percentage") instanceof Number p ? held * p.doubleValue() / 100
                    : (in.get("amount") instanceof Number n ? n.longValue() : 0) / ((Double) fund.get("unitValue") * 100);
            if (units <= 0) throw new Fail(9, "El monto no es válido.");
            if (units > held + 1e-9) throw new Fail(0, "No tenés cuotapartes suficientes.");
            return preview(s, previews, List.of(new Preview(u, "REDEMPTION", fund, value(fund, units), units)));
        });

        java.util.function.Function<String, BankBackend.Resolver> confirm = type -> (ctx, a) -> {
            User u = ctx.user();
            List<Preview> legs = previews.get(StartRoutes.str(a.get("previewId")));
            if (legs == null || legs.get(0).user() != u || !legs.get(0).type().equals(type)) throw new Fail(46, "La orden no existe o ya fue confirmada.");
            Account ars = u.account("ARS");
            Map<String, Double> mine = u.fciUnits;
            boolean in = type.equals("SUBSCRIPTION");
            if (in && ars.balance < legs.stream().mapToLong(Preview::amount).sum()) throw new Fail(0, "No tenés saldo suficiente.");
            if (!in && mine.getOrDefault(legs.get(0).fund().get("id"), 0.0) < legs.get(0).units() - 1e-9) throw new Fail(0, "No tenés cuotapartes suficientes.");
            previews.remove(StartRoutes.str(a.get("previewId")));
            boolean scheduled = Boolean.TRUE.equals(a.get("isScheduled"));
            List<Map<String, Object>> items = new ArrayList<>();
            for (Preview p : legs) {
            String fundId = (String) p.fund().get("id");
            if (in || !scheduled) s.book(ars, "MutualFundTransaction", (in ? "Suscripción " : "Rescate ") + p.fund().get("name"), in ? -p.amount() : p.amount(), null);
            if (!in || !scheduled) mine.merge(fundId, in ? p.units() : -p.units(), Double::sum);
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", s.newId("fco-"));
            order.put("amount", money(p.amount(), null));
            order.put("eta", s.now() + 86_400L * ((Integer) p.fund().get("redemptionDelayDays")));
            order.put("broker", p.fund().get("broker"));
            order.put("status", scheduled ? "SCHEDULED" : "ACCEPTED");
            order.put("type", p.type());
            order.put("unitValue", p.fund().get("unitValue"));
            order.put("unitValueDate", s.now());
            order.put("units", p.units());
            if (scheduled) inProgress.add(new Scheduled(p, order));
            items.add(Map.of("id", s.newId("fci-"), "order", order, "reason", "", "status", scheduled ? "SCHEDULED" : "CREATED"));
            }
            return Map.of("items", items);
        };
        b.mutation("mutualFundConfirmSubscription", confirm.apply("SUBSCRIPTION"));
        b.mutation("mutualFundConfirmRedemption", confirm.apply("REDEMPTION"));
    }

    private static Map<String, Object> preview(BankState s, Map<String, List<Preview>> previews, List<Preview> legs) {
        String id = s.newId("fcp-");
        previews.put(id, legs);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Preview p : legs) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("mutualFund", p.fund());
            item.put("eta", s.now() + 86_400L * ((Integer) p.fund().get("redemptionDelayDays")));
            item.put("total", money(p.amount(), null));
            item.put("units", p.units());
            item.put("unitValue", p.fund().get("unitValue"));
            item.put("showManagementRegulation", false);
            items.add(item);
        }
        return Map.of("id", id, "items", items, "total", money(legs.stream().mapToLong(Preview::amount).sum(), null));
    }
}
