// Stand-in bank backend (test scope, not part of the app): monthly spending analysis. GraphQL:
// analysis(month: JANUARY.., year) sums the user's ARS debits of that month (bank time zone) by category.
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
            Map<String, Long> byCategory = new LinkedHashMap<>();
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
    }
}
