// Stand-in bank backend (test scope, not part of the app): the in-memory bank that the routes read
// and change. Users (email, DNI, PIN, paired device and OTP secret), their ARS/USD accounts with
// balances in cents and transactions, sessions, e-mailed tokens (the outbox), banners, prompts,
// announcements and notifications. All access happens under the backend's lock on this object.
package standin.backend;

import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BankState {

    public static final String DEMO_EMAIL = "lucia@example.com";
    public static final String DEMO_DNI = "30111222";
    public static final String DEMO_PIN = "147258";
    public static final String OTHER_EMAIL = "martin@example.com";
    public static final String WISHLIST_EMAIL = "valeria@example.com";
    public static final String BUSINESS_EMAIL = "julieta@example.com";
    public static final ZoneId BANK_ZONE = ZoneId.of("America/Argentina/Buenos_Aires");
    static final int MAX_PIN_ATTEMPTS = 3;
    static final int OTP_PERIOD = 30;

    public static final class User {
        public final String id;
        public final String trackingId;
        public String email;
        public final String dni;
        public final String cuitCuil;
        public String firstName;
        public String lastName;
        public final String sex;
        public final LocalDate dateOfBirth;
        public String phoneNumber;
        public String pin;
        public String status = "LEVEL_2";
        public String type = "NATURAL";
        public String maritalStatus = "SINGLE";
        public String occupation = "EMPLOYEE";
        public boolean isPep;
        /** Set when the code texted to phoneNumber comes back (onboarding confirmPhoneNumber). */
        public boolean phoneVerified;
        /** Nationality (country id) the onboarding applicant declared; null until then. */
        public String nationality;
        public final long createdAt;
        public Long lastSessionDate;
        public final Map<String, Object> settings = new LinkedHashMap<>();
        public final Map<String, Object> address = new LinkedHashMap<>();
        public final List<Account> accounts = new ArrayList<>();
        public final List<Map<String, Object>> notifications = new ArrayList<>();
        public final List<Map<String, Object>> prompts = new ArrayList<>();
        public final Map<String, String> pushTokens = new LinkedHashMap<>();
        public final java.util.Set<String> dismissedAnnouncements = new java.util.HashSet<>();
        public String otpSecret;
        public String pairedDeviceId;
        public int failedPinAttempts;
        public boolean blocked;
        public boolean needsNewPin;
        public boolean comingOfAgeDeclared;
        /** Investor profile from the investments quiz (UNKNOWN until answered) and its expiry date, yyyy-MM-dd. */
        public String investorProfile = "UNKNOWN";
        public String investorProfileExpiresAt;
        /** The business the user registered (pymes onboarding), null until then. */
        public Map<String, Object> business;
        /** Coins held in the crypto wallet, by symbol (BTC, ETH, USDC), 8 decimal places. */
        public final Map<String, java.math.BigDecimal> cryptoWallet = new LinkedHashMap<>();
        /** The crypto account, opened with the first crypto order carried out. */
        public boolean cryptoAccount;
        /** CEDEARs held, by ticker. */
        public final Map<String, Long> cedears = new LinkedHashMap<>();
        /** Mutual-fund units held, by fund id, and the brokers the user signed up with. */
        public final Map<String, Double> fciUnits = new LinkedHashMap<>();
        public final List<String> fciBrokers = new ArrayList<>();

        User(String id, String email, String dni, String cuitCuil, String firstName, String lastName, String sex,
             LocalDate dateOfBirth, String pin, long createdAt) {
            this.id = id;
            this.trackingId = "trk-" + id;
            this.email = email;
            this.dni = dni;
            this.cuitCuil = cuitCuil;
            this.firstName = firstName;
            this.lastName = lastName;
            this.sex = sex;
            this.dateOfBirth = dateOfBirth;
            this.pin = pin;
            this.createdAt = createdAt;
        }

        public Account account(String currency) {
            for (Account a : accounts) if (a.currency.equals(currency)) return a;
            return null;
        }

        public String displayName() { return firstName + " " + lastName; }
    }

    public static final class Account {
        public final String id;
        public final User owner;
        public final String currency;
        public long balance;
        public final String cbu;
        public String alias;
        public String status = "NORMAL";
        public long lastUpdatedAt;
        /** Newest first; each is the transaction as the API shows it (with __typename). */
        public final List<Map<String, Object>> transactions = new ArrayList<>();
        /** Fixed-term deposits made from this account, as the API shows them (TimeDepositRoutes). */
        public final List<Map<String, Object>> timeDeposits = new ArrayList<>();
        /** The owner's uploaded picture {id, url} (MyAccountRoutes.setUserAvatar); null until one is set. */
        public Map<String, Object> avatar;

        Account(String id, User owner, String currency, String cbu, String alias, long now) {
            this.id = id;
            this.owner = owner;
            this.currency = currency;
            this.cbu = cbu;
            this.alias = alias;
            this.lastUpdatedAt = now;
        }
    }

    /** A sent e-mail: the token and the link the user would tap. */
    public record Mail(String to, String kind, String token, String link, long time) {}

    private record Session(String userId, long[] lastSeen) {}

    private final SecureRandom random = new SecureRandom();
    private final byte[] supportKey = randomBytes(32);
    private final List<User> users = new ArrayList<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, String> loginTokens = new LinkedHashMap<>();
    private final Map<String, String> startupTokens = new LinkedHashMap<>();
    private final Map<String, String> unblockTokens = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> transferTasks = new LinkedHashMap<>();
    public final List<Mail> outbox = new ArrayList<>();
    public final List<Map<String, Object>> banners = new ArrayList<>();
    /** Store promotions: id, title, ..., daysOfWeek (Spanish day labels) and scope FREE or PLUS. */
    public final List<Map<String, Object>> promotions = new ArrayList<>();
    /** Contacts the user saved by account id (contacts API addContact), each as the API shows a contact. */
    public final Map<String, List<Map<String, Object>>> savedContacts = new LinkedHashMap<>();
    /** Contacts the user removed by account id: contact key (CUIT/CUIL or CBU) -> when; older transfers no longer list it. */
    public final Map<String, Map<String, Long>> removedContacts = new LinkedHashMap<>();
    /** Accounts at other banks that the interbank look-up knows: CBU -> bankName and holder {cuitCuil, fullName}. */
    public final Map<String, Map<String, Object>> otherBankAccounts = new LinkedHashMap<>(Map.of(
            "0290001810000001234563", Map.of("bankName", "Banco del Plata", "holder", Map.of("cuitCuil", "27312223334", "fullName", "Sofía Gómez")),
            "0720456788000009876548", Map.of("bankName", "Banco Andino", "holder", Map.of("cuitCuil", "20255554446", "fullName", "Diego Ramírez"))));
    /** GIFs a transfer can carry: id, name, width, height, attachment {id, name, url}. */
    public final List<Map<String, Object>> gifs = new ArrayList<>();
    /** Announcements as the API shows them; one with a userId is shown to that user only. */
    public final List<Map<String, Object>> announcements = new ArrayList<>();
    public final Map<String, String> messages = new LinkedHashMap<>();
    /** Yield (remunerated) account by user id (RemuneratedAccountRoutes): balance, createdAt, accruedUntil (yyyy-MM-dd), yields. */
    public final Map<String, Map<String, Object>> yieldAccounts = new LinkedHashMap<>();
    /** Set to {id, message} to announce scheduled maintenance. */
    public Map<String, Object> maintenance;
    /** Degraded service: the core is down and balances come from the last snapshot, which accounts date (lastUpdatedAt). */
    public boolean failOver;
    /** Account managers by the id of the user (person or company) they serve: name, email, phone, from, to ("HH:mm", Buenos Aires). */
    public final Map<String, Map<String, Object>> accountManagers = new LinkedHashMap<>();
    /** Support tickets by user id, newest first: id (int), title, body, status (OPEN, IN_PROGRESS, NEED_USER_INFO, CLOSED), agentId, createdAt. */
    public final Map<String, List<Map<String, Object>>> tickets = new LinkedHashMap<>();
    /** Business payment links, newest first (PaymentLinksRoutes): seller (User), id, description, price, status, paymentOptions, link, .... */
    public final List<Map<String, Object>> paymentLinks = new ArrayList<>();
    /** Recover approve tokens (ATM code or an approved recover selfie): token -> {user id, device token}; /recover/redeem spends one. */
    public final Map<String, String[]> recoverApproveTokens = new LinkedHashMap<>();
    /** Cardless services at Pago Fácil counters (DepositWithdrawRoutes): serviceType -> {depositLimit, withdrawalLimit} per code, in cents. */
    public final Map<String, long[]> cardlessLimits = new java.util.TreeMap<>(Map.of(
            "PAGO_FACIL", new long[]{50_000_00L, 30_000_00L}, "PAGO_FACIL_PLUS", new long[]{100_000_00L, 0L}));
    /** Operating hours of the funds that keep them (FciRoutes: Renta Mixta), "HH:mm" in Buenos Aires on weekdays. */
    public String[] fundHours = {"14:00", "17:00"};
    public long clockOffsetSeconds;
    public long sessionIdleSeconds = 15 * 60;
    private int nextId = 1000;

    public BankState() { seed(); }

    // ---- clock ----

    public long now() { return System.currentTimeMillis() / 1000 + clockOffsetSeconds; }

    /** Today in Buenos Aires, the calendar day. */
    public LocalDate today() { return LocalDate.ofInstant(java.time.Instant.ofEpochSecond(now()), BANK_ZONE); }

    /** Today in Buenos Aires, moved to Monday on weekends. */
    public LocalDate bankDate() {
        LocalDate d = today();
        while (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) d = d.plusDays(1);
        return d;
    }

    String newId(String prefix) { return prefix + (nextId++); }

    String randomToken() {
        StringBuilder sb = new StringBuilder();
        for (byte b : randomBytes(16)) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    // ---- users and accounts ----

    public List<User> users() { return users; }

    public User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    public User userById(String id) {
        for (User u : users) if (u.id.equals(id)) return u;
        return null;
    }

    public User userByDni(String dni) {
        for (User u : users) if (u.dni.equals(dni)) return u;
        return null;
    }

    public Account accountById(String id) {
        for (User u : users) for (Account a : u.accounts) if (a.id.equals(id)) return a;
        return null;
    }

    public Account accountByCbuOrAlias(String cbuOrAlias) {
        for (User u : users) {
            for (Account a : u.accounts) {
                if (a.cbu.equals(cbuOrAlias) || a.alias.equalsIgnoreCase(cbuOrAlias)) return a;
            }
        }
        return null;
    }

    /** A verified personal customer with an ARS and a USD account, both empty. */
    public User addUser(String firstName, String lastName, String email, String dni, String sex,
                        LocalDate dateOfBirth, String pin) {
        String prefix = sex.equals("FEMALE") ? "27" : "20";
        String cuit = prefix + dni + ((Integer.parseInt(dni) % 9) + 1);
        User u = new User(newId("usr-"), email, dni, cuit, firstName, lastName, sex, dateOfBirth, pin, now());
        u.phoneNumber = "+5411" + dni.substring(dni.length() - 4) + "0000";
        u.settings.put("lockBackground", 300);
        u.address.put("street", "Av Corrientes");
        u.address.put("number", String.valueOf(1000 + users.size() * 100));
        u.address.put("floor", "3");
        u.address.put("apartment", "B");
        u.address.put("zipCode", "1043");
        u.address.put("locality", "Ciudad Autónoma de Buenos Aires");
        u.address.put("province", 1);
        u.address.put("provinceLabel", "Capital Federal");
        u.address.put("comments", "");
        u.address.put("latitude", -34.6037);
        u.address.put("longitude", -58.3816);
        u.address.put("placeId", null);
        String aliasBase = java.text.Normalizer.normalize(firstName + "." + lastName, java.text.Normalizer.Form.NFD)
                .toLowerCase().replaceAll("[^a-z.]", "");
        u.accounts.add(new Account(newId("acc-"), u, "ARS", cbu(dni, 1), aliasBase + ".pesos", now()));
        u.accounts.add(new Account(newId("acc-"), u, "USD", cbu(dni, 2), aliasBase + ".dolar", now()));
        users.add(u);
        return u;
    }

    /** Opens a USD account for a user without one. */
    public Account openUsdAccount(User u) {
        Account usd = new Account(newId("acc-"), u, "USD", cbu(u.dni, 2), u.account("ARS").alias.replace(".pesos", ".dolar"), now());
        u.accounts.add(usd);
        return usd;
    }

    private static String cbu(String dni, int n) {
        String body = "4530001" + "1" + String.format("%012d", Long.parseLong(dni) * 10 + n);
        return body + ((body.chars().map(c -> c - '0').sum()) % 10) + "0";
    }

    /** Adds a transaction (newest first) and moves the balance by its amount. */
    public Map<String, Object> book(Account account, String typename, String title, long amount,
                                    Map<String, Object> extra) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("__typename", typename);
        t.put("id", newId("trx-"));
        t.put("title", title);
        t.put("currency", account.currency);
        t.put("amount", amount);
        t.put("time", now());
        t.put("reverseId", null);
        t.put("reverseFromId", null);
        t.put("playableStatus", "UNPLAYABLE");
        t.put("sequenceId", String.valueOf(account.transactions.size() + 1));
        t.put("category", amount < 0 ? "other" : null);
        t.put("canUpdateCategory", amount < 0);
        t.put("hint", null);
        if (extra != null) t.putAll(extra);
        account.transactions.add(0, t);
        account.balance += amount;
        account.lastUpdatedAt = now();
        return t;
    }

    public void notify(User user, String typename, String title, String description, String action) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("__typename", typename);
        n.put("id", newId("ntf-"));
        n.put("action", action);
        n.put("time", now());
        n.put("unread", true);
        n.put("title", title);
        n.put("description", description);
        n.put("dismissable", true);
        n.put("icon", null);
        user.notifications.add(0, n);
    }

    // ---- sessions ----

    public String openSession(User user) {
        String token = randomToken();
        sessions.put(token, new Session(user.id, new long[]{now()}));
        user.lastSessionDate = now();
        return token;
    }

    public void closeSession(String token) { if (token != null) sessions.remove(token); }

    /** The session's user (refreshing its idle time), else the user named by the debug userId header. */
    public User userForRequest(String token, String debugUserId) {
        if (token != null && !token.isEmpty()) {
            Session s = sessions.get(token);
            if (s != null) {
                if (now() - s.lastSeen()[0] > sessionIdleSeconds) {
                    sessions.remove(token);
                    return null;
                }
                s.lastSeen()[0] = now();
                return userById(s.userId());
            }
        }
        if (debugUserId != null && !debugUserId.isEmpty()) return userById(debugUserId);
        return null;
    }

    // ---- e-mailed tokens ----

    public Mail lastMailTo(String email) {
        for (int i = outbox.size() - 1; i >= 0; i--) if (outbox.get(i).to().equalsIgnoreCase(email)) return outbox.get(i);
        return null;
    }

    Mail send(String to, String kind, Map<String, String> tokens, String linkPattern) {
        String token = randomToken();
        tokens.put(token, to.toLowerCase());
        Mail mail = new Mail(to, kind, token, linkPattern.replace("{token}", token), now());
        outbox.add(mail);
        return mail;
    }

    /** Texts a 4-digit verification code to the user's phone (an "sms" in the outbox, to the number). */
    public Mail textCode(User user) {
        String code = String.format("%04d", random.nextInt(10_000));
        Mail sms = new Mail(user.phoneNumber, "sms", code, "", now());
        outbox.add(sms);
        return sms;
    }

    Mail sendLoginToken(String email, String linkPattern) { return send(email, "login", loginTokens, linkPattern); }

    Mail sendStartupToken(String email, String linkPattern) { return send(email, "startup", startupTokens, linkPattern); }

    /** The e-mail a login token was sent to; the token is used up. */
    String useLoginToken(String token) { return token == null ? null : loginTokens.remove(token); }

    String startupTokenEmail(String token) { return token == null ? null : startupTokens.get(token); }

    /** The e-mail a login token was sent to; the token stays valid. */
    String loginTokenEmail(String token) { return token == null ? null : loginTokens.get(token); }

    User useUnblockToken(String token) {
        String email = token == null ? null : unblockTokens.remove(token);
        User u = userByEmail(email);
        if (u != null) {
            u.blocked = false;
            u.failedPinAttempts = 0;
        }
        return u;
    }

    // ---- PIN and OTP ----

    /** Checks a PIN, counting failures; the third failure blocks the user and mails an unblock link. */
    void checkPin(User user, String pin) {
        if (user.blocked) throw new BankBackend.Fail(73, "Tu cuenta está bloqueada. Te enviamos un e-mail para desbloquearla.");
        if (user.pin.equals(pin)) {
            user.failedPinAttempts = 0;
            return;
        }
        user.failedPinAttempts++;
        if (user.failedPinAttempts >= MAX_PIN_ATTEMPTS) {
            user.blocked = true;
            send(user.email, "unblock", unblockTokens, "https://app.example/app/unblock?token={token}");
            throw new BankBackend.Fail(73, "Tu cuenta está bloqueada. Te enviamos un e-mail para desbloquearla.");
        }
        int left = MAX_PIN_ATTEMPTS - user.failedPinAttempts;
        throw new BankBackend.Fail(63, "El PIN es incorrecto. Te queda" + (left == 1 ? " 1 intento." : "n " + left + " intentos."));
    }

    /** Pairs a device: a new OTP secret, returned as the otpauth URL the app stores. */
    public String pair(User user, String deviceId) {
        user.otpSecret = base32(randomBytes(20));
        user.pairedDeviceId = deviceId;
        return otpUrl(user);
    }

    public String otpUrl(User user) {
        return "otpauth://totp/ZalriLio:" + user.email + "?secret=" + user.otpSecret
                + "&period=" + OTP_PERIOD + "&digits=6&algorithm=SHA1";
    }

    /** The code the paired app shows at the given time (RFC 6238, HMAC-SHA1, 6 digits). */
    public String otpCode(User user, long epochSeconds) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(base32Decode(user.otpSecret), "RAW"));
            byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(epochSeconds / OTP_PERIOD).array());
            int off = h[h.length - 1] & 0xf;
            int v = ((h[off] & 0x7f) << 24) | ((h[off + 1] & 0xff) << 16) | ((h[off + 2] & 0xff) << 8) | (h[off + 3] & 0xff);
            return String.format("%06d", v % 1_000_000);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    void checkOtp(User user, String code) {
        if (user.otpSecret != null && code != null) {
            for (int step = -2; step <= 2; step++) {
                if (otpCode(user, now() + (long) step * OTP_PERIOD).equals(code)) return;
            }
        }
        throw new BankBackend.Fail(35, "El código de seguridad no es válido.", Map.of("now", (double) now()));
    }

    private static final String B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    static String base32(byte[] data) {
        StringBuilder sb = new StringBuilder();
        int buffer = 0, bits = 0;
        for (byte b : data) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                sb.append(B32.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        if (bits > 0) sb.append(B32.charAt((buffer << (5 - bits)) & 31));
        return sb.toString();
    }

    static byte[] base32Decode(String s) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (char c : s.replace("=", "").toCharArray()) {
            buffer = (buffer << 5) | B32.indexOf(Character.toUpperCase(c));
            bits += 5;
            if (bits >= 8) {
                out.write((buffer >> (bits - 8)) & 0xff);
                bits -= 8;
            }
        }
        return out.toByteArray();
    }

    /** Intercom identity hash for a user (HMAC-SHA256 of the user id, hex). */
    String supportHash(User user) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(supportKey, "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(user.id.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- transfers ----

    /**
     * Moves money from one of the user's accounts to the account with that CBU or alias (any
     * customer here), or out of the bank when the CBU is unknown. Returns the finished task.
     */
    public Map<String, Object> transfer(User user, Account from, String cbuOrAlias, long amount, String message,
                                        String category, String taskId) {
        if (amount <= 0) throw new BankBackend.Fail(9, "El monto no es válido.");
        Account to = accountByCbuOrAlias(cbuOrAlias);
        if (to == null && !cbuOrAlias.matches("\\d{22}")) throw new BankBackend.Fail(85, "El CBU o alias no existe.");
        if (to == from) throw new BankBackend.Fail(85, "No podés transferir a la misma cuenta.");
        if (to != null && !to.currency.equals(from.currency)) throw new BankBackend.Fail(123, "Las monedas no coinciden.");
        if (from.balance < amount) throw new BankBackend.Fail(0, "No tenés saldo suficiente.");
        boolean own = to != null && to.owner == user;
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("avatar", null);
        Map<?, ?> holder = to == null && otherBankAccounts.containsKey(cbuOrAlias) ? (Map<?, ?>) otherBankAccounts.get(cbuOrAlias).get("holder") : null;
        person.put("displayName", to != null ? to.owner.displayName() : holder != null ? holder.get("fullName") : "Cuenta externa");
        person.put("cuitCuil", to != null ? to.owner.cuitCuil : holder != null ? holder.get("cuitCuil") : null);
        Map<String, Object> toParty = party(to, cbuOrAlias, person);
        String transferId = newId("trf-");
        Map<String, Object> outgoing = new LinkedHashMap<>();
        outgoing.put("operationId", transferId);
        outgoing.put("to", toParty);
        outgoing.put("toOwnAccount", own);
        outgoing.put("amount", amount);
        outgoing.put("message", message);
        outgoing.put("gif", null);
        outgoing.put("reaction", null);
        outgoing.put("currency", from.currency);
        outgoing.put("time", now());
        outgoing.put("status", "SENT");
        Map<String, Object> sent = book(from, "OutgoingTransferTransaction",
                "Transferencia a " + person.get("displayName"), -amount, Map.of("outgoingTransfer", outgoing));
        if (category != null) sent.put("category", category);
        if (to != null) {
            Map<String, Object> fromPerson = new LinkedHashMap<>();
            fromPerson.put("avatar", null);
            fromPerson.put("displayName", user.displayName());
            fromPerson.put("cuitCuil", user.cuitCuil);
            Map<String, Object> incoming = new LinkedHashMap<>();
            incoming.put("reaction", null);
            incoming.put("toOwnAccount", own);
            incoming.put("from", party(from, from.alias, fromPerson));
            incoming.put("amount", amount);
            incoming.put("currency", from.currency);
            incoming.put("message", message);
            incoming.put("gif", null);
            Map<String, Object> received = book(to, "IncomingTransferTransaction", "Transferencia de " + user.displayName(), amount,
                    Map.of("incomingTransfer", incoming));
            if (!own) {
                notify(to.owner, "IncomingTransferNotification", "Recibiste una transferencia",
                        user.displayName() + " te transfirió " + from.currency + " " + amount / 100 + "," + String.format("%02d", amount % 100),
                        "transactions?id=" + received.get("id"));
            }
        }
        Map<String, Object> transfer = new LinkedHashMap<>();
        transfer.put("id", transferId);
        transfer.put("amount", amount);
        transfer.put("currency", from.currency);
        transfer.put("category", category);
        transfer.put("from", from.id);
        transfer.put("time", now());
        transfer.put("message", message);
        transfer.put("status", "SENT");
        transfer.put("to", toParty);
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("finished", true);
        task.put("taskId", taskId != null ? taskId : newId("task-"));
        task.put("transfer", transfer);
        transferTasks.put(String.valueOf(task.get("taskId")), task);
        return task;
    }

    public Map<String, Object> transferTask(String taskId) { return transferTasks.get(taskId); }

    /**
     * The requester asks the payer for money (DEBIN): an IncomingTransferRequestNotification holding
     * the request, which the payer accepts (a transfer to the requester's account) or declines.
     */
    public Map<String, Object> requestTransfer(User requester, User payer, String currency, long amount, String message) {
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("avatar", null);
        person.put("displayName", requester.displayName());
        person.put("cuitCuil", requester.cuitCuil);
        Account to = requester.account(currency);
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("id", newId("req-"));
        request.put("amount", amount);
        request.put("currency", currency);
        request.put("message", message);
        request.put("from", party(to, to.alias, person));
        notify(payer, "IncomingTransferRequestNotification", "Te pidieron una transferencia",
                requester.displayName() + " te pidió " + currency + " " + amount / 100, "transfer-request");
        payer.notifications.get(0).put("request", request);
        return request;
    }

    /**
     * Makes a transaction playable (deals): one PENDING voucher of the given kind (WinnerVoucher,
     * JackpotWinnerVoucher or LoserVoucher) on an ACTIVE deal, whose reward is credited on redeeming.
     */
    public Map<String, Object> offerDeal(Map<String, Object> transaction, String voucherType, long reward) {
        Map<String, Object> voucher = new LinkedHashMap<>();
        voucher.put("__typename", voucherType);
        voucher.put("id", newId("vch-"));
        voucher.put("status", "PENDING");
        voucher.put("reward", voucherType.equals("LoserVoucher") ? null
                : Map.of("amount", reward, "percentage", 0.0, "shortDescription", "Reintegro", "longDescription", "Reintegro en tu cuenta"));
        voucher.put("deal", Map.of("status", "ACTIVE", "description", "Jugá y ganá un reintegro", "loserDescription", "Esta vez no ganaste"));
        voucher.put("resultImageUrl", null);
        transaction.put("playableStatus", "PLAYABLE");
        transaction.put("deal", new LinkedHashMap<>(Map.of("vouchers", new ArrayList<>(List.of(voucher)))));
        return voucher;
    }

    private static Map<String, Object> party(Account account, String cbuOrAlias, Map<String, Object> person) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("bankImage", "https://app.example/banks/" + (account != null ? "zalrilio" : "other") + ".png");
        p.put("bankName", account != null ? "ZalriLio" : "Otro banco");
        p.put("cbu", account != null ? account.cbu : cbuOrAlias);
        p.put("alias", account != null ? account.alias : null);
        p.put("cbuOrAlias", cbuOrAlias);
        p.put("isNew", false);
        p.put("isSameBank", account != null);
        p.put("lastInteractedDate", null);
        p.put("persons", List.of(person));
        return p;
    }

    // ---- seed ----

    /** Members by the user id of the company they belong to (CompaniesRoutes): a member may switch to the company and back. */
    public final Map<String, List<User>> companyMembers = new LinkedHashMap<>();

    private void seed() {
        // The seeded customers opened their accounts over a year ago.
        clockOffsetSeconds = -400 * 86_400;
        User lucia = addUser("Lucía", "Fernández", DEMO_EMAIL, DEMO_DNI, "FEMALE", LocalDate.of(1990, 5, 14), DEMO_PIN);
        User martin = addUser("Martín", "Pérez", OTHER_EMAIL, "28999888", "MALE", LocalDate.of(1985, 11, 2), "258369");
        addUser("Valeria", "Acosta", WISHLIST_EMAIL, "32555666", "FEMALE", LocalDate.of(1992, 8, 21), "369147");
        // Julieta registered her shoe shop, which the bank approved (PaymentLinksRoutes holds its links).
        User julieta = addUser("Julieta", "Romero", BUSINESS_EMAIL, "33444777", "FEMALE", LocalDate.of(1988, 3, 9), "741852");
        julieta.business = new LinkedHashMap<>(Map.of("id", newId("biz-"), "displayName", "Paso Firme", "legalName", julieta.displayName(),
                "status", "CREATED", "address", new LinkedHashMap<>(julieta.address), "hasPosTerminal", false));
        julieta.business.put("avatar", null);
        Account ars = lucia.account("ARS");
        clockOffsetSeconds = -6 * 86_400;
        book(ars, "PaycheckTransaction", "Sueldo", 185_000_00L, null);
        book(martin.account("ARS"), "PaycheckTransaction", "Sueldo", 120_000_00L, null);
        clockOffsetSeconds = -4 * 86_400;
        book(lucia.account("USD"), "OtherTransaction", "Compra de dólares", 250_00L, null);
        transfer(martin, martin.account("ARS"), ars.alias, 12_500_00L, "Cena del viernes", null, null);
        clockOffsetSeconds = -86_400;
        transfer(lucia, ars, martin.account("ARS").alias, 40_000_00L, "Alquiler", "family", null);
        clockOffsetSeconds = 0;
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("id", "bnr-1");
        banner.put("appSection", "Home");
        banner.put("goalId", "invite");
        banner.put("title", Map.of("text", "Invitá a tus amigos", "color", Map.of("lightMode", "#604BD6", "darkMode", "#B7A9FF")));
        banner.put("description", Map.of("text", "Sumá amigos y ganá beneficios", "color", Map.of("lightMode", "#2B2B2B", "darkMode", "#FFFFFF")));
        banner.put("mainImageUrl", "");
        banner.put("background", Map.of("imageUrl", "", "color", Map.of("lightMode", "#F5F3FF", "darkMode", "#181429")));
        banner.put("action", Map.of("appSectionUrl", "https://app.example/app/invitar",
                "title", Map.of("text", "Invitar", "color", Map.of("lightMode", "#604BD6", "darkMode", "#B7A9FF"))));
        banners.add(banner);
        messages.put("CARDS_DEBIT_REQUEST_HELPER", "Pedí tu tarjeta de débito sin costo.");
        messages.put("CARDS_CREDIT_REQUEST_HELPER", "Solicitá tu tarjeta de crédito desde la app.");
        messages.put("ATM_WITHDRAWAL_COMMISSION_HELPER", "Las extracciones en cajeros de otras redes pueden tener costo.");
        messages.put("CARDS_DEBIT_BLOCK_HELPER", "Si bloqueás tu tarjeta no vas a poder usarla hasta desbloquearla.");
        // Martín has a support ticket, a prompt, an announcement and a card purchase he can still pay in installments, and no
        // USD account yet.
        martin.accounts.remove(martin.account("USD"));
        tickets.put(martin.id, new ArrayList<>(List.of(new LinkedHashMap<>(Map.of("id", 1, "title", "Consulta por mi tarjeta",
                "body", "No me llegó la tarjeta de débito.", "status", "IN_PROGRESS", "agentId", 7, "createdAt", now() - 86_400L)))));
        martin.prompts.add(new LinkedHashMap<>(Map.of("__typename", "ChangePINNotification", "id", "prm-1", "action", "/changePIN",
                "time", now(), "unread", true, "title", "Cambiá tu PIN", "description", "Hacelo desde Seguridad", "dismissable", true)));
        announcements.add(new LinkedHashMap<>(Map.of("id", "ann-1", "title", "Invitá y ganá", "message",
                "Ganás $ 5.000 por cada amigo que abra su cuenta.", "attachmentUrl", "", "dismissible", true, "expirationDate",
                now() + 30 * 86_400L, "appSection", Map.of("name", "Invitaciones", "url", "/invitations"), "userId", martin.id)));
        book(martin.account("ARS"), "StoreTransaction", "Electro Hogar", -30_000_00L, Map.of("allowPayByInstallments", true,
                "store", Map.of("id", "str-1", "name", "Electro Hogar", "category", "shopping", "address", "Av Cabildo 2000", "totalSent", 30_000_00L)));
    }
}
