// Stand-in bank backend (test scope, not part of the app): patear subgraph. The user opens a
// patear credit line with createPatearCreditLine(paymentDay) (payment day 1-28), and only then
// can switch it on or off with patearToggleEnabled(enabled), which answers the new state. Terms,
// patearInformation, payment-day simulations (interest on the deferred statement), patearSetPaymentDay,
// the pending payment of an open line (patearPendingPayments), its charges to the next payment day
// (patearCharges), the movements it paid in a period (patearTransactions: the card statement it deferred) and
// its patearHistory: each period whose payment day has passed. Martín holds a line opened five weeks ago.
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
        BankState s = b.state();
        Map<String, Map<String, Object>> lines = new LinkedHashMap<>();
        // Martín's line was opened five weeks ago: its first period has passed its payment day.
        lines.put(s.userByEmail(BankState.OTHER_EMAIL).id, openLine(s, 10, s.bankDate().minusDays(35)));

        b.mutation("createPatearCreditLine", (ctx, a) -> {
            User u = ctx.user();
            if (!(a.get("paymentDay") instanceof Number day) || day.intValue() < 1 || day.intValue() > 28) {
                throw new Fail(9, "El día de pago no es válido.");
            }
            if (lines.containsKey(u.id)) throw new Fail(47, "Ya tenés Patear activo.");
            lines.put(u.id, openLine(s, day.intValue(), s.bankDate()));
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

    /**
     * A line opened on the given day: it defers the card statement (a movement of the period it is
     * paid in); periods whose payment day has passed are closed into its history on the next read.
     */
    private static Map<String, Object> openLine(BankState s, int paymentDay, LocalDate since) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("paymentDay", paymentDay);
        line.put("enabled", true);
        line.put("closedUntil", since);
        line.put("movements", new ArrayList<Map<String, Object>>());
        line.put("history", new ArrayList<Map<String, Object>>());
        defer(s, line, since);
        return line;
    }

    /** The first payment day of the line after the given day. */
    private static LocalDate dueAfter(Map<String, Object> line, LocalDate day) {
        LocalDate date = day.withDayOfMonth((Integer) line.get("paymentDay"));
        return date.isAfter(day) ? date : date.plusMonths(1);
    }

    private static int period(LocalDate due) { return due.getYear() * 100 + due.getMonthValue(); }

    /** The card statement patear pays on the line's next payment day after the given day, as a movement of that period. */
    @SuppressWarnings("unchecked")
    private static void defer(BankState s, Map<String, Object> line, LocalDate day) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("__typename", "OtherTransaction");
        t.put("id", s.newId("trx-"));
        t.put("title", "Resumen de tarjeta pateado");
        t.put("currency", "ARS");
        t.put("amount", STATEMENT_BALANCE);
        t.put("time", day.atStartOfDay(BankState.BANK_ZONE).toEpochSecond());
        t.put("reverseId", null);
        t.put("reverseFromId", null);
        t.put("playableStatus", "UNPLAYABLE");
        t.put("category", null);
        t.put("canUpdateCategory", false);
        t.put("hint", null);
        t.put("period", period(dueAfter(line, day)));
        ((List<Map<String, Object>>) line.get("movements")).add(0, t);
    }

    /** Closes each period whose payment day has passed into the history (newest first); an enabled line defers the next statement. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> history(BankState s, Map<String, Object> line) {
        List<Map<String, Object>> history = (List<Map<String, Object>>) line.get("history");
        LocalDate today = s.bankDate();
        for (LocalDate from = (LocalDate) line.get("closedUntil"), due = dueAfter(line, from); !due.isAfter(today);
             from = due, due = dueAfter(line, from)) {
            int period = period(due);
            long balance = ((List<Map<String, Object>>) line.get("movements")).stream()
                    .filter(t -> t.get("period").equals(period)).mapToLong(t -> (Long) t.get("amount")).sum();
            long interest = Math.round(balance * TNA * ChronoUnit.DAYS.between(from, due) / 365);
            long tax = Math.round(interest * 0.21);
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("period", period);
            h.put("amount", balance + interest + tax + SUBSCRIPTION_COST);
            h.put("paymentDate", due.toString());
            h.put("periodMonth", due.getMonth().getDisplayName(java.time.format.TextStyle.FULL, new java.util.Locale("es", "AR")));
            h.put("description", "Pagaste el resumen el " + due);
            h.put("charges", Map.of("subscription", charge("Suscripción", SUBSCRIPTION_COST),
                    "taxes", charge("Impuestos", tax), "interests", charge("Intereses", interest)));
            history.add(0, h);
            line.put("closedUntil", due);
            if (Boolean.TRUE.equals(line.get("enabled"))) defer(s, line, due);
        }
        return history;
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
            Map<String, Object> line = lines.get(ctx.user().id);
            return line == null ? List.of() : history(s, line);
        });
        b.query("patearTransactions", (ctx, a) -> {
            Map<String, Object> line = lines.get(ctx.user().id);
            if (line == null) throw new Fail(46, "Todavía no activaste Patear.");
            history(s, line);
            Object period = a.get("period") instanceof Number n ? n.intValue() : period(dueAfter(line, s.bankDate()));
            @SuppressWarnings("unchecked") List<Map<String, Object>> movements = (List<Map<String, Object>>) line.get("movements");
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("cursor", null);
            page.put("transactions", movements.stream().filter(t -> t.get("period").equals(period)).toList());
            return page;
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
