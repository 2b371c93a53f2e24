// Stand-in bank backend (test scope, not part of the app): investor-profile quiz. GraphQL
// investments { profileQuiz, investorProfile(investorProfile) } and the mutation
// investments { answerInvestorQuiz(answers) }: every question must be answered (one answer unless
// multipleResponse); the answer scores add up to the profile, stored on the user for a year.
package standin.backend;

import standin.backend.BankBackend.Fail;
import standin.backend.BankBackend.Resolver;
import standin.backend.BankState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class InvestmentsRoutes {

    private InvestmentsRoutes() {}

    private static final String[][] QUESTIONS = {
            {"q-horizon", "¿Por cuánto tiempo pensás invertir?", "false", "a-short:Menos de un año:0", "a-mid:De uno a tres años:2", "a-long:Más de tres años:4"},
            {"q-drop", "Si tu inversión baja un 20%, ¿qué hacés?", "false", "a-sell:Vendo todo:0", "a-wait:Espero:2", "a-buy:Compro más:4"},
            {"q-known", "¿En qué invertiste alguna vez?", "true", "a-fixed:Plazo fijo:0", "a-funds:Fondos comunes:1", "a-stocks:Acciones:2", "a-crypto:Cripto:2"},
    };

    private static final Map<String, String[]> WORDING = Map.of(
            "UNKNOWN", new String[]{"Sin perfil", "Todavía no hiciste el test."},
            "LIGHT", new String[]{"Perfil Light", "Preferís cuidar tu dinero."},
            "MODERATE", new String[]{"Perfil Moderado", "Buscás equilibrio entre riesgo y ganancia."},
            "SALTY", new String[]{"Perfil Salado", "Aceptás algo de riesgo para ganar más."},
            "SPICY", new String[]{"Perfil Picante", "Te animás a los vaivenes del mercado."});

    private static Map<String, Object> quiz() {
        List<Map<String, Object>> questions = new ArrayList<>();
        for (String[] q : QUESTIONS) {
            List<Map<String, Object>> answers = new ArrayList<>();
            for (int i = 3; i < q.length; i++) {
                String[] a = q[i].split(":");
                answers.add(Map.of("id", a[0], "description", a[1]));
            }
            questions.add(Map.of("id", q[0], "description", q[1], "multipleResponse", Boolean.parseBoolean(q[2]),
                    "possibleAnswers", answers));
        }
        return Map.of("questions", questions);
    }

    /** Sum of the chosen answers' scores mapped to a profile; fails on a missing, unknown or extra answer. */
    static String profileFor(Object answersArg) {
        Map<String, List<?>> chosen = new LinkedHashMap<>();
        if (answersArg instanceof List<?> l) for (Object o : l) {
            if (o instanceof Map<?, ?> m && m.get("answersIds") instanceof List<?> ids) chosen.put(StartRoutes.str(m.get("questionId")), ids);
        }
        int score = 0;
        for (String[] q : QUESTIONS) {
            List<?> ids = chosen.remove(q[0]);
            if (ids == null || ids.isEmpty()) throw new Fail(9, "Respondé todas las preguntas.");
            if (!Boolean.parseBoolean(q[2]) && ids.size() > 1) throw new Fail(9, "Elegí una sola respuesta.");
            for (Object id : ids) {
                int found = -1;
                for (int i = 3; i < q.length; i++) if (q[i].startsWith(id + ":")) found = Integer.parseInt(q[i].substring(q[i].lastIndexOf(':') + 1));
                if (found < 0) throw new Fail(9, "La respuesta no es válida.");
                score += found;
            }
        }
        if (!chosen.isEmpty()) throw new Fail(9, "La pregunta no existe.");
        return score <= 2 ? "LIGHT" : score <= 6 ? "MODERATE" : score <= 10 ? "SALTY" : "SPICY";
    }

    static void register(BankBackend b) {
        BankState s = b.state();
        b.query("investments", (ctx, a) -> {
            ctx.user();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("profileQuiz", quiz());
            out.put("investorProfile", (Resolver) (c, args) -> {
                String[] w = WORDING.get(StartRoutes.str(args.get("investorProfile")));
                if (w == null) throw new Fail(9, "El perfil no existe.");
                return Map.of("title", w[0], "description", w[1]);
            });
            return out;
        });
        b.mutation("investments", (ctx, a) -> {
            User u = ctx.user();
            return Map.of("answerInvestorQuiz", (Resolver) (c, args) -> {
                String profile = profileFor(args.get("answers"));
                u.investorProfile = profile;
                u.investorProfileExpiresAt = s.bankDate().plusYears(1).toString();
                return profile;
            });
        });
    }
}
