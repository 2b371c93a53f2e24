// Stand-in bank backend (test scope, not part of the app): the user's support tickets, in pages
// (query tickets(page) { nextPage tickets { ... } }); nextPage is null on the last page.
package standin.backend;

import standin.backend.BankBackend.Fail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SupportRoutes {

    static final int PAGE_SIZE = 10;

    private SupportRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        b.query("tickets", (ctx, a) -> {
            List<Map<String, Object>> all = s.tickets.getOrDefault(ctx.user().id, List.of());
            int page = a.get("page") == null ? 1 : ((Number) a.get("page")).intValue();
            if (page < 1) throw new Fail(5, "La página no es válida.");
            int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
            int to = Math.min(all.size(), from + PAGE_SIZE);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("nextPage", to < all.size() ? page + 1 : null);
            out.put("tickets", new ArrayList<>(all.subList(from, to)));
            return out;
        });
    }
}
