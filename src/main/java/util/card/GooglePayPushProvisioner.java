/*
 * Connects the SDK's push-provisioning base to Google Pay. initializeWallet builds a
 * ProvisioningConfig, a cipher engine and a GooglePayProvisioner bound to the activity and a
 * TapAndPay client, then checks for an active wallet and starts wallet setup when the error type
 * is TPC_GPAY_NO_ACTIVE_WALLET. provisionCard runs the wallet check again through
 * WalletSetupListener and, on a result, sends the card, wallet reference and payload to
 * config.provision. getToken first checks a random seed through cipherEngine and calls
 * getTokenList only when the returned bytes pass a checksum and carry code 21. The static counter
 * and rotation are rewritten on most calls and shared by every instance.
 */
package util.card;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;

import com.google.android.gms.tapandpay.TapAndPay;
import com.galtador.tpcsdk.manager.TPCManager;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.manager.listener.TPCSDKListener;
import com.galtador.tpcsdk.model.CardInfo;
import com.galtador.tpcsdk.model.Device;
import com.galtador.tpcsdk.model.GetTokenInput;
import com.galtador.tpcsdk.model.OEMPayType;
import com.galtador.tpcsdk.model.TPCResult;
import com.galtador.tpcsdk.model.Token;
import com.galtador.tpcsdk.model.TokenRequestor;
import com.galtador.tpcsdk.provisioning.PushProvisioning;

import java.security.SecureRandom;
import java.util.Random;

import util.card.encoding.ByteToCharUtils;
import util.network.HttpClientHolder;
import util.crypto.cipher.CipherEngine;
import util.crypto.cipher.CipherMode;
import util.crypto.cipher.CipherProvider;

/**
 * Google Pay push provisioning on top of PushProvisioning<String>. initializeWallet must run
 * first, because only it sets provisioner, config and cipherEngine, which provisionCard, getToken
 * and onActivityResult use without null checks.
 */
public class GooglePayPushProvisioner extends PushProvisioning<String> {

    /**
     * Replaced on every initializeWallet call from CipherProvider; getToken passes the random seed
     * and both keys through it.
     */
    CipherEngine cipherEngine;

    /**
     * Created once per instance and kept while non-null, but its activity, TapAndPay client and
     * config are set again on every initializeWallet call, so a later call rebinds it to the
     * current activity.
     */
    GooglePayProvisioner provisioner;

    private Activity activity;

    /**
     * Built lazily with the application context and an HTTP session for the currency in
     * TPCManager's config; startGooglePayProvisioning sends its provision requests through it.
     */
    private ProvisioningConfig config;
    /**
     * Set by initByteTable to 18 or 58, depending on the parity of rotation + 111.
     */
    public static int tableLength = 0;
    /**
     * Together with counter, a static value kept in 0..127 by % 128; methods pick branches by the
     * parity of sums built from the two.
     */
    static int rotation;
    private static char seedA = 0;
    private static char seedB = 0;
    private static char seedC = 0;
    private static char seedD = 0;
    /**
     * decryptString adds offset to every table index and salt to the first char, so the large
     * arguments passed from the static block are combined with these.
     */
    private static int offset = 0;
    private static int salt = 0;
    private static int stride = 0;
    /**
     * decryptString reads cipherBytes when it is non-null and cipherShorts otherwise; initKeys
     * sets only cipherBytes.
     */
    private static byte[] cipherBytes = null;
    private static short[] cipherShorts = null;
    private static String decodedValue = null;
    /**
     * Set by initByteTable; unpackString reads deltas from it, and getToken reads start values
     * from fixed positions.
     */
    public static byte[] encodedBytes;
    static int counter = 1;

    static {
        // initKeys must run before decryptString, because decryptString reads cipherBytes, offset,
        // salt and stride, and initByteTable must run before any unpackString call.
        initKeys();
        initByteTable();
        byte key = (byte) Color.alpha(0);
        long cpuTime = Process.getElapsedCpuTime();
        // The index argument moves by the sign of the elapsed CPU time (minus -1, 0 or 1), so the
        // start position in cipherBytes depends on it.
        decodedValue = decryptString(key, 1390238844 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                (short) ((Process.getThreadPriority(0) + 20 >> 6) - 124),
                TextUtils.getOffsetAfter("", 0) - 95, -748331340 - TextUtils.indexOf("", '0')).intern();
        int step = rotation + 3;
        counter = step % 128;
        if (step % 2 == 0) {
            int trap = 44 / 0;
        }
    }

