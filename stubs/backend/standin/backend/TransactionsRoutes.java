// Stand-in bank backend (test scope, not part of the app): one transaction and what the user does
// with it. GraphQL: transaction(transactionId, accountId) reads it from the user's accounts,
// updateTransactionCategory recategorizes a debit that allows it, reactions lists the bank's
// reactions and reactToTransaction sets one on a received transfer.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.util.List;
import java.util.Map;

final class TransactionsRoutes {

    static final List<Map<String, Object>> REACTIONS = List.of(
            Map.of("name", "LOVE", "string", "\u2764\ufe0f", "url", ""),
            Map.of("name", "LAUGH", "string", "\ud83d\ude02", "url", ""),
            Map.of("name", "CLAP", "string", "\ud83d\udc4f", "url", ""),
            Map.of("name", "THANKS", "string", "\ud83d\ude4f", "url", ""));

    private TransactionsRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        b.query("transaction", (ctx, a) -> find(s, ctx.user(), a));
        b.mutation("updateTransactionCategory", (ctx, a) -> {
            Map<String, Object> t = find(s, ctx.user(), a);
            if (!Boolean.TRUE.equals(t.get("canUpdateCategory"))) throw new Fail(11, "No podés cambiar la categoría de este movimiento.");
            t.put("category", StartRoutes.str(a.get("category")));
            return true;
        });
        b.query("reactions", (ctx, a) -> {
            ctx.user();
            return REACTIONS;
        });
        b.mutation("reactToTransaction", (ctx, a) -> {
            Map<String, Object> t = find(s, ctx.user(), a);
            Map<String, Object> reaction = REACTIONS.stream().filter(r -> r.get("name").equals(a.get("reaction"))).findFirst()
                    .orElseThrow(() -> new Fail(13, "La reacción no existe."));
            if (!(t.get("incomingTransfer") instanceof Map<?, ?> incoming)) throw new Fail(11, "Solo podés reaccionar a transferencias recibidas.");
            @SuppressWarnings("unchecked") Map<String, Object> transfer = (Map<String, Object>) incoming;
            transfer.put("reaction", reaction);
            return true;
        });
    }

    /** The user's transaction with that id, in the given account or any of the user's accounts. */
    static Map<String, Object> find(BankState s, User u, Map<String, Object> a) {
        String id = StartRoutes.str(a.get("transactionId"));
        for (Account account : u.accounts) {
            if (a.get("accountId") != null && !account.id.equals(String.valueOf(a.get("accountId")))) continue;
            for (Map<String, Object> t : account.transactions) if (t.get("id").equals(id)) return t;
        }
        throw new Fail(10, "El movimiento no existe.");
    }

    /** The CUIT/CUIL of the other person of a transfer (receiver or sender), else null. */
    static Object counterpartCuit(Map<String, Object> t) {
        Object transfer = t.get("outgoingTransfer") != null ? t.get("outgoingTransfer") : t.get("incomingTransfer");
        if (!(transfer instanceof Map<?, ?> m)) return null;
        Object party = m.get(t.get("outgoingTransfer") != null ? "to" : "from");
        if (!(party instanceof Map<?, ?> p) || !(p.get("persons") instanceof List<?> persons) || persons.isEmpty()) return null;
        return ((Map<?, ?>) persons.get(0)).get("cuitCuil");
    }
}
