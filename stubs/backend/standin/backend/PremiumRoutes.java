// Stand-in bank backend (test scope, not part of the app): account plans. GraphQL query userPlans
// { plans, userPlan, subscriptionOptions(planId) } and mutation userPlans { subscribe(planId),
// unsubscribe }. A customer whose salary is paid into the account gets the plan free (PAYCHECK
// bonus); others pay the monthly price from the ARS account when subscribing.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankBackend.Resolver;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PremiumRoutes {

    static final long PRICE = 1_500_00L;
    static final long PERIOD = 30 * 86_400L;

    private PremiumRoutes() {}

    private static Map<String, Object> plan() {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", "plan-premium");
        p.put("name", "Premium");
        p.put("price", PRICE);
        p.put("terms", "https://app.example/legales/premium.pdf");
        p.put("banners", List.of(Map.of("flow", "support", "title", "Atención Premium", "description", "Con el plan te atendemos primero.",
                "titleOnSubscription", "Sos Premium", "descriptionOnSubscription", "Tu consulta tiene prioridad.", "icon", "", "iconOnSubscription", ""),
                Map.of("flow", "promotion", "title", "Más descuentos con Premium", "description", "Con el plan sumás promociones exclusivas.",
                "titleOnSubscription", "Promociones Premium", "descriptionOnSubscription", "Ya tenés tus promociones exclusivas.", "icon", "", "iconOnSubscription", "")));
        p.put("benefits", List.of(Map.of("title", "Transferencias sin límite", "description", "Sin tope diario",
                "longDetail", "Transferí sin tope diario.", "icon", "")));
        return p;
    }

    private static boolean paycheck(User u) {
        Account ars = u.account("ARS");
        return ars.transactions.stream().anyMatch(t -> "PaycheckTransaction".equals(t.get("__typename")));
    }

    private static Map<String, Object> options(User u, Map<String, Object> current) {
        boolean bonus = paycheck(u);
        long price = bonus ? 0 : PRICE;
        boolean subscribed = current != null && "SUBSCRIBED".equals(current.get("status"));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("subscriptionPrice", price);
        o.put("bonuses", List.of(Map.of("applied", bonus, "type", "PAYCHECK",
                "description", "Cobrando tu sueldo en la cuenta, el plan no tiene costo.")));
        String reason = subscribed ? "Ya tenés el plan." : u.account("ARS").balance < price ? "No tenés saldo suficiente." : "";
        o.put("canSubscribe", reason.isEmpty());
        o.put("rejectionReason", reason);
        return o;
    }

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, Map<String, Object>> userPlans = new LinkedHashMap<>();

        b.query("userPlans", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("plans", List.of(plan()));
            out.put("userPlan", userPlans.get(u.id));
            out.put("subscriptionOptions", (Resolver) (c, args) -> {
                if (!"plan-premium".equals(StartRoutes.str(args.get("planId")))) throw new Fail(13, "El plan no existe.");
                return options(u, userPlans.get(u.id));
            });
            return out;
        });
        b.mutation("userPlans", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("subscribe", (Resolver) (c, args) -> {
                if (!"plan-premium".equals(StartRoutes.str(args.get("planId")))) throw new Fail(13, "El plan no existe.");
                Map<String, Object> o = options(u, userPlans.get(u.id));
                if (!(Boolean) o.get("canSubscribe")) throw new Fail(0, (String) o.get("rejectionReason"));
                long price = (Long) o.get("subscriptionPrice");
                if (price > 0) s.book(u.account("ARS"), "UserPlanPaymentTransaction", "Plan Premium", -price, null);
                Map<String, Object> up = new LinkedHashMap<>();
                Map<String, Object> p = plan();
                up.put("plan", Map.of("id", p.get("id"), "name", p.get("name"), "price", p.get("price")));
                up.put("status", "SUBSCRIBED");
                up.put("paymentDate", s.now() + PERIOD);
                up.put("validUntil", s.now() + PERIOD);
                userPlans.put(u.id, up);
                return true;
            });
            out.put("unsubscribe", (Resolver) (c, args) -> {
                Map<String, Object> up = userPlans.get(u.id);
                if (up == null || !"SUBSCRIBED".equals(up.get("status"))) throw new Fail(13, "No tenés un plan activo.");
                up.put("status", "UNSUBSCRIBED");
                up.put("paymentDate", null);
                return true;
            });
            return out;
        });
    }
}
