// Stand-in bank backend (test scope, not part of the app): QR payments. qrPaymentsScanQr resolves a
// merchant's QR (a fixed-amount order, or an open one the payer fills within min/max) offering the
// user's ARS account; qrPaymentsCreatePayment debits the account and marks a fixed order APPROVED;
// qrPaymentsPaymentStatus answers the task again. Sign-up state per user (user status, register with an
// SMS code sent to the outbox, accounts, terms); only a signed-up user can pay. The credit card pays in
// the plan's installments (qrPaymentsGetInstallmentsFinancingPlans) against its available limit. An
// interoperable QR asks for a payment intention, whose plan the acquirer sets after a first poll.
// An active debit card pays from the ARS account when the CVV sent is the one printed on it.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class QrPayRoutes {

    private QrPayRoutes() {}

    static final long QR_INVALID = 37790001008L;

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
        orders.put("QR-CAFE-001", order("ord-1", "Café Tortoni", "CLOSED", 450_000L, null, null));
        orders.put("QR-KIOSCO-OPEN", order("ord-2", "Kiosco Don Luis", "OPEN", null, 100L, 5_000_000L));
        Map<String, Object> interop = order("ord-3", "Librería El Ateneo", "CLOSED", 900_000L, null, null);
        interop.put("shouldCreatePaymentIntention", true);
        orders.put("QR-INTEROP-003", interop);
        Map<String, Map<String, Object>> tasks = new LinkedHashMap<>();
        Map<User, Map<String, Object>> profiles = new LinkedHashMap<>();
        Map<String, Object> lucia = profile(profiles, s.userByEmail(BankState.DEMO_EMAIL));
        lucia.put("registered", true);
        lucia.put("accounts", true);
        lucia.put("tyc", TYC_VERSION);
        registerUsers(b, s, profiles);
        Map<User, Long> credit = new LinkedHashMap<>();
        Map<String, Map<String, Object>> intentions = new LinkedHashMap<>();
        b.mutation("qrPaymentsCreatePaymentIntention", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Object> o = orders.get(StartRoutes.str(a.get("rawQrCode")));
            if (o == null || !Boolean.TRUE.equals(o.get("shouldCreatePaymentIntention"))) throw new Fail(QR_INVALID, "El código QR no es válido.");
            String method = StartRoutes.str(a.get("paymentMethodId"));
            if (!("pm-cc-" + u.id).equals(method) && !("pm-" + u.account("ARS").id).equals(method)) throw new Fail(12, "El medio de pago no es válido.");
            String id = s.newId("pint-");
            Map<String, Object> intention = new LinkedHashMap<>();
            intention.put("owner", u);
            intention.put("method", method);
            intention.put("amount", o.get("totalAmount"));
            intention.put("polls", 0);
            intentions.put(id, intention);
            return Map.of("paymentIntentionId", id);
        });
        b.query("qrPaymentsGetPaymentIntention", (ctx, a) -> {
            Map<String, Object> intention = intentions.get(StartRoutes.str(a.get("paymentIntentionId")));
            if (intention == null || intention.get("owner") != ctx.user()) throw new Fail(46, "La intención de pago no existe.");
            int polls = (Integer) intention.get("polls") + 1;
            intention.put("polls", polls);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", polls < 2 ? "HUMAN_INTERACTION" : "UPDATED");
            m.put("retryDelay", 0);
            boolean byCard = ((String) intention.get("method")).startsWith("pm-cc-");
            m.put("cardInstallmentsFinancingPlan", polls >= 2 && byCard ? plans((Long) intention.get("amount")).get(1) : null);
            return m;
        });
        b.query("qrPaymentsGetInstallmentsFinancingPlans", (ctx, a) -> {
            User u = ctx.user();
            if (!("pm-cc-" + u.id).equals(StartRoutes.str(a.get("paymentMethodId")))) throw new Fail(12, "El medio de pago no es válido.");
            return plans(a.get("amount") instanceof Number n ? n.longValue() : 0);
        });

        b.query("qrPaymentsScanQr", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Object> o = orders.get(StartRoutes.str(a.get("rawQrCode")));
            if (o == null) throw new Fail(QR_INVALID, "El código QR no es válido.");
            Map<String, Object> order = new LinkedHashMap<>(o);
            Map<String, Object> method = new LinkedHashMap<>();
            method.put("__typename", "qrPaymentsAccountPaymentMethod");
            method.put("id", "pm-" + u.account("ARS").id);
            method.put("type", "ACCOUNT");
            method.put("account", u.account("ARS").id);
            List<Map<String, Object>> methods = new java.util.ArrayList<>(List.of(method, creditMethod(u, credit)));
            for (Map<String, Object> card : debitCards(b, ctx)) {
                if (!"ACTIVE".equals(card.get("status")) && !"PAUSED".equals(card.get("status"))) continue;
                methods.add(Map.of("__typename", "qrPaymentsDebitCardPaymentMethod", "id", "pm-dc-" + card.get("id"), "debitCardInfo", card));
            }
            order.put("supportedPaymentMethods", methods);
            order.remove("collector");
            return Map.of("collector", o.get("collector"), "order", order);
        });
        b.mutation("qrPaymentsCreatePayment", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Object> o = orders.get(StartRoutes.str(a.get("rawQrCode")));
            if (o == null) throw new Fail(QR_INVALID, "El código QR no es válido.");
            Map<String, Object> p = profile(profiles, u);
            if (!(Boolean) p.get("accounts") || (Long) p.get("tyc") < TYC_VERSION) throw new Fail(9, "Activá los pagos con QR para pagar.");
            Account account = u.account("ARS");
            boolean byCredit = ("pm-cc-" + u.id).equals(StartRoutes.str(a.get("paymentMethodId")));
            Map<String, Object> debit = debitCards(b, ctx).stream()
                    .filter(c -> ("pm-dc-" + c.get("id")).equals(StartRoutes.str(a.get("paymentMethodId")))).findFirst().orElse(null);
            if (!byCredit && debit == null && !("pm-" + account.id).equals(StartRoutes.str(a.get("paymentMethodId")))) {
                throw new Fail(12, "El medio de pago no es válido.");
            }
            if (debit != null && !"ACTIVE".equals(debit.get("status"))) throw new Fail(69, "La tarjeta no está activa.");
            if (debit != null && !CardsRoutes.cvv((Integer) debit.get("id")).equals(StartRoutes.str(a.get("debitCardCVV")))) {
                throw new Fail(INVALID_CVV, "El código de seguridad de la tarjeta no es válido.");
            }
            if (!"OPEN".equals(o.get("status")) && !"CLOSED".equals(o.get("status"))) {
                throw new Fail(QR_INVALID, "La orden ya no se puede pagar.");
            }
            boolean open = "OPEN".equals(o.get("status"));
            long amount = open ? (a.get("amount") instanceof Number n ? n.longValue() : 0) : (Long) o.get("totalAmount");
            if (open && (amount < (Long) o.get("minAmount") || amount > (Long) o.get("maxAmount"))) {
                throw new Fail(9, "El monto no es válido.");
            }
            Map<String, Object> collector = (Map<String, Object>) o.get("collector");
            if (byCredit) {
                Object planId = a.get("installmentsFinancingPlanId");
                Map<String, Object> plan = plans(amount).stream().filter(x -> planId instanceof Number n && x.get("id").equals(n.longValue()))
                        .findFirst().orElseThrow(() -> new Fail(9, "Elegí en cuántas cuotas pagar."));
                long total = (Long) plan.get("totalAmount");
                long available = credit.getOrDefault(u, CREDIT_LIMIT);
                if (available < total) throw new Fail(0, "No tenés límite disponible en la tarjeta.");
                credit.put(u, available - total);
            } else {
                if (account.balance < amount) throw new Fail(0, "No tenés saldo suficiente.");
                s.book(account, "QRPaymentTransaction", (String) collector.get("name"), -amount, null);
            }
            if (!open) o.put("status", "APPROVED");

            Map<String, Object> paid = new LinkedHashMap<>();
            paid.put("currency", "ARS");
            paid.put("id", o.get("id"));
            paid.put("items", o.get("items"));
            paid.put("paymentMethod", byCredit ? Map.of("id", "pm-cc-" + u.id, "type", "CREDIT")
                    : debit != null ? Map.of("account", account.id, "id", "pm-dc-" + debit.get("id"), "type", "DEBIT")
                    : Map.of("account", account.id, "id", "pm-" + account.id, "type", "ACCOUNT"));
            paid.put("totalAmount", amount);
            String taskId = s.newId("qrt-");
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("collector", collector);
            task.put("order", paid);
            task.put("finished", true);
            task.put("taskId", taskId);
            tasks.put(taskId, task);
            return task;
        });
        b.query("qrPaymentsPaymentStatus", (ctx, a) -> {
            ctx.user();
            Map<String, Object> task = tasks.get(StartRoutes.str(a.get("taskId")));
            if (task == null) throw new Fail(46, "La operación no existe.");
            return task;
        });
    }

    static final long TYC_VERSION = 2;
    static final long INVALID_CVV = 51130001016L;
    static final long CREDIT_LIMIT = 30_000_000L;

    /** The user's debit cards as the cards API holds them (CardsRoutes' user.debitCards). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> debitCards(BankBackend b, BankBackend.Ctx ctx) {
        return (List<Map<String, Object>>) ((Map<?, ?>) b.queryResolver("user").resolve(ctx, Map.of())).get("debitCards");
    }

    /** The user's credit card as a QR payment method; its financing plans are asked for per amount. */
    private static Map<String, Object> creditMethod(User u, Map<User, Long> credit) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__typename", "qrPaymentsCreditCardPaymentMethod");
        m.put("id", "pm-cc-" + u.id);
        m.put("type", "CREDIT");
        m.put("shouldQueryInstallmentsFinancingPlans", true);
        m.put("cardInfo", Map.of("status", "ACTIVE"));
        m.put("cardLimitsInfo", Map.of("__typename", "CreditCardUnifiedLimit",
                "total", Map.of("available", credit.getOrDefault(u, CREDIT_LIMIT), "limit", CREDIT_LIMIT)));
        m.put("cardInstallmentsFinancingPlans", null);
        return m;
    }

    /** One interest-free payment, or three with a 15% financing charge. */
    private static List<Map<String, Object>> plans(long amount) {
        long withInterest = Math.round(amount * 1.15);
        return List.of(plan(1L, 1, amount, amount, true, "0%"), plan(3L, 3, (withInterest + 2) / 3, withInterest, false, "98,5%"));
    }

    private static Map<String, Object> plan(long id, int quantity, long each, long total, boolean free, String rate) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("label", quantity + (quantity == 1 ? " cuota" : " cuotas"));
        p.put("quantity", quantity);
        p.put("amount", each);
        p.put("interestFree", free);
        p.put("totalAmount", total);
        p.put("cft", rate);
        p.put("tna", rate);
        p.put("tea", rate);
        return p;
    }

    private static Map<String, Object> profile(Map<User, Map<String, Object>> profiles, User u) {
        return profiles.computeIfAbsent(u, k -> new LinkedHashMap<>(Map.of("registered", false, "accounts", false, "tyc", 0L)));
    }

    /** QR sign-up: register (by SMS code unless the phone is already validated), accounts, terms. */
    private static void registerUsers(BankBackend b, BankState s, Map<User, Map<String, Object>> profiles) {
        b.query("qrPaymentsUserStatus", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Object> p = profile(profiles, u);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("needsUserRegistration", !(Boolean) p.get("registered"));
            m.put("needsAccountsRegistration", !(Boolean) p.get("accounts"));
            m.put("phoneNumber", u.phoneNumber);
            m.put("needsPhoneNumberUpdate", u.phoneNumber == null);
            m.put("needsTermsAndConditionsAcceptance", (Long) p.get("tyc") < TYC_VERSION);
            return m;
        });
        // Every user may pay by QR: one not signed up yet gets the QR button too, which opens the sign-up.
        b.query("qrPaymentsIsUserEnabled", (ctx, a) -> {
            ctx.user();
            return Map.of("enabled", true);
        });
        b.mutation("qrPaymentsRegisterUser", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Object> p = profile(profiles, u);
            if (u.phoneNumber == null) throw new Fail(9, "Cargá tu número de celular.");
            if (Boolean.TRUE.equals(a.get("phoneNumberValidated"))) {
                p.put("registered", true);
                return Map.of("needsVerification", false, "verificationExpiresInSec", 0);
            }
            String code = String.format("%06d", Math.floorMod(s.newId("").hashCode() * 7919L + s.now(), 1_000_000L));
            p.put("smsCode", code);
            p.put("smsExpires", s.now() + 300);
            s.outbox.add(new BankState.Mail(u.phoneNumber, "sms", code, "", s.now()));
            return Map.of("needsVerification", true, "verificationExpiresInSec", 300);
        });
        b.mutation("qrPaymentsVerifyUser", (ctx, a) -> {
            Map<String, Object> p = profile(profiles, ctx.user());
            if (p.get("smsCode") == null || (Long) p.get("smsExpires") < s.now()
                    || !p.get("smsCode").equals(StartRoutes.str(a.get("verificationCode")))) {
                throw new Fail(22, "El código no es válido.");
            }
            p.remove("smsCode");
            p.put("registered", true);
            return true;
        });
        b.mutation("qrPaymentsRegisterAccounts", (ctx, a) -> {
            Map<String, Object> p = profile(profiles, ctx.user());
            if (!(Boolean) p.get("registered")) throw new Fail(9, "Primero registrate para pagar con QR.");
            p.put("accounts", true);
            return true;
        });
        b.query("qrPaymentsTermsAndConditions", (ctx, a) -> {
            ctx.user();
            return Map.of("text", "Términos y condiciones de pagos con QR, versión " + TYC_VERSION + ".", "version", TYC_VERSION);
        });
        b.mutation("qrPaymentsAcceptTermsAndConditions", (ctx, a) -> {
            Map<String, Object> p = profile(profiles, ctx.user());
            if (!(a.get("version") instanceof Number n) || n.longValue() != TYC_VERSION) throw new Fail(9, "La versión no es la vigente.");
            p.put("tyc", TYC_VERSION);
            return true;
        });
    }

    private static Map<String, Object> order(String id, String store, String status, Long total, Long min, Long max) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("collector", new LinkedHashMap<>(Map.of("name", store, "pictureUrl", "https://img.example/" + id + ".png")));
        o.put("currency", "ARS");
        o.put("id", id);
        o.put("items", List.of());
        o.put("maxAmount", max);
        o.put("minAmount", min);
        o.put("retryDelay", 3);
        o.put("status", status);
        o.put("totalAmount", total);
        o.put("shouldCreatePaymentIntention", false);
        return o;
    }
}
