// Stand-in bank backend (test scope, not part of the app): patear subgraph. The user opens a
// patear credit line with createPatearCreditLine(paymentDay) (payment day 1-28), and only then
// can switch it on or off with patearToggleEnabled(enabled), which answers the new state.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.User;

import java.util.LinkedHashMap;
import java.util.Map;

final class PatearRoutes {

    private PatearRoutes() {}

    static void register(BankBackend b) {
        Map<String, Map<String, Object>> lines = new LinkedHashMap<>();

        b.mutation("createPatearCreditLine", (ctx, a) -> {
            User u = ctx.user();
            if (!(a.get("paymentDay") instanceof Number day) || day.intValue() < 1 || day.intValue() > 28) {
                throw new Fail(9, "El día de pago no es válido.");
            }
            if (lines.containsKey(u.id)) throw new Fail(47, "Ya tenés Patear activo.");
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("paymentDay", day.intValue());
            line.put("enabled", true);
            lines.put(u.id, line);
            return true;
        });

        b.mutation("patearToggleEnabled", (ctx, a) -> {
            Map<String, Object> line = lines.get(ctx.user().id);
            if (line == null) throw new Fail(46, "Todavía no activaste Patear.");
            if (!(a.get("enabled") instanceof Boolean enabled)) throw new Fail(9, "El valor no es válido.");
            line.put("enabled", enabled);
            return enabled;
        });
    }
}
