/*
 * Builds one OkHttpClient on first demand and hands it out inside ApiSession objects.
 * createSession calls createClient only while the cached client is null; createClient sets
 * 60-second connect, read and write timeouts, pins certificates for two hosts and adds an
 * interceptor that stamps three headers on each request. Those header values come from
 * CardSchemeUtil.getHeaderValue, a fixed decoded string and the API key in the manager singleton's
 * config. Host names, pins, header names and messages are stored encrypted and restored by
 * unscrambleChars or decodeString just before use.
 */
package util.network;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.galtador.tpcsdk.manager.TPCManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import util.payment.CardSchemeUtil;

public class HttpClientHolder {
    /**
     * Blocks instantiation, as every member is static; TextUtils.indexOf of an empty string in an
     * empty string is 0, so 15 chars of the message are kept.
     */
    private HttpClientHolder() {
        throw new IllegalStateException(unscrambleChars("", TextUtils.indexOf("", "") + 15).intern());
    }

    /**
     * Null until the first createSession call; every later session receives this same instance.
     */
    private static OkHttpClient client;
    /**
     * stateF and stateG are advanced modulo 128 by createClient and createSession.
     */
    private static int stateF;
    private static int stateG = 1;

    // Decrypts the input two chars at a time over 16 rounds and keeps the first keepLength chars.
    private static String unscrambleChars(String input, int keepLength) {
        char[] encoded = input.toCharArray();
        // IndexLock.index is a shared static position, so the work runs under IndexLock.lock;
        // input length must be even, since each step reads index and index+1, and keepLength may
        // not exceed it.
        synchronized (util.crypto.IndexLock.lock) {
            char[] raw = new char[encoded.length];
            int pos = 0;
            util.crypto.IndexLock.index = 0;
            char[] block = new char[2];
            while (util.crypto.IndexLock.index < encoded.length) {
                block[0] = encoded[util.crypto.IndexLock.index];
                block[1] = encoded[util.crypto.IndexLock.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Each round subtracts from one half a mix of the other half shifted left by 4
                    // and right by 5, two key chars and the running sum; the char casts keep each
                    // half within 16 bits.
                    block[1] = (char) (block[1] - ((((block[0] << 4) + keyD) ^ (block[0] + sum)) ^ ((block[0] >>> 5) + keyE)));
                    block[0] = (char) (block[0] - ((((block[1] << 4) + keyB) ^ (block[1] + sum)) ^ ((block[1] >>> 5) + keyC)));
                    // sum starts at 58224 and drops by 40503 per round, so the second round uses
                    // 17721; sum itself stays an int and only the halves are truncated.
                    sum -= 40503;
                }
                raw[util.crypto.IndexLock.index] = block[0];
                pos = util.crypto.IndexLock.index;
                raw[pos + 1] = block[1];
                util.crypto.IndexLock.index += 2;
            }
            return new String(raw, 0, keepLength);
        }
    }

    /**
     * Static initializers run before any call can reach unscrambleChars, so these keys are set
     * although declared after it.
     */
    private static char keyB = '\u3180';
    private static char keyC = '\ude72';
    private static char keyD = '\u4697';
    private static char keyE = '\ufc69';