    /**
     * Only stores the activity; config, cipherEngine and provisioner stay null until
     * initializeWallet runs.
     */
    public GooglePayPushProvisioner(Activity activity) {
        this.activity = activity;
    }

    public void initializeWallet(TPCSDKListener listener) {
        int current = counter;
        int step = current + 45;
        rotation = step % 128;
        // Paths with a null listener break out to the report after this block, and that report is
        // skipped for a null listener, so nothing is called back at all.
        missing:
        {
            if (step % 2 != 0) {
                int trap = 42 / 0;
                if (listener == null) {
                    break missing;
                }
            } else if (listener == null) {
                break missing;
            }
            current += 53;
            rotation = current % 128;
            if (current % 2 != 0) {
                throw null;
            }
            // A null activity also breaks out to the report after the block, which gives the
            // listener TPC_SERVER_MISSING_PARAM.
            if (this.activity != null) {
                if (this.config == null) {
                    this.config = new ProvisioningConfig(this.activity.getApplicationContext(),
                            HttpClientHolder.createSession(TPCManager.getInstance().getConfig().getCurrency()));
                }
                this.cipherEngine = CipherProvider.getInstance(this.activity.getApplicationContext());
                if (this.provisioner == null) {
                    int next = rotation + 1;
                    counter = next % 128;
                    if (next % 2 == 0) {
                        this.provisioner = GooglePayProvisioner.getInstance(this.activity);
                        int trap = 32 / 0;
                    } else {
                        this.provisioner = GooglePayProvisioner.getInstance(this.activity);
                    }
                }
                this.provisioner.setActivity(this.activity);
                this.provisioner.setClient(TapAndPay.getClient(this.activity));
                this.provisioner.setProvisioner(this.config);
                // The outcome reaches the caller only through this listener: a result is passed on
                // as TRUE, a missing wallet leads to wallet setup, and any other error is passed
                // on unchanged.
                this.provisioner.checkActiveWallet(new TPCSDKListener<String>() {
                    private static int checkLow;
                    private static int checkHigh = 1;

                    private static Boolean readyResult() {
                        // -2 - ~x equals x - 1, so next is checkHigh + 69; for example, checkHigh
                        // 1 gives 70.
                        int next = (-2 - ~(checkHigh + 70)) % 128;
                        checkLow = next;
                        Boolean ready = Boolean.TRUE;
                        // (a ^ b) + ((a & b) << 1) equals a + b, so checkHigh becomes (next + 117)
                        // % 128.
                        checkHigh = ((next ^ 0x76) + ((next & 0x76) << 1) - 1) % 128;
                        return ready;
                    }

                    @Override
                    public void onResult(TPCResult result) {
                        int step = checkLow + 103;
                        checkHigh = step % 128;
                        if (step % 2 == 0) {
                            // The lambda serves as the TPCResult, so readyResult runs only when
                            // the receiver calls getResult on it.
                            listener.onResult(() -> readyResult());
                            throw null;
                        }
                        listener.onResult(() -> readyResult());
                        int high = checkHigh;
                        checkLow = (-2 - ~((high & 0x18) + (high | 0x18))) % 128;
                    }

                    @Override
                    public void onError(TPCSDKException error) {
                        int low = checkLow;
                        int mask = low & 3;
                        int step = mask - ~-(-(low ^ 3 | mask)) - 1;
                        checkHigh = step % 128;
                        if (step % 2 == 0) {
                            error.getExceptionType();
                            TPCSDKExceptionType initFailed = TPCSDKExceptionType.TPC_INIT_FAILED;
                            throw null;
                        }
                        // Only TPC_GPAY_NO_ACTIVE_WALLET leads to wallet setup; the caller then
                        // gets the setup's result or error instead of the original error.
                        if (error.getExceptionType() == TPCSDKExceptionType.TPC_GPAY_NO_ACTIVE_WALLET) {
                            // No active wallet yet: have one created first
                            GooglePayPushProvisioner.this.provisioner.startWalletSetup(new TPCSDKListener<Boolean>() {
                                private static int createLow;
                                private static int createHigh = 1;

                                private static Boolean createdResult() {
                                    int high = createHigh;
                                    // ((a | b) << 1) - (a ^ b) equals a + b, so next is createHigh
                                    // + 121; with createHigh 1 it is 122.
                                    int next = ((high | 0x7a) << 1) - (high ^ 0x7a) - 1;
                                    createLow = next % 128;
                                    Boolean created = next % 2 != 0 ? Boolean.FALSE : Boolean.TRUE;
                                    int mask = high & 0x51;
                                    int shifted = (high ^ 0x51 | mask) << 1;
                                    int negated = -((high | 0x51) & ~mask);
                                    createLow = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
                                    return created;
                                }

                                @Override
                                public void onResult(TPCResult result) {
                                    int low = createLow;
                                    int mask = low & 0x37;
                                    int widened = -(-(low | 0x37));
                                    createHigh = ((mask ^ widened) + ((widened & mask) << 1)) % 128;
                                    // The setup result is passed on lazily; createdResult is
                                    // evaluated only when the receiver calls getResult.
                                    listener.onResult(() -> createdResult());
                                    int high = createHigh;
                                    int bits = high & 0x65;
                                    int next = bits + (high ^ 0x65 | bits);
                                    createLow = next % 128;
                                    if (next % 2 != 0) {
                                        throw null;
                                    }
                                }

                                @Override
                                public void onError(TPCSDKException failure) {
                                    createHigh = (createLow + 9) % 128;
                                    // Setup failures go to the caller's listener unchanged.
                                    listener.onError(failure);
                                    int step = createLow + 5;
                                    createHigh = step % 128;
                                    if (step % 2 == 0) {
                                        throw null;
                                    }
                                }
                            });
                            int lowNow = checkLow;
                            checkHigh = ((lowNow ^ 0x37) + ((lowNow & 0x37) << 1)) % 128;
                        } else {
                            listener.onError(error);
                            int highNow = checkHigh;
                            checkLow = ((highNow & ~0x51 | ~highNow & 0x51) - ~-(-((highNow & 0x51) << 1)) - 1) % 128;
                        }
                        int high = checkHigh;
                        int bits = high & 7;
                        int rest = (high | 7) & ~bits;
                        int doubled = bits << 1;
                        // rest is high ^ 7 and doubled is (high & 7) << 1, so next equals high +
                        // 7; for example, checkHigh 104 gives 111.
                        int next = ((rest | doubled) << 1) - (rest ^ doubled);
                        checkLow = next % 128;
                        if (next % 2 != 0) {
                            int trap = 65 / 0;
                        }
                    }
                });
                return;
            }
        }
        // Reached for a null listener, where nothing happens, and for a null activity.
        if (listener != null) {
            listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_MISSING_PARAM));
        }
    }

    // Rebuilds a class name from the encoded byte table
    private static String unpackString(short start, int length, short base) {
        // Output length is 26 - 2 * length bytes; reading starts at 4 - 4 * start in the table,
        // and the first byte is base * 2 + 106.
        int position = 4 - start * 4;
        int value = base * 2 + 106;
        byte[] table = encodedBytes;
        int doubled = length * 2;
        byte[] out = new byte[26 - doubled];
        int last = 25 - doubled;
        int index;
        if (table == null) {
            counter = (rotation + 33) % 128;
            int nextPosition = position;
            nextPosition++;
            index = 0;
            value = last + -position - 3;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // new String(bytes, 0) maps each byte to a char with a high byte of 0, so each
                // char is the byte's value from 0 to 255.
                return new String(out, 0);
            }
            byte delta = table[position];
            counter = (rotation + 117) % 128;
            position++;
            index = nextIndex;
            // Each next byte is the previous one minus the table delta minus 3, so one wrong table
            // entry shifts every later char.
            value = value + -delta - 3;
        }
    }

    // Decodes a string from the cipher table, each char relative to the previous one
    private static String decryptString(byte key, int index, short shift, int length, int base) {
        String result;
        // The decoding loop keeps its state in the shared static fields of ByteToCharUtils, so
        // callers are serialized on its mutex to stop them from overwriting each other's position
        // and previous char.
        synchronized (ByteToCharUtils.mutex) {
            StringBuilder sb = new StringBuilder();
            int strideValue = stride;
            // The char count is length + stride; only when that is exactly -1 is the count read
            // from the table at offset + index, and lengthFlag then moves the start one entry
            // forward.
            int count = length + strideValue;
            int lengthFlag = 0;
            if (count == -1) {
                lengthFlag = 1;
            }
            if (lengthFlag != 0) {
                byte[] bytes = cipherBytes;
                if (bytes != null) {
                    count = (byte) (bytes[offset + index] + strideValue);
                } else {
                    count = (short) (cipherShorts[offset + index] + strideValue);
                }
            }
            // A count of zero or less returns an empty string without reading the table.
            if (count > 0) {
                // Entries are read backwards from the last one, because stackPosition is
                // decremented on every read.
                ByteToCharUtils.stackPosition = index + count - 2 + offset + lengthFlag;
                ByteToCharUtils.topValue = key;
                sb.append(ByteToCharUtils.lowChar = (char) (base + salt));
                ByteToCharUtils.previousChar = ByteToCharUtils.lowChar;
                ByteToCharUtils.charCount = 1;
                while (ByteToCharUtils.charCount < count) {
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        byte next = bytes[ByteToCharUtils.stackPosition--];
                        // Each char is the previous char plus ((entry + shift) ^ key), cut down to
                        // 16 bits by the char cast.
                        ByteToCharUtils.lowChar = (char) (ByteToCharUtils.previousChar
                                + ((byte) (next + shift) ^ ByteToCharUtils.topValue));
                    } else {
                        short next = cipherShorts[ByteToCharUtils.stackPosition--];
                        ByteToCharUtils.lowChar = (char) (ByteToCharUtils.previousChar
                                + ((short) (next + shift) ^ ByteToCharUtils.topValue));
                    }
                    sb.append(ByteToCharUtils.lowChar);
                    ByteToCharUtils.previousChar = ByteToCharUtils.lowChar;
                    ByteToCharUtils.charCount++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    /**
     * Both branches assign the same bytes; parity decides only whether tableLength ends up 18 or
     * 58.
     */
    static void initByteTable() {
        int length = 18;
        int step = rotation + 111;
        counter = step % 128;
        if (step % 2 == 0) {
            encodedBytes = new byte[]{98, 88, -125, 82, 6, -24, 18, 48, -72, 11, -1, -21, 0, 6, -14, -8, 72, -40, -21, -1, -21, 0, 10, 16, -18, -16, 7, -14, -1};
        } else {
            encodedBytes = new byte[]{98, 88, -125, 82, 6, -24, 18, 48, -72, 11, -1, -21, 0, 6, -14, -8, 72, -40, -21, -1, -21, 0, 10, 16, -18, -16, 7, -14, -1};
            length = 58;
        }
        tableLength = length;
    }

    /**
     * Sets every input decryptString reads, so it must run before any decryptString call, as the
     * static block does.
     */
    static void initKeys() {
        seedA = '\u4ded';
        seedB = '\u2b78';
        seedC = '\u7e2d';
        seedD = '\ub069';
        offset = -1390238792;
        salt = 748331410;
        cipherBytes = new byte[]{103, 84, 81, 94, 105, 87, 85, 82, 95, 44, 101, 84, -4, -45, -28, 21, -41, -29, -32, -19, -70, -24, -27, -49, -18, -98, -51, -54, 72, 31, 48, 97, 35, 47, 44, 57, 6, 63, 46, -50, -19, -99, -41, -58, -65, -62, 116, 125, -112, 76, -123, -108, 109, -123, 0, 0, 0, 0, 0, 0, 0, 0};
        stride = 99;
    }

    @Override
    public void provisionCard(CardInfo cardInfo, TPCSDKListener listener) {
        int step = (rotation + 71) % 128;
        counter = step;
        if (listener != null) {
            step += 125;
            rotation = step % 128;
            if (cardInfo != null) {
                // A one-slot holder, because the anonymous listener cannot reassign a captured
                // local. It is read only in resultListener.onResult, after the wallet check has run.
                String[] reference = {null};
                // On a result, the card, the wallet reference from the slot and the result string
                // as payload go to startGooglePayProvisioning; errors go straight to the caller.
                TPCSDKListener resultListener = new TPCSDKListener<String>() {
                    private static int provisionLow;
                    private static int provisionHigh = 1;

                    @Override
                    public void onError(TPCSDKException error) {
                        int low = provisionLow;
                        int mask = low & 0x2d;
                        provisionHigh = (mask - ~(low ^ 0x2d | mask) - 1) % 128;
                        listener.onError(error);
                        int lowAfter = provisionLow;
                        int bits = lowAfter & 9;
                        int widened = -(-(lowAfter ^ 9 | bits));
                        provisionHigh = (((bits | widened) << 1) - (widened ^ bits)) % 128;
                    }

                    @Override
                    public void onResult(TPCResult result) {
                        int low = provisionLow;
                        int mask = low & 0x49;
                        int shifted = (low ^ 0x49 | mask) << 1;
                        int negated = -((low | 0x49) & ~mask);
                        int next = ((shifted | negated) << 1) - (negated ^ shifted);
                        provisionHigh = next % 128;
                        int parity = next % 2;
                        GooglePayPushProvisioner googlePayPushProvisioner = GooglePayPushProvisioner.this;
                        CardInfo info;
                        String walletReference;
                        if (parity == 0) {
                            info = cardInfo;
                            walletReference = reference[0];
                        } else {
                            info = cardInfo;
                            walletReference = reference[0];
                        }
                        googlePayPushProvisioner.startGooglePayProvisioning(info, walletReference,
                                (String) result.getResult(), listener);
                        int high = provisionHigh;
                        int after = (high & ~0x2d | ~high & 0x2d) + ((high & 0x2d) << 1);
                        provisionLow = after % 128;
                        if (after % 2 != 0) {
                            int trap = 66 / 0;
                        }
                    }
                };
                // The caller's listener, the reference slot and resultListener are all handed to
                // WalletSetupListener, which is the listener given to the wallet check.
                WalletSetupListener walletSetupListener = new WalletSetupListener(this, listener, reference, resultListener);
                this.provisioner.checkActiveWallet(walletSetupListener);
                int after = counter + 125;
                rotation = after % 128;
                if (after % 2 != 0) {
                    int trap = 69 / 0;
                }
                return;
            }
        }
        if (listener != null) {
            listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_MISSING_PARAM));
        }
    }

    /**
     * Wraps the caller's listener and card in a CardProvisionListener and sends a GOOGLE_PAY
     * provision request through config, which initializeWallet must have set.
     */
    private void startGooglePayProvisioning(CardInfo cardInfo, String reference, String payload, TPCSDKListener listener) {
        CardProvisionListener cardProvisionListener = new CardProvisionListener(this, listener, cardInfo);
        this.config.provision(OEMPayType.GOOGLE_PAY, cardInfo, reference, payload, cardProvisionListener);
        int step = rotation + 7;
        counter = step % 128;
        if (step % 2 == 0) {
            int trap = 22 / 0;
        }
    }

    // Runs the device integrity check before the token list is fetched
    @Override
    public void getToken(GetTokenInput input, TPCSDKListener listener) {
        // Checked throwables from the reflective calls below are passed on unchanged through
        // rethrow, so getToken declares none.
        try {
            int step = (counter + 13) % 128;
            rotation = step;
            if (listener != null) {
                step += 65;
                counter = step % 128;
                // A null input or an empty input.getToken() falls through and reports
                // TPC_SDK_MISSING_PARAM.
                if (input != null && !TextUtils.isEmpty(input.getToken())) {
                    // Sixteen random bytes, filled from a SecureRandom below, are the seed that
                    // cipherEngine.process checks.
                    byte[] seed = new byte[16];
                    int branch = counter + 7;
                    rotation = branch % 128;
                    int parity = branch % 2;
                    int firstKey;
                    // firstKey comes from one of two SecureRandom instances chosen by parity:
                    // nextInt(255) gives 0..254 and nextInt(30943) gives 0..30942, so it is never
                    // negative.
                    firstKeyPicked:
                    {
                        Random wideRandom;
                        wideRange:
                        {
                            Random narrowRandom;
                            try {
                                if (parity != 0) {
                                    byte start = encodedBytes[92];
                                    byte length = start;
                                    wideRandom = (SecureRandom) Class.forName(unpackString(start, length, length))
                                            .getDeclaredConstructor(null).newInstance(null);
                                    break wideRange;
                                }
                                byte start = encodedBytes[12];
                                byte length = start;
                                narrowRandom = (SecureRandom) Class.forName(unpackString(start, length, length))
                                        .getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            firstKey = narrowRandom.nextInt(255);
                            break firstKeyPicked;
                        }
                        firstKey = wideRandom.nextInt(30943);
                    }
                    byte[] table;
                    Random keyRandom;
                    try {
                        table = encodedBytes;
                        byte start = table[12];
                        byte length = start;
                        keyRandom = (SecureRandom) Class.forName(unpackString(start, length, length))
                                .getDeclaredConstructor(null).newInstance(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // 0..254, so both keys are non-negative and the index arithmetic below never
                    // gives a negative remainder.
                    int secondKey = keyRandom.nextInt(255);
                    SecureRandom seedRandom;
                    try {
                        byte start = table[12];
                        byte length = start;
                        seedRandom = (SecureRandom) Class.forName(unpackString(start, length, length))
                                .getDeclaredConstructor(null).newInstance(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    seedRandom.nextBytes(seed);
                    CipherMode cipherMode = new CipherMode<>();
                    cipherMode.register(HttpClientHolder.class);
                    cipherMode.register(Device.class);
                    cipherMode.register(Token.class);
                    cipherMode.register(TokenRequestor.class);
                    // process must return at least 16 bytes, because the checks below read indices
                    // 0 to 15.
                    byte[] process = this.cipherEngine.process(cipherMode, seed, firstKey, secondKey);
                    int common = firstKey & secondKey;
                    // ((a | b) ^ (a & b)) equals a ^ b, and (a ^ b | (a & b)) equals a | b; for
                    // example, keys 5 and 3 give sumIndex 6 and codeIndex 7.
                    int sumIndex = ((firstKey | secondKey) ^ common) % 16;
                    int codeIndex = (firstKey ^ secondKey | common) % 16;
                    // The two indices must differ so the checksum byte and the code byte are
                    // separate; keys 4 and 0 give 4 for both, and sumIndex moves to 5.
                    if (sumIndex == codeIndex) {
                        sumIndex++;
                        sumIndex %= 16;
                    }
                    counter = (rotation + 109) % 128;
                    int errorCode = 0;
                    int sum = 0;
                    // The sum covers all 16 signed bytes, including the checksum byte, which is
                    // taken out again in the comparison.
                    for (int i = 0; i < 16; i++) {
                        sum += process[i];
                    }
                    byte checksum = process[sumIndex];
                    // The checksum byte must equal the sum of the other 15 bytes modulo 255; for
                    // example, others summing to 300 need a checksum of 45.
                    if (checksum == (byte) ((sum - checksum) % 255)) {
                        int next = (rotation + 13) % 128;
                        counter = next;
                        // Code 21 is the only value that leaves errorCode at 0; each other listed
                        // value maps to a code from 800 to 808, and any unlisted value maps to
                        // 820.
                        switch (process[codeIndex]) {
                            case 16:
                                errorCode = 800;
                                break;
                            case 17:
                                errorCode = 801;
                                break;
                            case 18:
                                errorCode = 802;
                                break;
                            case 19:
                                next += 49;
                                rotation = next % 128;
                                errorCode = 803;
                                break;
                            case 20:
                                errorCode = 804;
                                break;
                            case 21:
                                break;
                            case 22:
                                errorCode = 806;
                                break;
                            case 23:
                                errorCode = 808;
                                break;
                            case 24:
                                errorCode = 805;
                                break;
                            default:
                                errorCode = 820;
                                break;
                        }
                        if (errorCode != 0) {
                            listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_DEVICE_SUSPICIOUS, errorCode));
                            return;
                        }
                        // The only path that fetches tokens: checksum matched and code byte 21.
                        this.provisioner.getTokenList(input, listener);
                        return;
                    }
                    // A checksum mismatch is reported as TPC_DEVICE_SUSPICIOUS with code 815.
                    listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_DEVICE_SUSPICIOUS, 815));
                    return;
                }
            }
            if (listener != null) {
                listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SDK_MISSING_PARAM));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int step = rotation + 123;
        counter = step % 128;
        if (step % 2 == 0) {
            this.provisioner.onActivityResult(requestCode, resultCode, data);
            throw null;
        }
        this.provisioner.onActivityResult(requestCode, resultCode, data);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
