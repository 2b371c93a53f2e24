// Stand-in bank backend (test scope, not part of the app): the start chain. REST: startup e-mail
// and DNI (landing; the token remembers the DNI), start recover v2 for that DNI's customer (or a mailed login
// link's, or that of the token GET /startup/recover/token gives a paired device for its e-mail and OTP code), whose
// selfie (multipart with the recover id) goes in review; the device asks the review's status (the test
// hook POST /_standin/recover-review?email=&approved= decides it; approval gives the token
// /recover/redeem takes); login by e-mailed token, session token or PIN + OTP (as the person or a company they belong to; an applicant still
// PENDING approval gets AccountNotReady 136),
// new PIN, switch (to yourself, a company you belong to, or from a company to one of its members), login token request, unblock; the stand-in's outbox (GET /_standin/outbox?to=) shows the sent links. GraphQL: logout, changePIN, bank dates, support hash, settings, push registration,
// maintenance notice, messages, image limits, coming-of-age declaration.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.User;

import java.util.LinkedHashMap;
import java.util.Map;

final class StartRoutes {

    static final String LOGIN_LINK = "https://app.example/app/login/{token}";
    static final String STARTUP_LOGIN_LINK = "https://app.example/app/startup/login/{token}";
    static final String STARTUP_CONFIRM_LINK = "https://app.example/app/startup/confirm-email/{token}";
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private StartRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, String> tokenDni = new LinkedHashMap<>();
        Map<String, String> recovering = new LinkedHashMap<>();

        // ---- landing (startup v2) ----
        b.rest("POST", "/startup", (ctx, p) -> {
            String email = p.getOrDefault("email", "").trim();
            if (!email.matches(EMAIL)) throw new Fail(18, "El e-mail no es válido.");
            if (s.userByEmail(email) != null) s.sendLoginToken(email, STARTUP_LOGIN_LINK);
            else s.sendStartupToken(email, STARTUP_CONFIRM_LINK);
            return Map.of();
        });
        b.rest("POST", "/startup/dni", (ctx, p) -> {
            String token = p.get("token");
            if (s.startupTokenEmail(token) == null) throw new Fail(44, "El link ya no es válido. Pedí uno nuevo.");
            String dni = p.getOrDefault("dni", "").trim();
            if (!dni.matches("\\d{7,8}")) throw new Fail(32, "El DNI no es válido.");
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("next_step", s.userByDni(dni) != null ? "RECOVER" : "PREREGISTER");
            reply.put("token", token);
            tokenDni.put(token, dni);
            return reply;
        });
        // A paired device that forgot its PIN asks for a recover token with its e-mail and OTP code.
        Map<String, String> pinRecoverTokens = new LinkedHashMap<>();
        b.rest("GET", "/startup/recover/token", (ctx, p) -> {
            User u = s.userByEmail(p.get("email"));
            if (u == null) throw new Fail(28, "No encontramos una cuenta con ese e-mail.");
            s.checkOtp(u, p.get("otp"));
            String token = s.randomToken();
            pinRecoverTokens.put(token, u.email);
            return Map.of("token", token);
        });
        // The recover token is the landing's DNI token, a mailed login link's token or a PIN recover token.
        java.util.function.Function<String, User> recoverUser = token -> tokenDni.containsKey(token) ? s.userByDni(tokenDni.get(token))
                : s.userByEmail(s.loginTokenEmail(token) != null ? s.loginTokenEmail(token) : pinRecoverTokens.get(token));
        b.rest("POST", "/startup/recover/start", (ctx, p) -> {
            User u = recoverUser.apply(p.getOrDefault("token", ""));
            if (u == null) throw new Fail(44, "El link ya no es válido. Pedí uno nuevo.");
            String reason = "DELETED".equals(u.status) ? "USER_DELETED"
                    : "PENDING".equals(u.status) || "ONBOARDING".equals(u.status) ? "ACCOUNT_NOT_READY"
                    : !u.accounts.isEmpty() && u.accounts.stream().allMatch(a -> "CLOSED".equals(a.status)) ? "ACCOUNT_CLOSED" : null;
            Map<String, Object> reply = new LinkedHashMap<>();
            if (reason != null) {
                reply.put("status", "NOT_ALLOWED");
                reply.put("reason", reason);
            } else if (recovering.containsKey(u.id)) {
                reply.put("status", "ALREADY_STARTED");
            } else {
                recovering.put(u.id, s.randomToken());
                reply.put("status", "ALLOWED");
                reply.put("atm_allowed", !u.accounts.isEmpty());
                reply.put("recover_id", recovering.get(u.id));
                reply.put("phrase", u.firstName + " " + u.dni.substring(u.dni.length() - 3));
            }
            return reply;
        });
        Map<String, String[]> selfies = new LinkedHashMap<>();
        b.rest("POST", "/startup/recover/submit", (ctx, p) -> {
            User u = recoverUser.apply(p.getOrDefault("token", ""));
            if (u == null || !p.getOrDefault("id", "").equals(recovering.get(u.id))) throw new Fail(44, "El link ya no es válido. Pedí uno nuevo.");
            selfies.put(p.getOrDefault("deviceToken", ""), new String[] {u.id, "IN_REVIEW", null});
            return Map.of();
        });
        b.rest("POST", "/startup/recover/status", (ctx, p) -> {
            String[] selfie = selfies.get(p.getOrDefault("deviceToken", ""));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("status", selfie == null ? "INVALID" : selfie[1]);
            if (selfie != null && selfie[2] != null) reply.put("approve_token", selfie[2]);
            return reply;
        });
        b.rest("POST", "/_standin/recover-review", (ctx, p) -> {
            User u = s.userByEmail(p.get("email"));
            for (Map.Entry<String, String[]> e : selfies.entrySet()) {
                if (u == null || !e.getValue()[0].equals(u.id) || !"IN_REVIEW".equals(e.getValue()[1])) continue;
                boolean approved = "true".equals(p.get("approved"));
                e.getValue()[1] = approved ? "APPROVED" : "REJECTED";
                if (approved) s.recoverApproveTokens.put(e.getValue()[2] = s.randomToken(), new String[] {u.id, e.getKey()});
                return Map.of("status", e.getValue()[1]);
            }
            throw new Fail(28, "No hay un video en revisión para ese e-mail.");
        });

