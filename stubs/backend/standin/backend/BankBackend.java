// Stand-in bank backend (test scope, not part of the app): a plain HTTP server on loopback that
// answers the GraphQL posts and REST calls the app sends, from the in-memory BankState that the
// requests read and change. Tests start it with BankBackend.start(0) and point the app at url();
// `java standin.backend.BankBackend [port]` runs it alone. Operations live in the *Routes classes,
// one per area; an operation no area registered is answered with an error and logged to stderr.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BankBackend {

    /** Field resolver: the args are the field's arguments with variables already put in. */
    @FunctionalInterface
    public interface Resolver {
        Object resolve(Ctx ctx, Map<String, Object> args);
    }

    /** REST handler: params are the query string and form (or multipart text) fields together; the result is sent as JSON. */
    @FunctionalInterface
    public interface RestHandler {
        Object handle(Ctx ctx, Map<String, String> params);
    }

    /** A failure the app decodes as a ServerError (code, message, extra). */
    public static final class Fail extends RuntimeException {
        public final long code;
        public final Map<String, Object> details;

        public Fail(long code, String message) { this(code, message, null); }

        public Fail(long code, String message, Map<String, Object> details) {
            super(message);
            this.code = code;
            this.details = details;
        }

        Map<String, Object> toError() {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("code", code);
            e.put("message", getMessage());
            if (details != null) e.put("extra", details);
            return e;
        }
    }

    /** No valid session: answered with HTTP 403, which the app reads as an expired token. */
    public static final class Unauthorized extends RuntimeException {
        Unauthorized(String message) { super(message); }
    }

    /** One request: its headers, the state, and the user its session (or debug userId header) names. */
    public static final class Ctx {
        public final BankState state;
        public final String path;
        private final Map<String, String> headers;

        Ctx(BankState state, String path, Map<String, String> headers) {
            this.state = state;
            this.path = path;
            this.headers = headers;
        }

        public String header(String name) { return headers.get(name.toLowerCase(Locale.ROOT)); }

        public String deviceId() { return header("deviceId"); }

        public String sessionToken() { return header("authorization"); }

        public BankState.User optionalUser() {
            return state.userForRequest(sessionToken(), header("userId"));
        }

        public BankState.User user() {
            BankState.User user = optionalUser();
            if (user == null) throw new Unauthorized("No valid session");
            return user;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final BankState state;
    private final Map<String, Resolver> queries = new LinkedHashMap<>();
    private final Map<String, Resolver> mutations = new LinkedHashMap<>();
    private final Map<String, RestHandler> rest = new LinkedHashMap<>();
    private HttpServer server;

    public BankBackend() { this(new BankState()); }

    public BankBackend(BankState state) {
        this.state = state;
        StartRoutes.register(this);
        HomeRoutes.register(this);
        TransferRoutes.register(this);
        LoanRoutes.register(this);
        ExchangeRoutes.register(this);
        AnalysisRoutes.register(this);
        TimeDepositRoutes.register(this);
        RemuneratedAccountRoutes.register(this);
        InsuranceRoutes.register(this);
        OnboardingRoutes.register(this);
        DocumentationRoutes.register(this);
        RecoverRoutes.register(this);
        PagoMisCuentasRoutes.register(this);
        CardsRoutes.register(this);
        DepositWithdrawRoutes.register(this);
        PatearRoutes.register(this);
        TransactionsRoutes.register(this);
        ContactsRoutes.register(this);
        SearchRoutes.register(this);
        DealsRoutes.register(this);
        PromotionsRoutes.register(this);
        MyAccountRoutes.register(this);
        CloseAccountRoutes.register(this);
        SummaryRoutes.register(this);
        PremiumRoutes.register(this);
        LinkAccountsRoutes.register(this);
        InvitesRoutes.register(this);
        QrPayRoutes.register(this);
        CompaniesRoutes.register(this);
        PaymentLinksRoutes.register(this);
        PymesRoutes.register(this);
        BrusplitRoutes.register(this);
        InvestmentsRoutes.register(this);
        FciRoutes.register(this);
        CedearsRoutes.register(this);
        CryptoRoutes.register(this);
        DollarMepRoutes.register(this);
        IdentityValidationRoutes.register(this);
        ManagerRoutes.register(this);
        SupportRoutes.register(this);
    }

    public static BankBackend start(int port) {
        BankBackend backend = new BankBackend();
        backend.listen(port);
        return backend;
    }

    public void query(String field, Resolver resolver) { queries.put(field, resolver); }

    public void mutation(String field, Resolver resolver) { mutations.put(field, resolver); }

    Resolver queryResolver(String field) { return queries.get(field); }

    /** method is GET or POST; path is exact, e.g. "/login/request-token". */
    public void rest(String method, String path, RestHandler handler) { rest.put(method + " " + path, handler); }

    public BankState state() { return state; }

    public synchronized BankBackend listen(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot listen on port " + port, e);
        }
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** Base URL with trailing slash, e.g. http://127.0.0.1:41234/ */
    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public static void main(String[] args) throws InterruptedException {
        BankBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in bank backend: " + backend.url());
        for (BankState.User u : backend.state.users()) {
            System.out.println("  user " + u.email + " DNI " + u.dni + " PIN " + u.pin);
        }
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        Map<String, String> headers = new LinkedHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
        String contentType = headers.getOrDefault("content-type", "");
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        Ctx ctx = new Ctx(state, path, headers);
        int status;
        Object reply;
        try {
            synchronized (state) {
                if (method.equals("POST") && (path.equals("/graphql") || path.endsWith("/graphql"))) {
                    boolean subgraph = !path.equals("/graphql");
                    reply = graphQl(ctx, requestJson(body, contentType), subgraph);
                    status = 200;
                } else {
                    RestHandler handler = rest.get(method + " " + path);
                    if (handler == null) {
                        System.err.println("[stand-in backend] no route for " + method + " " + path);
                        status = 404;
                        reply = errors("route", new Fail(21, "No route " + method + " " + path));
                    } else {
                        Map<String, String> params = decodeForm(ex.getRequestURI().getRawQuery());
                        if (contentType.startsWith("application/x-www-form-urlencoded")) {
                            params.putAll(decodeForm(new String(body, StandardCharsets.UTF_8)));
                        }
                        if (contentType.startsWith("multipart/form-data")) {
                            multipartFields(new String(body, StandardCharsets.UTF_8), contentType).forEach((k, v) -> params.put(k, String.valueOf(v)));
                        }
                        try {
                            reply = handler.handle(ctx, params);
                            status = 200;
                        } catch (Fail f) {
                            reply = errors(path.substring(path.lastIndexOf('/') + 1), f);
                            status = f.code == 429 ? 429 : 400;
                        }
                    }
                }
            }
        } catch (Unauthorized u) {
            status = 403;
            reply = errors("session", new Fail(-3, u.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = Map.of("message", String.valueOf(e));
        }
        byte[] out = (reply instanceof String s ? s : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, Object> errors(String key, Fail f) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errors", Map.of(key, List.of(f.toError())));
        return reply;
    }

    private static Map<String, Object> requestJson(byte[] body, String contentType) {
        String text = new String(body, StandardCharsets.UTF_8);
        if (contentType.startsWith("multipart/form-data")) return multipartFields(text, contentType);
        Object parsed = toJava(JsonParser.parseString(text));
        if (!(parsed instanceof Map)) throw new IllegalArgumentException("GraphQL body is not an object");
        @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) parsed;
        return map;
    }

    /** The text parts of a multipart upload (query, variables); the file part is left out. */
    private static Map<String, Object> multipartFields(String text, String contentType) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]+)\"").matcher(head);
            if (m.find() && !head.contains("filename=")) {
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                fields.put(m.group(1), value);
            }
        }
        return fields;
    }

    static Map<String, String> decodeForm(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(k, v);
        }
        return params;
    }

    static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            e.getAsJsonObject().entrySet().forEach(en -> m.put(en.getKey(), toJava(en.getValue())));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            e.getAsJsonArray().forEach(x -> l.add(toJava(x)));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            String n = p.getAsString();
            if (n.contains(".") || n.contains("e") || n.contains("E")) return p.getAsDouble();
            return p.getAsLong();
        }
        return p.getAsString();
    }

    // ---- GraphQL ----

    private Map<String, Object> graphQl(Ctx ctx, Map<String, Object> request, boolean subgraph) {
        Map<String, Object> data = new LinkedHashMap<>();
        Map<String, List<Map<String, Object>>> errors = new LinkedHashMap<>();
        try {
            GraphQl.Document doc = GraphQl.parse(String.valueOf(request.get("query")));
            GraphQl.Operation op = doc.operation((String) request.get("operationName"));
            Map<String, Object> vars = new LinkedHashMap<>(op.variableDefaults());
            Object rawVars = request.get("variables");
            if (rawVars instanceof String s && !s.isBlank()) rawVars = toJava(JsonParser.parseString(s));
            if (rawVars instanceof Map<?, ?> m) m.forEach((k, v) -> vars.put(String.valueOf(k), v));
            Map<String, Resolver> root = op.kind().equals("mutation") ? mutations : queries;
            Exec exec = new Exec(ctx, doc, vars);
            for (GraphQl.Field field : exec.fields(op.selections(), null)) {
                String key = field.key();
                try {
                    Resolver resolver = root.get(field.name());
                    if (resolver == null) {
                        System.err.println("[stand-in backend] unhandled " + op.kind() + " field '" + field.name() + "'");
                        throw new Fail(21, "Unknown " + op.kind() + " field " + field.name());
                    }
                    Object value = resolver.resolve(ctx, exec.args(field.args()));
                    data.put(key, exec.project(value, field.selections()));
                } catch (Fail f) {
                    data.put(key, null);
                    errors.put(key, List.of(f.toError()));
                }
            }
        } catch (IllegalArgumentException e) {
            errors.put("query", List.of(new Fail(21, e.getMessage()).toError()));
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("data", data);
        if (!errors.isEmpty()) {
            if (subgraph) {
                List<Map<String, Object>> list = new ArrayList<>();
                errors.forEach((k, v) -> v.forEach(err -> list.add(Map.of(
                        "message", err.get("message"),
                        "extensions", Map.of("data", Map.of(k, err))))));
                reply.put("errors", list);
            } else {
                reply.put("errors", errors);
            }
        }
        return reply;
    }

    /** Executes one operation: puts variables into arguments and cuts values down to the selections. */
    private record Exec(Ctx ctx, GraphQl.Document doc, Map<String, Object> vars) {

        Map<String, Object> args(Map<String, Object> raw) {
            Map<String, Object> out = new LinkedHashMap<>();
            raw.forEach((k, v) -> {
                if (!(v instanceof GraphQl.Var var) || vars.containsKey(var.name())) out.put(k, value(v));
            });
            return out;
        }

        private Object value(Object v) {
            if (v instanceof GraphQl.Var var) return vars.get(var.name());
            if (v instanceof GraphQl.EnumValue en) return en.name();
            if (v instanceof List<?> l) {
                List<Object> out = new ArrayList<>();
                l.forEach(x -> out.add(value(x)));
                return out;
            }
            if (v instanceof Map<?, ?> m) {
                Map<String, Object> out = new LinkedHashMap<>();
                m.forEach((k, x) -> out.put(String.valueOf(k), value(x)));
                return out;
            }
            return v;
        }

        private boolean included(Map<String, Map<String, Object>> directives) {
            Map<String, Object> skip = directives.get("skip");
            if (skip != null && Boolean.TRUE.equals(value(skip.get("if")))) return false;
            Map<String, Object> include = directives.get("include");
            return include == null || Boolean.TRUE.equals(value(include.get("if")));
        }

        /** The fields of a selection set that apply to an object of the given __typename. */
        List<GraphQl.Field> fields(List<GraphQl.Selection> selections, Object typename) {
            List<GraphQl.Field> out = new ArrayList<>();
            for (GraphQl.Selection s : selections) {
                if (s instanceof GraphQl.Field f) {
                    if (included(f.directives())) out.add(f);
                } else if (s instanceof GraphQl.InlineFragment fr) {
                    if (included(fr.directives()) && typeMatches(fr.typeCondition(), typename)) {
                        out.addAll(fields(fr.selections(), typename));
                    }
                } else if (s instanceof GraphQl.FragmentSpread sp) {
                    GraphQl.InlineFragment fr = doc.fragments().get(sp.name());
                    if (fr == null) throw new IllegalArgumentException("Unknown fragment " + sp.name());
                    if (included(sp.directives()) && typeMatches(fr.typeCondition(), typename)) {
                        out.addAll(fields(fr.selections(), typename));
                    }
                }
            }
            return out;
        }

        private static boolean typeMatches(String condition, Object typename) {
            return condition == null || typename == null || condition.equals(typename);
        }

        Object project(Object value, List<GraphQl.Selection> selections) {
            if (value == null) return null;
            if (value instanceof Collection<?> c) {
                List<Object> out = new ArrayList<>();
                for (Object item : c) out.add(project(item, selections));
                return out;
            }
            if (value instanceof Map<?, ?> m) {
                if (selections == null) return plain(m);
                Map<String, Object> out = new LinkedHashMap<>();
                for (GraphQl.Field f : fields(selections, m.get("__typename"))) {
                    Object raw = m.get(f.name());
                    if (raw instanceof Resolver r) raw = r.resolve(ctx, args(f.args()));
                    Object projected = project(raw, f.selections());
                    Object previous = out.get(f.key());
                    if (previous instanceof Map<?, ?> pm && projected instanceof Map<?, ?> nm) {
                        @SuppressWarnings("unchecked") Map<String, Object> merged = (Map<String, Object>) pm;
                        nm.forEach((k, v) -> merged.put(String.valueOf(k), v));
                    } else {
                        out.put(f.key(), projected);
                    }
                }
                return out;
            }
            if (value instanceof Resolver) return null;
            return value;
        }

        private static Object plain(Object value) {
            if (value instanceof Map<?, ?> m) {
                Map<String, Object> out = new LinkedHashMap<>();
                m.forEach((k, v) -> {
                    if (!(v instanceof Resolver)) out.put(String.valueOf(k), plain(v));
                });
                return out;
            }
            if (value instanceof Collection<?> c) {
                List<Object> out = new ArrayList<>();
                c.forEach(x -> out.add(plain(x)));
                return out;
            }
            return value;
        }
    }
}
