// Stand-in bank backend (test scope, not part of the app): onboarding sign-up. GraphQL
// allowedBirthDateRange (13 to 100 years old); preRegisterV2 takes the startup token of a new DNI and
// answers a sign-up token, or for an applicant under 18 an UnderAge error (174) with the link the
// sponsor (mother, father or guardian) opens to authorize; the landing's sign-up posts REST /signup
// with the e-mail alone (a new e-mail may sign up) and then preRegister (name, CUIT, sex, birth date,
// e-mail; same rules), which mails the sign-up link /app/signup/{token}; REST POST /signup
// with that token opens the new customer's session (no phone yet) and pairs the device (OTP). The signed-in
// applicant then declares PEP/OCDE/FATCA/obligated subject, the occupation, marital status and nationality
// (one of `countries`; provinces of AR) (mutation onboarding {...};
// the lists and setPhoneNumber are MyAccountRoutes'), confirms its phone with the code texted to it
// (confirmPhoneNumber: the last SMS to the number, within 10 minutes), reads its terms, hands in both DNI photos and the video selfie
// (multipart; the file itself is not kept), sets a PIN and finishes: finish needs all of those and
// leaves the applicant PENDING approval. With the new onboarding off, the terms send nationality, marital status,
// occupation, declarations and PIN at once (setPersonalInformation), which also leaves it PENDING.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.User;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class OnboardingRoutes {

    static final Map<String, String> COUNTRIES = Map.of("AR", "Argentina", "BR", "Brasil", "CL", "Chile",
            "PY", "Paraguay", "UY", "Uruguay");

    private OnboardingRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, Map<String, Object>> signups = new LinkedHashMap<>();

        b.query("allowedBirthDateRange", (ctx, a) -> Map.of(
                "minDate", s.bankDate().minusYears(100).atStartOfDay(BankState.BANK_ZONE).toEpochSecond(),
                "maxDate", s.bankDate().minusYears(13).atStartOfDay(BankState.BANK_ZONE).toEpochSecond()));
        b.mutation("preRegisterV2", (ctx, a) -> {
            String email = s.startupTokenEmail(StartRoutes.str(a.get("preregisterToken")));
            if (email == null) throw new Fail(44, "El link ya no es válido. Pedí uno nuevo.");
            String cuit = StartRoutes.str(a.get("cuitCuil"));
            if (cuit == null || !cuit.matches("\\d{11}")) throw new Fail(32, "El CUIT/CUIL no es válido.");
            if (s.userByDni(cuit.substring(2, 10)) != null) throw new Fail(32, "Ya sos cliente.");
            Map<String, Object> person = new LinkedHashMap<>(a);
            person.put("emailAddress", email);
            LocalDate birth = LocalDate.parse(String.valueOf(a.get("birthDate")).substring(0, 10));
            if (birth.plusYears(18).isAfter(s.bankDate())) {
                throw new Fail(174, "Como sos menor de edad, necesitás que te autorice tu madre, padre o tutor.",
                        Map.of("sponsorLink", "https://app.example/app/invites/sponsor?token=" + s.randomToken()));
            }
            String token = s.randomToken();
            signups.put(token, person);
            return token;
        });
        b.mutation("preRegister", (ctx, a) -> {
            String email = StartRoutes.str(a.get("emailAddress"));
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(18, "El e-mail no es válido.");
            String cuit = StartRoutes.str(a.get("cuitCuil"));
            if (cuit == null || !cuit.matches("\\d{11}")) throw new Fail(32, "El CUIT/CUIL no es válido.");
            if (s.userByDni(cuit.substring(2, 10)) != null || s.userByEmail(email) != null) throw new Fail(32, "Ya sos cliente.");
            LocalDate birth = LocalDate.parse(String.valueOf(a.get("birthDate")).substring(0, 10));
            if (birth.plusYears(18).isAfter(s.bankDate())) {
                throw new Fail(174, "Como sos menor de edad, necesitás que te autorice tu madre, padre o tutor.",
                        Map.of("sponsorLink", "https://app.example/app/invites/sponsor?token=" + s.randomToken()));
            }
            Map<String, Object> person = new LinkedHashMap<>(a);
            person.put("inviteToken", a.get("token"));
            String token = s.randomToken();
            signups.put(token, person);
            s.outbox.add(new BankState.Mail(email, "signup", token, "https://app.example/app/signup/" + token, s.now()));
            return true;
        });
        b.rest("POST", "/signup", (ctx, p) -> {
            if (!p.containsKey("token")) {
                String email = p.getOrDefault("emailAddress", "").trim();
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(18, "El e-mail no es válido.");
                if (s.userByEmail(email) != null) throw new Fail(20, "Ya sos cliente.");
                return Map.of("hasInvite", false, "signup", true);
            }
            Map<String, Object> person = signups.remove(p.getOrDefault("token", ""));
            if (person == null) throw new Fail(44, "El link ya no es válido. Pedí uno nuevo.");
            String cuit = (String) person.get("cuitCuil");
            LocalDate birth = LocalDate.parse(((String) person.get("birthDate")).substring(0, 10));
            User u = s.addUser((String) person.get("firstName"), (String) person.get("lastName"),
                    (String) person.get("emailAddress"), cuit.substring(2, 10), (String) person.get("sex"), birth, null);
            u.status = "ONBOARDING";
            u.phoneNumber = null;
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

        Map<String, Set<String>> handedIn = new LinkedHashMap<>();
        for (String photo : List.of("setIdPhotoFront", "setIdPhotoBack")) {
            b.mutation(photo, (ctx, a) -> {
                User u = ctx.user();
                handedIn.computeIfAbsent(u.id, k -> new LinkedHashSet<>()).add(photo);
                return Map.of("dni", u.dni);
            });
        }
        b.mutation("setSelfie", (ctx, a) -> handedIn.computeIfAbsent(ctx.user().id, k -> new LinkedHashSet<>()).add("setSelfie"));
        b.mutation("confirmPhoneNumber", (ctx, a) -> {
            User u = ctx.user();
            BankState.Mail sms = u.phoneNumber == null ? null : s.lastMailTo(u.phoneNumber);
            if (sms == null || !sms.kind().equals("sms") || sms.time() + 600 < s.now()
                    || !sms.token().equals(StartRoutes.str(a.get("code")))) {
                throw new Fail(22, "El código no es válido.");
            }
            u.phoneVerified = true;
            return Map.of("id", u.id, "phoneNumber", u.phoneNumber);
        });
        b.query("countries", (ctx, a) -> COUNTRIES.keySet().stream().sorted()
                .map(id -> Map.of("id", id, "name", COUNTRIES.get(id))).toList());
        b.query("provinces", (ctx, a) -> "AR".equals(StartRoutes.str(a.get("country")))
                ? MyAccountRoutes.PROVINCES.keySet().stream().sorted()
                        .map(id -> Map.of("id", id, "name", MyAccountRoutes.PROVINCES.get(id))).toList()
                : List.of());
        b.query("termsAndConditions", (ctx, a) -> "Términos y condiciones de la cuenta de " + ctx.user().displayName()
                + ". Al aceptarlos, abrimos tu caja de ahorro en pesos y en dólares.");
        b.query("onboarding", (ctx, a) -> Map.of("information", Map.of("hasPin", ctx.user().pin != null)));
        // The landing's sign-up (new onboarding off) ends its terms with the person's data at once, which
        // leaves the applicant PENDING approval.
        b.mutation("setPersonalInformation", (ctx, a) -> {
            User u = ctx.user();
            if (!(a.get("personRegisterInput") instanceof Map<?, ?> in)) throw new Fail(14, "Faltan los datos personales.");
            String pin = StartRoutes.str(in.get("pin"));
            String nationality = StartRoutes.str(in.get("nationality"));
            String marital = StartRoutes.str(in.get("maritalStatus"));
            String occupation = StartRoutes.str(in.get("occupation"));
            if (pin == null || !pin.matches("\\d{6}")) throw new Fail(63, "El PIN tiene que tener 6 números.");
            if (!COUNTRIES.containsKey(nationality)) throw new Fail(123, "La nacionalidad no es válida.");
            if (!MyAccountRoutes.MARITAL.containsKey(marital)) throw new Fail(122, "El estado civil no es válido.");
            if (occupation != null && !MyAccountRoutes.OCCUPATIONS.containsKey(occupation)) throw new Fail(121, "La ocupación no es válida.");
            u.pin = pin;
            u.nationality = nationality;
            u.maritalStatus = marital;
            if (occupation != null) u.occupation = occupation;
            u.isPep = in.get("pep") != null;
            u.status = "PENDING";
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("taskId", StartRoutes.str(a.get("taskId")));
            reply.put("finished", true);
            reply.put("user", Map.of("trackingId", u.id, "person", Map.of("emailAddress", u.email)));
            return reply;
        });
        b.mutation("onboarding", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Object> ops = new LinkedHashMap<>();
            ops.put("setPin", (BankBackend.Resolver) (c, f) -> {
                String pin = StartRoutes.str(f.get("pin"));
                if (pin == null || !pin.matches("\\d{6}")) throw new Fail(63, "El PIN tiene que tener 6 números.");
                u.pin = pin;
                return true;
            });
            ops.put("finish", (BankBackend.Resolver) (c, f) -> {
                Set<String> done = handedIn.getOrDefault(u.id, Set.of());
                if (u.pin == null || !done.containsAll(List.of("setIdPhotoFront", "setIdPhotoBack", "setSelfie"))) {
                    throw new Fail(14, "Te faltan pasos para terminar el registro.");
                }
                u.status = "PENDING";
                return Map.of("finished", true);
            });
            for (String flag : List.of("pep", "ocde", "fatca", "reportingParty")) {
                ops.put("set" + Character.toUpperCase(flag.charAt(0)) + flag.substring(1), (BankBackend.Resolver) (c, f) -> {
                    if (flag.equals("pep")) u.isPep = Boolean.TRUE.equals(f.get(flag));
                    return true;
                });
            }
            ops.put("setMaritalStatus", (BankBackend.Resolver) (c, f) -> {
                String id = StartRoutes.str(f.get("maritalStatus"));
                if (!MyAccountRoutes.MARITAL.containsKey(id)) throw new Fail(122, "El estado civil no es válido.");
                u.maritalStatus = id;
                return true;
            });
            ops.put("setNationality", (BankBackend.Resolver) (c, f) -> {
                String id = StartRoutes.str(f.get("nationality"));
                if (!COUNTRIES.containsKey(id)) throw new Fail(123, "La nacionalidad no es válida.");
                u.nationality = id;
                return true;
            });
            ops.put("setOccupation", (BankBackend.Resolver) (c, f) -> {
                String id = StartRoutes.str(f.get("occupation"));
                if (!MyAccountRoutes.OCCUPATIONS.containsKey(id)) throw new Fail(121, "La ocupación no es válida.");
                u.occupation = id;
                return true;
            });
            return ops;
        });
    }
}
