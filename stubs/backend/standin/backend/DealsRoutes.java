// Stand-in bank backend (test scope, not part of the app): deals. GraphQL: deal(transactionId) reads
// the vouchers of a playable transaction; redeemDealVoucher(voucherId) plays a PENDING voucher: a
// winner's reward is credited to the account (CREDITED), a loser's is only REDEEMED. Lucía's rent
// transfer is seeded with a winning voucher.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.util.List;
import java.util.Map;

final class DealsRoutes {

    private DealsRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        // Lucía's latest transfer out is offered a deal, so its voucher game is reached from the movement.
        s.userByEmail(BankState.DEMO_EMAIL).account("ARS").transactions.stream()
                .filter(t -> "OutgoingTransferTransaction".equals(t.get("__typename"))).findFirst()
                .ifPresent(t -> s.offerDeal(t, "WinnerVoucher", 500_00L));
        b.query("deal", (ctx, a) -> {
            Object deal = TransactionsRoutes.find(s, ctx.user(), a).get("deal");
            return deal != null ? deal : Map.of("vouchers", List.of());
        });
        b.mutation("redeemDealVoucher", (ctx, a) -> {
            User u = ctx.user();
            String id = StartRoutes.str(a.get("voucherId"));
            for (Account account : u.accounts) {
                for (Map<String, Object> t : account.transactions) {
                    if (!(t.get("deal") instanceof Map<?, ?> deal)) continue;
                    for (Object item : (List<?>) deal.get("vouchers")) {
                        @SuppressWarnings("unchecked") Map<String, Object> voucher = (Map<String, Object>) item;
                        if (!voucher.get("id").equals(id)) continue;
                        if (!"PENDING".equals(voucher.get("status"))) throw new Fail(13, "El cupón ya fue usado.");
                        t.put("playableStatus", "ALREADY_PLAYED");
                        if (voucher.get("reward") instanceof Map<?, ?> reward) {
                            s.book(account, "RewardTransaction", "Reintegro", ((Number) reward.get("amount")).longValue(), null);
                            voucher.put("status", "CREDITED");
                        } else {
                            voucher.put("status", "REDEEMED");
                        }
                        return true;
                    }
                }
            }
            throw new Fail(13, "El cupón no existe.");
        });
    }
}
