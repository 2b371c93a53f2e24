// Stand-in bank backend (test scope, not part of the app): companies (subgraph companies/mobile).
// A company has its own user id and a set of member users; a person sees the companies they belong
// to (companies, currentCompany; the company's own session sees itself) and the invitations sent to them (companyInvitation,
// companyInvitations); accepting one makes them a member, rejecting one closes it. Members approve
// or reject the company's bulk payments (actionsApprovalRequests, bulkPayment, reviewBulkPayment),
// as does the company's own session, and manage its external operators.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class CompaniesRoutes {

    private CompaniesRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        User martin = s.userByEmail(BankState.OTHER_EMAIL);
        User lucia = s.userByEmail(BankState.DEMO_EMAIL);
        Map<String, Object> espiga = company(s, "Panadería La Espiga SRL", "La Espiga", "30712345671", martin);
        Map<String, Object> norte = company(s, "Estudio Norte SA", "Estudio Norte", "30798765432", martin);
        Map<String, Object> taller = company(s, "Taller Sur SAS", "Taller Sur", "30711122233", martin);
        taller.put("status", "CREATION_IN_PROCESS");
        List<Map<String, Object>> companies = new ArrayList<>(List.of(espiga, norte, taller));
        List<Map<String, Object>> invitations = new ArrayList<>();
        invitations.add(invitation(s, espiga, lucia));
        invitations.add(invitation(s, norte, lucia));

        b.query("companies", (ctx, a) -> {
            User u = ctx.user();
            return companies.stream().filter(c -> reviews(c, u)).toList();
        });
        b.query("currentCompany", (ctx, a) -> {
            User u = ctx.user();
            return companies.stream().filter(c -> reviews(c, u)).findFirst()
                    .orElseThrow(() -> new Fail(46, "No pertenecés a ninguna empresa."));
        });
        b.query("companyInvitation", (ctx, a) -> find(invitations, ctx.user(), StartRoutes.str(a.get("in"))));
        b.query("companyInvitations", (ctx, a) -> {
            User u = ctx.user();
            Object status = a.get("in") instanceof Map<?, ?> in ? in.get("status") : null;
            return invitations.stream().filter(i -> i.get("invitee") == u
                    && (status == null || Objects.equals(status, i.get("status")))).toList();
        });
        b.mutation("acceptCompanyInvitation", (ctx, a) -> {
            Map<String, Object> inv = pending(invitations, ctx.user(), a);
            inv.put("status", "accepted");
            ((List<User>) ((Map<String, Object>) inv.get("companyReference")).get("members")).add(ctx.user());
            return true;
        });
        b.mutation("rejectCompanyInvitation", (ctx, a) -> {
            Map<String, Object> inv = pending(invitations, ctx.user(), a);
            inv.put("status", "rejected");
            inv.put("comment", ((Map<?, ?>) a.get("companyInvitationInput")).get("comment"));
            return true;
        });
        registerBulkPayments(b, s, espiga, lucia, martin);
        registerOperators(b, s, companies);
        b.query("currentTermsAndConditions", (ctx, a) ->
                Map.of("version", 3, "url", "https://app.example/legal/empresas-v3.pdf"));
    }

    /**
     * Bulk payments an operator loaded for a company: members see them as approval requests and approve
     * (the company account pays every line to its CBU) or reject them.
     */
    private static void registerBulkPayments(BankBackend b, BankState s, Map<String, Object> company, User lucia, User martin) {
        User owner = s.userById((String) company.get("userId"));
        s.book(owner.account("ARS"), "TransferReceivedTransaction", "Aporte de capital", 60_000_000L, null);
        List<Map<String, Object>> payments = new ArrayList<>();
        Map<String, Object> payroll = new LinkedHashMap<>();
        payroll.put("id", s.newId("bulk-"));
        payroll.put("company", company);
        payroll.put("paymentType", "PAYROLL");
        payroll.put("operatedBy", Map.of("name", "Sofía Operadora"));
        payroll.put("createdAt", java.time.Instant.ofEpochSecond(s.now()).toString());
        payroll.put("status", "pending_approval");
        payroll.put("payments", Map.of("cursor", "", "payments", List.of(line(lucia, 35_000_000L), line(martin, 12_000_000L))));
        payroll.put("paymentsMetadata", Map.of("amount", Map.of("amountInCents", 47_000_000L, "currency", "ARS"), "count", 2));
        payments.add(payroll);

        b.query("actionsApprovalRequests", (ctx, a) -> {
            User u = ctx.user();
            return payments.stream().filter(p -> "pending_approval".equals(p.get("status"))
                    && reviews((Map<?, ?>) p.get("company"), u))
                    .map(p -> Map.of("objectId", p.get("id"), "type", Map.of("actionType", "PAYROLL_PAYMENT",
                            "title", "Pago de sueldos", "description", "Sofía Operadora cargó un pago para aprobar"))).toList();
        });
        b.query("bulkPayment", (ctx, a) -> bulk(payments, ctx.user(), a.get("id")));
        b.mutation("reviewBulkPayment", (ctx, a) -> {
            Map<?, ?> in = a.get("in") instanceof Map<?, ?> m ? m : Map.of();
            Map<String, Object> p = bulk(payments, ctx.user(), in.get("bulkPaymentId"));
            if (!"pending_approval".equals(p.get("status"))) throw new Fail(47, "El pago ya fue revisado.");
            if ("REJECT".equals(StartRoutes.str(in.get("action")))) {
                p.put("status", "rejected");
                return true;
            }
            BankState.Account source = owner.account("ARS");
            List<?> lines = (List<?>) ((Map<?, ?>) p.get("payments")).get("payments");
            long total = lines.stream().mapToLong(l -> (Long) ((Map<?, ?>) ((Map<?, ?>) l).get("amount")).get("amountInCents")).sum();
            if (source.balance < total) throw new Fail(0, "La empresa no tiene saldo suficiente.");
            for (Object o : lines) {
                Map<?, ?> l = (Map<?, ?>) o;
                long amount = (Long) ((Map<?, ?>) l.get("amount")).get("amountInCents");
                BankState.Account target = s.accountByCbuOrAlias(String.valueOf(l.get("toCBU")));
                s.book(source, "TransferSentTransaction", String.valueOf(((Map<?, ?>) l.get("to")).get("name")), -amount, null);
                s.book(target, "TransferReceivedTransaction", "La Espiga SRL", amount, null);
            }
            p.put("status", "approved");
            return true;
        });
    }

    /** External operators of the member's (first) company: invite by e-mail, list by page, remove. */
    private static void registerOperators(BankBackend b, BankState s, List<Map<String, Object>> companies) {
        b.query("externalOperatorActionTypes", (ctx, a) -> {
            ctx.user();
            return List.of(Map.of("actionType", "PAYROLL_PAYMENT", "description", "Cargar pagos de sueldos"),
                    Map.of("actionType", "PROVIDERS_PAYMENT", "description", "Cargar pagos a proveedores"));
        });
        b.query("externalOperatorLoginLink", (ctx, a) -> "https://empresas.example/operadores/" + myCompany(companies, ctx.user()).get("id"));
        b.query("companyExternalOperators", (ctx, a) -> {
            List<Map<String, Object>> ops = operators(myCompany(companies, ctx.user()));
            Map<?, ?> in = a.get("in") instanceof Map<?, ?> m ? m : Map.of();
            Map<?, ?> page = in.get("pagination") instanceof Map<?, ?> m ? m : Map.of();
            int size = page.get("pageSize") instanceof Number n ? n.intValue() : 10;
            String cursor = StartRoutes.str(page.get("cursor"));
            int from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
            int to = Math.min(ops.size(), from + size);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("operators", from < to ? ops.subList(from, to) : List.of());
            out.put("cursor", to < ops.size() ? String.valueOf(to) : null);
            return out;
        });
        b.mutation("createCompanyExternalOperator", (ctx, a) -> {
            List<Map<String, Object>> ops = operators(myCompany(companies, ctx.user()));
            Map<?, ?> in = a.get("createOperatorInput") instanceof Map<?, ?> m ? m : Map.of();
            String email = StartRoutes.str(in.get("email"));
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(9, "El e-mail no es válido.");
            if (ops.stream().anyMatch(o -> o.get("email").equals(email))) throw new Fail(47, "Ya es operador de la empresa.");
            if (!(in.get("allowedActionsTypes") instanceof List<?> types) || types.isEmpty()) throw new Fail(9, "Elegí qué puede hacer.");
            Map<String, Object> op = new LinkedHashMap<>();
            String now = java.time.Instant.ofEpochSecond(s.now()).toString();
            op.put("id", s.newId("op-"));
            op.put("name", StartRoutes.str(in.get("name")));
            op.put("email", email);
            op.put("allowedActionsTypes", types);
            op.put("createdAt", now);
            op.put("updatedAt", now);
            ops.add(op);
            return true;
        });
        b.mutation("deleteCompanyExternalOperator", (ctx, a) -> {
            if (!operators(myCompany(companies, ctx.user())).removeIf(o -> o.get("id").equals(StartRoutes.str(a.get("operatorId"))))) {
                throw new Fail(46, "El operador no existe.");
            }
            return true;
        });
    }

    private static Map<String, Object> myCompany(List<Map<String, Object>> companies, User u) {
        return companies.stream().filter(c -> reviews(c, u)).findFirst()
                .orElseThrow(() -> new Fail(46, "No pertenecés a ninguna empresa."));
    }

    private static List<Map<String, Object>> operators(Map<String, Object> company) {
        return (List<Map<String, Object>>) company.computeIfAbsent("operators", k -> new ArrayList<Map<String, Object>>());
    }

    private static Map<String, Object> line(User to, long amount) {
        return Map.of("to", Map.of("name", to.displayName(), "taxId", to.cuitCuil), "toCBU", to.account("ARS").cbu,
                "amount", Map.of("amountInCents", amount, "currency", "ARS"));
    }

    private static Map<String, Object> bulk(List<Map<String, Object>> payments, User u, Object id) {
        return payments.stream().filter(p -> p.get("id").equals(StartRoutes.str(id))
                && reviews((Map<?, ?>) p.get("company"), u)).findFirst()
                .orElseThrow(() -> new Fail(46, "El pago no existe."));
    }

    /** A member, or the company's own session (a member switched to the company), reviews its payments. */
    private static boolean reviews(Map<?, ?> company, User u) {
        return ((List<?>) company.get("members")).contains(u) || u.id.equals(company.get("userId"));
    }

    private static Map<String, Object> find(List<Map<String, Object>> invitations, User u, String id) {
        return invitations.stream().filter(i -> i.get("invitee") == u && i.get("id").equals(id)).findFirst()
                .orElseThrow(() -> new Fail(46, "La invitación no existe."));
    }

    private static Map<String, Object> pending(List<Map<String, Object>> invitations, User u, Map<String, Object> a) {
        Object in = a.get("companyInvitationInput");
        Map<String, Object> inv = find(invitations, u, in instanceof Map<?, ?> m ? StartRoutes.str(m.get("companyInvitationID")) : null);
        if (!"pending".equals(inv.get("status"))) throw new Fail(47, "La invitación ya no está pendiente.");
        return inv;
    }

    private static Map<String, Object> company(BankState s, String legal, String fantasy, String taxId, User owner) {
        Map<String, Object> c = new LinkedHashMap<>();
        String id = s.newId("cmp-");
        c.put("__typename", "PublicCompany");
        c.put("id", id);
        User user = s.addUser(fantasy, legal.substring(legal.lastIndexOf(' ') + 1),
                "pagos@" + fantasy.toLowerCase().replaceAll("[^a-z]", "") + ".example", taxId.substring(2, 10),
                "MALE", java.time.LocalDate.of(2015, 3, 1), "000000");
        user.type = "COMPANY";
        c.put("userId", user.id);
        c.put("legalName", legal);
        c.put("fantasyName", fantasy);
        c.put("taxId", taxId);
        c.put("status", "ACTIVE");
        c.put("logo", Map.of("id", "logo-" + id, "publicURL", "https://img.example/" + id + ".png"));
        c.put("createdAt", s.now());
        c.put("members", new ArrayList<>(List.of(owner)));
        s.companyMembers.put(user.id, (List<User>) c.get("members"));
        s.accountManagers.put(user.id, Map.of("name", "Carla Gómez", "email", "carla.gomez@bank.example",
                "phone", "+5491140001234", "from", "09:00", "to", "18:00"));
        return c;
    }

    private static Map<String, Object> invitation(BankState s, Map<String, Object> company, User invitee) {
        Map<String, Object> i = new LinkedHashMap<>();
        i.put("id", s.newId("inv-"));
        i.put("status", "pending");
        i.put("isTermsAndConditionsAcceptance", false);
        i.put("companyReference", company);
        i.put("role", Map.of("id", "role-op", "name", "Operador", "description", "Carga pagos para aprobar"));
        i.put("onboardingURL", "https://app.example/app/empresas/" + company.get("id"));
        i.put("invitee", invitee);
        return i;
    }
}
