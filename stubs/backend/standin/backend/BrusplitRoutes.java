// Stand-in bank backend (test scope, not part of the app): shared-expense groups (brusplit).
// A group has an admin, members (ADMIN/MEMBER, or PENDING with an invite id until they answer),
// expenses split equally among debtors, and settlements. A member's balance debt per currency is what
// they owe (positive) or are owed (negative); expensesGroupGroupDebt pairs debtors with creditors;
// expensesGroupSettleDebt by TRANSFER moves the money between the two ARS accounts. Expenses can be
// edited or deleted and are listed newest first as activities; a member without debts can be removed.
// People are found by name or CUIT/CUIL (expensesGroupContactsSearch) and invited by CUIT/CUIL.
// expensesGroupExplanation is the FAQ's HTML telling those rules.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class BrusplitRoutes {

    private BrusplitRoutes() {}

    /** One group: members by user with their status and invite id; expenses and settlements as maps. */
    static final class Group {
        final Map<String, Object> info = new LinkedHashMap<>();
        final Map<User, String> status = new LinkedHashMap<>();
        final Map<User, String> invites = new LinkedHashMap<>();
        final List<Map<String, Object>> expenses = new ArrayList<>();
        final List<Map<String, Object>> settlements = new ArrayList<>();
        User admin;

        boolean confirmed(User u) { return "ADMIN".equals(status.get(u)) || "MEMBER".equals(status.get(u)); }

        /** What u owes in the currency (negative: is owed). */
        long balance(User u, String currency) {
            long owes = 0;
            for (Map<String, Object> e : expenses) {
                if (!currency.equals(e.get("currency"))) continue;
                if (e.get("payer") == u) owes -= (Long) e.get("amount");
                owes += ((Map<User, Long>) e.get("shares")).getOrDefault(u, 0L);
            }
            for (Map<String, Object> p : settlements) {
                if (!currency.equals(p.get("currency"))) continue;
                if (p.get("from") == u) owes -= (Long) p.get("amount");
                if (p.get("to") == u) owes += (Long) p.get("amount");
            }
            return owes;
        }

        long spent(User u, String currency) {
            return expenses.stream().filter(e -> e.get("payer") == u && currency.equals(e.get("currency")))
                    .mapToLong(e -> (Long) e.get("amount")).sum();
        }

        /** Debtors paired greedily with creditors, in member order. */
        List<Object[]> debts(String currency) {
            List<Object[]> owing = new ArrayList<>();
            List<Object[]> owed = new ArrayList<>();
            for (User u : status.keySet()) {
                long b = balance(u, currency);
                if (b > 0) owing.add(new Object[]{u, b});
                if (b < 0) owed.add(new Object[]{u, -b});
            }
            List<Object[]> out = new ArrayList<>();
            int j = 0;
            for (Object[] d : owing) {
                long left = (Long) d[1];
                while (left > 0 && j < owed.size()) {
                    long take = Math.min(left, (Long) owed.get(j)[1]);
                    out.add(new Object[]{d[0], owed.get(j)[0], take});
                    left -= take;
                    owed.get(j)[1] = (Long) owed.get(j)[1] - take;
                    if ((Long) owed.get(j)[1] == 0) j++;
                }
            }
            return out;
        }
    }

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, Group> groups = new LinkedHashMap<>();
        Map<String, Map<String, Object>> tasks = new LinkedHashMap<>();

        b.query("expensesGroups", (ctx, a) -> {
            User u = ctx.user();
            return groups.values().stream().filter(g -> g.status.containsKey(u) && !"LEFT".equals(g.status.get(u)))
                    .map(g -> view(g, u)).toList();
        });
        b.query("expensesGroupExplanation", (ctx, a) -> {
            ctx.user();
            return "<p><b>¿Cómo funcionan los grupos?</b></p>"
                    + "<p>Creá un grupo e invitá a tus contactos por su CUIT/CUIL. Cada gasto se divide en partes iguales entre quienes participan.</p>"
                    + "<p>En el grupo ves cuánto debés y cuánto te deben; saldá tus deudas con una transferencia desde tu cuenta en pesos.</p>"
                    + "<p>Podés salir de un grupo cuando no tengas deudas pendientes.</p>";
        });
        b.query("expensesGroup", (ctx, a) -> view(group(groups, ctx.user(), a.get("groupId")), ctx.user()));
        b.mutation("createExpensesGroup", (ctx, a) -> {
            User u = ctx.user();
            String name = StartRoutes.str(a.get("name"));
            if (name == null || name.isBlank()) throw new Fail(9, "Ponele un nombre al grupo.");
            Group g = new Group();
            String id = s.newId("grp-");
            g.info.put("id", id);
            g.info.put("name", name);
            g.info.put("description", a.get("description") != null ? StartRoutes.str(a.get("description")) : "");
            g.info.put("createdAt", s.now());
            g.info.put("currencies", List.of("ARS"));
            g.admin = u;
            g.status.put(u, "ADMIN");
            groups.put(id, g);
            return id;
        });
        b.mutation("expensesGroupInviteUsers", (ctx, a) -> {
            Group g = group(groups, ctx.user(), a.get("groupId"));
            for (Object cuit : a.get("internalUsers") instanceof List<?> l ? l : List.of()) {
                User invited = s.users().stream().filter(x -> x.cuitCuil.equals(String.valueOf(cuit))).findFirst().orElse(null);
                if (invited == null) throw new Fail(46, "El usuario no existe.");
                if (g.status.containsKey(invited) && !"LEFT".equals(g.status.get(invited))) continue;
                g.status.put(invited, "PENDING");
                g.invites.put(invited, s.newId("ginv-"));
            }
            return true;
        });
        b.query("expensesGroupContactsSearch", (ctx, a) -> {
            User u = ctx.user();
            Group g = group(groups, u, a.get("groupId"));
            String q = a.get("query") == null ? "" : StartRoutes.str(a.get("query")).toLowerCase();
            List<Map<String, Object>> found = new ArrayList<>();
            for (User c : s.users()) {
                if (c == u || !(c.displayName().toLowerCase().contains(q) || c.cuitCuil.contains(q))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("cuitCuil", c.cuitCuil);
                m.put("displayName", c.displayName());
                m.put("avatar", null);
                m.put("expensesGroupMember", g.status.containsKey(c) && !"LEFT".equals(g.status.get(c)));
                found.add(m);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("cursor", null);
            page.put("results", found);
            return page;
        });
        b.mutation("expensesGroupUpdateInvitationStatus", (ctx, a) -> {
            User u = ctx.user();
            String inviteId = StartRoutes.str(a.get("inviteId"));
            Group g = groups.values().stream().filter(x -> inviteId != null && inviteId.equals(x.invites.get(u)))
                    .findFirst().orElseThrow(() -> new Fail(46, "La invitación no existe."));
            g.invites.remove(u);
            if ("ACCEPTED".equals(StartRoutes.str(a.get("status")))) g.status.put(u, "MEMBER");
            else g.status.remove(u);
            return true;
        });
        b.mutation("expensesGroupAddExpense", (ctx, a) -> {
            Group g = group(groups, ctx.user(), a.get("groupId"));
            Map<String, Object> e = expense(s, g, a);
            e.put("id", s.newId("exp-"));
            e.put("createdAt", s.now());
            g.expenses.add(e);
            return e.get("id");
        });
        b.mutation("expensesGroupEditExpense", (ctx, a) -> {
            Group g = group(groups, ctx.user(), a.get("groupId"));
            Map<String, Object> old = g.expenses.stream().filter(e -> e.get("id").equals(StartRoutes.str(a.get("expenseId"))))
                    .findFirst().orElseThrow(() -> new Fail(46, "El gasto no existe."));
            old.putAll(expense(s, g, a));
            return true;
        });
        b.query("expensesGroupActivities", (ctx, a) -> {
            User u = ctx.user();
            Group g = group(groups, u, a.get("groupId"));
            String currency = a.get("currency") != null ? StartRoutes.str(a.get("currency")) : "ARS";
            User only = a.get("memberId") != null ? s.userById(StartRoutes.str(a.get("memberId"))) : null;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : g.expenses) {
                Map<User, Long> shares = (Map<User, Long>) e.get("shares");
                if (!currency.equals(e.get("currency")) || (only != null && e.get("payer") != only && !shares.containsKey(only))) continue;
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("__typename", "ExpensesGroupExpenseType");
                detail.put("creator", member(g, (User) e.get("payer"), u));
                detail.put("name", e.get("name"));
                detail.put("avatar", null);
                detail.put("description", e.get("name"));
                detail.put("category", "OTHER");
                detail.put("amount", e.get("amount"));
                detail.put("expendedAt", e.get("createdAt"));
                detail.put("currency", currency);
                detail.put("editable", true);
                List<Map<String, Object>> division = new ArrayList<>();
                shares.forEach((m, debt) -> division.add(Map.of("debt", debt, "currency", currency, "member", m.id)));
                detail.put("division", division);
                Map<String, Object> act = new LinkedHashMap<>();
                act.put("id", e.get("id"));
                act.put("name", e.get("name"));
                act.put("createdAt", e.get("createdAt"));
                act.put("from", member(g, (User) e.get("payer"), u));
                act.put("groupId", g.info.get("id"));
                act.put("type", "EXPENSE");
                act.put("activity", detail);
                out.add(0, act);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("after", out.isEmpty() ? null : out.get(0).get("id"));
            page.put("before", null);
            page.put("hasGap", false);
            page.put("activities", out);
            return page;
        });
        b.mutation("expensesGroupRemoveUser", (ctx, a) -> {
            User u = ctx.user();
            Group g = group(groups, u, a.get("groupId"));
            User m = s.userById(StartRoutes.str(a.get("memberId")));
            if (m == null || !g.status.containsKey(m)) throw new Fail(46, "No es parte del grupo.");
            if (m != u && g.admin != u) throw new Fail(12, "Solo quien administra el grupo puede sacar a alguien.");
            if (g.balance(m, "ARS") != 0) throw new Fail(1007, "Tiene deudas pendientes en el grupo.");
            g.status.put(m, "LEFT");
            g.invites.remove(m);
            return true;
        });
        registerRest(b, s, groups, tasks);
    }

    /** Payer, amount and equal split of an add/edit request, checked against the group's members. */
    private static Map<String, Object> expense(BankState s, Group g, Map<String, Object> a) {
        User payer = s.userById(StartRoutes.str(a.get("from")));
        long amount = a.get("amount") instanceof Number n ? n.longValue() : 0;
        if (payer == null || !g.confirmed(payer)) throw new Fail(9, "Quien pagó no es del grupo.");
        if (amount <= 0) throw new Fail(9, "El monto no es válido.");
        List<User> debtors = new ArrayList<>();
        Object payment = a.get("payment");
        for (Object d : payment instanceof Map<?, ?> p && p.get("debtorsPayments") instanceof List<?> l ? l : List.of()) {
            User debtor = s.userById(StartRoutes.str(((Map<?, ?>) d).get("debtorId")));
            if (debtor == null || !g.confirmed(debtor)) throw new Fail(9, "Alguien de la división no es del grupo.");
            debtors.add(debtor);
        }
        if (debtors.isEmpty()) throw new Fail(9, "Elegí entre quiénes se divide.");
        Map<User, Long> shares = new LinkedHashMap<>();
        for (int i = 0; i < debtors.size(); i++) {
            shares.merge(debtors.get(i), amount / debtors.size() + (i == 0 ? amount % debtors.size() : 0), Long::sum);
        }
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("name", StartRoutes.str(a.get("name")));
        e.put("payer", payer);
        e.put("amount", amount);
        e.put("currency", a.get("currency") != null ? StartRoutes.str(a.get("currency")) : "ARS");
        e.put("shares", shares);
        return e;
    }

    private static void registerRest(BankBackend b, BankState s, Map<String, Group> groups, Map<String, Map<String, Object>> tasks) {
        b.mutation("expensesGroupDeleteExpense", (ctx, a) -> {
            Group g = group(groups, ctx.user(), a.get("groupId"));
            if (!g.expenses.removeIf(e -> e.get("id").equals(StartRoutes.str(a.get("expenseId"))))) {
                throw new Fail(46, "El gasto no existe.");
            }
            return true;
        });
        b.query("expensesGroupGroupDebt", (ctx, a) -> {
            User u = ctx.user();
            Group g = group(groups, u, a.get("groupId"));
            String currency = a.get("currency") != null ? StartRoutes.str(a.get("currency")) : "ARS";
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] d : g.debts(currency)) {
                out.add(Map.of("amount", d[2], "currency", currency,
                        "from", member(g, (User) d[0], u), "to", member(g, (User) d[1], u)));
            }
            return out;
        });
        b.mutation("expensesGroupSettleDebt", (ctx, a) -> {
            User u = ctx.user();
            String taskId = StartRoutes.str(a.get("taskId"));
            if (tasks.containsKey(taskId)) return tasks.get(taskId);
            Group g = group(groups, u, a.get("groupId"));
            if (u.otpSecret != null) s.checkOtp(u, StartRoutes.str(a.get("code")));
            List<?> payments = a.get("payments") instanceof List<?> l ? l : List.of();
            for (Object o : payments) {
                Map<?, ?> p = (Map<?, ?>) o;
                User from = s.userById(StartRoutes.str(p.get("from")));
                User to = s.userById(StartRoutes.str(p.get("to")));
                String currency = StartRoutes.str(p.get("currency"));
                long amount = p.get("amount") instanceof Number n ? n.longValue() : 0;
                long owed = g.debts(currency).stream().filter(d -> d[0] == from && d[1] == to).mapToLong(d -> (Long) d[2]).sum();
                if (amount <= 0 || amount > owed) throw new Fail(9, "El monto no es válido.");
                if ("TRANSFER".equals(StartRoutes.str(p.get("type")))) {
                    if (from != u) throw new Fail(12, "Solo podés transferir tus deudas.");
                    Account source = u.account(currency);
                    if (source.balance < amount) throw new Fail(0, "No tenés saldo suficiente.");
                    s.book(source, "ExpensesGroupTransferTransaction", to.displayName(), -amount, null);
                    s.book(to.account(currency), "ExpensesGroupTransferTransaction", from.displayName(), amount, null);
                }
                g.settlements.add(Map.of("from", from, "to", to, "amount", amount, "currency", currency));
            }
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("finished", true);
            task.put("taskCount", (long) payments.size());
            task.put("taskId", taskId);
            tasks.put(taskId, task);
            return task;
        });
        b.query("expensesGroupSettleDebtTaskStatus", (ctx, a) -> {
            ctx.user();
            Map<String, Object> task = tasks.get(StartRoutes.str(a.get("taskId")));
            if (task == null) throw new Fail(46, "La operación no existe.");
            return task;
        });
        b.mutation("expensesGroupDelete", (ctx, a) -> {
            Group g = group(groups, ctx.user(), a.get("groupId"));
            if (g.admin != ctx.user()) throw new Fail(12, "Solo quien administra el grupo puede borrarlo.");
            groups.remove(g.info.get("id"));
            return true;
        });
    }

    private static Group group(Map<String, Group> groups, User u, Object id) {
        Group g = groups.get(StartRoutes.str(id));
        if (g == null || !g.status.containsKey(u)) throw new Fail(46, "El grupo no existe.");
        return g;
    }

    private static Map<String, Object> member(Group g, User m, User viewer) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", m.id);
        v.put("firstName", m.firstName);
        v.put("lastName", m.lastName);
        v.put("avatar", null);
        v.put("self", m == viewer);
        v.put("isUnderAge", false);
        v.put("status", g.status.getOrDefault(m, "LEFT"));
        v.put("balance", List.of(Map.of("debt", g.balance(m, "ARS"), "currency", "ARS")));
        v.put("amountOfExpenses", List.of(Map.of("amount", g.spent(m, "ARS"), "currency", "ARS")));
        v.put("pendingInvite", g.invites.get(m));
        v.put("pendingInviteFrom", g.invites.containsKey(m) ? g.admin.id : null);
        return v;
    }

    private static Map<String, Object> view(Group g, User viewer) {
        Map<String, Object> v = new LinkedHashMap<>(g.info);
        v.put("inviteId", g.invites.get(viewer));
        v.put("avatar", null);
        List<Map<String, Object>> members = new ArrayList<>();
        for (User m : g.status.keySet()) members.add(member(g, m, viewer));
        v.put("members", members);
        long mine = g.balance(viewer, "ARS");
        v.put("health", List.of(Map.of("currency", "ARS", "debt", Math.abs(mine),
                "description", mine > 0 ? "Debés" : mine < 0 ? "Te deben" : "Estás al día",
                "health", mine > 0 ? "BAD_HEALTH" : mine < 0 ? "GOOD_HEALTH" : "NEUTAL_HEALTH")));
        long sum = g.expenses.stream().filter(e -> "ARS".equals(e.get("currency"))).mapToLong(e -> (Long) e.get("amount")).sum();
        v.put("sumOfExpenses", List.of(Map.of("currency", "ARS", "sum", sum)));
        return v;
    }
}
