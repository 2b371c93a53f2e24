// Stand-in bank backend (test scope, not part of the app): personal loans. GraphQL: simulateLoan
// (fixed-rate French installments for each term on offer, up to the user's pre-approved maximum),
// createLoan (a pending loan), creditLoan (pays the pending loan into the ARS account) and cancelCreditLoan.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LoanRoutes {

    /** Yearly nominal rate of every offered term, and the pre-approved maximum in cents. */
    static final double YEARLY_RATE = 0.72;
    static final long MAX_AMOUNT = 500_000_00L;
    static final int[] TERMS = {3, 6, 12, 18};

    private LoanRoutes() {}

    /** Installment in cents for amount cents over n monthly payments at the yearly rate. */
    static long installment(long amount, int n) {
        double i = YEARLY_RATE / 12;
        return Math.round(amount * i / (1 - Math.pow(1 + i, -n)));
    }

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, Map<String, Object>> pending = new LinkedHashMap<>();

        b.query("simulateLoan", (ctx, a) -> {
            ctx.user();
            if (!(a.get("amount") instanceof Number n) || n.longValue() <= 0) throw new Fail(9, "El monto no es válido.");
            long amount = n.longValue();
            String first = s.bankDate().plusMonths(1).toString();
            List<Map<String, Object>> sims = new ArrayList<>();
            for (int term : TERMS) {
                long inst = installment(amount, term);
                Map<String, Object> sim = new LinkedHashMap<>();
                sim.put("amount", amount);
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
            regular.put("startDay", s.bankDate().getDayOfMonth());
            regular.put("maxAmount", MAX_AMOUNT);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("advancementSimulations", null);
            out.put("regularLoanSimulations", regular);
            return out;
        });
        b.mutation("createLoan", (ctx, a) -> {
            ctx.user();
            long amount = a.get("amount") instanceof Number n ? n.longValue() : 0;
            int term = a.get("installments") instanceof Number n ? n.intValue() : 0;
            if (amount <= 0 || amount > MAX_AMOUNT) throw new Fail(9, "El monto no es válido.");
            if (term <= 0) throw new Fail(9, "La cantidad de cuotas no es válida.");
            Map<String, Object> loan = new LinkedHashMap<>();
            loan.put("id", s.newId("loan-"));
            loan.put("amount", amount);
            loan.put("installments", term);
            loan.put("installmentAmount", installment(amount, term));
            loan.put("status", "PENDING");
            pending.put((String) loan.get("id"), loan);
            return loan;
        });
        b.mutation("creditLoan", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Object> loan = pending.remove(StartRoutes.str(a.get("loanId")));
            if (loan == null) throw new Fail(46, "El préstamo no existe.");
            loan.put("status", "ACTIVE");
            s.book(u.account("ARS"), "LoanGrantedTransaction", "Préstamo acreditado", (Long) loan.get("amount"),
                    Map.of("loanId", loan.get("id")));
            return loan;
        });
        b.mutation("cancelCreditLoan", (ctx, a) -> {
            ctx.user();
            return pending.remove(StartRoutes.str(a.get("id"))) != null;
        });
    }
}
