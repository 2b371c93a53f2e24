// Stand-in bank backend (test scope, not part of the app): official dollar exchange. GraphQL:
// availableExchangeRate (rate tiers, pesos per dollar, chosen by the dollar amount), exchangeCurrency
// (moves money between the user's ARS and USD accounts at the quoted tier rate) and its task status;
// currencyExchangeAffidavit (the buyer's sworn statement, in their name); usdAccountAffidavit and uploadUsdDocumentation (the
// documentation that opens a USD account); userUsdStatus (APPROVED with a USD account, else documentation required for a level-2 user).
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ExchangeRoutes {

    private ExchangeRoutes() {}

    private static Map<String, Object> tier(String from, String to, long minDollars, double rate) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("minSourceAmount", minDollars);
        t.put("rate", rate);
        t.put("sourceCurrency", from);
        t.put("targetCurrency", to);
        t.put("currencyExchangeEnabled", true);
        t.put("bnaRate", rate);
        t.put("taxRate", 0.0);
        t.put("retentionRate", 0.0);
        return t;
    }

    /** The rate of the highest tier whose minimum (in dollar cents) the amount reaches. */
    private static double quote(List<Map<String, Object>> tiers, String from, String to, long amount) {
        double best = 0;
        long bestMin = -1;
        for (Map<String, Object> t : tiers) {
            if (!t.get("sourceCurrency").equals(from) || !t.get("targetCurrency").equals(to)) continue;
            double rate = (Double) t.get("rate");
            long min = (Long) t.get("minSourceAmount");
            double dollars = from.equals("ARS") ? amount / rate : amount;
            if (dollars >= min && min > bestMin) {
                best = rate;
                bestMin = min;
            }
        }
        return best;
    }

    static void register(BankBackend b) {
        BankState s = b.state();
        List<Map<String, Object>> tiers = new ArrayList<>(List.of(
                tier("ARS", "USD", 0L, 1050.0), tier("ARS", "USD", 1_000_00L, 1040.0), tier("USD", "ARS", 0L, 1000.0)));
        Map<String, Map<String, Object>> tasks = new LinkedHashMap<>();

        b.query("availableExchangeRate", (ctx, a) -> {
            ctx.user();
            return tiers;
        });
        b.mutation("exchangeCurrency", (ctx, a) -> {
            User u = ctx.user();
            String taskId = StartRoutes.str(a.get("taskId"));
            if (tasks.containsKey(taskId)) return tasks.get(taskId);
            if (u.otpSecret != null) s.checkOtp(u, StartRoutes.str(a.get("code")));
            String from = StartRoutes.str(a.get("sourceCurrency"));
            String to = StartRoutes.str(a.get("targetCurrency"));
            long amount = a.get("sourceCurrencyAmount") instanceof Number n ? n.longValue() : 0;
            double rate = a.get("rate") instanceof Number n ? n.doubleValue() : 0;
            Account source = u.account(from);
            Account target = u.account(to);
            if (source == null || target == null || source == target) throw new Fail(123, "Las monedas no son válidas.");
            if (amount <= 0) throw new Fail(9, "El monto no es válido.");
            double quoted = quote(tiers, from, to, amount);
            if (quoted == 0 || Math.abs(quoted - rate) > 1e-9) throw new Fail(124, "La cotización cambió.");
            if (source.balance < amount) throw new Fail(0, "No tenés saldo suficiente.");
            long credited = Math.round(from.equals("ARS") ? amount / rate : amount * rate);
            s.book(source, "CurrencyExchangeTransaction", "Compra/venta de moneda", -amount, Map.of("rate", rate));
            s.book(target, "CurrencyExchangeTransaction", "Compra/venta de moneda", credited, Map.of("rate", rate));
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("finished", true);
            task.put("taskId", taskId);
            tasks.put(taskId, task);
            return task;
        });
        java.util.Set<User> documented = new java.util.HashSet<>();
        b.mutation("uploadUsdDocumentation", (ctx, a) -> {
            User u = ctx.user();
            if (u.otpSecret != null) s.checkOtp(u, StartRoutes.str(a.get("code")));
            if (u.account("USD") != null) throw new Fail(47, "Ya tenés tu cuenta en dólares.");
            documented.add(u);
            s.openUsdAccount(u);
            return true;
        });
        // The sworn statement a user without a USD account accepts with the documentation that opens it.
        b.query("usdAccountAffidavit", (ctx, a) -> {
            User u = ctx.user();
            return Map.of("alreadyAccepted", documented.contains(u), "displayText", "Yo, " + u.firstName + " " + u.lastName + ", CUIT "
                    + u.cuitCuil + ", declaro bajo juramento que la información y la documentación que presento son verdaderas.");
        });
        b.query("userUsdStatus", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("status", u.account("USD") != null ? "APPROVED" : documented.contains(u) ? "PENDING_REVIEW"
                    : u.status.equals("LEVEL_2") ? "REQUIRE_DOCUMENTATION" : "REJECTED");
            out.put("templateNoAccount", Map.of("title", "Abrí tu cuenta en dólares", "body", "Necesitamos tu documentación para abrirla."));
            out.put("templateBlockedAccount", Map.of("title", "Tu cuenta en dólares está bloqueada", "body", "Escribinos para revisarla."));
            return out;
        });
        // The sworn statement the buyer accepts on the review screen, in the user's own name.
        b.query("currencyExchangeAffidavit", (ctx, a) -> {
            User u = ctx.user();
            return "Yo, " + u.firstName + " " + u.lastName + ", CUIT " + u.cuitCuil
                    + ", declaro bajo juramento que los dólares que compro son para mi uso personal.";
        });
        b.query("exchangeCurrencyTaskStatus", (ctx, a) -> {
            ctx.user();
            Map<String, Object> task = tasks.get(StartRoutes.str(a.get("taskId")));
            if (task == null) throw new Fail(46, "La operación no existe.");
            return task;
        });
    }
}
