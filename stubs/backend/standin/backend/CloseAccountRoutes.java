// Stand-in bank backend (test scope, not part of the app): closing the account. GraphQL:
// simulateCloseAccounts (what stops the closing: active time deposits and loans not cancelled),
// closeAccounts (PIN; only with no issues and empty accounts; closes them), deleteClient (after
// closing; ends the customer and its sessions), clientDebts (the overdrawn accounts).
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CloseAccountRoutes {

    private CloseAccountRoutes() {}

    private static List<Map<String, Object>> issues(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        Set<Object> cancelledLoans = new HashSet<>();
        for (Account a : u.accounts) {
            for (Map<String, Object> t : a.transactions) {
                if ("LoanCancellationTransaction".equals(t.get("__typename"))) cancelledLoans.add(t.get("loanId"));
            }
        }
        for (Account a : u.accounts) {
            for (Map<String, Object> d : a.timeDeposits) {
                if (Boolean.TRUE.equals(d.get("active"))) {
                    out.add(Map.of("__typename", "CloseAccountsIssueTimeDeposit", "timeDepositId", d.get("id"),
                            "description", "Tenés un plazo fijo activo."));
                }
            }
            for (Map<String, Object> t : a.transactions) {
                if ("LoanGrantedTransaction".equals(t.get("__typename")) && !cancelledLoans.contains(t.get("loanId"))) {
                    out.add(Map.of("__typename", "CloseAccountsIssueLoan", "loanId", t.get("loanId"),
                            "description", "Tenés un préstamo sin cancelar."));
                }
            }
        }
        return out;
    }

    private static Map<String, Object> result(User u, List<Map<String, Object>> issues) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", "CloseAccountsResult");
        out.put("amount", u.account("ARS") == null ? 0L : u.account("ARS").balance);
        out.put("issues", issues);
        return out;
    }

    static void register(BankBackend b) {
        b.query("simulateCloseAccounts", (ctx, a) -> {
            User u = ctx.user();
            return result(u, issues(u));
        });
        b.mutation("closeAccounts", (ctx, a) -> {
            User u = ctx.user();
            if (!u.pin.equals(StartRoutes.str(a.get("pin")))) throw new Fail(63, "El PIN es incorrecto.");
            if (!issues(u).isEmpty()) throw new Fail(83, "Tenés productos activos.");
            for (Account account : u.accounts) {
                if (account.balance != 0) throw new Fail(13, "Tus cuentas tienen saldo.");
            }
            for (Account account : u.accounts) account.status = "CLOSED";
            return result(u, List.of());
        });
        b.mutation("deleteClient", (ctx, a) -> {
            User u = ctx.user();
            if (u.accounts.stream().anyMatch(account -> !"CLOSED".equals(account.status))) {
                throw new Fail(83, "Primero cerrá tus cuentas.");
            }
            u.status = "DELETED";
            ctx.state.closeSession(ctx.sessionToken());
            return true;
        });
        b.query("clientDebts", (ctx, a) -> {
            User u = ctx.user();
            if (!u.id.equals(StartRoutes.str(a.get("userId")))) throw new Fail(28, "El usuario no existe.");
            List<Map<String, Object>> debts = new ArrayList<>();
            for (Account account : u.accounts) {
                if (account.balance < 0) {
                    debts.add(Map.of("amount", account.balance, "code", "OVERDRAWN", "reason", "Saldo deudor de la cuenta",
                            "currency", account.currency, "automatic", true));
                }
            }
            return debts;
        });
    }
}
