// Stand-in bank backend (test scope, not part of the app): pagomiscuentas (utility bills).
// Mutation utilitiesPayment(accountId, billInput, amount, additionalInfo, taskId, code) pays one of
// the user's pending bills: the account is debited, the bill is marked paid and a finished task
// with its ticket is returned. A taskId already used answers the same task again.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class PagoMisCuentasRoutes {

    private PagoMisCuentasRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        List<Map<String, Object>> bills = new ArrayList<>();
        bills.add(bill(s.userByEmail(BankState.DEMO_EMAIL), "EDS01", "Edesur", "00112233", "F-1001", 1_234_500L));
        bills.add(bill(s.userByEmail(BankState.DEMO_EMAIL), "AYS02", "AySA", "445566", "A-2002", 850_000L));
        Map<String, Map<String, Object>> tasks = new LinkedHashMap<>();

        b.mutation("utilitiesPayment", (ctx, a) -> {
            User u = ctx.user();
            String taskId = StartRoutes.str(a.get("taskId"));
            if (taskId == null || taskId.isEmpty()) throw new Fail(9, "La operación no es válida.");
            if (tasks.containsKey(taskId)) return tasks.get(taskId);
            Account account = HomeRoutes.account(s, u, a.get("accountId"));
            if (!(a.get("billInput") instanceof Map<?, ?> in)) throw new Fail(9, "La factura no es válida.");
            Map<String, Object> bill = bills.stream().filter(d -> d.get("owner") == u
                    && Objects.equals(d.get("companyCode"), in.get("companyCode"))
                    && Objects.equals(d.get("clientId"), in.get("clientId"))
                    && Objects.equals(d.get("billNumber"), in.get("billNumber"))).findFirst()
                    .orElseThrow(() -> new Fail(46, "La factura no existe."));
            if (Boolean.TRUE.equals(bill.get("paid"))) throw new Fail(47, "La factura ya está paga.");
            if (!(a.get("amount") instanceof Number n) || n.longValue() != (Long) bill.get("amount")) {
                throw new Fail(9, "El monto no es válido.");
            }
            long amount = n.longValue();
            if (!account.currency.equals("ARS")) throw new Fail(123, "Las monedas no coinciden.");
            if (account.balance < amount) throw new Fail(0, "No tenés saldo suficiente.");
            s.book(account, "UtilitiesPaymentTransaction", (String) bill.get("companyName"), -amount, null);
            bill.put("paid", true);

            Map<String, Object> company = new LinkedHashMap<>();
            company.put("id", bill.get("companyCode"));
            company.put("code", bill.get("companyCode"));
            company.put("name", bill.get("companyName"));
            Map<String, Object> ticket = new LinkedHashMap<>();
            ticket.put("id", s.newId("tkt-"));
            ticket.put("amount", amount);
            ticket.put("currency", account.currency);
            ticket.put("clientId", bill.get("clientId"));
            ticket.put("displayClientId", bill.get("clientId"));
            ticket.put("time", s.now());
            ticket.put("company", company);
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("finished", true);
            task.put("taskId", taskId);
            task.put("ticket", ticket);
            tasks.put(taskId, task);
            return task;
        });
    }

    private static Map<String, Object> bill(User owner, String companyCode, String companyName, String clientId,
                                            String billNumber, long amount) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("owner", owner);
        d.put("companyCode", companyCode);
        d.put("companyName", companyName);
        d.put("clientId", clientId);
        d.put("billNumber", billNumber);
        d.put("amount", amount);
        d.put("paid", false);
        return d;
    }
}
