// Stand-in bank backend (test scope, not part of the app): my account. GraphQL: maritalStatuses,
// occupations, setMaritalStatus, setOccupation, setPhoneNumber (with a verificationChannel it also texts a
// code, which onboarding's confirmPhoneNumber takes), setAddress, setEmailAddress (mails a
// confirmation link to the new address; the e-mail changes only when confirmEmailAddress gets its code),
// setUserAvatar (multipart upload; the picture goes on the ARS account and its address is answered).
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MyAccountRoutes {

    static final Map<String, String> MARITAL = Map.of("SINGLE", "Soltero/a", "MARRIED", "Casado/a",
            "DIVORCED", "Divorciado/a", "WIDOWED", "Viudo/a");
    static final Map<String, String> OCCUPATIONS = Map.of("EMPLOYEE", "Empleado/a", "SELF_EMPLOYED", "Independiente",
            "RETIRED", "Jubilado/a", "STUDENT", "Estudiante");
    static final Map<Integer, String> PROVINCES = Map.of(1, "Capital Federal", 2, "Buenos Aires",
            3, "Córdoba", 4, "Santa Fe", 5, "Mendoza");

    private MyAccountRoutes() {}

    private static List<Map<String, Object>> options(Map<String, String> labels) {
        List<Map<String, Object>> out = new ArrayList<>();
        labels.keySet().stream().sorted().forEach(id -> out.add(Map.of("id", id, "label", labels.get(id))));
        return out;
    }

    private static Map<String, Object> person(User u) {
        Map<String, Object> p = HomeRoutes.personView(u);
        p.put("maritalStatusLabel", MARITAL.get(u.maritalStatus));
        p.put("occupationLabel", OCCUPATIONS.get(u.occupation));
        return p;
    }

    private static String required(Map<String, Object> input, String key) {
        String value = StartRoutes.str(input.get(key));
        if (value == null || value.isBlank()) throw new Fail(14, "Completá el campo " + key + ".");
        return value.trim();
    }

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, String> emailChanges = new LinkedHashMap<>();
        Map<String, String> pendingEmails = new LinkedHashMap<>();

        b.query("maritalStatuses", (ctx, a) -> options(MARITAL));
        b.query("occupations", (ctx, a) -> options(OCCUPATIONS));
        b.mutation("setMaritalStatus", (ctx, a) -> {
            User u = ctx.user();
            String id = StartRoutes.str(a.get("maritalStatus"));
            if (!MARITAL.containsKey(id)) throw new Fail(122, "El estado civil no es válido.");
            u.maritalStatus = id;
            return person(u);
        });
        b.mutation("setOccupation", (ctx, a) -> {
            User u = ctx.user();
            String id = StartRoutes.str(a.get("occupation"));
            if (!OCCUPATIONS.containsKey(id)) throw new Fail(121, "La ocupación no es válida.");
            u.occupation = id;
            return person(u);
        });
        b.mutation("setPhoneNumber", (ctx, a) -> {
            User u = ctx.user();
            String phone = StartRoutes.str(a.get("phoneNumber"));
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\+?549?)?([0-9]{10})")
                    .matcher(phone == null ? "" : phone.replaceAll("[\\s()-]", ""));
            if (!m.matches()) throw new Fail(17, "El número de teléfono no es válido.");
            u.phoneNumber = "+54" + m.group(2);
            u.phoneVerified = false;
            if (a.get("verificationChannel") != null) s.textCode(u);
            return person(u);
        });
        b.mutation("setAddress", (ctx, a) -> {
            User u = ctx.user();
            if (!(a.get("addressInput") instanceof Map<?, ?> raw)) throw new Fail(14, "Completá la dirección.");
            @SuppressWarnings("unchecked") Map<String, Object> in = (Map<String, Object>) raw;
            String street = required(in, "street");
            String number = required(in, "number");
            String locality = required(in, "locality");
            String zip = required(in, "zipCode");
            int province = in.get("province") instanceof Number n ? n.intValue() : 0;
            if (!PROVINCES.containsKey(province)) throw new Fail(90, "La provincia no es válida.");
            if (!zip.matches("[A-Za-z]?[0-9]{4}[A-Za-z]{0,3}")) throw new Fail(132, "El código postal no es válido.");
            u.address.put("street", street);
            u.address.put("number", number);
            u.address.put("locality", locality);
            u.address.put("zipCode", zip.toUpperCase());
            u.address.put("floor", StartRoutes.str(in.get("floor")));
            u.address.put("apartment", StartRoutes.str(in.get("apartment")));
            u.address.put("comments", StartRoutes.str(in.get("comments")));
            u.address.put("province", province);
            u.address.put("provinceLabel", PROVINCES.get(province));
            return new LinkedHashMap<>(u.address);
        });
        b.mutation("setEmailAddress", (ctx, a) -> {
            User u = ctx.user();
            String email = StartRoutes.str(a.get("emailAddress"));
            if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Fail(18, "El e-mail no es válido.");
            }
            if (!email.trim().equalsIgnoreCase(u.email)) {
                User holder = s.userByEmail(email);
                if (holder != null) throw new Fail(18, "Ese e-mail ya está en uso.");
                BankState.Mail mail = s.send(email.trim(), "confirm-email-change", pendingEmails,
                        "https://app.example/app/confirm-email/{token}");
                emailChanges.put(mail.token(), u.id);
            }
            return person(u);
        });
        b.mutation("setUserAvatar", (ctx, a) -> {
            User u = ctx.user();
            String id = s.newId("av-");
            u.account("ARS").avatar = Map.of("id", id, "url", "https://media.app.example/avatars/" + u.id + "/" + id + ".jpg");
            return u.account("ARS").avatar.get("url");
        });
        b.mutation("confirmEmailAddress", (ctx, a) -> {
            User u = ctx.user();
            String code = StartRoutes.str(a.get("code"));
            if (code == null || !u.id.equals(emailChanges.get(code))) throw new Fail(22, "El código no es válido.");
            emailChanges.remove(code);
            u.email = pendingEmails.remove(code);
            return person(u);
        });
    }
}
