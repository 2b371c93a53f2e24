// Stand-in bank backend (test scope, not part of the app): insurances. GraphQL mutation
// insurances { enrollInsurance(insuranceId, termsVersion) } enrols the user in one of the offered
// policies once, against the current terms version.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.User;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class InsuranceRoutes {

    static final String TERMS_VERSION = "2";

    private InsuranceRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, String> offered = new LinkedHashMap<>();
        offered.put("mobile_phone", "Seguro de celular");
        offered.put("protected_purchase", "Compra protegida");
        offered.put("atm_cash", "Robo en cajero");
        Map<String, Set<String>> enrolled = new LinkedHashMap<>();

        b.mutation("insurances", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Object> ops = new LinkedHashMap<>();
            ops.put("enrollInsurance", (BankBackend.Resolver) (c, args) -> {
                String id = StartRoutes.str(args.get("insuranceId"));
                String title = offered.get(id);
                if (title == null) throw new Fail(46, "El seguro no existe.");
                if (!TERMS_VERSION.equals(StartRoutes.str(args.get("termsVersion")))) {
                    throw new Fail(48, "Los términos y condiciones cambiaron.");
                }
                if (!enrolled.computeIfAbsent(u.id, k -> new HashSet<>()).add(id)) {
                    throw new Fail(47, "Ya tenés contratado este seguro.");
                }
                Map<String, Object> policy = new LinkedHashMap<>();
                policy.put("id", s.newId("pol-"));
                policy.put("title", "¡Listo! Contrataste " + title);
                policy.put("subtitle", title);
                policy.put("description", "Tu póliza ya está activa.");
                return policy;
            });
            return ops;
        });
    }
}
