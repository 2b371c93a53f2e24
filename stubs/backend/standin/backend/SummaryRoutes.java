// Stand-in bank backend (test scope, not part of the app): account statements. Main graph:
// userStatement (the movements between two dates, mailed to the customer and returned as a finished
// task) and userStatementTaskStatus. Investments subgraph: investments_accountSummaries (one
// summary per month with movements, grouped by year, newest first) and
// investments_sendAccountSummaryEmail (mails that month's summary).
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankState.Account;
import standin.backend.BankState.User;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class SummaryRoutes {

    private SummaryRoutes() {}

    private static LocalDate day(Map<String, Object> t) {
        return LocalDate.ofInstant(Instant.ofEpochSecond((Long) t.get("time")), BankState.BANK_ZONE);
    }

    /** The customer's movements from..to (both included), one line each. */
    private static String statement(User u, LocalDate from, LocalDate to) {
        StringBuilder sb = new StringBuilder("Resumen de cuenta " + u.displayName() + " " + from + " a " + to + "\n");
        for (Account a : u.accounts) {
            for (Map<String, Object> t : a.transactions) {
                LocalDate d = day(t);
                if (!d.isBefore(from) && !d.isAfter(to)) {
                    sb.append(d).append(' ').append(t.get("title")).append(' ').append(a.currency).append(' ')
                            .append(t.get("amount")).append('\n');
                }
            }
        }
        return sb.toString();
    }

    private static LocalDate date(Object value) {
        try {
            return LocalDate.parse(String.valueOf(value).substring(0, 10));
        } catch (RuntimeException e) {
            throw new Fail(38, "La fecha no es válida.");
        }
    }

    static void register(BankBackend b) {
        BankState s = b.state();
        Map<String, String> mailed = new LinkedHashMap<>();
        Map<String, Map<String, Object>> tasks = new LinkedHashMap<>();

        b.mutation("userStatement", (ctx, a) -> {
            User u = ctx.user();
            LocalDate from = date(a.get("startDate"));
            LocalDate to = date(a.get("endDate"));
            if (to.isBefore(from) || from.isAfter(s.bankDate())) throw new Fail(38, "El período no es válido.");
            String text = statement(u, from, to);
            if (Boolean.TRUE.equals(a.get("requireEmail"))) {
                s.send(u.email, "statement", mailed, "https://app.example/app/statements/{token}");
            }
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("finished", true);
            task.put("statementBase64", Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
            task.put("statementName", "resumen-" + from + "-" + to + ".pdf");
            task.put("taskId", java.util.UUID.randomUUID().toString());
            tasks.put((String) task.get("taskId"), task);
            return task;
        });
        b.query("userStatementTaskStatus", (ctx, a) -> {
            ctx.user();
            Map<String, Object> task = tasks.get(StartRoutes.str(a.get("taskId")));
            if (task == null) throw new Fail(46, "La tarea no existe.");
            return task;
        });

        b.query("investments_accountSummaries", (ctx, a) -> {
            User u = ctx.user();
            TreeSet<YearMonth> months = new TreeSet<>();
            for (Account account : u.accounts) for (Map<String, Object> t : account.transactions) months.add(YearMonth.from(day(t)));
            Map<Integer, List<Map<String, Object>>> byYear = new LinkedHashMap<>();
            for (YearMonth m : months.descendingSet()) {
                byYear.computeIfAbsent(m.getYear(), y -> new ArrayList<>())
                        .add(Map.of("month", String.valueOf(m.getMonthValue()), "id", "sum-" + u.id + "-" + m));
            }
            List<Map<String, Object>> periods = new ArrayList<>();
            byYear.forEach((year, summaries) -> periods.add(Map.of("year", String.valueOf(year), "summaries", summaries)));
            return Map.of("periods", periods);
        });
        b.mutation("investments_sendAccountSummaryEmail", (ctx, a) -> {
            User u = ctx.user();
            String id = StartRoutes.str(a.get("summaryId"));
            String prefix = "sum-" + u.id + "-";
            if (id == null || !id.startsWith(prefix)) throw new Fail(30, "El resumen no existe.");
            YearMonth month;
            try {
                month = YearMonth.parse(id.substring(prefix.length()));
            } catch (RuntimeException e) {
                throw new Fail(30, "El resumen no existe.");
            }
            if (statement(u, month.atDay(1), month.atEndOfMonth()).split("\n").length < 2) throw new Fail(30, "El resumen no existe.");
            s.send(u.email, "account-summary", mailed, "https://app.example/app/estado_cuenta/" + month + "/{token}");
            return true;
        });
    }
}
