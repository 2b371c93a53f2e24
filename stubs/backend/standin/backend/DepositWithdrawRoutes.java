// Stand-in bank backend (test scope, not part of the app): cardless ATM operations.
// cardlessTransactions(service) lists the user's open codes (of that service when given); createCardlessTransaction(accountId, amount,
// service, transactionType, dni) opens one (a withdrawal needs the funds in the account);
// deleteCardlessTransaction(service, token) cancels an open code. A code sent with the request must be
// the user's OTP; a DNI (someone else's withdrawal) must have 7-8 digits. cardlessInputStep and
// cardlessExplanation give the amount limits (pesos) and the help texts. atmServiceTypes gives the Pago Fácil services
// with the per-code limits (cents) that the state holds, which a code's amount must not pass. expiration is an ISO-8601
// instant: extracash reads it with plain Gson, depositwithdraw with the seconds-or-date reader. atm
// lists ATMs nearest first (deposit ATMs only when asked).
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DepositWithdrawRoutes {

    static final long CODE_VALIDITY_SECONDS = 24 * 60 * 60;

    private DepositWithdrawRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, List<Map<String, Object>>> open = new LinkedHashMap<>();

        b.query("cardlessTransactions", (ctx, a) -> {
            User u = ctx.user();
            List<Map<String, Object>> codes = open.computeIfAbsent(u.id, k -> new ArrayList<>());
            codes.removeIf(c -> (Long) c.get("expiresAtSeconds") <= s.now());
            String service = StartRoutes.str(a.get("service"));
            return codes.stream().filter(c -> service == null || service.equals(c.get("service"))).toList();
        });

        b.query("atmServiceTypes", (ctx, a) -> {
            ctx.user();
            return s.cardlessLimits.entrySet().stream().map(e -> Map.<String, Object>of("name", e.getKey(), "serviceType", e.getKey(),
                    "depositLimit", e.getValue()[0], "withdrawalLimit", e.getValue()[1], "canObtainToken", true)).toList();
        });

        b.mutation("createCardlessTransaction", (ctx, a) -> {
            User u = ctx.user();
            Account account = HomeRoutes.account(s, u, a.get("accountId"));
            if (!(a.get("amount") instanceof Number n) || n.longValue() <= 0) throw new Fail(9, "El monto no es válido.");
            String type = StartRoutes.str(a.get("transactionType"));
            if (a.get("code") != null && u.otpSecret != null) s.checkOtp(u, StartRoutes.str(a.get("code")));
            Object dni = a.get("dni");
            if (dni != null && !StartRoutes.str(dni).matches("\\d{7,8}")) throw new Fail(9, "El DNI no es válido.");
            if ("CASHOUT".equals(type) && account.balance < n.longValue()) throw new Fail(0, "No tenés saldo suficiente.");
            long[] limits = s.cardlessLimits.get(StartRoutes.str(a.get("service")));
            if (limits != null && n.longValue() > limits["CASHOUT".equals(type) ? 1 : 0]) throw new Fail(9, "El monto supera el límite.");
            Map<String, Object> code = new LinkedHashMap<>();
            code.put("amount", n.longValue());
            code.put("expiresAtSeconds", s.now() + CODE_VALIDITY_SECONDS);
            code.put("expiration", java.time.Instant.ofEpochSecond(s.now() + CODE_VALIDITY_SECONDS).toString());
            code.put("service", StartRoutes.str(a.get("service")));
            code.put("token", String.format("%08d", Math.floorMod(s.newId("").hashCode() * 7919L + s.now(), 100_000_000L)));
            code.put("transactionType", type);
            code.put("dni", a.get("dni") != null ? StartRoutes.str(a.get("dni")) : u.dni);
            code.put("externalId", s.newId("cl-"));
            code.put("serviceStatus", "BANELCO_PENDING_STATUS");
            code.put("expirationInHours", CODE_VALIDITY_SECONDS / 3600);
            open.computeIfAbsent(u.id, k -> new ArrayList<>()).add(code);
            return code;
        });

        registerAtms(b);
        b.query("cardlessInputStep", (ctx, a) -> {
            ctx.user();
            return Map.of("min", 1_000, "max", 20_000, "step", 500);
        });
        b.query("cardlessExplanation", (ctx, a) -> {
            ctx.user();
            return Map.of("faq", "https://app.example/ayuda/extraccion-sin-tarjeta",
                    "instructions", "[{\"position\":1,\"title\":\"Elegí el monto\",\"body\":\"Múltiplos de $500.\"},"
                            + "{\"position\":2,\"title\":\"Usá el código\",\"body\":\"En un cajero Banelco antes de 24 h.\"}]");
        });

        b.mutation("deleteCardlessTransaction", (ctx, a) -> {
            User u = ctx.user();
            String service = StartRoutes.str(a.get("service"));
            String token = StartRoutes.str(a.get("token"));
            boolean removed = open.computeIfAbsent(u.id, k -> new ArrayList<>())
                    .removeIf(c -> c.get("service").equals(service) && c.get("token").equals(token));
            if (!removed) throw new Fail(46, "El código no existe.");
            return true;
        });
    }

    private static Map<String, Object> atm(String bank, String address, double lat, double lng, boolean deposit, String type) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("address", address);
        m.put("bank", bank);
        m.put("cardless", "BANELCO".equals(type));
        m.put("cardlessOperations", "BANELCO".equals(type));
        m.put("cirrus", true);
        m.put("deposit", deposit);
        m.put("usd", false);
        m.put("enabled", true);
        m.put("publicAccess", true);
        m.put("touch", true);
        m.put("twentyFourHours", true);
        m.put("layout", "OUTSIDE_BRANCH");
        m.put("locality", "CABA");
        m.put("province", "Ciudad Autónoma de Buenos Aires");
        m.put("zipCode", "C1000");
        m.put("latitude", lat);
        m.put("longitude", lng);
        m.put("serviceType", Map.of("name", type, "serviceType", type, "depositLimit", 20_000_000L,
                "withdrawalLimit", 10_000_000L, "canObtainToken", "BANELCO".equals(type)));
        m.put("weekdayHours", List.of(Map.of("from", 0, "to", 2359)));
        m.put("saturdayHours", List.of(Map.of("from", 0, "to", 2359)));
        m.put("sundayHours", List.of(Map.of("from", 0, "to", 2359)));
        m.put("canObtainToken", "BANELCO".equals(type));
        return m;
    }

    /** ATMs nearest first from the given point (Obelisco when none), only deposit ATMs when asked. */
    private static void registerAtms(BankBackend b) {
        List<Map<String, Object>> atms = List.of(
                atm("Banco Nación", "Av. Corrientes 1000", -34.6037, -58.3816, true, "LINK"),
                atm("Banco Galicia", "Florida 300", -34.6033, -58.3745, false, "BANELCO"),
                atm("Banco Ciudad", "Av. Cabildo 2000", -34.5600, -58.4560, true, "BANELCO"));
        b.query("atm", (ctx, a) -> {
            ctx.user();
            Map<?, ?> in = a.get("atmSearchInput") instanceof Map<?, ?> m ? m : Map.of();
            double lat = in.get("latitude") instanceof Number n ? n.doubleValue() : -34.6037;
            double lng = in.get("longitude") instanceof Number n ? n.doubleValue() : -58.3816;
            boolean deposit = Boolean.TRUE.equals(in.get("deposit"));
            List<Map<String, Object>> found = new ArrayList<>(atms.stream().filter(m -> !deposit || Boolean.TRUE.equals(m.get("deposit"))).toList());
            found.sort(java.util.Comparator.comparingDouble(m -> Math.hypot((Double) m.get("latitude") - lat, (Double) m.get("longitude") - lng)));
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("nextPage", "");
            page.put("results", found);
            return page;
        });
    }
}
