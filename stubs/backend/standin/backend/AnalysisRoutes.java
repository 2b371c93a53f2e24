// Stand-in bank backend (test scope, not part of the app): monthly spending analysis. GraphQL:
// analysis(month: JANUARY.., year) sums the user's ARS debits of that month (bank time zone) by category, the default
// category "other" always listed (0 in a month without debits);
// expensesStats(from, to, interval, category) sums them per DAY/WEEK/MONTH/YEAR range between two dates.
package standin.backend;

import standin.backend.BankState.User;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AnalysisRoutes {

    private AnalysisRoutes() {}

    static void register(BankBackend b) {
        b.query("analysis", (ctx, a) -> {
            User u = ctx.user();
            String month = StartRoutes.str(a.get("month"));
            int year = a.get("year") instanceof Number n ? n.intValue() : -1;
            Map<String, Long> byCategory = new LinkedHashMap<>(Map.of("other", 0L));
            for (Map<String, Object> t : u.account("ARS").transactions) {
                long amount = ((Number) t.get("amount")).longValue();
                LocalDate day = LocalDate.ofInstant(Instant.ofEpochSecond(((Number) t.get("time")).longValue()), BankState.BANK_ZONE);
                if (amount >= 0 || day.getYear() != year || !day.getMonth().name().equals(month)) continue;
                Object category = t.get("category");
                byCategory.merge(category == null ? "other" : String.valueOf(category), amount, Long::sum);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            byCategory.forEach((category, amount) -> out.add(new LinkedHashMap<>(Map.of("category", category, "amount", amount))));
            return out;
        });
        b.query("expensesStats", (ctx, a) -> {
            User u = ctx.user();
            LocalDate from = LocalDate.parse(String.valueOf(a.get("from")).substring(0, 10));
            LocalDate to = LocalDate.parse(String.valueOf(a.get("to")).substring(0, 10));
            java.time.temporal.ChronoUnit unit = java.time.temporal.ChronoUnit.valueOf(String.valueOf(a.get("interval")) + "S");
            Object category = a.get("category");
            List<Map<String, Object>> ranges = new ArrayList<>();
            for (LocalDate start = from; !start.isAfter(to); start = start.plus(1, unit)) {
                LocalDate end = start.plus(1, unit).minusDays(1).isAfter(to) ? to : start.plus(1, unit).minusDays(1);
                long total = 0;
                for (Map<String, Object> t : u.account("ARS").transactions) {
                    long amount = ((Number) t.get("amount")).longValue();
                    LocalDate day = LocalDate.ofInstant(Instant.ofEpochSecond(((Number) t.get("time")).longValue()), BankState.BANK_ZONE);
                    if (amount < 0 && !day.isBefore(start) && !day.isAfter(end) && (category == null || category.equals(t.get("category")))) total += amount;
                }
                ranges.add(new LinkedHashMap<>(Map.of("from", start.toString(), "to", end.toString(), "total", total)));
            }
            return Map.of("ranges", ranges);
        });
    }
}
