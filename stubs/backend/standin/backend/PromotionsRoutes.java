// Stand-in bank backend (test scope, not part of the app): promotions (growth/mobile subgraph).
// GraphQL: promotionsView(weekdays: [..]) lists the bank's promotions valid on any of those days,
// split into the FREE and PLUS scopes. A weekday is the app's Spanish day name; "fin de semana" is both weekend days.
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PromotionsRoutes {

    static final List<String> DAYS = List.of("lunes", "martes", "miércoles", "jueves", "viernes", "sábados", "domingos");

    private PromotionsRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        b.query("promotionsView", (ctx, a) -> {
            ctx.user();
            List<?> asked = a.get("weekdays") instanceof List<?> l ? l : List.of();
            List<String> days = new ArrayList<>();
            for (Object token : asked) {
                String word = String.valueOf(token).toLowerCase(Locale.ROOT);
                if (DAYS.contains(word)) days.add(word);
                else if (word.equals("fin de semana")) days.addAll(DAYS.subList(5, 7));
            }
            List<Map<String, Object>> scopes = new ArrayList<>();
            for (String scope : List.of("FREE", "PLUS")) {
                List<Map<String, Object>> promotions = new ArrayList<>();
                for (Map<String, Object> p : s.promotions) {
                    boolean onDay = asked.isEmpty() || ((List<?>) p.get("daysOfWeek")).stream().anyMatch(days::contains);
                    if (scope.equals(p.get("scope")) && onDay) promotions.add(p);
                }
                scopes.add(new LinkedHashMap<>(Map.of("name", scope, "promotions", promotions)));
            }
            return new LinkedHashMap<>(Map.of("title", "Promociones", "scopes", scopes));
        });
    }
}
