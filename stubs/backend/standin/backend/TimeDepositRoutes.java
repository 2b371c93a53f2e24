// Stand-in bank backend (test scope, not part of the app): fixed-term deposits. GraphQL: timeDeposit
// (takes the amount out of the account and returns the amount plus simple interest for the days at
// the yearly rate, due that many days later).
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.util.LinkedHashMap;
import java.util.Map;

final class TimeDepositRoutes {

    private TimeDepositRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        b.mutation("timeDeposit", (ctx, a) -> {
            User u = ctx.user();
            String currency = StartRoutes.str(a.get("currency"));
            Account account = a.get("accountId") != null ? HomeRoutes.account(s, u, a.get("accountId"))
                    : u.account("UVA".equals(currency) ? "ARS" : currency);
            long amount = a.get("originalAmount") instanceof Number n ? n.longValue() : 0;
            int days = a.get("days") instanceof Number n ? n.intValue() : 0;
            double rate = a.get("interestRate") instanceof Number n ? n.doubleValue() : 0;
            if (amount <= 0) throw new Fail(9, "El monto no es válido.");
            if (days < 30) throw new Fail(9, "El plazo mínimo es de 30 días.");
            if (account.balance < amount) throw new Fail(0, "No tenés saldo suficiente.");
            long returnAmount = amount + Math.round(amount * rate * days / 365.0);
            Map<String, Object> deposit = new LinkedHashMap<>();
            deposit.put("id", s.newId("td-"));
            deposit.put("originalAmount", amount);
            deposit.put("returnAmount", returnAmount);
            deposit.put("dueDate", s.now() + days * 86_400L);
            deposit.put("currency", currency);
            s.book(account, "TimeDepositCreatedTransaction", "Plazo fijo", -amount, Map.of("timeDepositId", deposit.get("id")));
            return deposit;
        });
    }
}
