// Stand-in bank backend (test scope, not part of the app): transfers. GraphQL: transfer (debits the
// sender's account, credits the receiving account when it is held here) and transferTaskStatus.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

final class TransferRoutes {

    private TransferRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();

        b.mutation("transfer", (ctx, a) -> {
            User u = ctx.user();
            Object done = s.transferTask(StartRoutes.str(a.get("taskId")));
            if (done != null) return done;
            Account from = HomeRoutes.account(s, u, a.get("accountId"));
            if (a.get("pin") != null) s.checkPin(u, StartRoutes.str(a.get("pin")));
            if (u.otpSecret != null) s.checkOtp(u, StartRoutes.str(a.get("code")));
            if (!(a.get("amount") instanceof Number amount)) throw new Fail(9, "El monto no es válido.");
            String cbuOrAlias = StartRoutes.str(a.get("cbuOrAlias"));
            if (cbuOrAlias == null) throw new Fail(85, "El CBU o alias no existe.");
            return s.transfer(u, from, cbuOrAlias.trim(), amount.longValue(), StartRoutes.str(a.get("message")),
                    StartRoutes.str(a.get("category")), StartRoutes.str(a.get("taskId")));
        });
        b.query("transferTaskStatus", (ctx, a) -> {
            ctx.user();
            Object task = s.transferTask(StartRoutes.str(a.get("taskId")));
            if (task == null) throw new Fail(46, "La operación no existe.");
            return task;
        });
    }
}
