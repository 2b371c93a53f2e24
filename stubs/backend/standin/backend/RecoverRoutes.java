// Stand-in bank backend (test scope, not part of the app): recover access (v1). REST
// POST /recover/start with the e-mail and DNI of a customer mails them a recover link.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.User;

import java.util.LinkedHashMap;
import java.util.Map;

final class RecoverRoutes {

    static final String RECOVER_LINK = "https://app.example/app/recover/{token}";

    private RecoverRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, String> recoverTokens = new LinkedHashMap<>();

        b.rest("POST", "/recover/start", (ctx, p) -> {
            User u = s.userByEmail(p.get("emailAddress"));
            if (u == null || !u.dni.equals(p.get("dni"))) throw new Fail(64, "El e-mail o el DNI no son correctos.");
            s.send(u.email, "recover", recoverTokens, RECOVER_LINK);
            return Map.of();
        });
    }
}
