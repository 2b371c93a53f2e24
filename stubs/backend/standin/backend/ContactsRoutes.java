// Stand-in bank backend (test scope, not part of the app): contacts. A contact is a person the user
// sent money to or received money from on that account (own accounts aside), with the accounts
// used and the totals. GraphQL: contactsList(accountId, cursor, query), contact(accountId, cuitCuil),
// contactsMostFrequents(accountId), contactsOwnAccounts(accountId); addContact(alias | cbu | email,
// displayName, accountId) saves an account as a contact of that account (answered as a one-item list);
// editContact(cuitCuil, displayName, accountId) renames a contact (a multipart request with the avatar
// also gives it a picture); removeContact(cuitCuil, accountId) drops it until a new transfer or addContact.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ContactsRoutes {

    static final int PAGE_SIZE = 10;

    private ContactsRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();
        b.query("contactsList", (ctx, a) -> page(s, ctx.user(), a));
        b.query("contact", (ctx, a) -> {
            User u = ctx.user();
            String cuit = StartRoutes.str(a.get("cuitCuil"));
            for (Map<String, Object> c : contacts(s, HomeRoutes.account(s, u, a.get("accountId")), false).values()) {
                if (cuit != null && cuit.equals(c.get("cuitCuil"))) return c;
            }
            throw new Fail(8, "El contacto no existe.");
        });
        b.query("contactsMostFrequents", (ctx, a) -> {
            List<Map<String, Object>> all = new ArrayList<>(contacts(s, HomeRoutes.account(s, ctx.user(), a.get("accountId")), false).values());
            all.sort(Comparator.comparingLong(c -> -((Number) c.get("operations")).longValue()));
            return all.subList(0, Math.min(5, all.size()));
        });
        b.mutation("addContact", (ctx, a) -> {
            Account account = HomeRoutes.account(s, ctx.user(), a.get("accountId"));
            String cbuOrAlias = StartRoutes.str(a.get("alias") != null ? a.get("alias") : a.get("cbu"));
            User byEmail = s.userByEmail(StartRoutes.str(a.get("email")));
            Account target = byEmail != null ? byEmail.account(account.currency) : cbuOrAlias == null ? null : s.accountByCbuOrAlias(cbuOrAlias);
            if (target == null && (cbuOrAlias == null || !cbuOrAlias.matches("\\d{22}"))) throw new Fail(8, "El contacto no existe.");
            if (target == account) throw new Fail(8, "No podés agendar tu propia cuenta.");
            Map<String, Object> contact = new LinkedHashMap<>();
            contact.put("avatar", null);
            Map<?, ?> other = target == null ? s.otherBankAccounts.get(cbuOrAlias) : null;
            contact.put("cuitCuil", target != null ? target.owner.cuitCuil : other != null ? ((Map<?, ?>) other.get("holder")).get("cuitCuil") : null);
            contact.put("displayName", a.get("displayName") != null ? a.get("displayName") : target.owner.displayName());
            Map<String, Object> acc = new LinkedHashMap<>();
            acc.put("cbu", target != null ? target.cbu : cbuOrAlias);
            acc.put("alias", target != null ? target.alias : null);
            acc.put("cbuOrAlias", target != null ? target.alias : cbuOrAlias);
            acc.put("isSameBank", target != null);
            acc.put("isNew", true);
            acc.put("lastInteractedDate", null);
            acc.put("bankName", target != null ? "ZalriLio" : other != null ? other.get("bankName") : "Otro banco");
            acc.put("bankImage", "https://app.example/banks/" + (target != null ? "zalrilio" : "other") + ".png");
            acc.put("persons", List.of(new LinkedHashMap<>(contact)));
            contact.put("accounts", new ArrayList<>(List.of(acc)));
            s.savedContacts.computeIfAbsent(account.id, k -> new ArrayList<>()).add(contact);
            return List.of(contact);
        });
        b.mutation("editContact", (ctx, a) -> {
            Account account = HomeRoutes.account(s, ctx.user(), a.get("accountId"));
            String cuit = StartRoutes.str(a.get("cuitCuil"));
            String name = StartRoutes.str(a.get("displayName"));
            Map<String, Object> contact = contacts(s, account, false).get(cuit);
            if (contact == null) throw new Fail(8, "El contacto no existe.");
            if (name == null || name.isBlank()) throw new Fail(8, "Ingresá un nombre.");
            List<Map<String, Object>> saved = s.savedContacts.computeIfAbsent(account.id, k -> new ArrayList<>());
            Map<String, Object> edited = saved.stream().filter(c -> cuit.equals(c.get("cuitCuil"))).findFirst().orElse(null);
            if (edited == null) {
                edited = new LinkedHashMap<>();
                edited.put("avatar", contact.get("avatar"));
                edited.put("cuitCuil", cuit);
                edited.put("accounts", new ArrayList<>((List<?>) contact.get("accounts")));
                saved.add(edited);
            }
            edited.put("displayName", name.trim());
            if (String.valueOf(ctx.header("content-type")).startsWith("multipart/form-data")) {
                edited.put("avatar", "https://media.app.example/contacts/" + account.id + "/" + s.newId("av-") + ".jpg");
            }
            return contacts(s, account, false).get(cuit);
        });
        b.mutation("removeContact", (ctx, a) -> {
            Account account = HomeRoutes.account(s, ctx.user(), a.get("accountId"));
            String cuit = StartRoutes.str(a.get("cuitCuil"));
            if (!contacts(s, account, false).containsKey(cuit)) throw new Fail(8, "El contacto no existe.");
            s.savedContacts.getOrDefault(account.id, new ArrayList<>()).removeIf(c -> cuit.equals(c.get("cuitCuil")));
            s.removedContacts.computeIfAbsent(account.id, k -> new LinkedHashMap<>()).put(cuit, s.now());
            return true;
        });
        b.query("contactsOwnAccounts", (ctx, a) -> {
            User u = ctx.user();
            Map<String, Map<String, Object>> own = contacts(s, HomeRoutes.account(s, u, a.get("accountId")), true);
            return own.isEmpty() ? null : own.values().iterator().next();
        });
    }

    /** A page of contacts whose name, CUIT/CUIL, CBU or alias holds the query; cursor is the offset. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> page(BankState s, User u, Map<String, Object> a) {
        String query = StartRoutes.str(a.get("query"));
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> c : contacts(s, HomeRoutes.account(s, u, a.get("accountId")), false).values()) {
            StringBuilder text = new StringBuilder(c.get("displayName") + " " + c.get("cuitCuil"));
            for (Map<?, ?> acc : (List<Map<?, ?>>) c.get("accounts")) text.append(' ').append(acc.get("cbu")).append(' ').append(acc.get("alias"));
            if (query == null || query.isBlank() || text.toString().toLowerCase().contains(query.trim().toLowerCase())) matching.add(c);
        }
        matching.sort(Comparator.comparing(c -> String.valueOf(c.get("displayName"))));
        int start = a.get("cursor") instanceof Number n ? n.intValue() : 0;
        int end = Math.min(matching.size(), start + PAGE_SIZE);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("cursor", end < matching.size() ? end : null);
        out.put("results", start < end ? new ArrayList<>(matching.subList(start, end)) : List.of());
        return out;
    }

    /** The counterparts of the account's transfers by CUIT/CUIL (or CBU), either other people or the user's own accounts. */
    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> contacts(BankState s, Account account, boolean ownAccounts) {
        Map<String, Map<String, Object>> byKey = new LinkedHashMap<>();
        Map<String, Long> removed = s.removedContacts.getOrDefault(account.id, Map.of());
        for (Map<String, Object> t : account.transactions) {
            Map<String, Object> transfer = (Map<String, Object>) (t.get("outgoingTransfer") != null ? t.get("outgoingTransfer") : t.get("incomingTransfer"));
            if (transfer == null || Boolean.TRUE.equals(transfer.get("toOwnAccount")) != ownAccounts) continue;
            boolean sent = t.get("outgoingTransfer") != null;
            Map<String, Object> party = (Map<String, Object>) transfer.get(sent ? "to" : "from");
            Map<String, Object> person = ((List<Map<String, Object>>) party.get("persons")).get(0);
            Object key = person.get("cuitCuil") != null ? person.get("cuitCuil") : party.get("cbu");
            if (((Number) t.get("time")).longValue() <= removed.getOrDefault(String.valueOf(key), Long.MIN_VALUE)) continue;
            Map<String, Object> contact = byKey.computeIfAbsent(String.valueOf(key), k -> {
                Map<String, Object> c = new LinkedHashMap<>(person);
                c.put("totalSent", 0L);
                c.put("totalReceived", 0L);
                c.put("operations", 0L);
                c.put("isSuggested", false);
                c.put("accounts", new ArrayList<Map<String, Object>>());
                return c;
            });
            long amount = Math.abs(((Number) t.get("amount")).longValue());
            contact.merge(sent ? "totalSent" : "totalReceived", amount, (x, y) -> (Long) x + (Long) y);
            contact.merge("operations", 1L, (x, y) -> (Long) x + (Long) y);
            List<Map<String, Object>> accounts = (List<Map<String, Object>>) contact.get("accounts");
            if (accounts.stream().noneMatch(acc -> acc.get("cbu").equals(party.get("cbu")))) {
                Map<String, Object> acc = new LinkedHashMap<>(party);
                acc.put("lastInteractedDate", t.get("time"));
                accounts.add(acc);
            }
        }
        if (!ownAccounts) {
            for (Map<String, Object> saved : s.savedContacts.getOrDefault(account.id, List.of())) {
                Map<String, Object> acc = ((List<Map<String, Object>>) saved.get("accounts")).get(0);
                Object key = saved.get("cuitCuil") != null ? saved.get("cuitCuil") : acc.get("cbu");
                Map<String, Object> contact = byKey.get(String.valueOf(key));
                if (contact == null) {
                    contact = new LinkedHashMap<>(saved);
                    contact.put("totalSent", 0L);
                    contact.put("totalReceived", 0L);
                    contact.put("operations", 0L);
                    contact.put("isSuggested", false);
                    contact.put("accounts", new ArrayList<>((List<Map<String, Object>>) saved.get("accounts")));
                    byKey.put(String.valueOf(key), contact);
                } else {
                    contact.put("displayName", saved.get("displayName"));
                    contact.put("avatar", saved.get("avatar"));
                    if (((List<Map<String, Object>>) contact.get("accounts")).stream().noneMatch(x -> x.get("cbu").equals(acc.get("cbu")))) {
                        ((List<Map<String, Object>>) contact.get("accounts")).add(acc);
                    }
                }
            }
        }
        return byKey;
    }
}
