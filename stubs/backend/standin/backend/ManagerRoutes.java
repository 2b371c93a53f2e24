// Stand-in bank backend (test scope, not part of the app): the account manager of the logged-in
// user (subgraph companies/mobile, currentCompanyAccountManager), available within office hours.
package standin.backend;

import standin.backend.BankBackend.Fail;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;

final class ManagerRoutes {

    private ManagerRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        b.query("currentCompanyAccountManager", (ctx, a) -> {
            String userId = ctx.user().id;
            Map<String, Object> manager = s.accountManagers.get(userId);
            if (manager == null) throw new Fail(13, "No tenés un oficial de cuenta asignado.");
            LocalTime now = Instant.ofEpochSecond(s.now()).atZone(ZoneId.of("America/Argentina/Buenos_Aires")).toLocalTime();
            LocalTime from = LocalTime.parse((String) manager.get("from"));
            LocalTime to = LocalTime.parse((String) manager.get("to"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", "mgr-" + userId);
            out.put("name", manager.get("name"));
            out.put("email", manager.get("email"));
            out.put("phone", manager.get("phone"));
            out.put("availability", Map.of("from", manager.get("from"), "to", manager.get("to"),
                    "currentlyAvailable", !now.isBefore(from) && now.isBefore(to)));
            out.put("avatar", Map.of("id", "avatar-mgr-" + userId, "publicURL", "https://app.example/managers/" + userId + ".png"));
            return out;
        });
    }
}
