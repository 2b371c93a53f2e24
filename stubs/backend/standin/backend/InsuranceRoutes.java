// Stand-in bank backend (test scope, not part of the app): insurances. GraphQL mutation
// insurances { enrollInsurance(insuranceId, termsVersion) } enrols the user in one of the offered
// policies once, against the current terms version; query insurances { availableInsurancesNotPurchased,
// purchasedInsurances, purchasedInsurance(id), status { featureEnabled, productInformation } } reads
// the offer less what the user holds, the user's policies and one of them (minors are not offered any);
// getInsuranceByType(insuranceType) is one offer's purchase page (its monthly price, cover and current terms).
// A policy's file is a PDF the stand-in serves at GET /_standin/insurances/policies/{id}.pdf.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class InsuranceRoutes {

    static final String TERMS_VERSION = "2";
    static final String IMAGES = "https://static.bank.example/insurances/";

    private InsuranceRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, String> offered = new LinkedHashMap<>();
        offered.put("mobile_phone", "Seguro de celular");
        offered.put("protected_purchase", "Compra protegida");
        offered.put("atm_cash", "Robo en cajero");
        Map<String, String> types = Map.of("mobile_phone", "MOBILE_PHONE", "protected_purchase", "PROTECTED_PURCHASE",
                "atm_cash", "ATM_CASH_WITHDRAWAL");
        Map<String, String> fees = Map.of("mobile_phone", "$ 1.490 por mes", "protected_purchase", "$ 690 por mes",
                "atm_cash", "$ 390 por mes");
        Map<String, Long> prices = Map.of("mobile_phone", 1_490_00L, "protected_purchase", 690_00L, "atm_cash", 390_00L);
        Map<String, Long> covers = Map.of("mobile_phone", 400_000_00L, "protected_purchase", 150_000_00L, "atm_cash", 100_000_00L);
        Map<String, List<Map<String, Object>>> policies = new LinkedHashMap<>();

        b.mutation("insurances", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Object> ops = new LinkedHashMap<>();
            ops.put("enrollInsurance", (BankBackend.Resolver) (c, args) -> {
                String id = StartRoutes.str(args.get("insuranceId"));
                String title = offered.get(id);
                if (title == null) throw new Fail(46, "El seguro no existe.");
                if (!TERMS_VERSION.equals(StartRoutes.str(args.get("termsVersion")))) {
                    throw new Fail(48, "Los términos y condiciones cambiaron.");
                }
                List<Map<String, Object>> held = policies.computeIfAbsent(u.id, k -> new ArrayList<>());
                if (held.stream().anyMatch(p -> id.equals(p.get("offerId")))) {
                    throw new Fail(47, "Ya tenés contratado este seguro.");
                }
                Map<String, Object> policy = new LinkedHashMap<>();
                policy.put("id", s.newId("pol-"));
                policy.put("offerId", id);
                policy.put("title", title);
                policy.put("subtitle", "Póliza N° " + policy.get("id"));
                policy.put("imagesBaseUrl", IMAGES);
                policy.put("subtitleIconUrl", IMAGES + "shield.png");
                policy.put("statusDescription", "Activo");
                policy.put("claimStatus", "NO_CLAIM");
                policy.put("certificateStatus", "APPROVED");
                policy.put("certificateNumber", String.valueOf(policy.get("id")).replace("pol-", "CERT-"));
                policy.put("policyFileURL", b.url() + "_standin/insurances/policies/" + policy.get("id") + ".pdf");
                b.rest("GET", "/_standin/insurances/policies/" + policy.get("id") + ".pdf", (rc, rp) -> Pdf.of("Poliza " + policy.get("id"),
                        title, "Certificado " + policy.get("certificateNumber"), "Aseguradora: " + policy.get("insurerPhoneNumber")));
                policy.put("insurerPhoneNumber", "0800-555-0100");
                policy.put("insurerWhatsApp", "+5491155550100");
                policy.put("insuranceType", types.get(id));
                policy.put("insuranceCoverages", List.of(Map.of("title", title, "description", "Cobertura vigente desde hoy.")));
                held.add(policy);
                Map<String, Object> done = new LinkedHashMap<>(policy);
                done.put("title", "¡Listo! Contrataste " + title);
                done.put("subtitle", title);
                done.put("description", "Tu póliza ya está activa.");
                return done;
            });
            return ops;
        });

        b.query("insurances", (ctx, a) -> {
            User u = ctx.user();
            List<Map<String, Object>> held = policies.computeIfAbsent(u.id, k -> new ArrayList<>());
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("availableInsurancesNotPurchased", (BankBackend.Resolver) (c, args) -> {
                if (u.dateOfBirth.plusYears(18).isAfter(s.bankDate())) throw new Fail(174, "Tenés que ser mayor de edad.");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map.Entry<String, String> e : offered.entrySet()) {
                    if (held.stream().anyMatch(p -> e.getKey().equals(p.get("offerId")))) continue;
                    list.add(Map.of("id", e.getKey(), "titleSummary", e.getValue(), "descriptionSummary", "Protegé lo que más usás.",
                            "imagesBaseUrl", IMAGES, "pricingDescription", fees.get(e.getKey()), "insuranceType", types.get(e.getKey())));
                }
                return list;
            });
            out.put("purchasedInsurances", held);
            out.put("getInsuranceByType", (BankBackend.Resolver) (c, args) -> {
                String type = StartRoutes.str(args.get("insuranceType"));
                String id = types.entrySet().stream().filter(e -> e.getValue().equals(type)).map(Map.Entry::getKey)
                        .findFirst().orElseThrow(() -> new Fail(46, "El seguro no existe."));
                Map<String, Object> offer = new LinkedHashMap<>();
                offer.put("id", id);
                offer.put("title", offered.get(id));
                offer.put("subtitle", "Protegé lo que más usás.");
                offer.put("imagesBaseUrl", IMAGES);
                offer.put("descriptions", List.of(Map.of("title", offered.get(id), "description", "Cobertura vigente desde el día en que lo contratás.")));
                offer.put("coverages", List.of(Map.of("title", "Cobertura", "attemptsInformation",
                        List.of(Map.of("description", "Hasta", "amount", covers.get(id), "currency", "ARS")))));
                offer.put("pricing", Map.of("amount", prices.get(id), "currency", "ARS"));
                offer.put("terms", Map.of("url", IMAGES + "terms-" + TERMS_VERSION + ".pdf", "version", TERMS_VERSION));
                offer.put("insuranceType", type);
                offer.put("coveragesGeneralDescription", null);
                offer.put("planOptions", List.of());
                offer.put("coveredEvents", null);
                offer.put("hiringRequirements", null);
                return offer;
            });
            out.put("purchasedInsurance", (BankBackend.Resolver) (c, args) -> held.stream()
                    .filter(p -> p.get("id").equals(StartRoutes.str(args.get("id")))).findFirst()
                    .orElseThrow(() -> new Fail(46, "El seguro no existe.")));
            out.put("status", Map.of("featureEnabled", true,
                    "productInformation", Map.of("faqId", "insurances-faq", "ssnCertificateUrl", IMAGES + "ssn-certificate.pdf")));
            return out;
        });
    }
}
