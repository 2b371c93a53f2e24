// Stand-in bank backend (test scope, not part of the app): debit and credit cards.
// Debit (GraphQL): user.debitCards / onceRequestedDebitCard, debitCardReportReasons, pauseDebitCard, resumeDebitCard,
// activateDebitCard(cardId, last4), clearDebitCardPIN, deleteDebitCardCVV, reportDebitCard(cardId, reason),
// requestDebitCardPlastic(taskId, address) (sent by Andreani; a reissue after a report costs REISSUE_FEE from the ARS account),
// setDebitCardLimits(limits <= maxLimits), setDebitCardInternationalDefaultAccount(one of the user's accounts).
// Credit: query creditCard { cards account deliveries (cards waiting for activation) userPlan (the plan of a card holder) statement(statementId) statements(cursor) (pages of 10)
// statementPdf(statementId) terms (PDFs at GET /_standin/legales/*.pdf) balances (the current period's balance, purchases and payments)
// transactions(cursor, cardIDs, statementId, excludePayments, excludeTaxes) (the card's purchases and payments, pages of 10)
// aggregate(transactionType, statementId) (the sum of its ACCRUAL (purchases), TAX or PAYMENT rows)
// cardSensitiveData(cardId) pendingAuthorizations pendingScheduledPayment authorizationExclusion(cardId) } and mutation
// creditCard { pauseCard resumeCard activateCard(cardId, lastFour) reportCard(cardId, type) performPayment(amount,
// currency, paymentOption) sendStatementMail(statementId) (mails the statement link) confirmAuthorization(authorizationId)
// updatePaymentSettings(paymentOption, daysAfterClosingDate) (schedules the automatic debit) cancelScheduledPayment(id)
// createAuthorizationExclusion(cardId) }. Each user has a virtual debit card (valeria@ and martin@ also an active plastic one,
// its printed CVV put in the outbox as the delivered card) and a credit
// account with an active virtual card "cc-<userId>" and a plastic card "ccp-<userId>" waiting for activation (Lucía);
// martin@ may request one (productStatus AVAILABLE: plans, initProduct); other users are in the pre-wishlist
// (wishlistFormRequirements, userProductApplication). requestCard adds an extension plastic or a virtual card;
// requestPlastic replaces a reported plastic. temporaryLimitsOffer / confirmTemporaryLimitOffer(cost) raise the limit once;
// account.programId + programInterestRates(programId). userBonusStatus: the monthly cost is waived once the
// period's purchases (confirmed pending authorizations add to them) reach BONUS_CONSUMPTION_GOAL.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankBackend.Resolver;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CardsRoutes {

    static final long REISSUE_FEE = 1_500_00L;
    /** Additional plastic cards an account may hold. */
    static final int MAX_EXTENSIONS = 4;
    static final List<String> LIMIT_KEYS = List.of("atm_ars", "atm_usd", "online_ars", "online_usd", "pos_ars", "pos_usd");

    private CardsRoutes() {}

    /** One user's cards: debit cards as the API shows them, credit cards, credit account figures. */
    static final class Wallet {
        final List<Map<String, Object>> debitCards = new ArrayList<>();
        final List<Map<String, Object>> creditCards = new ArrayList<>();
        final Map<String, Object> tasks = new LinkedHashMap<>();
        final Map<String, Long> exclusions = new LinkedHashMap<>();
        final List<Map<String, Object>> pendingAuthorizations = new ArrayList<>();
        /** Card purchases and payments, newest first; the last statement's purchases add up to its total due. */
        final List<Map<String, Object>> transactions = new ArrayList<>();
        Map<String, Object> paymentSettings, scheduledPayment;
        String productStatus = "IN_PREWISHLIST";
        boolean temporaryLimitTaken;
        boolean onceRequestedPlastic;
        /** Purchases of the current period: the bonus program's credit-card consumption goal reads them. */
        long consumptions = 120_000_00L;
        long creditLimit = 800_000_00L, totalDue = 120_000_00L, minimumDue = 12_000_00L, paid;
    }

    /** Nominal annual rate of the plan; punitive interest is half of it; TEM = TNA * 30 / 365. */
    static final double PARTIAL_PAYMENT_TNA = 78.5;
    static final int HISTORY_MONTHS = 14, STATEMENTS_PAGE = 10, TRANSACTIONS_PAGE = 10;
    static final Map<String, String> TRANSACTION_TYPES = Map.of("CreditCardPurchaseTransaction", "ACCRUAL", "CreditCardInternationalPurchaseTransaction", "ACCRUAL",
            "CreditCardPurchaseTaxTransaction", "TAX", "CreditCardPaymentTransaction", "PAYMENT");
    static final long BONUS_CONSUMPTION_GOAL = 150_000_00L, MONTHLY_COST = 2_900_00L;
    static final long TEMPORARY_LIMIT_FACTOR = 150, TEMPORARY_LIMIT_COST = 2_500_00L;
    static final List<String> EMPLOYMENT_TYPES = List.of("EMPLOYEE", "SELF_EMPLOYED", "RETIRED");
    static final List<String> SALARY_RANGES = List.of("UP_TO_500K", "500K_TO_1M", "OVER_1M");

    static void register(BankBackend b) {
        BankState s = b.state();
        List<Map<String, Object>> plans = List.of(plan(s));
        Map<String, Wallet> wallets = new LinkedHashMap<>();
        java.util.function.Function<User, Wallet> wallet = u -> wallets.computeIfAbsent(u.id, id -> newWallet(s, u));

        b.query("user", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Object> m = HomeRoutes.userView(s, u);
            m.put("debitCards", wallet.apply(u).debitCards);
            m.put("onceRequestedDebitCard", wallet.apply(u).onceRequestedPlastic);
            return m;
        });
        b.query("debitCardReportReasons", (ctx, a) -> List.of(
                Map.of("id", "LOST", "description", "La perdí"), Map.of("id", "STOLEN", "description", "Me la robaron"),
                Map.of("id", "DAMAGED", "description", "Está dañada")));
        b.mutation("pauseDebitCard", (ctx, a) -> moveDebit(debit(wallet.apply(ctx.user()), a), "ACTIVE", "PAUSED"));
        b.mutation("resumeDebitCard", (ctx, a) -> moveDebit(debit(wallet.apply(ctx.user()), a), "PAUSED", "ACTIVE"));
        b.mutation("activateDebitCard", (ctx, a) -> {
            Map<String, Object> card = debit(wallet.apply(ctx.user()), a);
            if (!"PENDING".equals(card.get("status"))) throw new Fail(69, "La tarjeta no está pendiente de activación.");
            if (!card.get("last4").equals(StartRoutes.str(a.get("last4")))) throw new Fail(75, "Los números no coinciden con tu tarjeta.");
            card.put("plasticStatus", "DELIVERED");
            return moveDebit(card, "PENDING", "ACTIVE");
        });
        b.mutation("clearDebitCardPIN", (ctx, a) -> {
            Map<String, Object> card = debit(wallet.apply(ctx.user()), a);
            if (!"PLASTIC".equals(card.get("type")) || !"ACTIVE".equals(card.get("status"))) throw new Fail(142, "No pudimos blanquear el PIN.");
            return card;
        });
        b.mutation("deleteDebitCardCVV", (ctx, a) -> debit(wallet.apply(ctx.user()), a).put("cvv", null) != null);
        b.mutation("reportDebitCard", (ctx, a) -> {
            Map<String, Object> card = debit(wallet.apply(ctx.user()), a);
            if (!List.of("LOST", "STOLEN", "DAMAGED").contains(StartRoutes.str(a.get("reason")))) throw new Fail(21, "Motivo inválido.");
            moveDebit(card, String.valueOf(card.get("status")), "REPORTED");
            return true;
        });
        b.mutation("requestDebitCardPlastic", (ctx, a) -> {
            User u = ctx.user();
            Wallet w = wallet.apply(u);
            String taskId = StartRoutes.str(a.get("taskId"));
            if (w.tasks.containsKey(taskId)) return w.tasks.get(taskId);
            boolean reissue = false;
            for (Map<String, Object> c : w.debitCards) {
                if (!"PLASTIC".equals(c.get("type"))) continue;
                if (!"REPORTED".equals(c.get("status"))) throw new Fail(66, "Ya tenés una tarjeta física.");
                reissue = true;
            }
            if (!(a.get("address") instanceof Map<?, ?> address) || address.get("street") == null) throw new Fail(114, "Falta la dirección de entrega.");
            Account ars = u.account("ARS");
            if (reissue && ars.balance < REISSUE_FEE) throw new Fail(48490001000L, "No tenés saldo para la reposición.");
            if (reissue) s.book(ars, "CardReissueCommissionTransaction", "Reposición de tarjeta", -REISSUE_FEE, null);
            Map<String, Object> card = debitCard(s, u, "PLASTIC", "PENDING", "REQUESTED");
            Map<String, Object> appointment = new LinkedHashMap<>();
            appointment.put("id", s.newId("apt-"));
            appointment.put("__typename", "AddressTransactionType");
            appointment.put("address", address);
            card.put("appointment", appointment);
            card.put("distributor", "ANDREANI");
            w.debitCards.add(card);
            w.onceRequestedPlastic = true;
            Map<String, Object> task = new LinkedHashMap<>(Map.of("appointment", appointment, "finished", true, "taskId", taskId));
            w.tasks.put(taskId, task);
            return task;
        });
        b.mutation("setDebitCardLimits", (ctx, a) -> {
            Map<String, Object> card = debit(wallet.apply(ctx.user()), a);
            @SuppressWarnings("unchecked") Map<String, Object> max = (Map<String, Object>) card.get("maxLimits");
            Map<String, Object> limits = new LinkedHashMap<>();
            for (String k : LIMIT_KEYS) {
                long v = ((Map<?, ?>) a.get("limits")).get(k) instanceof Number n ? n.longValue() : 0;
                if (v < 0 || v > ((Number) max.get(k)).longValue()) throw new Fail(81, "Los límites no son válidos.");
                limits.put(k, v);
            }
            card.put("limits", limits);
            return card;
        });
        b.mutation("setDebitCardInternationalDefaultAccount", (ctx, a) -> {
            User u = ctx.user();
            Account account = s.accountById(StartRoutes.str(a.get("accountId")));
            if (account == null || account.owner != u) throw new Fail(21, "La cuenta no es válida.");
            for (Map<String, Object> c : wallet.apply(u).debitCards) c.put("internationalDefaultAccount", Map.of("id", account.id));
            return true;
        });

        b.query("creditCard", (ctx, a) -> {
            User u = ctx.user();
            Wallet w = wallet.apply(u);
            Map<String, Object> cc = new LinkedHashMap<>();
            cc.put("cards", w.creditCards);
            cc.put("productStatus", Map.of("status", w.productStatus, "plasticCardStatus",
                    w.creditCards.stream().anyMatch(c -> "PLASTIC".equals(c.get("type")) && "ACTIVE".equals(c.get("status"))) ? "ACTIVE"
                            : w.creditCards.isEmpty() ? "NOT_REQUESTED" : "REQUESTED",
                    "canRequestPlasticCardExtension", "ENABLED".equals(w.productStatus)
                            && w.creditCards.stream().filter(c -> "PLASTIC_EXTENSION".equals(c.get("type"))).count() < MAX_EXTENSIONS));
            cc.put("requestCardInfo", (Resolver) (c, args) -> {
                if (!"ENABLED".equals(w.productStatus)) throw new Fail(21, "No tenés tarjeta de crédito.");
                // An additional card has the design of the account's cards.
                return Map.of("cardDesigns", List.of(w.creditCards.get(0).get("design")), "monthlyCost", 0L, "limits", Map.of("__typename", "RequestCardInfoUnifiedLimit",
                        "total", Map.of("canBeZero", false, "min", 1_000_00L, "max", w.creditLimit)));
            });
            cc.put("requestCardPersonInfo", (Resolver) (c, args) -> {
                Map<?, ?> holder = args.get("cardholder") instanceof Map<?, ?> m ? m : Map.of();
                User p = s.userByDni(String.valueOf(holder.get("dni")));
                if (p == null || !p.sex.equals(holder.get("gender"))) throw new Fail(21, "No encontramos a esa persona.");
                return Map.of("birthDate", p.dateOfBirth.toString(), "cuitCuil", p.cuitCuil, "dni", p.dni, "firstName", p.firstName, "lastName", p.lastName);
            });
            cc.put("plans", plans);
            cc.put("userPlan", w.creditCards.isEmpty() ? null : plans.get(0));
            cc.put("temporaryLimitsOffer", temporaryOffer(s, w));
            cc.put("userBonusStatus", bonusStatus(w));
            cc.put("programInterestRates", (Resolver) (c, args) -> {
                if (!plans.get(0).get("id").equals(args.get("programId"))) throw new Fail(21, "El programa no existe.");
                return Map.of("partialPayment", rate(PARTIAL_PAYMENT_TNA), "punitive", rate(PARTIAL_PAYMENT_TNA / 2));
            });
            cc.put("terms", Map.of("termsAndConditionsURL", b.url() + "_standin/legales/tarjeta.pdf", "pricingAnnexURL",
                    b.url() + "_standin/legales/anexo-precios.pdf", "extensionsTermsAndConditionsURL", b.url() + "_standin/legales/adicionales.pdf"));
            cc.put("wishlistFormRequirements", Map.of("employmentTypes", EMPLOYMENT_TYPES, "salaryRanges", SALARY_RANGES));
            cc.put("account", account(s, w));
            List<Map<String, Object>> deliveries = new ArrayList<>();
            for (Map<String, Object> c : w.creditCards) {
                if (!"PENDING".equals(c.get("status"))) continue;
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("cardId", c.get("id"));
                d.put("cardType", c.get("type"));
                d.put("deliveryStatus", "DELIVERED");
                d.put("holderName", c.get("holderName"));
                d.put("cardDesign", c.get("design"));
                d.put("appointment", Map.of("description", "Entregada en tu domicilio", "label", "Entregada", "status", "DELIVERED", "trackingURL", ""));
                deliveries.add(d);
            }
            cc.put("deliveries", deliveries);
            cc.put("statement", (Resolver) (c, args) -> statement(s, w, args));
            cc.put("cardSensitiveData", (Resolver) (c, args) -> credit(w, args).get("sensitive"));
            cc.put("pendingAuthorizations", w.pendingAuthorizations);
            cc.put("balances", (Resolver) (c, args) -> Map.of("balance", Math.max(0, w.totalDue - w.paid), "totalDebits", w.consumptions,
                    "totalTaxes", 0L, "totalDebtPayments", w.paid, "totalAdvancementPayments", 0L));
            cc.put("pendingScheduledPayment", w.scheduledPayment);
            cc.put("statements", (Resolver) (c, args) -> {
                List<Map<String, Object>> all = statements(s, w);
                int from = after(all, args.get("cursor"));
                List<Map<String, Object>> page = all.subList(Math.min(from, all.size()), Math.min(from + STATEMENTS_PAGE, all.size()));
                return Map.of("results", new ArrayList<>(page), "cursor", page.isEmpty() ? "" : page.get(page.size() - 1).get("id"));
            });
            cc.put("transactions", (Resolver) (c, args) -> {
                List<Map<String, Object>> all = new ArrayList<>();
                for (Map<String, Object> t : w.transactions) {
                    String type = TRANSACTION_TYPES.get(t.get("__typename"));
                    if (args.get("statementId") != null && !args.get("statementId").equals(t.get("statementId"))) continue;
                    if (args.get("cardIDs") instanceof List<?> ids && !ids.contains(t.get("cardId"))) continue;
                    if (Boolean.TRUE.equals(args.get("excludePayments")) && "PAYMENT".equals(type)) continue;
                    if (Boolean.TRUE.equals(args.get("excludeTaxes")) && "TAX".equals(type)) continue;
                    all.add(t);
                }
                int from = after(all, args.get("cursor"));
                int to = Math.min(from + TRANSACTIONS_PAGE, all.size());
                return Map.of("results", new ArrayList<>(all.subList(Math.min(from, all.size()), to)),
                        "cursor", to < all.size() ? all.get(to - 1).get("id") : "", "totalTransactions", (long) all.size());
            });
            cc.put("aggregate", (Resolver) (c, args) -> {
                long amount = 0;
                for (Map<String, Object> t : w.transactions) {
                    if (args.get("statementId") != null && !args.get("statementId").equals(t.get("statementId"))) continue;
                    if (StartRoutes.str(args.get("transactionType")).equals(TRANSACTION_TYPES.get(t.get("__typename")))) amount += (Long) t.get("amount");
                }
                return Map.of("amount", amount);
            });
            cc.put("transaction", (Resolver) (c, args) -> cardTransaction(w, args.get("id")));
            cc.put("internationalTransactionDetail", (Resolver) (c, args) -> {
                Map<String, Object> t = cardTransaction(w, args.get("transactionID"));
                if (!"CreditCardInternationalPurchaseTransaction".equals(t.get("__typename"))) throw new Fail(10, "El movimiento no es una compra en el exterior.");
                List<Map<String, Object>> taxes = w.transactions.stream().filter(x -> t.get("id").equals(x.get("linkedTransactionId")))
                        .map(x -> Map.of("amount", x.get("amount"), "description", x.get("title"))).toList();
                long taxed = (Long) t.get("amount") + taxes.stream().mapToLong(x -> (Long) x.get("amount")).sum();
                return Map.of("taxedAmount", taxed, "amount", t.get("amount"), "taxes", taxes);
            });
            cc.put("statementPdf", (Resolver) (c, args) -> Map.of("url", statementUrl(b, u, statement(s, w, args))));
            cc.put("authorizationExclusion", (Resolver) (c, args) -> {
                credit(w, args);
                Long until = w.exclusions.get(StartRoutes.str(args.get("cardId")));
                if (until == null || until <= s.now()) throw new Fail(48070001016L, "La tarjeta no tiene una excepción activa.");
                return until;
            });
            return cc;
        });
        for (int i = 1; i <= HISTORY_MONTHS; i++) {
            b.rest("GET", "/_standin/statements/stm-" + i + ".pdf", (ctx, p) -> {
                User u = s.userById(p.getOrDefault("user", ""));
                if (u == null) throw new Fail(21, "El resumen no existe.");
                Map<String, Object> st = statement(s, wallet.apply(u), Map.of("statementId", ctx.path.replaceAll(".*/|\\.pdf$", "")));
                java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy").withZone(BankState.BANK_ZONE);
                return Pdf.of("Resumen de tarjeta de credito " + st.get("id"), u.displayName(),
                        "Cierre: " + day.format(java.time.Instant.ofEpochSecond((Long) st.get("closingDate"))),
                        "Vencimiento: " + day.format(java.time.Instant.ofEpochSecond((Long) st.get("dueDate"))),
                        "Saldo: ARS " + String.format("%.2f", (Long) st.get("currentBalance") / 100.0));
            });
        }
        for (String doc : List.of("tarjeta", "anexo-precios", "adicionales"))
            b.rest("GET", "/_standin/legales/" + doc + ".pdf", (ctx, p) -> Pdf.of("Terminos y condiciones: " + doc));
        b.mutation("creditCard", (ctx, a) -> {
            User u = ctx.user();
            Wallet w = wallet.apply(u);
            Map<String, Object> ops = new LinkedHashMap<>();
            ops.put("pauseCard", (Resolver) (c, args) -> moveCredit(credit(w, args), "PAUSED"));
            ops.put("resumeCard", (Resolver) (c, args) -> moveCredit(credit(w, args), "ACTIVE"));
            ops.put("activateCard", (Resolver) (c, args) -> {
                Map<String, Object> card = credit(w, args);
                if (!"PENDING".equals(card.get("status"))) throw new Fail(69, "La tarjeta no está pendiente de activación.");
                if (!card.get("last4").equals(StartRoutes.str(args.get("lastFour")))) throw new Fail(75, "Los números no coinciden con tu tarjeta.");
                return moveCredit(card, "ACTIVE");
            });
            ops.put("reportCard", (Resolver) (c, args) -> {
                Map<String, Object> card = credit(w, args);
                moveCredit(card, "REPORTED");
                if (!"VIRTUAL".equals(card.get("type"))) return Map.of("newVirtualCardID", "");
                Map<String, Object> fresh = creditCard(s, u, "cc-" + s.newId(""), "VIRTUAL", "ACTIVE");
                w.creditCards.add(fresh);
                return Map.of("newVirtualCardID", fresh.get("id"));
            });
            ops.put("performPayment", (Resolver) (c, args) -> {
                Account ars = u.account(StartRoutes.str(args.get("currency")));
                long amount = args.get("amount") instanceof Number n ? n.longValue() : 0;
                String option = StartRoutes.str(args.get("paymentOption"));
                if ("FULL".equals(option)) amount = Math.max(0, w.totalDue - w.paid);
                if ("MINIMUM".equals(option)) amount = Math.max(0, w.minimumDue - w.paid);
                if (ars == null || amount <= 0) throw new Fail(9, "El monto no es válido.");
                if (ars.balance < amount) throw new Fail(0, "No tenés saldo suficiente.");
                w.paid += amount;
                w.transactions.add(0, cardTransaction(s, "CreditCardPaymentTransaction", "Pago de tarjeta de crédito", amount, null, null, s.now()));
                return s.book(ars, "CreditCardPaymentTransaction", "Pago de tarjeta de crédito", -amount, null).get("id");
            });
            ops.put("confirmAuthorization", (Resolver) (c, args) -> {
                for (Map<String, Object> p : w.pendingAuthorizations) {
                    if (!String.valueOf(p.get("id")).equals(String.valueOf(args.get("authorizationId")))) continue;
                    w.pendingAuthorizations.remove(p);
                    w.consumptions += (Long) p.get("amount");
                    return true;
                }
                return false;
            });
            ops.put("updatePaymentSettings", (Resolver) (c, args) -> {
                long days = args.get("daysAfterClosingDate") instanceof Number n ? n.longValue() : -1;
                String option = StartRoutes.str(args.get("paymentOption"));
                if (days < 0 || !List.of("FULL", "MINIMUM").contains(option)) throw new Fail(21, "La configuración no es válida.");
                w.paymentSettings = Map.of("paymentOption", option, "daysAfterClosingDate", days);
                w.scheduledPayment = Map.of("id", Long.parseLong(s.newId("")), "paymentType", option,
                        "scheduledDate", s.now() + days * 86_400, "status", "PENDING");
                return true;
            });
            ops.put("cancelScheduledPayment", (Resolver) (c, args) -> {
                if (w.scheduledPayment == null || !w.scheduledPayment.get("id").equals(args.get("id"))) throw new Fail(21, "No hay un débito programado.");
                w.scheduledPayment = null;
                w.paymentSettings = null;
                return true;
            });
            ops.put("requestPlastic", (Resolver) (c, args) -> {
                if (!"ENABLED".equals(w.productStatus)) throw new Fail(21, "No tenés tarjeta de crédito.");
                if (w.creditCards.stream().anyMatch(cc -> "PLASTIC".equals(cc.get("type")) && !"REPORTED".equals(cc.get("status"))))
                    throw new Fail(66, "Ya tenés una tarjeta física.");
                if (((List<?>) plans.get(0).get("cardDesigns")).stream().noneMatch(d -> ((Map<?, ?>) d).get("id").equals(args.get("cardDesignId"))))
                    throw new Fail(21, "El diseño no existe.");
                Map<String, Object> card = creditCard(s, u, "ccp-" + s.newId(""), "PLASTIC", "PENDING");
                w.creditCards.add(card);
                return Map.of("cardID", card.get("id"));
            });
            ops.put("requestCard", (Resolver) (c, args) -> {
                String type = StartRoutes.str(args.get("cardType"));
                Map<?, ?> holder = args.get("cardholder") instanceof Map<?, ?> m ? m : Map.of();
                Map<?, ?> limit = args.get("limit") instanceof Map<?, ?> m ? m : Map.of();
                String dni = StartRoutes.str(holder.get("dni"));
                if (!"ENABLED".equals(w.productStatus)) throw new Fail(21, "No tenés tarjeta de crédito.");
                if (!List.of("PLASTIC_EXTENSION", "VIRTUAL").contains(type)) throw new Fail(21, "Tipo de tarjeta inválido.");
                if ("PLASTIC_EXTENSION".equals(type) && (dni == null || !dni.matches("\\d{7,8}") || holder.get("gender") == null))
                    throw new Fail(21, "Los datos del adicional no son válidos.");
                if (limit.get("unifiedLimit") instanceof Number n && (n.longValue() <= 0 || n.longValue() > w.creditLimit))
                    throw new Fail(81, "El límite supera el de tu cuenta.");
                if (((List<?>) plans.get(0).get("cardDesigns")).stream().noneMatch(d -> ((Map<?, ?>) d).get("id").equals(args.get("cardDesignId"))))
                    throw new Fail(21, "El diseño no existe.");
                if (!Boolean.TRUE.equals(args.get("deliveryInMainAddress")) && !(args.get("address") instanceof Map))
                    throw new Fail(114, "Falta la dirección de entrega.");
                Map<String, Object> card = creditCard(s, u, "cce-" + s.newId(""), type, "PLASTIC_EXTENSION".equals(type) ? "PENDING" : "ACTIVE");
                if (dni != null) card.put("holderName", "ADICIONAL " + dni);
                w.creditCards.add(card);
                return Map.of("cardID", card.get("id"));
            });
            ops.put("confirmTemporaryLimitOffer", (Resolver) (c, args) -> {
                Map<String, Object> offer = temporaryOffer(s, w);
                if (!"AVAILABLE".equals(offer.get("status"))) throw new Fail(21, "La oferta ya no está disponible.");
                if (!offer.get("cost").equals(args.get("cost"))) throw new Fail(21, "El costo de la oferta cambió.");
                w.creditLimit = TEMPORARY_LIMIT_FACTOR * w.creditLimit / 100;
                w.totalDue += (Long) offer.get("cost");
                w.temporaryLimitTaken = true;
                return true;
            });
            ops.put("userProductApplication", (Resolver) (c, args) -> {
                if (!"IN_PREWISHLIST".equals(w.productStatus)) throw new Fail(21, "Ya estás anotado.");
                if (!EMPLOYMENT_TYPES.contains(StartRoutes.str(args.get("employmentType")))
                        || !SALARY_RANGES.contains(StartRoutes.str(args.get("salaryRange")))) throw new Fail(21, "Completá tus datos.");
                w.productStatus = "IN_WISHLIST";
                return true;
            });
            ops.put("initProduct", (Resolver) (c, args) -> {
                Map<String, Object> plan = plans.get(0);
                if (!"AVAILABLE".equals(w.productStatus)) throw new Fail(21, "No podés pedir la tarjeta de crédito.");
                if (!plan.get("id").equals(args.get("programId"))
                        || ((List<?>) plan.get("billingDueDates")).stream().noneMatch(d -> ((Map<?, ?>) d).get("id").equals(args.get("dueDateId")))
                        || ((List<?>) plan.get("cardDesigns")).stream().noneMatch(d -> ((Map<?, ?>) d).get("id").equals(args.get("cardDesignId"))))
                    throw new Fail(21, "Los datos de la solicitud no son válidos.");
                w.productStatus = "ENABLED";
                w.totalDue = w.minimumDue = 0;
                w.creditCards.add(creditCard(s, u, "cc-" + u.id, "VIRTUAL", "ACTIVE"));
                w.creditCards.add(creditCard(s, u, "ccp-" + u.id, "PLASTIC", "PENDING"));
                w.paymentSettings = Map.of("paymentOption", StartRoutes.str(args.get("paymentOption")), "daysAfterClosingDate", 0L);
                return Map.of("status", "SUCCESS");
            });
            ops.put("sendStatementMail", (Resolver) (c, args) -> {
                Map<String, Object> st = statement(s, w, args);
                s.outbox.add(new BankState.Mail(u.email, "statement", String.valueOf(st.get("id")), statementUrl(b, u, st), s.now()));
                return true;
            });
            ops.put("createAuthorizationExclusion", (Resolver) (c, args) -> {
                Map<String, Object> card = credit(w, args);
                if (!"ACTIVE".equals(card.get("status"))) throw new Fail(69, "La tarjeta no está activa.");
                long until = s.now() + 15 * 60;
                w.exclusions.put(String.valueOf(card.get("id")), until);
                return until;
            });
            return ops;
        });
    }

    private static Wallet newWallet(BankState s, User u) {
        Wallet w = new Wallet();
        if (BankState.WISHLIST_EMAIL.equals(u.email) || BankState.OTHER_EMAIL.equals(u.email)) {
            Map<String, Object> plastic = debitCard(s, u, "PLASTIC", "ACTIVE", "DELIVERED");
            w.debitCards.add(plastic);
            // The card in the person's hands, its CVV printed on it (the API has none for a plastic card).
            s.outbox.add(new BankState.Mail(u.email, "plastic-card", cvv((Integer) plastic.get("id")), "", s.now()));
        }
        w.debitCards.add(debitCard(s, u, "VIRTUAL_LONG_TERM", "ACTIVE", "NOT_REQUESTED"));
        if (!BankState.DEMO_EMAIL.equals(u.email)) {
            w.productStatus = BankState.OTHER_EMAIL.equals(u.email) ? "AVAILABLE" : "IN_PREWISHLIST";
            return w;
        }
        w.productStatus = "ENABLED";
        w.creditCards.add(creditCard(s, u, "cc-" + u.id, "VIRTUAL", "ACTIVE"));
        w.creditCards.add(creditCard(s, u, "ccp-" + u.id, "PLASTIC", "PENDING"));
        Map<String, Object> auth = new LinkedHashMap<>();
        auth.put("id", Long.parseLong(s.newId("")));
        auth.put("amount", 45_990_00L);
        auth.put("currency", "ARS");
        auth.put("issueDatetime", s.now() - 120);
        auth.put("merchantName", "Tienda Online");
        w.pendingAuthorizations.add(auth);
        long day = 86_400;
        w.transactions.add(cardTransaction(s, "CreditCardPurchaseTransaction", "Supermercado", -45_000_00L, "cc-" + u.id, "stm-1", s.now() - 14 * day));
        w.transactions.add(cardTransaction(s, "CreditCardPurchaseTransaction", "Farmacia", -38_500_00L, "cc-" + u.id, "stm-1", s.now() - 20 * day));
        w.transactions.add(cardTransaction(s, "CreditCardPurchaseTransaction", "Estación de servicio", -24_300_00L, "cc-" + u.id, "stm-1", s.now() - 28 * day));
        w.transactions.add(cardTransaction(s, "CreditCardPurchaseTransaction", "Librería", -12_200_00L, "cc-" + u.id, "stm-1", s.now() - 35 * day));
        // A purchase abroad in the current period (USD 20 at 1.050) and the taxes charged on it, linked to it.
        Map<String, Object> abroad = cardTransaction(s, "CreditCardInternationalPurchaseTransaction", "Tienda del exterior", -21_000_00L, "cc-" + u.id, null, s.now() - 3 * day);
        abroad.putAll(Map.of("rate", 1050L, "rateConversionDate", s.now() - 3 * day, "usdAmount", 20_00L));
        w.transactions.add(0, abroad);
        for (Object[] tax : new Object[][]{{"Percepción Ganancias 30%", -6_300_00L}, {"IVA servicios digitales 21%", -4_410_00L}}) {
            Map<String, Object> t = cardTransaction(s, "CreditCardPurchaseTaxTransaction", (String) tax[0], (Long) tax[1], "cc-" + u.id, null, s.now() - 3 * day);
            t.put("linkedTransactionId", abroad.get("id"));
            w.transactions.add(0, t);
        }
        w.paymentSettings = Map.of("paymentOption", "MINIMUM", "daysAfterClosingDate", 15L);
        return w;
    }

    private static Map<String, Object> cardTransaction(Wallet w, Object id) {
        for (Map<String, Object> t : w.transactions) if (t.get("id").equals(StartRoutes.str(id))) return t;
        throw new Fail(10, "El movimiento no existe.");
    }

    /** Where the page after the row whose id is the cursor starts: 0 without a cursor or for an unknown one. */
    private static int after(List<Map<String, Object>> all, Object cursor) {
        String id = StartRoutes.str(cursor);
        int from = 0;
        for (int i = 0; id != null && i < all.size(); i++) if (all.get(i).get("id").equals(id)) from = i + 1;
        return from;
    }

    /** A row of the card's transactions; purchases carry their store and authorization status. */
    private static Map<String, Object> cardTransaction(BankState s, String typename, String title, long amount, String cardId,
                                                       String statementId, long time) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("__typename", typename);
        t.put("id", s.newId("cct-"));
        t.put("title", title);
        t.put("currency", "ARS");
        t.put("amount", amount);
        t.put("time", time);
        t.put("reverseId", null);
        t.put("sequenceId", t.get("id"));
        t.put("category", amount < 0 ? "other" : null);
        t.put("canUpdateCategory", false);
        t.put("playableStatus", "UNPLAYABLE");
        t.put("cardId", cardId);
        t.put("statementId", statementId);
        t.put("authStatus", "confirmed");
        t.put("store", amount < 0 ? Map.of("name", title) : null);
        return t;
    }

    /** A one-time 50% raise of the credit limit for a fee charged to the card, while the account has a card. */
    private static Map<String, Object> temporaryOffer(BankState s, Wallet w) {
        Map<String, Object> offer = new LinkedHashMap<>();
        offer.put("status", w.temporaryLimitTaken ? "ALREADY_TAKEN" : w.creditCards.isEmpty() ? "UNAVAILABLE" : "AVAILABLE");
        long limit = TEMPORARY_LIMIT_FACTOR * w.creditLimit / 100;
        long debt = Math.max(0, w.totalDue - w.paid);
        offer.put("newLimits", w.temporaryLimitTaken ? null
                : Map.of("__typename", "CreditCardUnifiedLimit", "total", Map.of("limit", limit, "available", limit - debt)));
        offer.put("cost", TEMPORARY_LIMIT_COST);
        offer.put("expirationDate", s.now() + 30 * 86_400);
        return offer;
    }

    /** The card's monthly cost is waived when the period's credit-card purchases reach the goal. */
    private static Map<String, Object> bonusStatus(Wallet w) {
        boolean reached = w.consumptions >= BONUS_CONSUMPTION_GOAL;
        Map<String, Object> progress = new LinkedHashMap<>();
        progress.put("__typename", "WithProgressBonusCondition");
        progress.put("currentAmount", w.consumptions);
        progress.put("goalAmount", BONUS_CONSUMPTION_GOAL);
        progress.put("reachedPercent", (int) Math.min(100, w.consumptions * 100 / BONUS_CONSUMPTION_GOAL));
        progress.put("reached", reached);
        Map<String, Object> condition = new LinkedHashMap<>();
        condition.put("name", "Consumos con tarjeta de crédito");
        condition.put("description", "Comprá con tu tarjeta de crédito");
        condition.put("icon", "credit_card");
        condition.put("bonusConditionType", "CREDIT_CARD_CONSUMPTIONS");
        condition.put("deepLink", "https://app.example/app/creditcards");
        condition.put("deepLinkButtonText", "Ir a tarjeta");
        condition.put("status", progress);
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("reached", reached);
        status.put("monthlyCost", MONTHLY_COST);
        status.put("bonusTermsAndConditionsURL", "https://app.example/legales/bonificacion");
        status.put("conditions", List.of(condition));
        return status;
    }

    private static Map<String, Object> rate(double tna) {
        return Map.of("TNA", tna, "TEM", tna * 30 / 365);
    }

    private static Map<String, Object> plan(BankState s) {
        long now = s.now(), day = 86_400;
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", 1L);
        p.put("name", "Clásica");
        p.put("brand", "MASTERCARD");
        p.put("description", "Tarjeta de crédito sin costo de emisión");
        p.put("imageId", "classic");
        p.put("limitType", "UNIFIED");
        p.put("limits", Map.of("installmentsPayment", 800_000_00L, "singlePayment", 800_000_00L, "total", 800_000_00L));
        p.put("billingDueDates", List.of(
                Map.of("id", 10L, "closingDate", now + 20 * day, "dueDate", now + 30 * day),
                Map.of("id", 11L, "closingDate", now + 10 * day, "dueDate", now + 20 * day)));
        p.put("cardDesigns", List.of(
                Map.of("id", 1L, "imageId", "violet", "colorHex", "#6C3EC1", "cost", 0L, "name", "Violeta", "colorCode", "VIOLET"),
                Map.of("id", 2L, "imageId", "black", "colorHex", "#111111", "cost", 0L, "name", "Negra", "colorCode", "BLACK")));
        p.put("features", List.of());
        p.put("freeOfChargeReason", "");
        p.put("isFreeOfCharge", true);
        p.put("monthlyCost", 0L);
        return p;
    }

    private static Map<String, Object> debitCard(BankState s, User u, String type, String status, String plasticStatus) {
        Map<String, Object> c = new LinkedHashMap<>();
        int id = Integer.parseInt(s.newId(""));
        String last4 = String.valueOf(4000 + id % 1000);
        Map<String, Object> limits = new LinkedHashMap<>(), max = new LinkedHashMap<>();
        for (String k : LIMIT_KEYS) {
            limits.put(k, k.endsWith("usd") ? 500_00L : 100_000_00L);
            max.put(k, k.endsWith("usd") ? 1_000_00L : 250_000_00L);
        }
        c.put("id", id);
        c.put("type", type);
        c.put("status", status);
        c.put("plasticStatus", plasticStatus);
        c.put("last4", last4);
        c.put("number", "4517660000" + String.format("%02d", id % 100) + last4);
        c.put("cvv", "PLASTIC".equals(type) ? null : cvv(id));
        c.put("expirationMonth", 7);
        c.put("expirationYear", 2031);
        c.put("holderName", u.displayName().toUpperCase());
        c.put("distributor", null);
        c.put("appointment", null);
        c.put("internationalDefaultAccount", null);
        c.put("limits", limits);
        c.put("maxLimits", max);
        return c;
    }

    /** The CVV printed on a debit card (its copy in the API may be deleted once the app stored it). */
    static String cvv(int id) { return String.valueOf(100 + id % 900); }

    private static Map<String, Object> creditCard(BankState s, User u, String id, String type, String status) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", id);
        c.put("status", status);
        c.put("type", type);
        String last4 = String.valueOf(5000 + Integer.parseInt(s.newId("")) % 1000);
        c.put("last4", last4);
        c.put("sensitive", Map.of("number", "537688000012" + last4, "cvv", last4.substring(1),
                "expirationMonth", 3, "expirationYear", 2030, "holderName", u.displayName().toUpperCase()));
        c.put("holderName", u.displayName().toUpperCase());
        c.put("design", Map.of("id", 1, "imageId", "violet", "colorHex", "#6C3EC1", "cost", 0, "name", "Violeta", "colorCode", "VIOLET"));
        return c;
    }

    private static Map<String, Object> debit(Wallet w, Map<String, Object> a) {
        Object id = a.get("cardId");
        for (Map<String, Object> c : w.debitCards) {
            if (id instanceof Number n && ((Number) c.get("id")).longValue() == n.longValue()) return c;
        }
        throw new Fail(67, "La tarjeta no existe.");
    }

    private static Map<String, Object> moveDebit(Map<String, Object> card, String from, String to) {
        if (!from.equals(card.get("status"))) throw new Fail(69, "La tarjeta no está en un estado válido.");
        card.put("status", to);
        return card;
    }

    private static Map<String, Object> credit(Wallet w, Map<String, Object> a) {
        String id = StartRoutes.str(a.get("cardId"));
        for (Map<String, Object> c : w.creditCards) if (c.get("id").equals(id)) return c;
        throw new Fail(46, "La tarjeta no existe.");
    }

    /** True when the card's state changed, false when it already was in that state. */
    private static boolean moveCredit(Map<String, Object> card, String to) {
        return !to.equals(card.put("status", to));
    }

    private static Map<String, Object> account(BankState s, Wallet w) {
        long now = s.now(), day = 86_400;
        long debt = Math.max(0, w.totalDue - w.paid);
        Map<String, Object> acc = new LinkedHashMap<>();
        acc.put("status", "NORMAL");
        acc.put("programId", 1L);
        acc.put("currentStatement", Map.of("openingDate", now - 10 * day, "closingDate", now + 20 * day, "dueDate", now + 30 * day));
        acc.put("limits", Map.of("__typename", "CreditCardUnifiedLimit",
                "total", Map.of("limit", w.creditLimit, "available", w.creditLimit - debt)));
        Map<String, Object> last = new LinkedHashMap<>(lastStatement(s, w));
        last.put("totalDueAmount", w.totalDue);
        last.put("minimumPayment", w.minimumDue);
        acc.put("lastStatement", last);
        acc.put("lastOfRecentPayments", null);
        acc.put("paymentSettings", w.paymentSettings);
        acc.put("currentDebt", Map.of("minimumPaymentDebt", Math.max(0, w.minimumDue - w.paid), "totalDebt", debt));
        return acc;
    }

    private static Map<String, Object> statement(BankState s, Wallet w, Map<String, Object> args) {
        for (Map<String, Object> st : statements(s, w)) if (st.get("id").equals(StartRoutes.str(args.get("statementId")))) return st;
        throw new Fail(21, "El resumen no existe.");
    }

    /** Newest first: the last statement and the older, fully paid ones of the account's history. */
    private static List<Map<String, Object>> statements(BankState s, Wallet w) {
        List<Map<String, Object>> all = new ArrayList<>();
        if (w.creditCards.isEmpty()) return all;
        all.add(lastStatement(s, w));
        long month = 30 * 86_400L;
        for (int i = 2; i <= HISTORY_MONTHS; i++) {
            Map<String, Object> st = new LinkedHashMap<>(lastStatement(s, w));
            for (String k : List.of("openingDate", "closingDate", "postedDate", "dueDate")) st.put(k, (Long) st.get(k) - (i - 1) * month);
            st.put("id", "stm-" + i);
            st.put("status", "PAID_FULL");
            st.put("currentBalance", 50_000_00L + i * 1_000_00L);
            all.add(st);
        }
        return all;
    }

    private static String statementUrl(BankBackend b, User u, Map<String, Object> statement) {
        return b.url() + "_standin/statements/" + statement.get("id") + ".pdf?user=" + u.id;
    }

    private static Map<String, Object> lastStatement(BankState s, Wallet w) {
        long now = s.now(), day = 86_400;
        Map<String, Object> st = new LinkedHashMap<>();
        st.put("id", "stm-1");
        st.put("status", w.paid >= w.totalDue ? "PAID_FULL" : w.paid >= w.minimumDue ? "PAID_MINIMUM" : "UNPAID");
        st.put("openingDate", now - 40 * day);
        st.put("closingDate", now - 10 * day);
        st.put("postedDate", now - 9 * day);
        st.put("dueDate", now + 5 * day);
        st.put("previousBalance", 0L);
        st.put("currentBalance", w.totalDue - w.paid);
        st.put("debits", 4);
        st.put("credits", w.paid > 0 ? 1 : 0);
        st.put("description", "Resumen de tarjeta de crédito");
        return st;
    }
}
