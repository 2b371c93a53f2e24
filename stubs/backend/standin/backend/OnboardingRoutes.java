// Stand-in bank backend (test scope, not part of the app): onboarding sign-up. GraphQL
// preRegisterV2 takes the startup token of a new DNI and answers a sign-up token; REST POST /signup
// with that token opens the new customer's session and pairs the device (OTP).
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.User;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

final class OnboardingRoutes {

    private OnboardingRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, Map<String, Object>> signups = new LinkedHashMap<>();

        b.mutation("preRegisterV2", (ctx, a) -> {
            String email = s.startupTokenEmail(StartRoutes.str(a.get("preregisterToken")));
            if (email == null) throw new Fail(44, "El link ya no es válido. Pedí uno nuevo.");
            String cuit = StartRoutes.str(a.get("cuitCuil"));
            if (cuit == null || !cuit.matches("\\d{11}")) throw new Fail(32, "El CUIT/CUIL no es válido.");
            if (s.userByDni(cuit.substring(2, 10)) != null) throw new Fail(32, "Ya sos cliente.");
            Map<String, Object> person = new LinkedHashMap<>(a);
            person.put("emailAddress", email);
            String token = s.randomToken();
            signups.put(token, person);
            return token;
        });
        b.rest("POST", "/signup", (ctx, p) -> {
            Map<String, Object> person = signups.remove(p.getOrDefault("token", ""));
            if (person == null) throw new Fail(44, "El link ya no es válido. Pedí uno nuevo.");
            String cuit = (String) person.get("cuitCuil");
            LocalDate birth = LocalDate.parse(((String) person.get("birthDate")).substring(0, 10));
            User u = s.addUser((String) person.get("firstName"), (String) person.get("lastName"),
                    (String) person.get("emailAddress"), cuit.substring(2, 10), (String) person.get("sex"), birth, null);
            u.status = "ONBOARDING";
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("hasInvite", person.get("inviteToken") != null);
            reply.put("signup", true);
            reply.put("emailAddress", u.email);
            reply.put("phrase", "");
            reply.put("sessionToken", s.openSession(u));
            reply.put("otp", s.pair(u, ctx.deviceId()));
            reply.put("firstName", u.firstName);
            reply.put("lastName", u.lastName);
            reply.put("cuitCuil", cuit);
            reply.put("sex", u.sex);
            reply.put("birthDate", Map.of("year", birth.getYear(), "month", birth.getMonthValue(), "day", birth.getDayOfMonth()));
            return reply;
        });
    }
}
