// Stand-in bank backend (test scope, not part of the app): transfers. GraphQL: transfer (debits the
// sender's account, credits the receiving account when it is held here) and transferTaskStatus.
// Both answer the task as a JSON string (the app's decoders unwrap it with asString, then parse it).
// lookupAccount(alias | cbu | emailAddress, accountId, taskId) finds the account to send to (a CBU
// not held here is another bank's: BankState.otherBankAccounts holds its holder, e.g. Sofía Gómez at
// 0290001810000001234563) and lookupAccountTaskStatus reads that task.
// acceptTransferRequest pays a request (DEBIN) the user received, declineTransferRequest drops it.
// changeTransferCategory(category, taskIdOfTransfer) recategorizes the debit a sent transfer booked.
// transactionGifs lists the GIFs a transfer can carry (a few, filled at start); transfer(gif: id or url) attaches one to both sides.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TransferRoutes {

    private TransferRoutes() {}

    @SuppressWarnings("unchecked")
    static void register(BankBackend b) {
        BankState s = b.state();
        for (String name : List.of("Aplausos", "Feliz cumple", "Salud")) {
            String id = "gif-" + name.toLowerCase().replace(' ', '-');
            s.gifs.add(Map.of("id", id, "name", name, "width", 200, "height", 150,
                    "attachment", Map.of("id", "att-" + id, "name", id + ".gif", "url", "https://media.example/" + id + ".gif")));
        }

        b.query("transactionGifs", (ctx, a) -> {
            ctx.user();
            return s.gifs;
        });
        b.mutation("transfer", (ctx, a) -> {
            User u = ctx.user();
            Object done = s.transferTask(StartRoutes.str(a.get("taskId")));
            if (done != null) return BankBackend.GSON.toJson(done);
            Account from = HomeRoutes.account(s, u, a.get("accountId"));
            if (a.get("pin") != null) s.checkPin(u, StartRoutes.str(a.get("pin")));
            if (u.otpSecret != null) s.checkOtp(u, StartRoutes.str(a.get("code")));
            if (!(a.get("amount") instanceof Number amount)) throw new Fail(9, "El monto no es válido.");
            String cbuOrAlias = StartRoutes.str(a.get("cbuOrAlias"));
            if (cbuOrAlias == null) throw new Fail(85, "El CBU o alias no existe.");
            Map<String, Object> gif = null;
            for (Map<String, Object> g : s.gifs) {
                Object url = ((Map<?, ?>) g.get("attachment")).get("url");
                if (a.get("gif") != null && (a.get("gif").equals(g.get("id")) || a.get("gif").equals(url))) gif = Map.of("url", url);
            }
            if (a.get("gif") != null && gif == null) throw new Fail(15, "El GIF no existe.");
            Map<String, Object> task = s.transfer(u, from, cbuOrAlias.trim(), amount.longValue(),
                    StartRoutes.str(a.get("message")), StartRoutes.str(a.get("category")), StartRoutes.str(a.get("taskId")));
            if (gif != null) {
                ((Map<String, Object>) from.transactions.get(0).get("outgoingTransfer")).put("gif", gif);
                Account to = s.accountByCbuOrAlias(cbuOrAlias.trim());
                if (to != null) ((Map<String, Object>) to.transactions.get(0).get("incomingTransfer")).put("gif", gif);
            }
            return BankBackend.GSON.toJson(task);
        });
        Map<String, Map<String, Object>> lookups = new HashMap<>();
        b.query("lookupAccount", (ctx, a) -> {
            User u = ctx.user();
            Account from = HomeRoutes.account(s, u, a.get("accountId"));
            String alias = StartRoutes.str(a.get("alias"));
            String cbu = StartRoutes.str(a.get("cbu"));
            User byEmail = s.userByEmail(StartRoutes.str(a.get("emailAddress")));
            Account found = byEmail != null ? byEmail.account(from.currency)
                    : s.accountByCbuOrAlias(alias != null ? alias : String.valueOf(cbu));
            Map<String, Object> account = new LinkedHashMap<>();
            if (found != null) {
                account.put("cbu", found.cbu);
                account.put("alias", found.alias);
                account.put("bankName", "ZalriLio");
                account.put("bankImage", "https://app.example/banks/zalrilio.png");
                account.put("currency", found.currency);
                account.put("holders", List.of(Map.of("cuitCuil", found.owner.cuitCuil, "fullName", found.owner.displayName())));
            } else if (cbu != null && s.otherBankAccounts.containsKey(cbu)) {
                account.put("cbu", cbu);
                account.put("bankName", s.otherBankAccounts.get(cbu).get("bankName"));
                account.put("bankImage", "https://app.example/banks/other.png");
                account.put("currency", from.currency);
                account.put("holders", List.of(s.otherBankAccounts.get(cbu).get("holder")));
            } else if (alias != null) {
                throw new Fail(5, "El alias no existe.");
            } else {
                throw new Fail(6, "El CBU no existe.");
            }
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("finished", true);
            task.put("taskId", StartRoutes.str(a.get("taskId")));
            task.put("account", account);
            lookups.put(String.valueOf(task.get("taskId")), task);
            return task;
        });
        b.query("lookupAccountTaskStatus", (ctx, a) -> {
            ctx.user();
            Map<String, Object> task = lookups.get(StartRoutes.str(a.get("taskId")));
            if (task == null) throw new Fail(46, "La operación no existe.");
            return task;
        });
        b.mutation("changeTransferCategory", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Object> task = s.transferTask(StartRoutes.str(a.get("taskIdOfTransfer")));
            @SuppressWarnings("unchecked") Map<String, Object> transfer = task == null ? null : (Map<String, Object>) task.get("transfer");
            Account from = transfer == null ? null : s.accountById(String.valueOf(transfer.get("from")));
            if (from == null || from.owner != u) throw new Fail(46, "La operación no existe.");
            for (Map<String, Object> t : from.transactions) {
                if (t.get("outgoingTransfer") instanceof Map<?, ?> sent && transfer.get("id").equals(sent.get("operationId"))) {
                    t.put("category", StartRoutes.str(a.get("category")));
                    transfer.put("category", t.get("category"));
                }
            }
            return true;
        });
        b.mutation("acceptTransferRequest", (ctx, a) -> {
            User u = ctx.user();
            Account from = HomeRoutes.account(s, u, a.get("accountId"));
            if (u.otpSecret != null) s.checkOtp(u, StartRoutes.str(a.get("code")));
            Map<String, Object> notification = request(u, a.get("incomingTransferRequestId"));
            Map<?, ?> request = (Map<?, ?>) notification.get("request");
            if (!from.currency.equals(request.get("currency"))) throw new Fail(123, "Las monedas no coinciden.");
            Map<String, Object> task = s.transfer(u, from, String.valueOf(((Map<?, ?>) request.get("from")).get("cbu")),
                    ((Number) request.get("amount")).longValue(), StartRoutes.str(request.get("message")), null, null);
            u.notifications.remove(notification);
            return task;
        });
        b.mutation("declineTransferRequest", (ctx, a) -> {
            User u = ctx.user();
            HomeRoutes.account(s, u, a.get("accountId"));
            u.notifications.remove(request(u, a.get("incomingTransferRequestId")));
            return true;
        });
        b.query("transferTaskStatus", (ctx, a) -> {
            ctx.user();
            Object task = s.transferTask(StartRoutes.str(a.get("taskId")));
            if (task == null) throw new Fail(46, "La operación no existe.");
            return BankBackend.GSON.toJson(task);
        });
    }

    /** The user's notification holding the transfer request with that id. */
    static Map<String, Object> request(User u, Object requestId) {
        for (Map<String, Object> n : u.notifications) {
            if (n.get("request") instanceof Map<?, ?> r && r.get("id").equals(requestId)) return n;
        }
        throw new Fail(46, "El pedido de transferencia no existe.");
    }
}
