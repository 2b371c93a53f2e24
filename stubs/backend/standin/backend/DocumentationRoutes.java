// Stand-in bank backend (test scope, not part of the app): documentation. GraphQL
// userRequestedDocuments lists the documents the bank asked the signed-in user for; the bank's side
// asks for one with POST /_standin/documents?email=&type=&name= (a test hook like the outbox); a requested
// document carries its upload action and the form to download (GET /_standin/documents/{id}.pdf).
// uploadRequestedDocument takes a file for a requested document (up to its maxAttachmentsAmount) and
// answers its upload id; confirmUploadedRequestedDocuments hands those uploads in for review.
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
            doc.put("uploadAction", Map.of("actionType", "UPLOAD", "isPrimary", true, "title", "Subir documento"));
            doc.put("downloadAction", Map.of("actionType", "DOWNLOAD", "isPrimary", false, "title", "Descargar formulario",
                    "url", b.url() + "_standin/documents/" + doc.get("id") + ".pdf"));
            b.rest("GET", "/_standin/documents/" + doc.get("id") + ".pdf", (c, q) -> Pdf.of("Formulario " + doc.get("name"),
                    "Tipo: " + doc.get("type"), "Completalo, firmalo y subilo desde la app."));
            if ("SELFIE".equals(p.get("type"))) doc.put("extra", Map.of("phrase", "Soy " + u.displayName() + ", DNI " + u.dni + ", y confirmo mi identidad."));
            doc.put("createdAt", s.now());
            requested.computeIfAbsent(u.id, k -> new ArrayList<>()).add(doc);
            return doc;
        });

        Map<String, Map<String, Object>> uploads = new LinkedHashMap<>();
        b.mutation("uploadRequestedDocument", (ctx, a) -> {
            Map<String, Object> doc = openDocument(requested, ctx.user(), a.get("requestedAttachmentId"));
            if (!String.valueOf(doc.get("type")).equals(a.get("attachmentType"))) throw new Fail(21, "El tipo de documento no corresponde.");
            long count = uploads.values().stream().filter(d -> d == doc).count();
            if (count >= ((Number) doc.get("maxAttachmentsAmount")).longValue()) throw new Fail(21, "Ya subiste todos los archivos de este documento.");
            String uploadId = s.randomToken();
            uploads.put(uploadId, doc);
            return uploadId;
        });
        b.mutation("confirmUploadedRequestedDocuments", (ctx, a) -> {
            Map<String, Object> doc = openDocument(requested, ctx.user(), a.get("requestedAttachmentId"));
            List<?> ids = a.get("attachmentIDs") instanceof List<?> l ? l : List.of();
            if (ids.isEmpty() || ids.stream().anyMatch(id -> uploads.get(String.valueOf(id)) != doc)) {
                throw new Fail(21, "Subí el documento antes de enviarlo.");
            }
            ids.forEach(uploads::remove);
            doc.put("status", "REVIEW_PENDING");
            return true;
        });
    }

    private static Map<String, Object> openDocument(Map<String, List<Map<String, Object>>> requested, User u, Object id) {
        for (Map<String, Object> doc : requested.getOrDefault(u.id, List.of())) {
            if (doc.get("id").equals(id) && !"REVIEW_PENDING".equals(doc.get("status"))) return doc;
        }
        throw new Fail(28, "No encontramos el documento pedido.");
    }
}
