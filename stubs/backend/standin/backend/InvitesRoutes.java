// Stand-in bank backend (test scope, not part of the app): inviting friends. GraphQL
// getUserInvitationToken (one token per customer), countUserInvitations and getUserInvitations
// (pages by number: cursor = page, nextPage stays put on the last page). A friend who signs up with
// the token is recorded by REST POST /_standin/invites/redeem?token=&email= (standing for the
// sign-up); the invitation's status follows the friend's own customer status. A customer sponsors
// a minor (13 to 17 years old): underageTermsAndConditions (the authorization text naming both) and
// underagePreRegister (opens the minor's pre-registration, mails the minor the sign-up link and counts
// as an invitation of the sponsor).
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class InvitesRoutes {

    private record Referral(String sponsorId, User friend, long createdAt) {}

    private InvitesRoutes() {}

    private static String status(User friend) {
        return switch (friend.status) {
            case "ONBOARDING" -> "PREREGISTER_FINALIZED";
            case "PENDING" -> "ONBOARDING_COMPLETED";
            case "REJECTED" -> "ONBOARDING_REJECTED";
            default -> "ONBOARDING_FINALIZED";
        };
    }

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, String> tokens = new LinkedHashMap<>();
        List<Referral> referrals = new ArrayList<>();

        b.query("getUserInvitationToken", (ctx, a) -> {
            User u = ctx.user();
            String token = tokens.entrySet().stream().filter(e -> e.getValue().equals(u.id)).map(Map.Entry::getKey)
                    .findFirst().orElseGet(() -> {
                        String t = s.randomToken();
                        tokens.put(t, u.id);
                        return t;
                    });
            return Map.of("token", token);
        });
        b.query("countUserInvitations", (ctx, a) -> {
            User u = ctx.user();
            return Map.of("count", referrals.stream().filter(r -> r.sponsorId().equals(u.id)).count());
        });
        b.query("getUserInvitations", (ctx, a) -> {
            User u = ctx.user();
            int page = a.get("cursor") instanceof Number n ? n.intValue() : 0;
            int size = a.get("pageSize") instanceof Number n ? n.intValue() : 20;
            if (page < 0 || size <= 0) throw new Fail(53, "La página no es válida.");
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Referral r : referrals) {
                if (!r.sponsorId().equals(u.id)) continue;
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("firstName", r.friend().firstName);
                p.put("lastName", r.friend().lastName);
                p.put("cuitCuil", r.friend().cuitCuil);
                p.put("cbu", r.friend().account("ARS").cbu);
                p.put("status", status(r.friend()));
                p.put("avatar", null);
                p.put("isContact", false);
                p.put("createdAt", r.createdAt());
                p.put("updatedAt", r.createdAt());
                mine.add(p);
            }
            int from = Math.min(mine.size(), page * size);
            int to = Math.min(mine.size(), from + size);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("nextPage", to < mine.size() ? page + 1 : page);
            out.put("results", new ArrayList<>(mine.subList(from, to)));
            return out;
        });
        b.query("underageTermsAndConditions", (ctx, a) -> {
            User u = ctx.user();
            String dni = StartRoutes.str(a.get("dni"));
            if (dni == null || !dni.matches("\\d{7,8}")) throw new Fail(32, "El DNI no es válido.");
            return "Yo, " + u.displayName() + ", DNI " + u.dni + ", autorizo a " + a.get("name") + " " + a.get("lastName")
                    + ", DNI " + dni + ", a abrir su cuenta y me hago responsable de su uso.";
        });
        b.mutation("underagePreRegister", (ctx, a) -> {
            User sponsor = ctx.user();
            String cuit = StartRoutes.str(a.get("cuitCuil"));
            String email = StartRoutes.str(a.get("emailAddress"));
            if (cuit == null || !cuit.matches("\\d{11}")) throw new Fail(31, "El CUIT/CUIL no es válido.");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(18, "El e-mail no es válido.");
            java.time.LocalDate birth;
            try {
                birth = java.time.LocalDate.parse(String.valueOf(a.get("birthDate")).substring(0, 10));
            } catch (RuntimeException e) {
                throw new Fail(43, "La fecha de nacimiento no es válida.");
            }
            if (!birth.plusYears(18).isAfter(s.bankDate()) || birth.plusYears(13).isAfter(s.bankDate())) {
                throw new Fail(43, "Tiene que tener entre 13 y 17 años.");
            }
            if (s.userByDni(cuit.substring(2, 10)) != null || s.userByEmail(email) != null) throw new Fail(20, "Ya es cliente.");
            User minor = s.addUser(StartRoutes.str(a.get("firstName")), StartRoutes.str(a.get("lastName")), email,
                    cuit.substring(2, 10), StartRoutes.str(a.get("sex")), birth, null);
            minor.status = "ONBOARDING";
            referrals.add(new Referral(sponsor.id, minor, s.now()));
            s.send(email, "underage-signup", new LinkedHashMap<>(), "https://app.example/app/signup/{token}");
            return true;
        });
        b.rest("POST", "/_standin/invites/redeem", (ctx, p) -> {
            String sponsor = tokens.get(p.getOrDefault("token", ""));
            User friend = s.userByEmail(p.get("email"));
            if (sponsor == null || friend == null || friend.id.equals(sponsor)) throw new Fail(65, "La invitación no existe.");
            if (referrals.stream().anyMatch(r -> r.friend() == friend)) throw new Fail(65, "Ya fue invitado.");
            referrals.add(new Referral(sponsor, friend, s.now()));
            return Map.of("sponsorId", sponsor);
        });
    }
}
