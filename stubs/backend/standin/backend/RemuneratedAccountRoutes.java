// Stand-in bank backend (test scope, not part of the app): the yield (remunerated) account, on the
// investments/mobile subgraph. yieldAccounts_create, _accounts, _deposit / _withdraw (move money
// from / to the ARS account, once per idempotency key), _rate, _lastDailyYield, _stats (profit in
// buckets of a day, week, month or year) and _transactions. Every day after accruedUntil up to
// today pays the balance times RATE / 365, compounded daily; tests move accruedUntil back to let days pass.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RemuneratedAccountRoutes {

    /** Yearly rate in hundredths of a percent (35,00%). */
    static final long RATE = 35_00;

    private RemuneratedAccountRoutes() {}

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> a, String key) { return (List<Map<String, Object>>) a.get(key); }

    /** Pays the daily yields owed up to today and returns the account. */
    static Map<String, Object> accrued(BankState s, Map<String, Object> a) {
        LocalDate day = LocalDate.parse((String) a.get("accruedUntil")).plusDays(1);
        for (LocalDate today = s.bankDate(); !day.isAfter(today); day = day.plusDays(1)) {
            long amount = Math.round((Long) a.get("balance") * (RATE / 10_000.0) / 365);
            a.put("balance", (Long) a.get("balance") + amount);
            list(a, "yields").add(Map.of("date", day.toString(), "amount", amount));
            record(s, a, "Rendimiento diario", amount, "InternalYieldAccountInterestPaymentTransaction", LoanRoutes.epoch(day));
            a.put("accruedUntil", day.toString());
        }
        return a;
    }

    static void record(BankState s, Map<String, Object> a, String title, long amount, String type, long time) {
        list(a, "transactions").add(0, Map.of("id", s.newId("ytx-"), "title", title, "body", "", "time", time,
                "amountInCents", amount, "currency", "ARS", "type", type));
    }

    static Map<String, Object> view(Map<String, Object> a) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", a.get("id"));
        v.put("type", "yield");
        v.put("balance", Map.of("amount", a.get("balance"), "currency", "ARS"));
        v.put("createdAt", a.get("createdAt"));
        return v;
    }

    static void register(BankBackend b) {
        BankState s = b.state();
        Set<String> usedKeys = new HashSet<>();
        java.util.function.BiFunction<User, Object, Map<String, Object>> own = (u, id) -> {
            Map<String, Object> a = s.yieldAccounts.get(u.id);
            if (a == null || (id != null && !a.get("id").equals(StartRoutes.str(id)))) throw new Fail(30, "La cuenta no existe.");
            return accrued(s, a);
        };

        b.query("yieldAccounts_accounts", (ctx, a) -> {
            User u = ctx.user();
            return s.yieldAccounts.containsKey(u.id) ? List.of(view(own.apply(u, null))) : List.of();
        });
        b.mutation("yieldAccounts_create", (ctx, a) -> {
            User u = ctx.user();
            if (!"ARS".equals(StartRoutes.str(a.get("currency")))) throw new Fail(9, "La moneda no es válida.");
            if (s.yieldAccounts.containsKey(u.id)) throw new Fail(9, "Ya tenés una cuenta remunerada.");
            Map<String, Object> acc = new LinkedHashMap<>();
            acc.put("id", s.newId("yield-"));
            acc.put("balance", 0L);
            acc.put("createdAt", s.now());
            acc.put("accruedUntil", s.bankDate().toString());
            acc.put("yields", new ArrayList<Map<String, Object>>());
            acc.put("transactions", new ArrayList<Map<String, Object>>());
            s.yieldAccounts.put(u.id, acc);
            return view(acc);
        });
        for (boolean deposit : new boolean[] {true, false}) {
            b.mutation(deposit ? "yieldAccounts_deposit" : "yieldAccounts_withdraw", (ctx, a) -> {
                User u = ctx.user();
                Map<String, Object> acc = own.apply(u, a.get("yieldAccountId"));
                long amount = a.get("amountInCents") instanceof Number n ? n.longValue() : 0;
                if (amount <= 0) throw new Fail(9, "El monto no es válido.");
                if (!usedKeys.add(StartRoutes.str(a.get("idempotencyKey")))) return true;
                Account ars = u.account("ARS");
                if ((deposit ? ars.balance : (Long) acc.get("balance")) < amount) throw new Fail(0, "No tenés saldo suficiente.");
                acc.put("balance", (Long) acc.get("balance") + (deposit ? amount : -amount));
                s.book(ars, deposit ? "OutgoingInternalAccountFundingTransaction" : "IncomingInternalAccountWithdrawalTransaction",
                        deposit ? "Ingreso a cuenta remunerada" : "Retiro de cuenta remunerada", deposit ? -amount : amount, Map.of());
                record(s, acc, deposit ? "Ingreso" : "Retiro", deposit ? amount : -amount, deposit ? "InternalYieldAccountCreditTransaction" : "InternalYieldAccountDebitTransaction", s.now());
                return true;
            });
        }
        b.query("yieldAccounts_rate", (ctx, a) -> Map.of("rateWithDecimals", RATE));
        b.query("yieldAccounts_lastDailyYield", (ctx, a) -> {
            List<Map<String, Object>> yields = list(own.apply(ctx.user(), a.get("accountId")), "yields");
            long last = yields.isEmpty() ? 0L : (Long) yields.get(yields.size() - 1).get("amount");
            return Map.of("amountInCents", last, "currency", "ARS", "rateWithDecimals", RATE);
        });
        b.query("yieldAccounts_stats", (ctx, a) -> {
            Map<?, ?> in = a.get("input") instanceof Map<?, ?> m ? m : Map.of();
            Map<String, Object> acc = own.apply(ctx.user(), in.get("yieldAccountID"));
            LocalDate from = LocalDate.parse(String.valueOf(in.get("from")));
            LocalDate to = LocalDate.parse(String.valueOf(in.get("to")));
            String interval = String.valueOf(in.get("timeInterval"));
            List<Map<String, Object>> buckets = new ArrayList<>();
            for (LocalDate start = from; !start.isAfter(to); ) {
                LocalDate next = switch (interval) {
                    case "year" -> start.plusYears(1).withDayOfYear(1);
                    case "month" -> start.plusMonths(1).withDayOfMonth(1);
                    case "week" -> start.plusWeeks(1);
                    default -> start.plusDays(1);
                };
                LocalDate end = next.minusDays(1).isAfter(to) ? to : next.minusDays(1);
                long sum = 0;
                for (Map<String, Object> y : list(acc, "yields")) {
                    LocalDate d = LocalDate.parse((String) y.get("date"));
                    if (!d.isBefore(start) && !d.isAfter(end)) sum += (Long) y.get("amount");
                }
                buckets.add(Map.of("from", LoanRoutes.epoch(start), "to", LoanRoutes.epoch(end), "amountInCents", sum));
                start = next;
            }
            return Map.of("buckets", buckets);
        });
        b.query("yieldAccounts_transactions", (ctx, a) -> {
            Map<?, ?> in = a.get("input") instanceof Map<?, ?> m ? m : Map.of();
            List<Map<String, Object>> all = list(own.apply(ctx.user(), in.get("yieldAccountId")), "transactions");
            int start = 0;
            if (in.get("cursor") != null && !String.valueOf(in.get("cursor")).isEmpty()) {
                while (start < all.size() && !all.get(start).get("id").equals(in.get("cursor"))) start++;
                start++;
            }
            int end = Math.min(all.size(), start + HomeRoutes.PAGE_SIZE);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("results", start < end ? new ArrayList<>(all.subList(start, end)) : List.of());
            page.put("nextCursor", end < all.size() ? all.get(end - 1).get("id") : null);
            return page;
        });
    }
}
