// Stand-in bank backend (test scope, not part of the app): identity validation by selfie. The bank
// asks a customer to validate (test hook POST /_standin/identity-validation?email= gives the
// validation id); mutation identityValidation { request(validationId, antiSpoofingScore,
// similarityScore, ...) } decides it once from the face-match scores: both >= 80 approved,
// anti-spoofing < 50 rejected, else left for review.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.User;

import java.util.LinkedHashMap;
import java.util.Map;

final class IdentityValidationRoutes {

    private IdentityValidationRoutes() {}

    private static long score(Object o) { return o instanceof Number n ? n.longValue() : -1; }

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, String> pending = new LinkedHashMap<>();

        b.rest("POST", "/_standin/identity-validation", (ctx, p) -> {
            User u = s.userByEmail(p.get("email"));
            if (u == null) throw new Fail(28, "No encontramos una cuenta con ese e-mail.");
            String id = s.randomToken();
            pending.put(id, u.id);
            return Map.of("id", id);
        });
        b.mutation("identityValidation", (ctx, a) -> {
            User u = ctx.user();
            return Map.of("request", (BankBackend.Resolver) (c, f) -> {
                String id = StartRoutes.str(f.get("validationId"));
                if (id == null || !u.id.equals(pending.get(id))) throw new Fail(28, "No encontramos la validación pedida.");
                long antiSpoofing = score(f.get("antiSpoofingScore"));
                long similarity = score(f.get("similarityScore"));
                if (antiSpoofing < 0 || similarity < 0) throw new Fail(13, "Faltan los puntajes de la validación.");
                pending.remove(id);
                Map<String, Object> result = new LinkedHashMap<>();
                if (antiSpoofing >= 80 && similarity >= 80) {
                    result.put("status", "APPROVED");
                    result.put("message", "¡Listo, " + u.firstName + "! Validamos tu identidad.");
                } else if (antiSpoofing < 50) {
                    result.put("status", "REJECTED");
                    result.put("tip", "Sacate la selfie de frente y con buena luz.");
                } else {
                    result.put("status", "IN_REVIEW");
                }
                return result;
            });
        });
    }
}
