// Stand-in bank backend (test scope, not part of the app): business payment links (pymespaymentslink).
// generatePaymentButton creates a PENDING link for the seller; paymentButtons pages the seller's links
// newest first (cursor = index of the next page); cancelPaymentButton cancels a PENDING one and
// refundPaymentButton refunds a PAID one. Julieta's business holds a link a buyer paid by debit card two days ago and
// one still to be paid.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.User;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PaymentLinksRoutes {

    private PaymentLinksRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        List<Map<String, Object>> links = s.paymentLinks;
        User seller = s.userByEmail(BankState.BUSINESS_EMAIL);
        Map<String, Object> paid = new LinkedHashMap<>(Map.of("seller", seller, "id", "plk-500",
                "description", "Zapatillas", "price", 48_000_00L, "totalPaid", 48_000_00L, "status", "PAID",
                "createdAt", s.now() - 3 * 86_400L, "paymentOptions", List.of(Map.of("installments", 1, "interestRate", 0)),
                "paymentMethod", "DEBIT", "selectedInstallments", 1));
        paid.putAll(Map.of("link", "https://pay.example/l/plk-500", "paymentDate", s.now() - 2 * 86_400L,
                "updatedAt", s.now() - 2 * 86_400L, "selectedPaymentMethod", "VISA_DEBIT", "decidirPaymentId", "48211907"));
        links.add(paid);
        Map<String, Object> pending = new LinkedHashMap<>(Map.of("seller", seller, "id", "plk-501", "description", "Botas de lluvia",
                "price", 35_000_00L, "totalPaid", 0L, "status", "PENDING", "createdAt", s.now() - 86_400L, "updatedAt", s.now() - 86_400L,
                "paymentOptions", List.of(Map.of("installments", 1, "interestRate", 0)), "link", "https://pay.example/l/plk-501"));
        pending.putAll(Map.of("paymentMethod", "DEBIT", "selectedInstallments", 0));
        links.add(0, pending);

        b.mutation("generatePaymentButton", (ctx, a) -> {
            User u = ctx.user();
            long amount = a.get("amount") instanceof Number n ? n.longValue() : 0;
            String description = StartRoutes.str(a.get("description"));
            if (amount <= 0) throw new Fail(9, "El monto no es válido.");
            if (description == null || description.isBlank()) throw new Fail(9, "Falta la descripción.");
            if (!(a.get("paymentOptions") instanceof List<?> options) || options.isEmpty()) {
                throw new Fail(9, "Elegí al menos una forma de pago.");
            }
            String id = s.newId("plk-");
            Map<String, Object> link = new LinkedHashMap<>();
            link.put("seller", u);
            link.put("id", id);
            link.put("description", description);
            link.put("price", amount);
            link.put("totalPaid", 0L);
            link.put("status", "PENDING");
            link.put("createdAt", s.now());
            link.put("updatedAt", s.now());
            link.put("paymentOptions", options);
            link.put("link", "https://pay.example/l/" + id);
            link.put("paymentMethod", a.get("paymentMethod"));
            link.put("selectedInstallments", 0);
            links.add(0, link);
            return Map.of("link", link.get("link"));
        });
        b.query("paymentButtons", (ctx, a) -> {
            User u = ctx.user();
            Object status = a.get("status");
            List<Map<String, Object>> mine = links.stream().filter(l -> l.get("seller") == u
                    && (status == null || status.equals(l.get("status")))).toList();
            int from = a.get("cursor") instanceof Number n ? n.intValue() : 0;
            int size = a.get("pageSize") instanceof Number n ? n.intValue() : 20;
            int to = Math.min(mine.size(), from + size);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("results", from < to ? mine.subList(from, to) : List.of());
            page.put("cursor", to < mine.size() ? to : null);
            return page;
        });
        b.mutation("cancelPaymentButton", (ctx, a) -> {
            Map<String, Object> link = find(links, ctx.user(), a);
            if (!"PENDING".equals(link.get("status"))) throw new Fail(47, "El link de pago ya no se puede cancelar.");
            link.put("status", "CANCELED");
            link.put("updatedAt", s.now());
            return true;
        });
        b.mutation("refundPaymentButton", (ctx, a) -> {
            Map<String, Object> link = find(links, ctx.user(), a);
            if (!"PAID".equals(link.get("status"))) throw new Fail(47, "El link de pago ya no se puede devolver.");
            link.put("status", "REFUNDED");
            link.put("updatedAt", s.now());
            return true;
        });
    }

    private static Map<String, Object> find(List<Map<String, Object>> links, User u, Map<String, Object> a) {
        return links.stream().filter(l -> l.get("seller") == u && l.get("id").equals(StartRoutes.str(a.get("id")))).findFirst()
                .orElseThrow(() -> new Fail(46, "El link de pago no existe."));
    }
}
