// Stand-in bank backend (test scope, not part of the app): credit cards. Mutation
// creditCard { pauseCard(cardId) resumeCard(cardId) } pauses or resumes the user's card "cc-<userId>";
// each answers true when the card's state changed and false when it already was in that state.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.User;

import java.util.LinkedHashMap;
import java.util.Map;

final class CardsRoutes {

    private CardsRoutes() {}

    static void register(BankBackend b) {
        Map<String, String> cardStatus = new LinkedHashMap<>();

        b.mutation("creditCard", (ctx, a) -> {
            User u = ctx.user();
            cardStatus.putIfAbsent("cc-" + u.id, "ACTIVE");
            Map<String, Object> ops = new LinkedHashMap<>();
            ops.put("pauseCard", (BankBackend.Resolver) (c, args) -> change(cardStatus, u, args, "PAUSED"));
            ops.put("resumeCard", (BankBackend.Resolver) (c, args) -> change(cardStatus, u, args, "ACTIVE"));
            return ops;
        });
    }

    private static boolean change(Map<String, String> cardStatus, User u, Map<String, Object> args, String to) {
        String cardId = StartRoutes.str(args.get("cardId"));
        if (!("cc-" + u.id).equals(cardId)) throw new Fail(46, "La tarjeta no existe.");
        return !to.equals(cardStatus.put(cardId, to));
    }
}
