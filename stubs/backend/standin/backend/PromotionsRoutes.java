// Stand-in bank backend (test scope, not part of the app): promotions (growth/mobile subgraph).
// GraphQL: promotionsView(weekdays: [..]) lists the bank's promotions valid on any of those days,
// split into the FREE and PLUS scopes. A weekday is the app's Spanish day name, written bare as the app writes it
// (so "fin de semana", both weekend days, comes as three words). The bank starts with a few promotions.
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PromotionsRoutes {

    static final List<String> DAYS = List.of("lunes", "martes", "miércoles", "jueves", "viernes", "sábados", "domingos");

    private PromotionsRoutes() {}

    private static Map<String, Object> promotion(String id, String title, String benefit, List<String> days, String scope) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("title", title);
        p.put("subtitle", "");
        p.put("imageUrl", "https://app.example/promotions/" + id + ".png");
        p.put("imageThumbnailUrl", "https://app.example/promotions/" + id + "-thumb.png");
        p.put("benefit", benefit);
        p.put("benefitDescription", benefit + " pagando con tu tarjeta");
        p.put("legals", "Tope de reintegro $ 5.000 por mes.");
        p.put("daysOfWeek", days);
        p.put("scope", scope);
        return p;
    }

    static void register(BankBackend b) {
        BankState s = b.state();
        s.promotions.add(promotion("prm-cafe", "Café del Centro", "20% de reintegro", DAYS, "FREE"));
        s.promotions.add(promotion("prm-cine", "Cine Atlas", "2x1 en entradas", List.of("miércoles", "sábados", "domingos"), "FREE"));
        s.promotions.add(promotion("prm-super", "Supermercado Norte", "30% de reintegro", List.of("jueves"), "PLUS"));
        b.query("promotionsView", (ctx, a) -> {
            ctx.user();
            List<?> asked = a.get("weekdays") instanceof List<?> l ? l : List.of();
            List<String> days = new ArrayList<>();
            for (Object token : asked) {
                String word = String.valueOf(token).toLowerCase(Locale.ROOT);
                if (DAYS.contains(word)) days.add(word);
            }
            if (String.join(" ", asked.stream().map(String::valueOf).toList()).toLowerCase(Locale.ROOT).contains("fin de semana")) {
                days.addAll(DAYS.subList(5, 7));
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
