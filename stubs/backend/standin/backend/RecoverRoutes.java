// Stand-in bank backend (test scope, not part of the app): recover access (v1). REST
// POST /recover/start with the e-mail and DNI of a customer mails them a recover link whose last
// segment is the recover id; /recover/get gives the options (a recovery phrase, ATM) and GET /recover/instructions
// the steps at the ATM (its code's length and the attempts it allows); at an ATM the
// customer gets a one-time code (test hook POST /_standin/atm-code?email=), which
// /recover/validate-atm-code trades for an approve token (three wrong codes end ATM recovery);
// /recover/redeem sets the new PIN with that token and pairs the device. /recover/upload (multipart: the
// recover id, e-mail, DNI and device token next to the video, which is not kept) puts the video in review
// (a second one, or a new /recover/start while it is in review, gets RecoverVideoPending 76).
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.User;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RecoverRoutes {

    static final String RECOVER_LINK = "https://app.example/app/recover/upload/{token}";
    private static final int MAX_ATM_ATTEMPTS = 3;

    private RecoverRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, String> recoverTokens = new LinkedHashMap<>();
        Map<String, String> atmCodes = new LinkedHashMap<>();
        Map<String, Integer> atmFailures = new LinkedHashMap<>();
        Map<String, String[]> approveTokens = s.recoverApproveTokens;

        Map<String, String> videosInReview = new LinkedHashMap<>();
        b.rest("POST", "/recover/start", (ctx, p) -> {
            User u = s.userByEmail(p.get("emailAddress"));
            if (u == null || !u.dni.equals(p.get("dni"))) throw new Fail(64, "El e-mail o el DNI no son correctos.");
            if (videosInReview.containsKey(u.id)) throw new Fail(76, "Ya recibimos tu video y lo estamos revisando.");
            s.send(u.email, "recover", recoverTokens, RECOVER_LINK);
            return Map.of();
        });
        b.rest("POST", "/recover/upload", (ctx, p) -> {
            String email = recoverTokens.get(p.getOrDefault("id", ""));
            User u = s.userByEmail(p.get("emailAddress"));
            if (email == null || u == null || !email.equalsIgnoreCase(u.email) || !u.dni.equals(p.get("dni"))) {
                throw new Fail(44, "El link ya no es válido. Pedí uno nuevo.");
            }
            if (videosInReview.containsKey(u.id)) throw new Fail(76, "Ya recibimos tu video y lo estamos revisando.");
            videosInReview.put(u.id, p.getOrDefault("deviceToken", ""));
            return Map.of();
        });
        b.rest("POST", "/recover/get", (ctx, p) -> {
            String email = recoverTokens.get(p.getOrDefault("id", ""));
            if (email == null || !email.equalsIgnoreCase(p.get("emailAddress"))) throw new Fail(44, "El link ya no es válido. Pedí uno nuevo.");
            User u = s.userByEmail(email);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("phrase", u.firstName + " " + u.dni.substring(u.dni.length() - 3));
            reply.put("atm", atmFailures.getOrDefault(u.id, 0) < MAX_ATM_ATTEMPTS && !u.accounts.isEmpty());
            return reply;
        });
        b.rest("GET", "/recover/instructions", (ctx, p) -> List.of(
                Map.of("position", 1, "title", "Andá a un cajero", "body", "Con tu tarjeta de débito, en cualquier cajero de la red."),
                Map.of("position", 2, "title", "Pedí tu código de recupero", "body", "Elegí Gestión de claves y después Código de recupero: te damos un código de 8 números."),
                Map.of("position", 3, "title", "Ingresalo en la app", "body", "Tenés " + MAX_ATM_ATTEMPTS + " intentos para ingresarlo.")));
        b.rest("POST", "/_standin/atm-code", (ctx, p) -> {
            User u = s.userByEmail(p.get("email"));
            if (u == null) throw new Fail(28, "No encontramos una cuenta con ese e-mail.");
            String code = String.format("%08d", new SecureRandom().nextInt(100_000_000));
            atmCodes.put(u.id, code);
            return Map.of("atmCode", code);
        });
        b.rest("POST", "/recover/validate-atm-code", (ctx, p) -> {
            String email = recoverTokens.get(p.getOrDefault("id", ""));
            User u = s.userByEmail(p.get("emailAddress"));
            if (email == null || u == null || !email.equalsIgnoreCase(u.email) || !u.dni.equals(p.get("dni"))) {
                throw new Fail(233, "No pudimos validar tu identidad.");
            }
            int failures = atmFailures.getOrDefault(u.id, 0);
            if (failures >= MAX_ATM_ATTEMPTS) throw new Fail(234, "Superaste los intentos de recupero por cajero.");
            String code = atmCodes.get(u.id);
            if (code == null || !code.equals(p.get("atmCode"))) {
                atmFailures.put(u.id, failures + 1);
                if (failures + 1 >= MAX_ATM_ATTEMPTS) throw new Fail(234, "Superaste los intentos de recupero por cajero.");
                throw new Fail(232, "El código no es correcto.");
            }
            atmCodes.remove(u.id);
            recoverTokens.remove(p.get("id"));
            String approve = s.randomToken();
            approveTokens.put(approve, new String[] {u.id, p.getOrDefault("deviceToken", "")});
            return Map.of("approveToken", approve);
        });
        b.rest("POST", "/recover/redeem", (ctx, p) -> {
            String[] approved = approveTokens.get(p.getOrDefault("approveToken", ""));
            if (approved == null || !approved[1].equals(p.get("deviceToken"))) throw new Fail(44, "El link ya no es válido. Pedí uno nuevo.");
            String pin = p.getOrDefault("newPin", "");
            if (!pin.matches("\\d{6}")) throw new Fail(63, "El PIN tiene que tener 6 números.");
            approveTokens.remove(p.get("approveToken"));
            User u = s.userById(approved[0]);
            u.pin = pin;
            u.blocked = false;
            u.failedPinAttempts = 0;
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("sessionToken", s.openSession(u));
            reply.put("otp", s.pair(u, ctx.deviceId()));
            reply.put("userStatus", u.status);
            reply.put("netEnabled", true);
            return reply;
        });
    }
}