        // ---- login ----
        b.rest("POST", "/login/request-token", (ctx, p) -> {
            String email = p.getOrDefault("emailAddress", "").trim();
            if (!email.matches(EMAIL)) throw new Fail(18, "El e-mail no es válido.");
            if (s.userByEmail(email) == null) throw new Fail(28, "No encontramos una cuenta con ese e-mail.");
            s.sendLoginToken(email, LOGIN_LINK);
            return Map.of();
        });
        b.rest("POST", "/login", (ctx, p) -> {
            User u = s.userByEmail(p.get("emailAddress"));
            if (u != null && "PENDING".equals(u.status)) throw new Fail(136, "Tu cuenta todavía no está lista.");
            String token = p.get("token");
            if (token != null && !token.isEmpty()) {
                String tokenEmail = s.loginTokenEmail(token);
                User session = tokenEmail == null ? s.userForRequest(token, null) : null;
                if (session != null) tokenEmail = session.email;
                if (tokenEmail == null || u == null || !tokenEmail.equalsIgnoreCase(u.email)) {
                    throw new Fail(44, "El link ya no es válido. Pedí uno nuevo.");
                }
                s.checkPin(u, p.get("pin"));
                s.useLoginToken(token);
                setNewPinIfSent(u, p.get("newPin"));
                return loginReply(s.openSession(u), s.pair(u, ctx.deviceId()));
            }
            if (u == null) throw new Fail(64, "El e-mail o el PIN no son correctos.");
            // A userId other than the person's own is a company they are a member of: the session opens on the company.
            String userId = p.get("userId");
            User target = userId == null || userId.isEmpty() ? u : s.userById(userId);
            if (target != u && (target == null || !s.companyMembers.getOrDefault(target.id, java.util.List.of()).contains(u))) {
                throw new Fail(64, "El e-mail o el PIN no son correctos.");
            }
            s.checkPin(u, p.get("pin"));
            s.checkOtp(u, p.get("code"));
            if (!setNewPinIfSent(u, p.get("newPin")) && u.needsNewPin) throw new Fail(72, "Tenés que cambiar tu PIN.");
            return loginReply(s.openSession(target), null);
        });
        b.rest("POST", "/login/switch", (ctx, p) -> {
            User u = ctx.user();
            User target = s.userById(p.getOrDefault("userId", ""));
            if (target != u && (target == null || !s.companyMembers.getOrDefault(target.id, java.util.List.of()).contains(u)
                    && !s.companyMembers.getOrDefault(u.id, java.util.List.of()).contains(target))) {
                throw new Fail(111, "No tenés acceso a esa cuenta.");
            }
            s.closeSession(ctx.sessionToken());
            return loginReply(s.openSession(target), null);
        });
        b.rest("GET", "/unblock", (ctx, p) -> {
            if (s.useUnblockToken(p.get("token")) == null) throw new Fail(44, "El link ya no es válido.");
            return Map.of();
        });

