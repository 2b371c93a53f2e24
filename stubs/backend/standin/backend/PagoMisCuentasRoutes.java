// Stand-in bank backend (test scope, not part of the app): pagomiscuentas (utility bills).
// Mutation utilitiesPayment(accountId, billInput, amount, additionalInfo, taskId, code) pays one of
// the user's pending bills: the account is debited, the bill is marked paid and a finished task
// with its ticket is returned. A taskId already used answers the same task again.
// Billers: utilitiesAdheredServices, utilitiesTotalUserDebt (pending/paid bills of adhered services),
// utilitiesUserDebt, searchUtilitiesCompanies and addUtilitiesAdheredService (company + client id);
// setAutomaticPayment (billers that allow it) and utilitiesSetCompanyAlias change an adhered service.
// utilitiesConvertTicketPDF gives a paid ticket as a Base64 PDF; utilitiesUserCompanyPayments pages the
// tickets paid to a biller; removeUtilitiesAdheredService drops an adhered service; utilitiesGroups and
// utilitiesSuggestedCompanies (billers not yet adhered) feed the discovery screen. Tax VEPs (AFIP01) are
// found by the contributor's CUIT/CUIL and paid like any bill (utilitiesExplanation tells so: its faq and steps).
// Personal (PER04) is a prepaid top-up: paid with no bill, in one of its fixed amounts (its company data
// lists them), to the line given as client id.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class PagoMisCuentasRoutes {

    private PagoMisCuentasRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        List<Map<String, Object>> bills = new ArrayList<>();
        bills.add(bill(s.userByEmail(BankState.DEMO_EMAIL), "EDS01", "Edesur", "00112233", "F-1001", 1_234_500L));
        bills.add(bill(s.userByEmail(BankState.DEMO_EMAIL), "AYS02", "AySA", "445566", "A-2002", 850_000L));
        bills.add(bill(s.userByEmail(BankState.DEMO_EMAIL), "MET03", "Metrogas", "7788990", "M-3003", 512_300L));
        User lucia = s.userByEmail(BankState.DEMO_EMAIL);
        bills.add(bill(lucia, VEP_BILLER, "AFIP", lucia.cuitCuil, "VEP-000123", 3_210_000L));
        bills.add(bill(lucia, VEP_BILLER, "AFIP", "20111111112", "VEP-000124", 1_000_000L));
        Map<String, Map<String, Object>> tasks = new LinkedHashMap<>();
        Map<String, Map<String, Object>> tickets = new LinkedHashMap<>();
        registerServices(b, s, bills);

        b.mutation("utilitiesPayment", (ctx, a) -> {
            User u = ctx.user();
            String taskId = StartRoutes.str(a.get("taskId"));
            if (taskId == null || taskId.isEmpty()) throw new Fail(9, "La operación no es válida.");
            if (tasks.containsKey(taskId)) return tasks.get(taskId);
            Account account = HomeRoutes.account(s, u, a.get("accountId"));
            if (!(a.get("billInput") instanceof Map<?, ?> in)) throw new Fail(9, "La factura no es válida.");
            Map<String, Object> bill;
            if (in.get("billNumber") == null && TOP_UPS.containsKey(StartRoutes.str(in.get("companyCode")))) {
                // A top-up: no bill, one of the biller's amounts, credited to the client id (the line) given.
                String line = StartRoutes.str(in.get("clientId"));
                if (line == null || line.isBlank()) throw new Fail(9, "Ingresá tu número de cliente.");
                if (!(a.get("amount") instanceof Number n) || !TOP_UPS.get(StartRoutes.str(in.get("companyCode"))).contains(n.longValue())) {
                    throw new Fail(9, "El monto no es válido.");
                }
                bill = bill(u, StartRoutes.str(in.get("companyCode")), "Personal", line, null, n.longValue());
            } else {
                bill = bills.stream().filter(d -> d.get("owner") == u
                        && Objects.equals(d.get("companyCode"), in.get("companyCode"))
                        && Objects.equals(d.get("clientId"), in.get("clientId"))
                        && Objects.equals(d.get("billNumber"), in.get("billNumber"))).findFirst()
                        .orElseThrow(() -> new Fail(46, "La factura no existe."));
                if (Boolean.TRUE.equals(bill.get("paid"))) throw new Fail(47, "La factura ya está paga.");
                if (!(a.get("amount") instanceof Number n) || n.longValue() != (Long) bill.get("amount")) {
                    throw new Fail(9, "El monto no es válido.");
                }
            }
            long amount = (Long) bill.get("amount");
            if (!account.currency.equals("ARS")) throw new Fail(123, "Las monedas no coinciden.");
            if (account.balance < amount) throw new Fail(0, "No tenés saldo suficiente.");
            bill.put("paid", true);

            Map<String, Object> company = new LinkedHashMap<>();
            company.put("id", bill.get("companyCode"));
            company.put("code", bill.get("companyCode"));
            company.put("name", bill.get("companyName"));
            Map<String, Object> ticket = new LinkedHashMap<>();
            ticket.put("id", s.newId("tkt-"));
            ticket.put("amount", amount);
            ticket.put("currency", account.currency);
            ticket.put("clientId", bill.get("clientId"));
            ticket.put("displayClientId", bill.get("clientId"));
            ticket.put("time", s.now());
            ticket.put("company", company);
            ticket.put("inAppPayment", true);
            s.book(account, "UtilityTransaction", (String) bill.get("companyName"), -amount,
                    Map.of("inAppPayment", true, "ticket", ticket, "company", company));
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("finished", true);
            task.put("taskId", taskId);
            task.put("ticket", ticket);
            tasks.put(taskId, task);
            tickets.put((String) ticket.get("id"), Map.of("owner", u, "ticket", ticket));
            return task;
        });
        b.query("utilitiesUserCompanyPayments", (ctx, a) -> {
            User u = ctx.user();
            String code = StartRoutes.str(a.get("companyCode"));
            String clientId = StartRoutes.str(a.get("clientId"));
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> t : tickets.values()) {
                Map<?, ?> ticket = (Map<?, ?>) t.get("ticket");
                if (t.get("owner") == u && code != null && code.equals(((Map<?, ?>) ticket.get("company")).get("code"))
                        && (clientId == null || clientId.equals(ticket.get("clientId")))) mine.add(0, ticket);
            }
            int from = a.get("cursor") instanceof Number n ? n.intValue() : 0;
            int to = Math.min(mine.size(), from + 10);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("cursor", to < mine.size() ? to : null);
            page.put("tickets", from < to ? mine.subList(from, to) : List.of());
            return page;
        });
        b.mutation("utilitiesConvertTicketPDF", (ctx, a) -> {
            Map<String, Object> t = tickets.get(StartRoutes.str(a.get("ticketId")));
            if (t == null || t.get("owner") != ctx.user()) throw new Fail(46, "El comprobante no existe.");
            Map<?, ?> ticket = (Map<?, ?>) t.get("ticket");
            String text = "Comprobante " + ticket.get("id") + " " + ((Map<?, ?>) ticket.get("company")).get("name")
                    + " cliente " + ticket.get("clientId") + " $" + String.format("%.2f", (Long) ticket.get("amount") / 100.0);
            String pdf = Pdf.of(text);
            return java.util.Base64.getEncoder().encodeToString(pdf.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }

    /** The biller catalogue, the user's adhered services (company + client id) and their bills. */
    private static void registerServices(BankBackend b, BankState s, List<Map<String, Object>> bills) {
        Map<String, String> billers = new LinkedHashMap<>();
        billers.put("EDS01", "Edesur");
        billers.put("AYS02", "AySA");
        billers.put("MET03", "Metrogas");
        billers.put("PER04", "Personal");
        billers.put(VEP_BILLER, "AFIP");
        List<Map<String, Object>> adhered = new ArrayList<>();
        User lucia = s.userByEmail(BankState.DEMO_EMAIL);
        adhered.add(service(lucia, "EDS01", "00112233"));
        adhered.add(service(lucia, "AYS02", "445566"));

        registerServiceSettings(b, billers, adhered);
        b.query("utilitiesAdheredServices", (ctx, a) -> {
            User u = ctx.user();
            return adhered.stream().filter(v -> v.get("owner") == u).map(v -> serviceView(billers, v)).toList();
        });
        b.query("utilitiesTotalUserDebt", (ctx, a) -> {
            User u = ctx.user();
            List<Map<String, Object>> pending = new ArrayList<>();
            List<Map<String, Object>> history = new ArrayList<>();
            for (Map<String, Object> d : bills) {
                if (d.get("owner") != u || adhered.stream().noneMatch(v -> v.get("owner") == u
                        && v.get("companyCode").equals(d.get("companyCode")) && v.get("clientId").equals(d.get("clientId")))) continue;
                (Boolean.TRUE.equals(d.get("paid")) ? history : pending).add(debtView(billers, d));
            }
            return Map.of("pendingDebts", pending, "historyDebts", history);
        });
        b.query("utilitiesUserDebt", (ctx, a) -> {
            User u = ctx.user();
            Map<?, ?> in = a.get("billInput") instanceof Map<?, ?> m ? m : Map.of();
            if (VEP_BILLER.equals(in.get("companyCode"))) {
                Object cuit = in.get("vepCuitCuil");
                if (!(cuit instanceof String c) || !c.matches("\\d{11}")) throw new Fail(9, "El CUIT no es válido.");
                return bills.stream().filter(d -> d.get("owner") == u && !Boolean.TRUE.equals(d.get("paid"))
                        && VEP_BILLER.equals(d.get("companyCode")) && cuit.equals(d.get("clientId"))).map(d -> {
                            Map<String, Object> v = debtView(billers, d);
                            v.put("company", Map.of("code", VEP_BILLER, "id", VEP_BILLER, "name", "AFIP", "requireDni", true));
                            return v;
                        }).toList();
            }
            if (!billers.containsKey(String.valueOf(in.get("companyCode")))) throw new Fail(46, "La empresa no existe.");
            return bills.stream().filter(d -> d.get("owner") == u && !Boolean.TRUE.equals(d.get("paid"))
                    && d.get("companyCode").equals(in.get("companyCode")) && d.get("clientId").equals(in.get("clientId")))
                    .map(d -> debtView(billers, d)).toList();
        });
        b.query("utilitiesExplanation", (ctx, a) -> {
            ctx.user();
            // How VEPs work here: the faq as HTML, the steps as the JSON text the app parses again.
            return Map.of("faq", "<p><b>¿Qué es un VEP?</b></p><p>Es el volante electrónico de pago de AFIP. Lo generás en AFIP"
                            + " con el CUIT/CUIL de quien paga y lo encontrás acá con ese CUIT/CUIL.</p>"
                            + "<p>Se paga como cualquier factura, desde tu cuenta en pesos, y deja de estar pendiente.</p>",
                    "instructions", "[{\"position\":1,\"title\":\"Generá el VEP\",\"body\":\"En AFIP, con el CUIT/CUIL de quien paga.\"},"
                            + "{\"position\":2,\"title\":\"Buscalo\",\"body\":\"Ingresá acá ese CUIT/CUIL y elegí el VEP pendiente.\"},"
                            + "{\"position\":3,\"title\":\"Pagalo\",\"body\":\"Se debita de tu cuenta en pesos.\"}]");
        });
        b.query("searchUtilitiesCompanies", (ctx, a) -> {
            ctx.user();
            String criteria = StartRoutes.str(a.get("criteria"));
            List<Map<String, Object>> found = billers.keySet().stream().filter(c -> criteria == null
                    || billers.get(c).toLowerCase().contains(criteria.toLowerCase())).map(c -> company(billers, c)).toList();
            int size = a.get("size") instanceof Number n ? n.intValue() : 20;
            int from = a.get("cursor") instanceof Number n ? n.intValue() : 0;
            int to = Math.min(found.size(), from + size);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("count", found.size());
            page.put("nextPage", to < found.size() ? to : null);
            page.put("results", from < to ? found.subList(from, to) : List.of());
            return page;
        });
        b.mutation("addUtilitiesAdheredService", (ctx, a) -> {
            User u = ctx.user();
            String code = StartRoutes.str(a.get("companyCode"));
            String clientId = StartRoutes.str(a.get("clientId"));
            if (!billers.containsKey(code)) throw new Fail(46, "La empresa no existe.");
            if (clientId == null || clientId.isBlank()) throw new Fail(9, "Ingresá tu número de cliente.");
            if (adhered.stream().anyMatch(v -> v.get("owner") == u && v.get("companyCode").equals(code) && v.get("clientId").equals(clientId))) {
                throw new Fail(47, "Ya tenés este servicio adherido.");
            }
            Map<String, Object> v = service(u, code, clientId);
            adhered.add(v);
            return serviceView(billers, v);
        });
    }

    private static void registerServiceSettings(BankBackend b, Map<String, String> billers, List<Map<String, Object>> adhered) {
        b.query("utilitiesGroups", (ctx, a) -> {
            ctx.user();
            List<Map<String, Object>> groups = new ArrayList<>();
            groups.add(group(billers, "energy", "Luz y gas", List.of("EDS01", "MET03")));
            groups.add(group(billers, "water", "Agua", List.of("AYS02")));
            groups.add(group(billers, "phone", "Telefonía e internet", List.of("PER04")));
            return Map.of("id", "utilities", "name", "Servicios", "description", "Pagá tus servicios", "groups", groups);
        });
        b.query("utilitiesSuggestedCompanies", (ctx, a) -> {
            User u = ctx.user();
            return billers.keySet().stream().filter(c -> adhered.stream().noneMatch(v -> v.get("owner") == u && v.get("companyCode").equals(c)))
                    .map(c -> serviceView(billers, service(u, c, ""))).toList();
        });
        b.mutation("removeUtilitiesAdheredService", (ctx, a) -> {
            Map<?, ?> in = a.get("billInput") instanceof Map<?, ?> m ? m : Map.of();
            adhered.remove(adheredService(adhered, ctx.user(), in.get("companyCode"), in.get("clientId")));
            return true;
        });
        b.mutation("setAutomaticPayment", (ctx, a) -> {
            Map<String, Object> v = adheredService(adhered, ctx.user(), a.get("companyId"), a.get("clientId"));
            if (!AUTOMATIC_PAYMENT_BILLERS.contains(v.get("companyCode"))) throw new Fail(9, "Esta empresa no admite débito automático.");
            v.put("hasAutomaticPayment", Boolean.TRUE.equals(a.get("active")));
            return true;
        });
        b.mutation("utilitiesSetCompanyAlias", (ctx, a) -> {
            Map<String, Object> v = adheredService(adhered, ctx.user(), a.get("companyCode"), a.get("clientId"));
            String alias = StartRoutes.str(a.get("alias"));
            if (alias == null || alias.isBlank()) throw new Fail(9, "El nombre no puede quedar vacío.");
            v.put("alias", alias.trim());
            return true;
        });
    }

    private static Map<String, Object> group(Map<String, String> billers, String id, String name, List<String> codes) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("id", id);
        g.put("name", name);
        g.put("description", name);
        g.put("highlighted", true);
        g.put("active", true);
        g.put("companyCodes", codes);
        g.put("companies", codes.stream().map(c -> company(billers, c)).toList());
        return g;
    }

    /** Tax payments (VEP): bills issued to a contributor's CUIT/CUIL, looked up by it. */
    static final String VEP_BILLER = "AFIP01";

    static final List<String> AUTOMATIC_PAYMENT_BILLERS = List.of("EDS01", "AYS02", "MET03");

    /** Prepaid billers (phone top-ups): paid without a bill, in one of their fixed amounts. */
    static final Map<String, List<Long>> TOP_UPS = Map.of("PER04", List.of(50_000L, 100_000L, 200_000L, 500_000L));

    private static Map<String, Object> adheredService(List<Map<String, Object>> adhered, User u, Object code, Object clientId) {
        return adhered.stream().filter(v -> v.get("owner") == u && v.get("companyCode").equals(StartRoutes.str(code))
                && v.get("clientId").equals(StartRoutes.str(clientId))).findFirst()
                .orElseThrow(() -> new Fail(46, "No tenés ese servicio adherido."));
    }

    private static Map<String, Object> service(User owner, String companyCode, String clientId) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("owner", owner);
        v.put("companyCode", companyCode);
        v.put("clientId", clientId);
        v.put("alias", "");
        v.put("hasAutomaticPayment", false);
        return v;
    }

    private static Map<String, Object> company(Map<String, String> billers, String code) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("code", code);
        c.put("id", code);
        c.put("name", billers.get(code));
        c.put("requireDni", VEP_BILLER.equals(code));
        c.put("isAvailableForAutomaticPayment", AUTOMATIC_PAYMENT_BILLERS.contains(code));
        if (TOP_UPS.containsKey(code)) {
            c.put("data", Map.of("paymentType", "WITHOUT_DEBT", "amountAllowed", "EXACT", "combo", TOP_UPS.get(code),
                    "inputLabel", "Número de línea", "maxKeyLength", 10, "minKeyLength", 10));
        }
        return c;
    }

    private static Map<String, Object> serviceView(Map<String, String> billers, Map<String, Object> v) {
        Map<String, Object> m = new LinkedHashMap<>(v);
        m.remove("owner");
        m.put("company", company(billers, (String) v.get("companyCode")));
        m.put("displayClientId", v.get("clientId"));
        return m;
    }

    private static Map<String, Object> debtView(Map<String, String> billers, Map<String, Object> d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", d.get("amount"));
        m.put("currency", "ARS");
        m.put("billNumber", d.get("billNumber"));
        m.put("clientId", d.get("clientId"));
        m.put("displayClientId", d.get("clientId"));
        m.put("description", "Factura " + d.get("billNumber"));
        m.put("company", company(billers, (String) d.get("companyCode")));
        return m;
    }

    private static Map<String, Object> bill(User owner, String companyCode, String companyName, String clientId,
                                            String billNumber, long amount) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("owner", owner);
        d.put("companyCode", companyCode);
        d.put("companyName", companyName);
        d.put("clientId", clientId);
        d.put("billNumber", billNumber);
        d.put("amount", amount);
        d.put("paid", false);
        return d;
    }
}
