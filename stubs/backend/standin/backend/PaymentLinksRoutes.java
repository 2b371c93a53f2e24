// Stand-in bank backend (test scope, not part of the app): business payment links (pymespaymentslink).
// generatePaymentButton creates a PENDING link for the seller; paymentButtons pages the seller's links
// newest first (cursor = index of the next page); cancelPaymentButton cancels a PENDING one and
// refundPaymentButton refunds a PAID one. A paid link credits the seller's ARS account as a business movement
// (category mybusiness) and its refund debits it back. Julieta's business holds a link a buyer paid by debit card
// as the bank starts (its money in her account) and one still to be paid.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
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
                "description", "Zapatillas", "price", 48_000_00L, "totalPaid", 0L, "status", "PENDING",
                "createdAt", s.now() - 3 * 86_400L, "paymentOptions", List.of(Map.of("installments", 1, "interestRate", 0)),
                "paymentMethod", "DEBIT", "selectedInstallments", 0));
        paid.put("link", "https://pay.example/l/plk-500");
        pay(s, paid, "VISA_DEBIT", "48211907");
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
            Account ars = ctx.user().account("ARS");
            long amount = (Long) link.get("totalPaid");
            if (ars.balance < amount) throw new Fail(0, "No tenés saldo suficiente.");
            @SuppressWarnings("unchecked") Map<String, Object> credit = (Map<String, Object>) link.get("credit");
            Map<String, Object> refund = s.book(ars, "TransferMerchantCreditTransaction", "Devolución " + link.get("description"),
                    -amount, Map.of("category", "mybusiness", "canUpdateCategory", false, "reverseFromId", credit.get("id"),
                            "breakdown", breakdown(link, -amount)));
            credit.put("reverseId", refund.get("id"));
            link.put("status", "REFUNDED");
            link.put("updatedAt", s.now());
            return true;
        });
    }

    /** A buyer pays the link in one installment with that card: it turns PAID and its price is credited to the seller's ARS
     *  account as a business movement (category mybusiness), with its breakdown by card scheme. */
    static void pay(BankState s, Map<String, Object> link, String method, String decidirPaymentId) {
        long amount = (Long) link.get("price");
        link.putAll(Map.of("status", "PAID", "totalPaid", amount, "paymentDate", s.now(), "updatedAt", s.now(),
                "selectedPaymentMethod", method, "selectedInstallments", 1, "decidirPaymentId", decidirPaymentId));
        link.put("credit", s.book(((User) link.get("seller")).account("ARS"), "TransferMerchantCreditTransaction",
                "Cobro " + link.get("description"), amount, Map.of("category", "mybusiness", "breakdown", breakdown(link, amount))));
    }

    private static List<Map<String, Object>> breakdown(Map<String, Object> link, long amount) {
        String scheme = String.valueOf(link.get("selectedPaymentMethod")).replaceAll("_.*", "");
        return List.of(Map.of("amount", amount, "percentage", 100.0, "operationMode", "ECOMMERCE",
                "schemeName", List.of("CABAL", "VISA", "MASTERCARD", "AMEX").contains(scheme) ? scheme : "OTHER"));
    }

    private static Map<String, Object> find(List<Map<String, Object>> links, User u, Map<String, Object> a) {
        return links.stream().filter(l -> l.get("seller") == u && l.get("id").equals(StartRoutes.str(a.get("id")))).findFirst()
                .orElseThrow(() -> new Fail(46, "El link de pago no existe."));
    }
}