    private static OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        // OkHttp refuses a connection to either host whose certificate chain matches none of its
        // pins; each add call takes a decrypted host pattern followed by a decrypted pin.
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add(unscrambleChars("",
                        14 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(),
                        unscrambleChars("",
                                50 - Drawable.resolveOpacity(0, 0)).intern())
                .add(unscrambleChars("",
                        TextUtils.lastIndexOf("", '0', 0) + 18).intern(),
                        unscrambleChars("",
                                51 + TextUtils.indexOf("", '0')).intern())
                .build();
        builder.certificatePinner(certificatePinner);
        builder.addInterceptor(new Interceptor() {
            private static int stateStart = 1;
            private static int stateEnd;

            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                stateStart = (stateEnd + 23) % 128;
                Request request = chain.request();
                // Request objects are immutable, so the headers go on a builder and only the
                // rebuilt request is passed to proceed.
                Request.Builder builder = request.newBuilder();

                String version = CardSchemeUtil.getHeaderValue();
                // addHeader appends rather than replaces, so a header of the same name already on
                // the request is sent twice.
                builder.addHeader(decodeString(null, null, 127 - ExpandableListView.getPackedPositionType(0L), "").intern(),
                        version);
                builder.addHeader(decodeString(null, null, (ViewConfiguration.getTapTimeout() >> 16) + 127, "").intern(),
                        decodeString(null, null, 127 - TextUtils.getOffsetAfter("", 0), "").intern());
                builder.addHeader(decodeString(null, null, TextUtils.getCapsMode("", 0, 0) + 127, "").intern(),
                        TPCManager.getInstance().getConfig().getApiKey());
                Request newRequest = builder.build();
                Response response = chain.proceed(newRequest);
                stateEnd = (stateStart + 29) % 128;
                return response;
            }

            private static int baseValue = 136;
            private static boolean useChars = true;
            private static boolean useBytes = true;
            private static char[] table = {};

            // Maps each source value, read back to front, through the table and subtracts the base value.
            private static String decodeString(int[] chars, String str, int mask, String key)
                    throws UnsupportedEncodingException {
                byte[] baKey = (byte[]) (key != null ? key.getBytes("") : (key));
                char[] keyChars = (char[]) (str != null ? str.toCharArray() : str);
                String out;
                // IntStateLock's counters are shared statics, so each decoding loop runs under its
                // lock.
                synchronized (util.crypto.IntStateLock.lock) {
                    char[] mergedTable = table;
                    int secret = baseValue;
                    // useBytes is true, so only the key-bytes branch runs and str and chars go
                    // unread.
                    if (useBytes) {
                        char[] result = new char[util.crypto.IntStateLock.counterB = baKey.length];
                        util.crypto.IntStateLock.counterA = 0;
                        while (util.crypto.IntStateLock.counterA < util.crypto.IntStateLock.counterB) {
                            // Reads back to front and adds mask to each signed byte: for key bytes
                            // 2 then 5, mask 127 and baseValue 136, result[0] is table[132] - 136
                            // and result[1] is table[129] - 136.
                            result[util.crypto.IntStateLock.counterA] = (char) (mergedTable[baKey[util.crypto.IntStateLock.counterB - 1
                                    - util.crypto.IntStateLock.counterA]
                                    + mask]
                                    - secret);
                            util.crypto.IntStateLock.counterA++;
                        }
                        out = new String(result);
                    } else {
                        if (useChars) {
                            char[] result = new char[util.crypto.IntStateLock.counterB = keyChars.length];
                            util.crypto.IntStateLock.counterA = 0;
                            while (util.crypto.IntStateLock.counterA < util.crypto.IntStateLock.counterB) {
                                // Unlike the byte branch, the char and int branches subtract mask
                                // instead of adding it.
                                result[util.crypto.IntStateLock.counterA] = (char) (mergedTable[keyChars[util.crypto.IntStateLock.counterB
                                        - 1
                                        - util.crypto.IntStateLock.counterA]
                                        - mask]
                                        - secret);
                                util.crypto.IntStateLock.counterA++;
                            }
                            out = new String(result);
                        } else {
                            char[] result = new char[util.crypto.IntStateLock.counterB = chars.length];
                            util.crypto.IntStateLock.counterA = 0;
                            while (util.crypto.IntStateLock.counterA < util.crypto.IntStateLock.counterB) {
                                result[util.crypto.IntStateLock.counterA] = (char) (mergedTable[chars[util.crypto.IntStateLock.counterB
                                        - 1
                                        - util.crypto.IntStateLock.counterA]
                                        - mask]
                                        - secret);
                                util.crypto.IntStateLock.counterA++;
                            }
                            out = new String(result);
                        }
                    }
                }
                return out;
            }
        });

        // build() fixes the configuration, so later changes to builder do not reach client2.
        OkHttpClient client2 = builder.build();
        int step = stateG + 105;
        stateF = step % 128;
        if (step % 2 != 0) {
            int unused = 3 / 0;
        }
        return client2;
    }

    // Lazily builds the shared client and wraps it together with the given value.
    public static ApiSession createSession(String keyToken) {
        int step = stateF + 1;
        stateG = step % 128;
        if (step % 2 == 0) {
            OkHttpClient current = client;
            int unused = 83 / 0;
            if (current == null) {
                client = createClient();
                stateF = (stateG + 77) % 128;
            }
        } else if (client == null) {
            // Builds only when nothing is cached, so timeouts, pins and the interceptor are set up
            // once.
            client = createClient();
            stateF = (stateG + 77) % 128;
        }
        // Each call returns a new session, and all of them share one client and its connection
        // pool.
        return new ApiSession(keyToken, client);
    }
}
