// Stand-in bank backend (test scope, not part of the app): personal loans. GraphQL: simulateLoan
// (fixed-rate French installments for each term on offer, up to what is left of the user's credit
// line; with loanIds the balance of those loans less the amount advanced; due monthly on startDay,
// a weekend moving it to Monday; refused with an overdue installment or no credit left), createLoan (the loan
// with its payment schedule, paid at once as the app shows it), creditLoan (pays a pending one into the ARS account; a REPACT loan first
// settles the loans it refinances; with transactionId the amount of a purchase, once, is paid back
// and owed in installments), cancelCreditLoan, loans / loan(id) (installments due by now are
// debited from the ARS account when read), cancelLoan (prepays the balance plus a 2% fee and its
// 21% tax), loanCreditInformation / creditBanners, shouldRefreshUsersEvaluation and
// refreshUserEvaluation (a user is OK to borrow once evaluated), minLoanAmount, canApplyForLoanWithStatus.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LoanRoutes {

    /** Yearly nominal rate of every offered term, the credit line in cents, the prepayment fee and its tax. */
    static final double YEARLY_RATE = 0.72;
    static final long MAX_AMOUNT = 500_000_00L;
    static final int[] TERMS = {3, 6, 12, 18};
    static final double PREPAY_FEE = 0.02;
    static final double FEE_TAX = 0.21;
    static final int MIN_AMOUNT = 1_000_00;

    private LoanRoutes() {}

    /** Installment in cents for amount cents over n monthly payments at the yearly rate. */
    static long installment(long amount, int n) {
        double i = YEARLY_RATE / 12;
        return Math.round(amount * i / (1 - Math.pow(1 + i, -n)));
    }

    static long epoch(LocalDate day) { return day.atStartOfDay(BankState.BANK_ZONE).toEpochSecond(); }

    /** Due date of installment k (0 = first): next month on the chosen day (1-28, else today's), moved past a weekend. */
    static LocalDate dueDate(BankState s, Object startDay, int k) {
        LocalDate d = s.bankDate().plusMonths(1 + k);
        if (startDay instanceof Number n) d = d.withDayOfMonth(Math.max(1, Math.min(28, n.intValue())));
        while (d.getDayOfWeek().getValue() > 5) d = d.plusDays(1);
        return d;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> schedule(Map<String, Object> loan) {
        return (List<Map<String, Object>>) loan.get("paymentSchedule");
    }

    /** Principal still owed: the principal part of every unpaid installment. */
    static long balance(Map<String, Object> loan) {
        long b = 0;
        for (Map<String, Object> p : schedule(loan)) if (!Boolean.TRUE.equals(p.get("paid"))) b += (Long) p.get("principal");
        return b;
    }

    /** Prepayment fee in whole pesos (2% of the balance) and its tax. */
    static long[] prepayCosts(long balance) {
        long fee = Math.round(balance * PREPAY_FEE / 100);
        return new long[] {fee, Math.round(fee * FEE_TAX)};
    }

    static Map<String, Object> view(Map<String, Object> loan) {
        Map<String, Object> v = new LinkedHashMap<>(loan);
        long balance = balance(loan);
        long[] costs = prepayCosts(balance);
        v.put("balance", balance);
        v.put("installmentsPaid", schedule(loan).stream().filter(p -> Boolean.TRUE.equals(p.get("paid"))).count());
        v.put("interestBalance", 0L);
        v.put("preCancellationCosts", Map.of("fee", (double) costs[0], "tax", (double) costs[1], "percentage", 2));
        return v;
    }

    /** Debits the installments of confirmed loans that are due by now, oldest first, while the account covers them. */
    static void collectDueInstallments(BankState s, User u, List<Map<String, Object>> loans) {
        Account ars = u.account("ARS");
        for (Map<String, Object> loan : loans) {
            if (!"CONFIRMED".equals(loan.get("status"))) continue;
            for (Map<String, Object> p : schedule(loan)) {
                if (Boolean.TRUE.equals(p.get("paid")) || (Long) p.get("paymentDate") > s.now()) continue;
                long amount = (Long) p.get("amount");
                if (ars.balance < amount) return;
                p.put("paid", true);
                s.book(ars, "LoanInstallmentTransaction", "Cuota de préstamo", -amount, Map.of("loanId", loan.get("id")));
            }
        }
    }

    /** A purchase of the user's ARS account that can still be paid in installments. */
    static Map<String, Object> purchase(User u, Object transactionId) {
        for (Map<String, Object> t : u.account("ARS").transactions) {
            if (t.get("id").equals(StartRoutes.str(transactionId)) && (Long) t.get("amount") < 0
                    && Boolean.TRUE.equals(t.get("allowPayByInstallments"))) return t;
        }
        throw new Fail(46, "Esa compra no se puede pasar a cuotas.");
    }

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, List<Map<String, Object>>> loansByUser = new LinkedHashMap<>();
        Set<String> evaluated = new HashSet<>();
        // Martín's credit was analysed already: his card purchase is offered in installments.
        evaluated.add(s.userByEmail(BankState.OTHER_EMAIL).id);

        java.util.function.Function<User, List<Map<String, Object>>> loansOf = u -> {
            List<Map<String, Object>> loans = loansByUser.computeIfAbsent(u.id, k -> new ArrayList<>());
            collectDueInstallments(s, u, loans);
            return loans;
        };
        java.util.function.BiFunction<User, Object, Map<String, Object>> loanOf = (u, id) -> {
            for (Map<String, Object> l : loansOf.apply(u)) if (l.get("id").equals(StartRoutes.str(id))) return l;
            throw new Fail(46, "El préstamo no existe.");
        };
        java.util.function.Function<User, Long> available = u -> {
            long used = 0;
            for (Map<String, Object> l : loansOf.apply(u)) if ("CONFIRMED".equals(l.get("status"))) used += balance(l);
            return Math.max(0, MAX_AMOUNT - used);
        };
        java.util.function.BiFunction<User, Object, Long> refinanced = (u, ids) -> {
            long sum = 0;
            if (ids instanceof List<?> list) for (Object id : list) sum += balance(loanOf.apply(u, id));
            return sum;
        };

        b.query("simulateLoan", (ctx, a) -> {
            User u = ctx.user();
            long amount = a.get("amount") instanceof Number n ? n.longValue() : -1;
            long principal = a.get("loanIds") instanceof List<?> ? refinanced.apply(u, a.get("loanIds")) - Math.max(amount, 0) : amount;
            if (a.get("transactionId") != null) principal = -(Long) purchase(u, a.get("transactionId")).get("amount");
            if (!(a.get("loanIds") instanceof List<?>)) {
                for (Map<String, Object> l : loansOf.apply(u)) {
                    if ("CONFIRMED".equals(l.get("status")) && schedule(l).stream()
                            .anyMatch(p -> !Boolean.TRUE.equals(p.get("paid")) && (Long) p.get("paymentDate") < s.now())) {
                        throw new Fail(36410001000L, "Tenés una cuota vencida. Pagala para pedir un nuevo préstamo.");
                    }
                }
                if (available.apply(u) <= 0) throw new Fail(138, "Ya usaste todo tu crédito disponible.");
            }
            if (principal <= 0) throw new Fail(9, "El monto no es válido.");
            String first = dueDate(s, a.get("startDay"), 0).toString();
            List<Map<String, Object>> sims = new ArrayList<>();
            for (int term : TERMS) {
                long inst = installment(principal, term);
                Map<String, Object> sim = new LinkedHashMap<>();
                sim.put("amount", principal);
                sim.put("currency", "ARS");
                sim.put("firstInstallmentAmount", inst);
                sim.put("firstInstallmentDate", first);
                sim.put("installments", term);
                sim.put("interestRate", YEARLY_RATE);
                sim.put("taxes", List.of());
                sim.put("totalAmount", inst * term);
                sim.put("totalAmountWithTaxes", inst * term);
                sim.put("totalFinancialCost", YEARLY_RATE);
                sims.add(sim);
            }
            Map<String, Object> regular = new LinkedHashMap<>();
            regular.put("simulations", sims);
            regular.put("startDay", a.get("startDay") instanceof Number n ? n.intValue() : s.bankDate().getDayOfMonth());
            regular.put("maxAmount", a.get("loanIds") instanceof List<?> ? principal : available.apply(u));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("advancementSimulations", null);
            out.put("regularLoanSimulations", regular);
            return out;
        });
        java.util.function.BiFunction<User, Map<String, Object>, Map<String, Object>> credit = (u, loan) -> {
            long credited = (Long) loan.get("amount");
            if (loan.get("repactLoanIds") instanceof List<?> ids) {
                for (Object id : ids) {
                    Map<String, Object> old = loanOf.apply(u, id);
                    credited -= balance(old);
                    schedule(old).forEach(p -> p.put("paid", true));
                }
            }
            if (u.account("ARS").balance + credited < 0) throw new Fail(0, "No tenés saldo suficiente.");
            if (loan.get("transactionId") != null) purchase(u, loan.get("transactionId")).put("allowPayByInstallments", false);
            loan.put("status", "CONFIRMED");
            loan.put("validationStatus", "UNKNOWN");
            if (credited != 0) {
                s.book(u.account("ARS"), "LoanGrantedTransaction", "Préstamo acreditado", credited, Map.of("loanId", loan.get("id")));
            }
            return view(loan);
        };
        b.mutation("createLoan", (ctx, a) -> {
            User u = ctx.user();
            long amount = a.get("amount") instanceof Number n ? n.longValue() : 0;
            int term = a.get("installments") instanceof Number n ? n.intValue() : 0;
            boolean repact = "REPACT".equals(a.get("loanType"));
            long limit = repact ? refinanced.apply(u, a.get("loanIds")) + available.apply(u) : available.apply(u);
            if (amount < MIN_AMOUNT || amount > limit) throw new Fail(9, "El monto no es válido.");
            if (term <= 0) throw new Fail(9, "La cantidad de cuotas no es válida.");
            if (a.get("transactionId") != null && -(Long) purchase(u, a.get("transactionId")).get("amount") != amount) {
                throw new Fail(9, "El monto no es el de la compra.");
            }
            long inst = installment(amount, term);
            List<Map<String, Object>> schedule = new ArrayList<>();
            long left = amount;
            for (int k = 0; k < term; k++) {
                long principal = k == term - 1 ? left : inst - Math.round(left * YEARLY_RATE / 12);
                left -= principal;
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("amount", inst);
                p.put("currency", "ARS");
                p.put("paid", false);
                p.put("paymentDate", epoch(dueDate(s, a.get("startDay"), k)));
                p.put("type", "CURRENT_LOAN");
                p.put("principal", principal);
                schedule.add(p);
            }
            Map<String, Object> loan = new LinkedHashMap<>();
            loan.put("id", s.newId("loan-"));
            loan.put("amount", amount);
            loan.put("currency", "ARS");
            loan.put("installments", term);
            loan.put("firstInstallmentAmount", inst);
            loan.put("installmentAmount", inst);
            loan.put("totalAmount", inst * term);
            loan.put("interestRate", YEARLY_RATE);
            loan.put("effectiveInterestRate", Math.pow(1 + YEARLY_RATE / 12, 12) - 1);
            loan.put("totalFinancialCost", YEARLY_RATE);
            loan.put("createdAt", s.now());
            loan.put("startDate", s.now());
            loan.put("firstInstallmentDate", epoch(dueDate(s, a.get("startDay"), 0)));
            loan.put("loanType", a.get("loanType") != null ? StartRoutes.str(a.get("loanType")) : "REGULAR");
            loan.put("status", "PENDING");
            loan.put("validationStatus", "TO_CREDIT");
            loan.put("repactLoanIds", a.get("loanIds") instanceof List<?> ids ? new ArrayList<>(ids) : null);
            loan.put("transaction", null);
            loan.put("transactionId", a.get("transactionId"));
            loan.put("paymentSchedule", schedule);
            Map<String, Object> credited = credit.apply(u, loan);
            loansOf.apply(u).add(loan);
            return credited;
        });
        b.mutation("creditLoan", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Object> loan = loanOf.apply(u, a.get("loanId"));
            if (!"PENDING".equals(loan.get("status"))) throw new Fail(46, "El préstamo no existe.");
            return credit.apply(u, loan);
        });
        b.mutation("cancelCreditLoan", (ctx, a) -> {
            User u = ctx.user();
            return loansOf.apply(u).removeIf(l -> "PENDING".equals(l.get("status")) && l.get("id").equals(StartRoutes.str(a.get("id"))));
        });
        b.query("loans", (ctx, a) -> loansOf.apply(ctx.user()).stream().map(LoanRoutes::view).toList());
        b.query("loan", (ctx, a) -> view(loanOf.apply(ctx.user(), a.get("id"))));
        b.mutation("cancelLoan", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Object> loan = loanOf.apply(u, a.get("id"));
            long balance = balance(loan);
            if (!"CONFIRMED".equals(loan.get("status")) || balance <= 0) throw new Fail(9, "Este préstamo no tiene saldo para cancelar.");
            long[] costs = prepayCosts(balance);
            long total = balance + (costs[0] + costs[1]) * 100;
            if (u.account("ARS").balance < total) throw new Fail(0, "No tenés saldo suficiente.");
            schedule(loan).forEach(p -> p.put("paid", true));
            s.book(u.account("ARS"), "LoanCancellationTransaction", "Cancelación de préstamo", -total, Map.of("loanId", loan.get("id")));
            return view(loan);
        });

        java.util.function.Function<User, Map<String, Object>> creditInfo = u -> Map.of(
                "available", available.apply(u), "line", MAX_AMOUNT, "status", evaluated.contains(u.id) ? "OK" : "NEEDS_VALIDATION");
        b.query("loanCreditInformation", (ctx, a) -> creditInfo.apply(ctx.user()));
        b.query("creditBanners", (ctx, a) -> Map.of("loanCreditInformation", creditInfo.apply(ctx.user())));
        b.query("shouldRefreshUsersEvaluation", (ctx, a) -> {
            User u = ctx.user();
            if (u.dateOfBirth.plusYears(18).isAfter(s.bankDate())) throw new Fail(174, "Tenés que ser mayor de edad.");
            Map<String, Object> out = new LinkedHashMap<>();
            boolean done = evaluated.contains(u.id);
            out.put("code", done ? "OK" : "USER_HAS_NO_CREDIT_ANALYSIS");
            out.put("should", !done);
            out.put("evaluation", done ? Map.of("maxTotalAmountRegularLoan", available.apply(u)) : null);
            return out;
        });
        b.query("minLoanAmount", (ctx, a) -> MIN_AMOUNT);
        b.query("canApplyForLoanWithStatus", (ctx, a) -> {
            boolean done = evaluated.contains(ctx.user().id);
            return Map.of("canApply", done, "status", done ? "OK" : "USER_HAS_NO_CREDIT_ANALYSIS");
        });
        b.mutation("refreshUserEvaluation", (ctx, a) -> {
            evaluated.add(ctx.user().id);
            return "FINISHED";
        });
    }
}
