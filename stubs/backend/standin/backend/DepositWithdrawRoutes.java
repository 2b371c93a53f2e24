// Stand-in bank backend (test scope, not part of the app): cardless ATM operations.
// cardlessTransactions(service) lists the user's open codes (of that service when given); createCardlessTransaction(accountId, amount,
// service, transactionType, dni) opens one (a withdrawal needs the funds in the account);
// deleteCardlessTransaction(service, token) cancels an open code.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DepositWithdrawRoutes {

    static final long CODE_VALIDITY_SECONDS = 24 * 60 * 60;

    private DepositWithdrawRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, List<Map<String, Object>>> open = new LinkedHashMap<>();

        b.query("cardlessTransactions", (ctx, a) -> {
            User u = ctx.user();
            List<Map<String, Object>> codes = open.computeIfAbsent(u.id, k -> new ArrayList<>());
            codes.removeIf(c -> (Long) c.get("expiration") <= s.now());
            String service = StartRoutes.str(a.get("service"));
            return codes.stream().filter(c -> service == null || service.equals(c.get("service"))).toList();
        });

        b.mutation("createCardlessTransaction", (ctx, a) -> {
            User u = ctx.user();
            Account account = HomeRoutes.account(s, u, a.get("accountId"));
            if (!(a.get("amount") instanceof Number n) || n.longValue() <= 0) throw new Fail(9, "El monto no es válido.");
            String type = StartRoutes.str(a.get("transactionType"));
            if ("CASHOUT".equals(type) && account.balance < n.longValue()) throw new Fail(0, "No tenés saldo suficiente.");
            Map<String, Object> code = new LinkedHashMap<>();
            code.put("amount", n.longValue());
            code.put("expiration", s.now() + CODE_VALIDITY_SECONDS);
            code.put("service", StartRoutes.str(a.get("service")));
            code.put("token", String.format("%08d", Math.floorMod(s.newId("").hashCode() * 7919L + s.now(), 100_000_000L)));
            code.put("transactionType", type);
            code.put("dni", a.get("dni") != null ? StartRoutes.str(a.get("dni")) : u.dni);
            code.put("externalId", s.newId("cl-"));
            code.put("serviceStatus", "BANELCO_PENDING_STATUS");
            code.put("expirationInHours", CODE_VALIDITY_SECONDS / 3600);
            open.computeIfAbsent(u.id, k -> new ArrayList<>()).add(code);
            return code;
        });

        b.mutation("deleteCardlessTransaction", (ctx, a) -> {
            User u = ctx.user();
            String service = StartRoutes.str(a.get("service"));
            String token = StartRoutes.str(a.get("token"));
            boolean removed = open.computeIfAbsent(u.id, k -> new ArrayList<>())
                    .removeIf(c -> c.get("service").equals(service) && c.get("token").equals(token));
            if (!removed) throw new Fail(46, "El código no existe.");
            return true;
        });
    }
}
