// Stand-in bank backend (test scope, not part of the app): search. GraphQL: contacts(accountId,
// query) pages the account's contacts, stores(criteria, accountId) and popularRecentStores(accountId)
// read the stores of the user's StoreTransaction purchases, transactionsStats gives the smallest and
// largest amount of the user's ARS transactions.
package standin.backend;

import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SearchRoutes {

    private SearchRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        b.query("contacts", (ctx, a) -> ContactsRoutes.page(s, ctx.user(), a));
        b.query("stores", (ctx, a) -> {
            String criteria = String.valueOf(StartRoutes.str(a.get("criteria"))).toLowerCase();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> store : stores(HomeRoutes.account(s, ctx.user(), a.get("accountId")))) {
                if (String.valueOf(store.get("name")).toLowerCase().contains(criteria)) out.add(store);
            }
            return out;
        });
        b.query("popularRecentStores", (ctx, a) -> {
            List<Map<String, Object>> out = stores(HomeRoutes.account(s, ctx.user(), a.get("accountId")));
            out.sort(Comparator.comparingLong(store -> -((Number) store.get("totalSent")).longValue()));
            return out;
        });
        b.query("transactionsStats", (ctx, a) -> {
            User u = ctx.user();
            long min = Long.MAX_VALUE;
            long max = 0;
            for (Map<String, Object> t : u.account("ARS").transactions) {
                long amount = Math.abs(((Number) t.get("amount")).longValue());
                min = Math.min(min, amount);
                max = Math.max(max, amount);
            }
            return Map.of("min", min == Long.MAX_VALUE ? 0 : min, "max", max);
        });
    }

    /** The stores the account paid at, each with the total spent there. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> stores(Account account) {
        Map<Object, Map<String, Object>> byId = new LinkedHashMap<>();
        for (Map<String, Object> t : account.transactions) {
            if (!(t.get("store") instanceof Map<?, ?> store)) continue;
            Map<String, Object> entry = byId.computeIfAbsent(store.get("id"), id -> {
                Map<String, Object> e = new LinkedHashMap<>((Map<String, Object>) store);
                e.put("totalSent", 0L);
                e.put("totalReceived", 0L);
                return e;
            });
            entry.merge("totalSent", Math.abs(((Number) t.get("amount")).longValue()), (x, y) -> (Long) x + (Long) y);
        }
        return new ArrayList<>(byId.values());
    }
}