        b.rest("GET", "/_standin/outbox", (ctx, p) -> {
            java.util.List<BankState.Mail> mails = new java.util.ArrayList<>();
            for (BankState.Mail m : s.outbox) if (p.get("to") == null || m.to().equalsIgnoreCase(p.get("to"))) mails.add(m);
            return mails;
        });

        // ---- session ----
        b.mutation("logout", (ctx, a) -> {
            ctx.user();
            s.closeSession(ctx.sessionToken());
            return true;
        });
        b.mutation("changePIN", (ctx, a) -> {
            User u = ctx.user();
            s.checkPin(u, str(a.get("currentPIN")));
            String newPin = str(a.get("newPIN"));
            if (newPin == null || !newPin.matches("\\d{6}") || newPin.equals(u.pin)) {
                throw new Fail(63, "El nuevo PIN no es válido.");
            }
            u.pin = newPin;
            u.needsNewPin = false;
            return true;
        });
        b.query("customerSupportHash", (ctx, a) -> Map.of("androidUserHash", s.supportHash(ctx.user())));
        b.query("now", (ctx, a) -> s.now());
        b.query("bankDate", (ctx, a) -> s.bankDate().toString());
        b.query("maxImageHeight", (ctx, a) -> 1920);
        b.query("maxImageWidth", (ctx, a) -> 1920);
        b.mutation("setUserSettings", (ctx, a) -> {
            User u = ctx.user();
            if (!(a.get("settings") instanceof Map<?, ?> settings)) throw new Fail(14, "Falta settings.");
            settings.forEach((k, v) -> u.settings.put(String.valueOf(k), v));
            return true;
        });
        b.mutation("registerPushNotification", (ctx, a) -> {
            User u = ctx.user();
            u.pushTokens.put(str(a.get("deviceId")), str(a.get("token")));
            return true;
        });
        b.mutation("unregisterPushNotification", (ctx, a) -> ctx.user().pushTokens.remove(str(a.get("deviceId"))) != null);
        b.query("scheduledMaintenanceNotification", (ctx, a) -> s.maintenance);
        b.query("messages", (ctx, a) -> {
            String key = str(a.get("messageKey"));
            String text = s.messages.get(key);
            if (text == null) throw new Fail(13, "No hay mensaje " + key);
            return Map.of(key, text);
        });
        b.mutation("comingOfAgeMutation", (ctx, a) -> {
            User u = ctx.user();
            u.isPep = Boolean.TRUE.equals(a.get("isPep"));
            u.comingOfAgeDeclared = true;
            return true;
        });
    }

    private static boolean setNewPinIfSent(User u, String newPin) {
        if (newPin == null || newPin.isEmpty()) return false;
        if (!newPin.matches("\\d{6}") || newPin.equals(u.pin)) throw new Fail(63, "El nuevo PIN no es válido.");
        u.pin = newPin;
        u.needsNewPin = false;
        return true;
    }

    private static Map<String, Object> loginReply(String sessionToken, String otp) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("sessionToken", sessionToken);
        if (otp != null) reply.put("otp", otp);
        return reply;
    }

    static String str(Object o) { return o == null ? null : String.valueOf(o); }
}
