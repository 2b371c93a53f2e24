// Stand-in bank backend (test scope, not part of the app): business onboarding (pymes_onboarding).
// Category lists; setBusinessInformation registers the user's business (CREATED, or
// NEEDS_DOCUMENTATION when its gross-income category asks for papers); business reads it (an approved
// one may create payment links); restartBusinessOnboard drops a request that was not approved; a
// CREATED business can ask once for a POS terminal (sent to the business address when no delivery address comes), and request its QR
// (pymes_qr) after accepting the QR terms.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.User;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PymesRoutes {

    private PymesRoutes() {}

    static final long POS_TERMINAL_COST = 4_999_900L;

    static void register(BankBackend b) {
        BankState s = b.state();
        List<Map<String, Object>> incomeCategories = List.of(
                Map.of("name", "Monotributo", "type", "MONOTRIBUTO", "needsDocumentation", false),
                Map.of("name", "Convenio multilateral", "type", "CONVENIO_MULTILATERAL", "needsDocumentation", true));
        List<Map<String, Object>> groups = List.of(
                Map.of("name", "Gastronomía", "categories", List.of(Map.of("id", "bc-1", "name", "Panadería"),
                        Map.of("id", "bc-2", "name", "Restaurante"))),
                Map.of("name", "Comercio", "categories", List.of(Map.of("id", "bc-3", "name", "Kiosco"))));

        b.query("allGrossIncomeCategories", (ctx, a) -> { ctx.user(); return incomeCategories; });
        b.query("businessCategoriesGroup", (ctx, a) -> { ctx.user(); return groups; });
        b.mutation("setBusinessInformation", (ctx, a) -> {
            User u = ctx.user();
            if (u.business != null) throw new Fail(47, "Ya tenés una solicitud en curso.");
            Map<?, ?> in = a.get("businessRegisterInput") instanceof Map<?, ?> m ? m : Map.of();
            String name = StartRoutes.str(in.get("displayName"));
            if (name == null || name.isBlank()) throw new Fail(9, "Falta el nombre del negocio.");
            Object type = in.get("grossIncomeCategory") instanceof Map<?, ?> g ? g.get("type") : null;
            Map<String, Object> income = incomeCategories.stream().filter(c -> c.get("type").equals(type)).findFirst()
                    .orElseThrow(() -> new Fail(9, "La categoría de ingresos brutos no es válida."));
            boolean known = groups.stream().flatMap(g -> ((List<Map<String, Object>>) g.get("categories")).stream())
                    .anyMatch(c -> c.get("id").equals(in.get("businessCategoryId")));
            if (!known) throw new Fail(9, "El rubro no es válido.");
            Map<String, Object> business = new LinkedHashMap<>();
            business.put("id", s.newId("biz-"));
            business.put("displayName", name);
            business.put("legalName", u.displayName());
            business.put("avatar", null);
            business.put("status", Boolean.TRUE.equals(income.get("needsDocumentation")) ? "NEEDS_DOCUMENTATION" : "CREATED");
            business.put("address", in.get("address"));
            business.put("hasPosTerminal", false);
            u.business = business;
            return business;
        });
        b.query("business", (ctx, a) -> {
            // An approved business may create payment links (pymespaymentslink).
            Map<String, Object> business = new LinkedHashMap<>(business(ctx.user()));
            business.put("canCreatePaymentButton", "CREATED".equals(business.get("status")));
            return business;
        });
        registerBusinessQr(b);
        b.mutation("restartBusinessOnboard", (ctx, a) -> {
            User u = ctx.user();
            if ("CREATED".equals(business(u).get("status"))) throw new Fail(47, "Tu negocio ya está aprobado.");
            u.business = null;
            return true;
        });
        b.query("posTerminalCost", (ctx, a) -> { ctx.user(); return POS_TERMINAL_COST; });
        b.query("posTerminalTermsAndConditions", (ctx, a) -> {
            ctx.user();
            return b.url() + "_standin/legales/posnet-tyc.pdf";
        });
        b.rest("GET", "/_standin/legales/posnet-tyc.pdf", (ctx, p) -> Pdf.of("Terminos y condiciones: posnet-tyc"));
        b.mutation("requestBusinessPosTerminal", (ctx, a) -> {
            Map<String, Object> business = business(ctx.user());
            if (!"CREATED".equals(business.get("status"))) throw new Fail(47, "Tu negocio todavía no está aprobado.");
            if (Boolean.TRUE.equals(business.get("hasPosTerminal"))) throw new Fail(47, "Ya pediste tu posnet.");
            business.put("hasPosTerminal", true);
            business.put("posDeliveryAddress", a.get("deliveryAddress") != null ? a.get("deliveryAddress") : business.get("address"));
            return true;
        });
    }

    static final int BUSINESS_QR_TYC_VERSION = 4;

    /** The business's own QR: terms and commission, and the QR issued once the terms are accepted. */
    private static void registerBusinessQr(BankBackend b) {
        b.query("businessQr", (ctx, a) -> {
            ctx.user();
            return Map.of("termsAndConditions", Map.of("version", BUSINESS_QR_TYC_VERSION,
                    "url", "https://app.example/legal/qr-comercios-v" + BUSINESS_QR_TYC_VERSION + ".pdf"),
                    "commissions", Map.of("charges", 0.8));
        });
        b.mutation("requestBusinessQr", (ctx, a) -> {
            Map<String, Object> business = business(ctx.user());
            if (!"CREATED".equals(business.get("status"))) throw new Fail(47, "Tu negocio todavía no está aprobado.");
            if (!(a.get("version") instanceof Number n) || n.intValue() != BUSINESS_QR_TYC_VERSION) {
                throw new Fail(9, "Aceptá los términos vigentes.");
            }
            business.putIfAbsent("qr", Map.of("url", "https://qr.example/b/" + business.get("id")));
            return business.get("qr");
        });
    }

    private static Map<String, Object> business(User u) {
        if (u.business == null) throw new Fail(46, "No tenés un negocio registrado.");
        return u.business;
    }
}
