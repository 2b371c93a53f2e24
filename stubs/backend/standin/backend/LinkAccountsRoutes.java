// Stand-in bank backend (test scope, not part of the app): accounts linked to outside wallets (pull
// transfers). GraphQL pullTransfer { consentToken(walletId), consentList } and mutation
// pullTransfer { revokeConsent(consentId) }. A consent starts PENDING with a one-time token that the
// customer pastes into the wallet; the wallet redeems it (REST POST /_standin/wallet/link?token=)
// and the consent becomes LINKED. Revoked consents leave the list.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankBackend.Resolver;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LinkAccountsRoutes {

    static final Map<String, String> WALLETS = Map.of("wallet-cuenta-dni", "Cuenta DNI", "wallet-modo", "MODO");

    private LinkAccountsRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        List<Map<String, Object>> consents = new ArrayList<>();

        b.query("pullTransfer", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("consentToken", (Resolver) (c, args) -> {
                String wallet = StartRoutes.str(args.get("walletId"));
                if (!WALLETS.containsKey(wallet)) throw new Fail(13, "La billetera no existe.");
                Map<String, Object> consent = new LinkedHashMap<>();
                consent.put("id", s.newId("cns-"));
                consent.put("userId", u.id);
                consent.put("walletId", wallet);
                consent.put("walletName", WALLETS.get(wallet));
                consent.put("walletIcon", "");
                consent.put("status", "PENDING");
                consent.put("createdAt", s.now());
                consent.put("token", s.randomToken().substring(0, 12).toUpperCase());
                consents.add(consent);
                return consent.get("token");
            });
            out.put("consentList", (Resolver) (c, args) -> consents.stream().filter(x -> u.id.equals(x.get("userId"))).toList());
            return out;
        });
        b.mutation("pullTransfer", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("revokeConsent", (Resolver) (c, args) -> {
                String id = StartRoutes.str(args.get("consentId"));
                if (!consents.removeIf(x -> x.get("id").equals(id) && u.id.equals(x.get("userId")))) {
                    throw new Fail(13, "La vinculación no existe.");
                }
                return true;
            });
            return out;
        });
        b.rest("POST", "/_standin/wallet/link", (ctx, p) -> {
            for (Map<String, Object> consent : consents) {
                if ("PENDING".equals(consent.get("status")) && consent.get("token").equals(p.get("token"))) {
                    consent.put("status", "LINKED");
                    consent.remove("token");
                    return Map.of("linked", true);
                }
            }
            throw new Fail(44, "El código no es válido.");
        });
    }
}
