// Stand-in bank backend (test scope, not part of the app): patear subgraph. The user opens a
// patear credit line with createPatearCreditLine(paymentDay) (payment day 1-28), and only then
// can switch it on or off with patearToggleEnabled(enabled), which answers the new state. Terms,
// patearInformation, payment-day simulations (interest on the deferred statement), patearSetPaymentDay,
// the pending payment of an open line (patearPendingPayments), its charges to the next payment day
// (patearCharges) and its (empty) patearHistory.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.User;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PatearRoutes {

    private PatearRoutes() {}

    static void register(BankBackend b) {
        Map<String, Map<String, Object>> lines = new LinkedHashMap<>();

        b.mutation("createPatearCreditLine", (ctx, a) -> {
            User u = ctx.user();
            if (!(a.get("paymentDay") instanceof Number day) || day.intValue() < 1 || day.intValue() > 28) {
                throw new Fail(9, "El día de pago no es válido.");
            }
            if (lines.containsKey(u.id)) throw new Fail(47, "Ya tenés Patear activo.");
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("paymentDay", day.intValue());
            line.put("enabled", true);
            lines.put(u.id, line);
            return true;
        });

        registerActivation(b, lines);
        b.mutation("patearToggleEnabled", (ctx, a) -> {
            Map<String, Object> line = lines.get(ctx.user().id);
            if (line == null) throw new Fail(46, "Todavía no activaste Patear.");
            if (!(a.get("enabled") instanceof Boolean enabled)) throw new Fail(9, "El valor no es válido.");
            line.put("enabled", enabled);
            return enabled;
        });
    }

    private static Map<String, Object> charge(String title, long amount) {
        return Map.of("title", title, "amount", amount, "currency", "ARS", "description", title + " del período",
                "logo", "https://img.example/patear.png",
                "faq", Map.of("action", "", "body", "", "buttonTitle", "Entendido", "title", title));
    }

    static final long TERMS_VERSION = 3;
    static final long CREDIT_LIMIT = 50_000_000L;
    static final long SUBSCRIPTION_COST = 99_900L;
    /** Card statement balance patear defers, yearly nominal rate and VAT on the interest. */
    static final long STATEMENT_BALANCE = 12_500_000L;
    static final double TNA = 0.80;
    static final List<Integer> PAYMENT_DAYS = List.of(5, 10, 15, 20);

    /** Terms, the information card, payment-day simulations and changing the day of an open line. */
    private static void registerActivation(BankBackend b, Map<String, Map<String, Object>> lines) {
        BankState s = b.state();
        Map<String, Long> acceptedTerms = new LinkedHashMap<>();
        b.query("patearTermsAndConditions", (ctx, a) -> {
            ctx.user();
            return Map.of("text", "Términos y condiciones de Patear, versión " + TERMS_VERSION + ".", "version", TERMS_VERSION);
        });
        b.mutation("patearAcceptTerms", (ctx, a) -> {
            User u = ctx.user();
            if (!(a.get("version") instanceof Number n) || n.longValue() != TERMS_VERSION) throw new Fail(9, "La versión no es la vigente.");
            acceptedTerms.put(u.id, TERMS_VERSION);
            return true;
        });
        b.query("patearInformation", (ctx, a) -> {
            Map<String, Object> line = lines.get(ctx.user().id);
            Map<String, Object> m = new LinkedHashMap<>();
            boolean enabled = line != null && Boolean.TRUE.equals(line.get("enabled"));
            m.put("credit", Map.of("enabled", enabled, "limit", CREDIT_LIMIT, "spent", 0L, "available", CREDIT_LIMIT));
            m.put("statusWarningMessage", null);
            // A line the user switched off stays SUBSCRIBED with its credit disabled (DISABLED is the bank's own block).
            m.put("status", line == null ? "AVAILABLE" : "SUBSCRIBED");
            m.put("subscriptionCost", SUBSCRIPTION_COST);
            m.put("paymentDay", line == null ? 0 : line.get("paymentDay"));
            return m;
        });
        b.query("patearSimulatePayments", (ctx, a) -> {
            Map<String, Object> line = lines.get(ctx.user().id);
            int chosen = line == null ? PAYMENT_DAYS.get(0) : (Integer) line.get("paymentDay");
            List<Map<String, Object>> out = new ArrayList<>();
            LocalDate today = s.bankDate();
            for (int day : PAYMENT_DAYS) {
                LocalDate date = today.withDayOfMonth(day);
                if (!date.isAfter(today)) date = date.plusMonths(1);
                long days = ChronoUnit.DAYS.between(today, date);
                long interest = Math.round(STATEMENT_BALANCE * TNA * days / 365);
                long tax = Math.round(interest * 0.21);
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("id", day);
                o.put("date", date.toString());
                o.put("amountSimulated", STATEMENT_BALANCE);
                o.put("interestAmount", interest);
                o.put("taxes", List.of(Map.of("amount", tax)));
                o.put("totalAmountWithTaxes", STATEMENT_BALANCE + tax);
                o.put("totalAmountWithTaxesAndInterests", STATEMENT_BALANCE + interest + tax);
                o.put("selected", day == chosen);
                o.put("texts", Map.of("cftaTna", "TNA " + Math.round(TNA * 100) + "%", "amountSimulated", "$" + STATEMENT_BALANCE / 100,
                        "interest", "$" + interest / 100, "taxes", "$" + tax / 100));
                out.add(o);
            }
            return out;
        });
        b.query("patearHistory", (ctx, a) -> {
            ctx.user();
            return List.of();
        });
        b.query("patearPendingPayments", (ctx, a) -> {
            Map<String, Object> line = lines.get(ctx.user().id);
            if (line == null) return List.of();
            LocalDate today = s.bankDate();
            LocalDate date = today.withDayOfMonth((Integer) line.get("paymentDay"));
            if (!date.isAfter(today)) date = date.plusMonths(1);
            long interest = Math.round(STATEMENT_BALANCE * TNA * ChronoUnit.DAYS.between(today, date) / 365);
            long tax = Math.round(interest * 0.21);
            String month = date.getMonth().getDisplayName(java.time.format.TextStyle.FULL, new java.util.Locale("es", "AR"));
            Map<String, Object> texts = new LinkedHashMap<>();
            texts.put("periodMonth", month);
            texts.put("body", "Pagás el resumen el " + date);
            texts.put("taxes", "$" + tax / 100);
            texts.put("balance", "$" + STATEMENT_BALANCE / 100);
            texts.put("interestBalance", "$" + interest / 100);
            texts.put("warning", null);
            texts.put("vars", List.of(Map.of("key", "date", "value", date.toString())));
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("type", "TO_BE_PAID");
            p.put("amount", STATEMENT_BALANCE + interest + tax);
            p.put("balance", STATEMENT_BALANCE);
            p.put("interestBalance", interest);
            p.put("isExpired", false);
            p.put("paymentDate", date.toString());
            p.put("period", date.getYear() * 100 + date.getMonthValue());
            p.put("texts", texts);
            p.put("charges", Map.of("subscription", charge("Suscripción", SUBSCRIPTION_COST),
                    "taxes", charge("Impuestos", tax), "interests", charge("Intereses", interest)));
            return List.of(p);
        });
        b.query("patearCharges", (ctx, a) -> {
            Map<String, Object> line = lines.get(ctx.user().id);
            if (line == null) throw new Fail(46, "Todavía no activaste Patear.");
            LocalDate today = s.bankDate();
            LocalDate date = today.withDayOfMonth((Integer) line.get("paymentDay"));
            if (!date.isAfter(today)) date = date.plusMonths(1);
            long interest = Math.round(STATEMENT_BALANCE * TNA * ChronoUnit.DAYS.between(today, date) / 365);
            long tax = Math.round(interest * 0.21);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("subscription", charge("Suscripción", SUBSCRIPTION_COST));
            c.put("taxes", charge("Impuestos", tax));
            c.put("interests", charge("Intereses", interest));
            c.put("paymentDate", date.toString());
            c.put("total", SUBSCRIPTION_COST + tax + interest);
            return c;
        });
        b.mutation("patearSetPaymentDay", (ctx, a) -> {
            Map<String, Object> line = lines.get(ctx.user().id);
            if (line == null) throw new Fail(46, "Todavía no activaste Patear.");
            if (!(a.get("paymentDay") instanceof Number day) || !PAYMENT_DAYS.contains(day.intValue())) {
                throw new Fail(9, "El día de pago no es válido.");
            }
            line.put("paymentDay", day.intValue());
            return true;
        });
    }
}
