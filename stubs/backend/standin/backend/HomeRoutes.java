// Stand-in bank backend (test scope, not part of the app): the home. GraphQL: user (profile,
// person, accounts with balances), banners, transactions pages and aggregation, prompts,
// announcements, notifications, account alias.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankBackend.Resolver;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeRoutes {

    static final int PAGE_SIZE = 20;

    private HomeRoutes() {}

    static void register(BankBackend b) {
        BankState s = b.state();

        b.query("user", (ctx, a) -> userView(s, ctx.user()));
        b.query("communications", (ctx, a) -> {
            ctx.user();
            Map<String, Object> communications = new LinkedHashMap<>();
            communications.put("banners", (Resolver) (c, args) -> {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> banner : s.banners) {
                    if (args.get("appSection") == null || args.get("appSection").equals(banner.get("appSection"))) {
                        out.add(banner);
                    }
                }
                return out;
            });
            return communications;
        });
        b.query("transactions", (ctx, a) -> transactionsPage(s, ctx.user(), a));
        b.query("transactionsAggregation", (ctx, a) -> {
            Account account = account(s, ctx.user(), a.get("accountId"));
            long from = time(a.get("from"), 0);
            long to = time(a.get("to"), Long.MAX_VALUE);
            if (a.get("to") instanceof String) to += 86_400;
            long min = a.get("minAmount") instanceof Number n ? n.longValue() : 0;
            long count = 0;
            long total = 0;
            long income = 0;
            for (Map<String, Object> t : account.transactions) {
                long time = (Long) t.get("time");
                long amount = (Long) t.get("amount");
                if (time >= from && time < to && Math.abs(amount) >= min) {
                    count++;
                    total += amount;
                    if (amount > 0) income += amount;
                }
            }
            // By interval (pymespaymentslink's month stats): one period from..to with its net, income and expenses.
            String f = StartRoutes.str(a.get("from")), t2 = StartRoutes.str(a.get("to"));
            java.util.function.LongFunction<List<Map<String, Object>>> period = v -> {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("from", f);
                p.put("to", t2);
                p.put("total", v);
                return List.of(p);
            };
            return Map.of("count", count, "amount", total,
                    "net", period.apply(total), "income", period.apply(income), "expenses", period.apply(total - income));
        });

        b.query("prompts", (ctx, a) -> ctx.user().prompts);
        b.mutation("dismissPrompt", (ctx, a) -> {
            User u = ctx.user();
            if (!u.prompts.removeIf(p -> p.get("id").equals(a.get("notificationId")))) {
                throw new Fail(79, "La notificación no existe.");
            }
            return true;
        });

        b.query("announcementNotification", (ctx, a) -> {
            User u = ctx.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> announcement : s.announcements) {
                Object expires = announcement.get("expirationDate");
                if (expires instanceof Long e && e < s.now()) continue;
                if (announcement.get("userId") != null && !announcement.get("userId").equals(u.id)) continue;
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("announcement", announcement);
                entry.put("dismissed", u.dismissedAnnouncements.contains(String.valueOf(announcement.get("id"))));
                out.add(entry);
            }
            return out;
        });
        b.mutation("dismissAnnouncementNotification", (ctx, a) -> {
            User u = ctx.user();
            String id = StartRoutes.str(a.get("id"));
            if (s.announcements.stream().noneMatch(x -> String.valueOf(x.get("id")).equals(id))) {
                throw new Fail(79, "El anuncio no existe.");
            }
            u.dismissedAnnouncements.add(id);
            return true;
        });

        b.query("notifications", (ctx, a) -> {
            User u = ctx.user();
            if (a.get("accountId") != null) account(s, u, a.get("accountId"));
            int start = 0;
            Object cursor = a.get("cursor");
            if (cursor != null) {
                while (start < u.notifications.size() && !u.notifications.get(start).get("id").equals(cursor)) start++;
                start++;
            }
            int end = Math.min(u.notifications.size(), start + PAGE_SIZE);
            List<Map<String, Object>> page = start < end ? u.notifications.subList(start, end) : List.of();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("cursor", end < u.notifications.size() ? u.notifications.get(end - 1).get("id") : null);
            out.put("notifications", new ArrayList<>(page));
            return out;
        });
        b.mutation("markAllNotificationsAsRead", (ctx, a) -> {
            ctx.user().notifications.forEach(n -> n.put("unread", false));
            return true;
        });

        b.mutation("setAlias", (ctx, a) -> {
            Account account = account(s, ctx.user(), a.get("accountId"));
            String alias = StartRoutes.str(a.get("alias"));
            if (alias == null || !alias.matches("[A-Za-z0-9.-]{6,20}")) throw new Fail(5, "El alias no es válido.");
            Account holder = s.accountByCbuOrAlias(alias);
            if (holder != null && holder != account) throw new Fail(36, "Ese alias ya está en uso.");
            account.alias = alias.toLowerCase();
            return true;
        });
    }

    /** The user's account with that id, or the ARS one when no id is given. */
    static Account account(BankState s, User u, Object accountId) {
        if (accountId == null) return u.account("ARS");
        Account account = s.accountById(String.valueOf(accountId));
        if (account == null || account.owner != u) throw new Fail(12, "La cuenta no es válida.");
        return account;
    }

    /** Epoch seconds from a number (seconds or milliseconds) or a yyyy-MM-dd date. */
    static long time(Object value, long fallback) {
        if (value instanceof Number n) return n.longValue() > 100_000_000_000L ? n.longValue() / 1000 : n.longValue();
        if (value instanceof String str && !str.isEmpty()) {
            return LocalDate.parse(str.substring(0, 10)).atStartOfDay(BankState.BANK_ZONE).toEpochSecond();
        }
        return fallback;
    }

    static Map<String, Object> transactionsPage(BankState s, User u, Map<String, Object> a) {
        Account account = account(s, u, a.get("accountId"));
        long from = time(a.get("from"), 0);
        long to = time(a.get("to"), Long.MAX_VALUE);
        String criteria = StartRoutes.str(a.get("criteria"));
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> t : account.transactions) {
            long amount = (Long) t.get("amount");
            long time = (Long) t.get("time");
            if (Boolean.TRUE.equals(a.get("excludePositiveAmounts")) && amount > 0) continue;
            if (time < from || time > to) continue;
            if (a.get("minAmount") instanceof Number min && Math.abs(amount) < min.longValue()) continue;
            if (a.get("maxAmount") instanceof Number max && Math.abs(amount) > max.longValue()) continue;
            if (a.get("category") != null && !a.get("category").equals(t.get("category"))) continue;
            if (a.get("cuitCuil") != null && !a.get("cuitCuil").equals(TransactionsRoutes.counterpartCuit(t))) continue;
            if (a.get("storeId") != null && !(t.get("store") instanceof Map<?, ?> store && a.get("storeId").equals(store.get("id")))) continue;
            if (a.get("group") != null && !String.valueOf(t.get("__typename")).toLowerCase().contains(String.valueOf(a.get("group")).toLowerCase())) continue;
            if (criteria != null && !String.valueOf(t.get("title")).toLowerCase().contains(criteria.toLowerCase())) continue;
            matching.add(t);
        }
        int size = a.get("pageSize") instanceof Number n ? n.intValue() : PAGE_SIZE;
        int start = 0;
        Object cursor = a.get("cursor");
        if (cursor != null) {
            while (start < matching.size() && !matching.get(start).get("id").equals(cursor)) start++;
            start++;
        }
        int end = Math.min(matching.size(), start + size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("before", cursor);
        page.put("after", end < matching.size() ? matching.get(end - 1).get("id") : null);
        page.put("hasGap", false);
        page.put("results", start < end ? new ArrayList<>(matching.subList(start, end)) : List.of());
        page.put("cursor", page.get("after"));
        page.put("transactions", page.get("results"));
        return page;
    }

    static Map<String, Object> userView(BankState s, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("trackingId", u.trackingId);
        m.put("canCreateTransferRequests", true);
        m.put("unreadNotifications", u.notifications.stream().filter(n -> Boolean.TRUE.equals(n.get("unread"))).count());
        m.put("limited", u.dateOfBirth.plusYears(18).isAfter(LocalDate.now(ZoneOffset.UTC)));
        m.put("lastSessionDate", u.lastSessionDate);
        m.put("settings", new LinkedHashMap<>(u.settings));
        m.put("onceRequestedDebitCard", false);
        m.put("status", u.status);
        m.put("netEnabled", true);
        m.put("type", u.type);
        m.put("hasBusiness", u.business != null);
        m.put("crypto", Map.of("account", u.cryptoAccount ? "ACTIVE" : "INACTIVE"));
        m.put("avatar", null);
        List<Map<String, Object>> accounts = new ArrayList<>();
        for (Account a : u.accounts) accounts.add(accountView(s, a));
        m.put("accounts", accounts);
        m.put("person", personView(u));
        return m;
    }

    static Map<String, Object> accountView(BankState s, Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("balance", a.balance);
        m.put("cbu", a.cbu);
        m.put("currency", a.currency);
        m.put("alias", a.alias);
        m.put("status", a.status);
        m.put("lastUpdatedAt", s.failOver ? a.lastUpdatedAt : null);
        m.put("timeDeposits", a.timeDeposits);
        m.put("avatar", a.avatar != null ? a.avatar
                : Map.of("id", "avatar-" + a.id, "url", "https://app.example/avatars/" + a.currency.toLowerCase() + ".png"));
        return m;
    }

    static Map<String, Object> personView(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("firstName", u.firstName);
        m.put("lastName", u.lastName);
        m.put("sex", u.sex);
        m.put("dni", u.dni);
        m.put("cuitCuil", u.cuitCuil);
        m.put("dateOfBirth", u.dateOfBirth.atStartOfDay(ZoneOffset.UTC).toEpochSecond());
        m.put("maritalStatus", u.maritalStatus);
        m.put("maritalStatusLabel", u.maritalStatus.equals("MARRIED") ? "Casado/a" : "Soltero/a");
        m.put("occupation", u.occupation);
        m.put("occupationLabel", u.occupation.equals("EMPLOYEE") ? "Empleado/a" : u.occupation);
        m.put("emailAddress", u.email);
        m.put("createdAt", u.createdAt);
        m.put("isPep", u.isPep);
        m.put("phoneNumber", u.phoneNumber);
        m.put("mainAddress", new LinkedHashMap<>(u.address));
        m.put("avatar", null);
        return m;
    }
}
