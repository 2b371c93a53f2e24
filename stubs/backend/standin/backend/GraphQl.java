// Stand-in bank backend (test scope, not part of the app): a small GraphQL document parser.
// It reads the operations the app posts (queries, mutations, variables, aliases, arguments,
// inline fragments, named fragments, @skip/@include) into a tree that BankBackend executes.
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GraphQl {

    interface Selection {}

    record Var(String name) {}

    record EnumValue(String name) {}

    record Field(String alias, String name, Map<String, Object> args,
                 Map<String, Map<String, Object>> directives, List<Selection> selections) implements Selection {
        String key() { return alias != null ? alias : name; }
    }

    record InlineFragment(String typeCondition, Map<String, Map<String, Object>> directives,
                          List<Selection> selections) implements Selection {}

    record FragmentSpread(String name, Map<String, Map<String, Object>> directives) implements Selection {}

    record Operation(String kind, String name, Map<String, Object> variableDefaults, List<Selection> selections) {}

    record Document(List<Operation> operations, Map<String, InlineFragment> fragments) {
        Operation operation(String name) {
            if (operations.isEmpty()) throw new IllegalArgumentException("No operation in document");
            // Unlike the GraphQL spec, a null or empty name here returns the first operation even
            // when the document holds several; the spec raises a request error unless the document
            // holds exactly one operation.
            if (name == null || name.isEmpty()) return operations.get(0);
            for (Operation op : operations) if (name.equals(op.name())) return op;
            throw new IllegalArgumentException("Unknown operation " + name);
        }
    }

    private final String src;
    private int pos;

    private GraphQl(String src) { this.src = src; }

    static Document parse(String text) {
        GraphQl p = new GraphQl(text);
        List<Operation> ops = new ArrayList<>();
        Map<String, InlineFragment> fragments = new LinkedHashMap<>();
        p.skipIgnored();
        while (p.pos < p.src.length()) {
            if (p.peek('{')) {
                ops.add(new Operation("query", null, Map.of(), p.selectionSet()));
            } else {
                String word = p.name();
                if (word.equals("fragment")) {
                    String fragmentName = p.name();
                    p.expectWord("on");
                    String type = p.name();
                    Map<String, Map<String, Object>> dirs = p.directives();
                    fragments.put(fragmentName, new InlineFragment(type, dirs, p.selectionSet()));
                } else if (word.equals("query") || word.equals("mutation") || word.equals("subscription")) {
                    String opName = p.peekName() ? p.name() : null;
                    Map<String, Object> defaults = p.peek('(') ? p.variableDefinitions() : Map.of();
                    p.directives();
                    ops.add(new Operation(word, opName, defaults, p.selectionSet()));
                } else {
                    throw p.error("Unexpected '" + word + "'");
                }
            }
            p.skipIgnored();
        }
        return new Document(ops, fragments);
    }

    private Map<String, Object> variableDefinitions() {
        Map<String, Object> defaults = new LinkedHashMap<>();
        expect('(');
        while (!peek(')')) {
            expect('$');
            String var = name();
            expect(':');
            type();
            if (peek('=')) {
                expect('=');
                defaults.put(var, value(true));
            }
            directives();
        }
        expect(')');
        return defaults;
    }

    private void type() {
        if (peek('[')) {
            expect('[');
            type();
            expect(']');
        } else {
            name();
        }
        if (peek('!')) expect('!');
    }

    private List<Selection> selectionSet() {
        List<Selection> selections = new ArrayList<>();
        expect('{');
        while (!peek('}')) {
            if (src.startsWith("...", pos)) {
                pos += 3;
                skipIgnored();
                if (peekName() && !peekWord("on")) {
                    String fragmentName = name();
                    selections.add(new FragmentSpread(fragmentName, directives()));
                } else {
                    String type = null;
                    if (peekWord("on")) {
                        name();
                        type = name();
                    }
                    Map<String, Map<String, Object>> dirs = directives();
                    selections.add(new InlineFragment(type, dirs, selectionSet()));
                }
            } else {
                String alias = null;
                String fieldName = name();
                if (peek(':')) {
                    expect(':');
                    alias = fieldName;
                    fieldName = name();
                }
                Map<String, Object> args = peek('(') ? arguments() : Map.of();
                Map<String, Map<String, Object>> dirs = directives();
                List<Selection> sub = peek('{') ? selectionSet() : null;
                selections.add(new Field(alias, fieldName, args, dirs, sub));
            }
        }
        expect('}');
        return selections;
    }

    private Map<String, Object> arguments() {
        Map<String, Object> args = new LinkedHashMap<>();
        expect('(');
        while (!peek(')')) {
            String argName = name();
            expect(':');
            args.put(argName, value(false));
        }
        expect(')');
        return args;
    }

    private Map<String, Map<String, Object>> directives() {
        Map<String, Map<String, Object>> dirs = new LinkedHashMap<>();
        while (peek('@')) {
            expect('@');
            String dirName = name();
            dirs.put(dirName, peek('(') ? arguments() : Map.of());
        }
        return dirs;
    }

    private Object value(boolean constant) {
        skipIgnored();
        char c = current();
        if (c == '$' && !constant) {
            pos++;
            return new Var(name());
        }
        if (c == '"') return string();
        if (c == '[') {
            expect('[');
            List<Object> list = new ArrayList<>();
            while (!peek(']')) list.add(value(constant));
            expect(']');
            return list;
        }
        if (c == '{') {
            expect('{');
            Map<String, Object> obj = new LinkedHashMap<>();
            while (!peek('}')) {
                String key = name();
                expect(':');
                obj.put(key, value(constant));
            }
            expect('}');
            return obj;
        }
        if (c == '-' || Character.isDigit(c)) return number();
        String word = name();
        switch (word) {
            case "true": return Boolean.TRUE;
            case "false": return Boolean.FALSE;
            case "null": return null;
            default: return new EnumValue(word);
        }
    }

    /**
     * Digits, '.', 'e'/'E' and, after any of those, '+' or '-' are read in any order, so the
     * spec's number grammar (for example, no leading zeros) is not checked here; a '.' or exponent
     * gives a Double, otherwise a Long.
     */
    private Object number() {
        int start = pos;
        if (current() == '-') pos++;
        boolean decimal = false;
        while (pos < src.length()) {
            char c = src.charAt(pos);
            if (Character.isDigit(c)) {
                pos++;
            } else if (c == '.' || c == 'e' || c == 'E' || ((c == '+' || c == '-') && decimal)) {
                decimal = true;
                pos++;
            } else {
                break;
            }
        }
        String text = src.substring(start, pos);
        skipIgnored();
        return decimal ? (Object) Double.parseDouble(text) : (Object) Long.parseLong(text);
    }

    private String string() {
        // A block string keeps its raw text, only trimmed at both ends; the GraphQL spec also
        // removes common indentation and unescapes \""", and this parser does neither.
        if (src.startsWith("\"\"\"", pos)) {
            int end = src.indexOf("\"\"\"", pos + 3);
            if (end < 0) throw error("Unterminated block string");
            String block = src.substring(pos + 3, end);
            pos = end + 3;
            skipIgnored();
            return block.strip();
        }
        StringBuilder sb = new StringBuilder();
        pos++;
        while (true) {
            if (pos >= src.length()) throw error("Unterminated string");
            char c = src.charAt(pos++);
            if (c == '"') break;
            if (c == '\\') {
                char e = src.charAt(pos++);
                switch (e) {
                    case 'n' -> sb.append('\n');
                    case 't' -> sb.append('\t');
                    case 'r' -> sb.append('\r');
                    case 'b' -> sb.append('\b');
                    case 'f' -> sb.append('\f');
                    case 'u' -> {
                        sb.append((char) Integer.parseInt(src.substring(pos, pos + 4), 16));
                        pos += 4;
                    }
                    // Any other escaped character is kept as is, so \", \\ and \/ read as the spec
                    // defines them; an escape the spec does not define, or a raw line break inside
                    // the quotes, is accepted here where the spec gives a syntax error.
                    default -> sb.append(e);
                }
            } else {
                sb.append(c);
            }
        }
        skipIgnored();
        return sb.toString();
    }

    private String name() {
        skipIgnored();
        int start = pos;
        while (pos < src.length() && (Character.isLetterOrDigit(src.charAt(pos)) || src.charAt(pos) == '_')) pos++;
        if (start == pos) throw error("Expected a name");
        String n = src.substring(start, pos);
        skipIgnored();
        return n;
    }

    private boolean peekName() {
        skipIgnored();
        return pos < src.length() && (Character.isLetter(src.charAt(pos)) || src.charAt(pos) == '_');
    }

    private boolean peekWord(String word) {
        skipIgnored();
        int end = pos + word.length();
        return src.startsWith(word, pos)
                && (end >= src.length() || !(Character.isLetterOrDigit(src.charAt(end)) || src.charAt(end) == '_'));
    }

    private void expectWord(String word) {
        if (!peekWord(word)) throw error("Expected '" + word + "'");
        name();
    }

    private boolean peek(char c) {
        skipIgnored();
        return pos < src.length() && src.charAt(pos) == c;
    }

    private void expect(char c) {
        if (!peek(c)) throw error("Expected '" + c + "'");
        pos++;
        skipIgnored();
    }

    private char current() {
        if (pos >= src.length()) throw error("Unexpected end of document");
        return src.charAt(pos);
    }

    private void skipIgnored() {
        while (pos < src.length()) {
            char c = src.charAt(pos);
            if (c == '#') {
                while (pos < src.length() && src.charAt(pos) != '\n') pos++;
            } else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') {
                pos++;
            } else {
                break;
            }
        }
    }

    private IllegalArgumentException error(String message) {
        return new IllegalArgumentException(message + " at offset " + pos);
    }
}
