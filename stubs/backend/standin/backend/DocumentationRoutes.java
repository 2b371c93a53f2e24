// Stand-in bank backend (test scope, not part of the app): documentation. GraphQL
// userRequestedDocuments lists the documents the bank asked the signed-in user for; the bank's side
// asks for one with POST /_standin/documents?email=&type=&name= (a test hook like the outbox).
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DocumentationRoutes {

    private DocumentationRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, List<Map<String, Object>>> requested = new LinkedHashMap<>();

        b.query("userRequestedDocuments", (ctx, a) -> requested.getOrDefault(ctx.user().id, List.of()));
        b.rest("POST", "/_standin/documents", (ctx, p) -> {
            User u = s.userByEmail(p.get("email"));
            if (u == null) throw new Fail(28, "No encontramos una cuenta con ese e-mail.");
            Map<String, Object> doc = new LinkedHashMap<>();
            doc.put("id", s.randomToken());
            doc.put("name", p.get("name"));
            doc.put("type", p.get("type"));
            doc.put("description", "Necesitamos que nos envíes este documento.");
            doc.put("status", "REQUESTED");
            doc.put("maxAttachmentsAmount", 1);
            doc.put("createdAt", s.now());
            requested.computeIfAbsent(u.id, k -> new ArrayList<>()).add(doc);
            return doc;
        });
    }
}
