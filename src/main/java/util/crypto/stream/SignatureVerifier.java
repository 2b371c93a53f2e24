package util.crypto.stream;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import util.store.LoadException;
import util.store.ObjectList;
import util.store.StringPair;

public final class SignatureVerifier {

    private static long key = -5908352764500662798L;
    private static int step = 1;
    private static int sequence;
    private static int tick = 1;

    private static String decrypt(String s) {
        sequence = (tick + 13) % 128;
        char[] cs = (null == s) ? null : s.toCharArray();

        char first = cs[0];
        char[] result = new char[cs.length - 1];

        tick = (sequence + 117) % 128;
        for (int i = 1; i < cs.length; i++) {
            result[i - 1] = (char) (cs[i] ^ (i * first) ^ key);
        }
        return new String(result);
    }

    private boolean verifySignature(Context context, String pkgName) {
        try {
            int low;
            int high;
            int mix;

            high = tick ^ 0x7D;
            sequence = (((tick & 0x7D | high) << 1) - ~-high - 1) % 128;
            if (null == context) {
                throw new LoadException(103, null);
            }
            if (TextUtils.isEmpty(pkgName)) {
                throw new LoadException(104, null);
            }
            low = sequence & ~0x39 | ~sequence & 0x39;
            high = (sequence & 0x39) << 1;
            tick = ((low & high) + (high | low)) % 128;

            Object cimReference;
            try {
                cimReference = Class.forName(decode(102, "", 14, false, 23).intern())
                        .getMethod(decrypt("").intern(), (Class<?>[]) null)
                        .invoke(context, (Object[]) null);
            } catch (Throwable throwable) {
                // unwrap the exception thrown by the invoked method
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            if (null == cimReference) {
                throw new LoadException(101, null);
            }
            sequence = (((tick ^ 0x5F | tick & 0x5F) << 1) - (~tick & 0x5F | tick & ~0x5F)) % 128;
            tick = ((sequence & ~0x23 | ~sequence & 0x23) - ~-(-((sequence & 0x23) << 1)) - 1) % 128;

            Object info;
            try {
                info = Class.forName(decrypt("").intern())
                        .getMethod(decrypt("").intern(), String.class, int.class)
                        .invoke(cimReference, pkgName, 4096);
            } catch (Throwable throwable) {
                try {
                    Throwable cause = throwable.getCause();
                    if (null != cause) {
                        throw cause;
                    }
                    throw throwable;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }
            if (null == info) {
                low = sequence & 0x33;
                tick = (low - ~(sequence ^ 0x33 | low) - 1) % 128;
                sequence = (((tick ^ 0x4F | tick & 0x4F) << 1) - (~tick & 0x4F | tick & ~0x4F)) % 128;
                return false;
            }

            rejected:
            {
                if (Class.forName(decode(98, "", 21, true, 30).intern())
                        .getField(decode(105, "", 7, true, 15).intern()).get(info) == null) {
                    throw new LoadException(106, null);
                }
                Object appInfo = Class.forName(decode(98, "", 21, true, 30).intern())
                        .getField(decode(105, "", 7, true, 15).intern()).get(info);
                // packages with flag bit 1 set are rejected
                if ((Class.forName(decrypt("").intern())
                        .getField(decrypt("").intern()).getInt(appInfo) & 1) != 0) {
                    sequence = (((tick ^ 0x4D | tick & 0x4D) << 1) - (~tick & 0x4D | tick & ~0x4D)) % 128;
                    break rejected;
                }
                tick = ((sequence ^ 0x2F) - ~((sequence & 0x2F) << 1) - 1) % 128;

                Object[] values = (Object[]) Class.forName(decode(98, "", 21, true, 30).intern())
                        .getField(decode(108, "", 20, true, 20).intern()).get(info);
                if (null == values) {
                    break rejected;
                }
                low = sequence & 0x6F;
                high = sequence ^ 0x6F | low;
                tick = ((low ^ high) + ((high & low) << 1)) % 128;

                List<Object> valueList = Arrays.asList(values);
                if (null == valueList) {
                    break rejected;
                }
                mix = tick + 71;
                sequence = mix % 128;
                if (mix % 2 != 0) {
                    if (!valueList.contains(decode(5, "", 91, false, 63).intern())) {
                        break rejected;
                    }
                } else if (!valueList.contains(decode(91, "", 23, false, 38).intern())) {
                    break rejected;
                }
                low = tick ^ 0x51;
                high = (tick & 0x51 | low) << 1;
                sequence = (((high | -low) << 1) - (high ^ -low)) % 128;
                return true;
            }
            low = (tick | 0x11) & ~(tick & 0x11);
            high = (tick & 0x11) << 1;
            sequence = ((low ^ high) + ((low & high) << 1)) % 128;
            tick = (sequence + 43) % 128;
            return false;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    private static String decode(int ignore, String encoded, final int secondary,
                                 final boolean reverse, final int initialSize) {
        char[] en = (null == encoded) ? null : encoded.toCharArray();
        char[] de = new char[initialSize];

        for (int i = 0; i < initialSize; ) {
            int probe = sequence + 109;
            tick = probe % 128;
            if (probe % 2 == 0) {
                de[i] = (char) (ignore % en[i]);
                de[i] /= step;
                i += 71;
            } else {
                de[i] = (char) (en[i] + ignore);
                de[i] -= step;
                i++;
            }
        }

        if (secondary > 0) {
            sequence = (tick + 15) % 128;

            char[] final_swap = new char[initialSize];
            System.arraycopy(de, 0, final_swap, 0, initialSize);

            System.arraycopy(final_swap, 0, de, initialSize - secondary, secondary);
            System.arraycopy(final_swap, secondary, de, 0, initialSize - secondary);
        }

        if (reverse) {
            tick = (sequence + 71) % 128;
            char[] reversed = new char[initialSize];
            for (int i = 0; i < initialSize; ) {
                int probe = sequence + 17;
                tick = probe % 128;

                if (probe % 2 == 0) {
                    reversed[i] = de[(initialSize * i) >>> 1];
                    i += 48;
                } else {
                    reversed[i] = de[initialSize - i - 1];
                    i++;
                }

            }
            de = reversed;
        }
        return new String(de);
    }


    public ObjectList<StringPair> loadEntries(Context context, int flags) {
        try {
            int low;
            int high;
            int mix;

            tick = ((sequence & 0x77) + (sequence | 0x77)) % 128;
            if (null == context) {
                throw new LoadException(103, null);
            }

            MetaDataReader.checkRange(flags);
            flagCheck:
            {
                if ((0x1F0000 & flags) == 0) {
                    low = sequence ^ 0x73;
                    high = (sequence & 0x73) << 1;
                    mix = ((low | high) << 1) - (low ^ high);
                    tick = mix % 128;
                    tick = (((sequence | 0x5B) << 1) - (sequence ^ 0x5B)) % 128;
                    if (mix % 2 != 0) {
                        break flagCheck;
                    }
                } else {
                    tick = (-2 - ~(sequence + 2)) % 128;
                }
                tick = ((sequence & 0x49) + (sequence | 0x49)) % 128;
                if ((0x10000 & flags) == 0) {
                    low = sequence & 0x11;
                    high = ~low & (sequence | 0x11);
                    tick = (((high | (low << 1)) << 1) - ((low << 1) ^ high)) % 128;
                    throw new LoadException(117, null);
                }
            }
            low = (tick & 0x1C) + (tick | 0x1C);
            sequence = (~low + (low << 1)) % 128;

            String name = decrypt("").intern();
            low = tick ^ 0x4B;
            high = (tick & 0x4B) << 1;
            sequence = ((low & high) + (low | high)) % 128;
            sequence = (-2 - ~(((tick | 0x26) << 1) - (tick ^ 0x26))) % 128;

            Object manReference;
            try {
                manReference = Class.forName(decode(102, "", 14, false, 23).intern())
                        .getMethod(decode(106, "", 1, false, 16).intern(), String.class)
                        .invoke(context, name);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (null != cause) {
                    throw cause;
                }
                throw throwable;
            }
            if (null == manReference) {
                throw new LoadException(102, null);
            }
            low = sequence | 0x39;
            tick = ((low << 1) - (low & ~(sequence & 0x39))) % 128;
            low = sequence & 0x6D;
            high = (sequence ^ 0x6D | low) << 1;
            mix = -((sequence | 0x6D) & ~low);
            tick = (((high | mix) << 1) - (mix ^ high)) % 128;

            List<Object> appEntries;
            try {
                appEntries = (List<Object>) Class.forName(decrypt("").intern())
                        .getMethod(decode(103, "", 16, false, 34).intern(), int.class)
                        .invoke(manReference, 16);
            } catch (Throwable throwable) {
                Throwable cause;
                cause = throwable.getCause();
                if (null != cause) {
                    throw cause;
                }
                throw throwable;
            }

            // flag 0x100: stop after the first collected entry
            boolean filterSdkVersion;
            if ((flags & 0x100) != 0) {
                low = (sequence ^ 0x5B | sequence & 0x5B) << 1;
                high = -(~sequence & 0x5B | sequence & ~0x5B);
                tick = ((low ^ high) + ((high & low) << 1)) % 128;
                filterSdkVersion = true;
            } else {
                low = tick & 0x33;
                high = tick ^ 0x33 | low;
                sequence = ((low ^ high) + ((high & low) << 1)) % 128;
                filterSdkVersion = false;
            }

            ObjectList<StringPair> keyValues;
            if (null != appEntries) {
                mix = (tick ^ 1) + ((tick & 1) << 1);
                sequence = mix % 128;
                if (mix % 2 != 0) {
                    appEntries.isEmpty();
                    throw null;
                }
                if (!appEntries.isEmpty()) {
                    Iterator<Object> iterator = appEntries.iterator();
                    low = tick & 0x2F;
                    high = tick ^ 0x2F | low;
                    sequence = ((low & high) + (high | low)) % 128;
                    keyValues = null;
                    while (iterator.hasNext()) {
                        low = sequence & 0x23;
                        high = (sequence | 0x23) & ~low;
                        low <<= 1;
                        tick = (((high | low) << 1) - (high ^ low)) % 128;
                        Object xmlEntry = iterator.next();
                        mix = ((tick | 0x1A) << 1) - (tick ^ 0x1A) - 1;
                        sequence = mix % 128;
                        entry:
                        {
                            Object xmlBody;
                            try {
                                if (mix % 2 != 0) {
                                    xmlBody = Class.forName(decrypt("").intern())
                                            .getMethod(decode(9, "", 56, false, 124).intern(), (Class<?>[]) null)
                                            .invoke(xmlEntry, (Object[]) null);
                                } else {
                                    xmlBody = Class.forName(decrypt("").intern())
                                            .getMethod(decode(104, "", 10, false, 14).intern(), (Class<?>[]) null)
                                            .invoke(xmlEntry, (Object[]) null);
                                }
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (null != cause) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                            if (null == xmlBody) {
                                break entry;
                            }
                            if (Class.forName(decrypt("").intern())
                                    .getField(decode(105, "", 11, false, 11).intern())
                                    .get(xmlBody) != null) {
                                low = tick & 0x15;
                                high = tick ^ 0x15 | low;
                                sequence = ((low & high) + (high | low)) % 128;
                                Object main = Class.forName(decrypt("").intern())
                                        .getField(decode(105, "", 11, false, 11).intern())
                                        .get(xmlBody);
                                String attesterPkgName = (String)
                                        Class.forName(decode(100, "", 15, true, 30).intern())
                                                .getField(decrypt("").intern())
                                                .get(main);
                                if (verifySignature(context, attesterPkgName)) {
                                    tick = ((sequence & 0x12) + (sequence | 0x12) - 1) % 128;
                                    if (null == keyValues) {
                                        keyValues = new ObjectList<StringPair>();
                                        low = sequence & 0x53;
                                        high = sequence ^ 0x53 | low;
                                        tick = (((low | high) << 1) - (high ^ low)) % 128;
                                    }
                                    main = Class.forName(decrypt("").intern())
                                            .getField(decode(105, "", 11, false, 11).intern())
                                            .get(xmlBody);
                                    String xmlMetaDataKey = MetaDataReader.getMetaData(context,
                                            (String) Class.forName(decode(100, "", 15, true, 30).intern())
                                                    .getField(decrypt("").intern())
                                                    .get(main));
                                    if (null != xmlMetaDataKey) {
                                        main = Class.forName(decrypt("").intern())
                                                .getField(decode(105, "", 11, false, 11).intern())
                                                .get(xmlBody);
                                        String xmlMetaDataValue = (String)
                                                Class.forName(decode(100, "", 15, true, 30).intern())
                                                        .getField(decrypt("").intern())
                                                        .get(main);
                                        keyValues.add(new StringPair(xmlMetaDataKey,
                                                xmlMetaDataValue));
                                        if (filterSdkVersion) {
                                            low = tick ^ 0x6B;
                                            high = (tick & 0x6B) << 1;
                                            sequence = ((low & high) + (high | low)) % 128;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        low = sequence & 0x47;
                        high = sequence ^ 0x47 | low;
                        tick = ((low & high) + (high | low)) % 128;
                    }
                } else {
                    keyValues = null;
                }
            } else {
                keyValues = null;
            }
            low = sequence & 0x1B;
            high = sequence ^ 0x1B | low;
            tick = (((low | high) << 1) - (high ^ low)) % 128;
            return keyValues;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
