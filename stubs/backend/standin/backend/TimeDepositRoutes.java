// Stand-in bank backend (test scope, not part of the app): fixed-term deposits. GraphQL: timeDeposit
// (takes the amount out of the account and returns the amount plus simple interest for the days at
// the yearly rate, due that many days later, kept on the account: user.accounts.timeDeposits),
// getTimeDeposit, uvaRate, and early cancellation of UVA deposits (timeDepositSimulateCancel pays the
// interest earned so far at PRECANCEL_RATE; timeDepositConfirmCancel credits it and ends the deposit);
// timeDepositOptions (the amount range in cents, term range in days and yearly rate of each currency) and
// holidays(from, to, includeWeekends) (the bank's non-working days in the range, yyyy-MM-dd).
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class TimeDepositRoutes {

    /** Yearly rate of an early-cancelled UVA deposit, ARS per UVA, and the days after which a UVA deposit can be cancelled. */
    static final double PRECANCEL_RATE = 0.30;
    static final double UVA_RATE = 1_250.5;
    static final int PRECANCEL_AFTER_DAYS = 30;
    /** National holidays, month-day. */
    static final List<String> HOLIDAYS = List.of("01-01", "03-24", "04-02", "05-01", "05-25", "06-20", "07-09", "12-08", "12-25");

    private static Map<String, Object> option(String currency, long minAmount, long maxAmount, int minDays, double rate) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("minAmount", minAmount);
        o.put("maxAmount", maxAmount);
        o.put("minDays", minDays);
        o.put("maxDays", 365);
        o.put("interestRate", rate);
        o.put("currency", currency);
        return o;
    }

    private TimeDepositRoutes() {}

    static Map<String, Object> deposit(BankState s, Account account, Object id) {
        for (Map<String, Object> d : account.timeDeposits) if (d.get("id").equals(StartRoutes.str(id))) return d;
        throw new Fail(3, "El plazo fijo no existe.");
    }

    static void register(BankBackend b) {
        BankState s = b.state();
        b.mutation("timeDeposit", (ctx, a) -> {
            User u = ctx.user();
            String currency = StartRoutes.str(a.get("currency"));
            Account account = a.get("accountId") != null ? HomeRoutes.account(s, u, a.get("accountId"))
                    : u.account("UVA".equals(currency) ? "ARS" : currency);
            long amount = a.get("originalAmount") instanceof Number n ? n.longValue() : 0;
            int days = a.get("days") instanceof Number n ? n.intValue() : 0;
            double rate = a.get("interestRate") instanceof Number n ? n.doubleValue() : 0;
            if (amount <= 0) throw new Fail(9, "El monto no es válido.");
            if (days < 30) throw new Fail(9, "El plazo mínimo es de 30 días.");
            if (account.balance < amount) throw new Fail(0, "No tenés saldo suficiente.");
            long returnAmount = amount + Math.round(amount * rate * days / 365.0);
            Map<String, Object> deposit = new LinkedHashMap<>();
            deposit.put("id", s.newId("td-"));
            deposit.put("originalAmount", amount);
            deposit.put("returnAmount", returnAmount);
            deposit.put("dueDate", s.now() + days * 86_400L);
            deposit.put("currency", currency);
            deposit.put("interestRate", rate);
            deposit.put("startDate", s.now());
            deposit.put("active", true);
            deposit.put("isPreCancellable", "UVA".equals(currency));
            account.timeDeposits.add(deposit);
            s.book(account, "TimeDepositCreatedTransaction", "Plazo fijo", -amount, Map.of("timeDepositId", deposit.get("id")));
            return deposit;
        });
        b.query("getTimeDeposit", (ctx, a) -> {
            Map<String, Object> d = new LinkedHashMap<>(deposit(s, HomeRoutes.account(s, ctx.user(), a.get("accountId")), a.get("id")));
            if (Boolean.TRUE.equals(d.get("isPreCancellable"))) {
                long before = (Long) d.get("startDate") + PRECANCEL_AFTER_DAYS * 86_400L;
                long after = (Long) d.get("dueDate") - 86_400L;
                d.put("cancellationDirectives", Map.of("cantCancelBefore", before, "cantCancelAfter", after,
                        "canCancelNow", Boolean.TRUE.equals(d.get("active")) && s.now() >= before && s.now() <= after));
            }
            return d;
        });
        b.query("timeDepositOptions", (ctx, a) -> List.of(option("ARS", 1_000_00L, 20_000_000_00L, 30, 0.35),
                option("USD", 100_00L, 1_000_000_00L, 30, 0.01), option("UVA", 1_000_00L, 20_000_000_00L, 90, 0.01)));
        b.query("holidays", (ctx, a) -> {
            LocalDate from = a.get("from") != null ? LocalDate.parse(StartRoutes.str(a.get("from"))) : s.bankDate();
            LocalDate to = LocalDate.parse(StartRoutes.str(a.get("to")));
            List<String> days = new ArrayList<>();
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                boolean weekend = d.getDayOfWeek().getValue() > 5;
                if ((weekend && Boolean.TRUE.equals(a.get("includeWeekends"))) || HOLIDAYS.contains(d.toString().substring(5))) {
                    days.add(d.toString());
                }
            }
            return days;
        });
        b.query("uvaRate", (ctx, a) -> Map.of("rate", UVA_RATE, "sourceCurrency", "UVA", "targetCurrency", "ARS"));
        b.query("timeDepositInformationTexts", (ctx, a) -> Map.of(
                "legal", "Los plazos fijos UVA ajustan el capital por la variación de la UVA.",
                "cancel", "Podés cancelarlo desde el día " + PRECANCEL_AFTER_DAYS + " a una TNA de "
                        + Math.round(PRECANCEL_RATE * 100) + "%."));
        Map<String, Map<String, Object>> simulations = new LinkedHashMap<>();
        b.mutation("timeDepositSimulateCancel", (ctx, a) -> {
            Map<String, Object> d = deposit(s, HomeRoutes.account(s, ctx.user(), a.get("accountId")), a.get("timeDepositId"));
            long start = (Long) d.get("startDate");
            long days = (s.now() - start) / 86_400L;
            if (!Boolean.TRUE.equals(d.get("isPreCancellable")) || !Boolean.TRUE.equals(d.get("active"))) {
                throw new Fail(9, "Este plazo fijo no se puede cancelar.");
            }
            if (days < PRECANCEL_AFTER_DAYS || s.now() > (Long) d.get("dueDate") - 86_400L) {
                throw new Fail(9, "Todavía no podés cancelar este plazo fijo.");
            }
            long amount = (Long) d.get("originalAmount");
            Map<String, Object> sim = new LinkedHashMap<>();
            sim.put("id", s.newId("tdsim-"));
            sim.put("interestRate", PRECANCEL_RATE);
            sim.put("returnAmount", amount + Math.round(amount * PRECANCEL_RATE * days / 365.0));
            sim.put("startDate", start);
            sim.put("endDate", s.now());
            sim.put("timeDepositId", d.get("id"));
            simulations.put((String) sim.get("id"), sim);
            return sim;
        });
        b.mutation("timeDepositConfirmCancel", (ctx, a) -> {
            Account account = HomeRoutes.account(s, ctx.user(), a.get("accountId"));
            Map<String, Object> d = deposit(s, account, a.get("timeDepositId"));
            Map<String, Object> sim = simulations.get(StartRoutes.str(a.get("simulationId")));
            if (sim == null || !Objects.equals(sim.get("timeDepositId"), d.get("id"))) throw new Fail(46, "La simulación no existe.");
            if (!Boolean.TRUE.equals(d.get("active"))) throw new Fail(9, "Este plazo fijo ya no está vigente.");
            simulations.remove(sim.get("id"));
            d.put("active", false);
            s.book(account, "TimeDepositFinishedTransaction", "Plazo fijo cancelado", (Long) sim.get("returnAmount"),
                    Map.of("timeDepositId", d.get("id")));
            return Map.of("id", d.get("id"));
        });
    }
}
