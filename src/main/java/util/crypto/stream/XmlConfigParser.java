package util.crypto.stream;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import util.crypto.cipher.ConfigSection;
import util.store.LoadException;

public final class XmlConfigParser {
    private static int offsetKey = 198;
    // Two counters that are mutated throughout; their parity selects between branches.
    private static int stepCounter;
    private static int lastStep = 1;
    private static char[] symbolTable = new char[] {};
    private static char padChar = '\u0006';

    // Shifts each char by an offset, then optionally rotates and reverses the result.
    private static String transformChars(int length, boolean reverseFlag, String input, int specialCount, int offset) {
        lastStep = (stepCounter + 13) % 128;
        char[] source = input != null ? input.toCharArray() : null;
        char[] outBuf = new char[length];
        int i = 0;
        while (i < length) {
            int localStep = stepCounter + 5;
            int nextStep = localStep % 128;
            lastStep = nextStep;
            if (localStep % 2 == 0) {
                outBuf[i] = (char) (offset - source[i]);
                outBuf[i] -= offsetKey;
                i += 86;
            } else {
                outBuf[i] = source[i];
                outBuf[i] += offset;
                outBuf[i] -= offsetKey;
                i++;
            }
            nextStep += 117;
            stepCounter = nextStep % 128;
        }
        if (specialCount > 0) {
            char[] swapBuf = new char[length];
            System.arraycopy(outBuf, 0, swapBuf, 0, length);
            int remainder = length - specialCount;
            System.arraycopy(swapBuf, 0, outBuf, remainder, specialCount);
            System.arraycopy(swapBuf, specialCount, outBuf, 0, remainder);
        }
        if (reverseFlag) {
            stepCounter = (lastStep + 1) % 128;
            char[] revBuf = new char[length];
            int idx = 0;
            while (idx < length) {
                int step = lastStep + 75;
                stepCounter = step % 128;
                if (step % 2 != 0) {
                    revBuf[idx] = outBuf[length + idx];
                    idx += 61;
                    continue;
                }
                revBuf[idx] = outBuf[length - idx - 1];
                idx++;
            }
            outBuf = revBuf;
        }
        return new String(outBuf);
    }

    // Decodes pairs of chars through a grid of symbols (same column, same row, or rectangle).
    private static String unscrambleSymbols(String encoded, byte subtract, int skipCount) {
        char[] source = null;
        if (encoded != null) {
            int step = stepCounter + 11;
            lastStep = step % 128;
            source = encoded.toCharArray();
        }
        char[] symbols = symbolTable;
        char pad = padChar;
        char[] result = new char[skipCount];
        if (skipCount % 2 != 0) {
            int step = stepCounter + 23;
            lastStep = step % 128;
            if (step % 2 == 0) {
                skipCount += 57;
                result[skipCount] = (char) (source[skipCount] * subtract);
            } else {
                skipCount--;
                result[skipCount] = (char) (source[skipCount] - subtract);
            }
        }
        if (skipCount > 1) {
            int j = 0;
            while (j < skipCount) {
                char first = source[j];
                char second = source[j + 1];
                if (first == second) {
                    result[j] = (char) (first - subtract);
                    result[j + 1] = (char) (second - subtract);
                } else {
                    int rowFirst = ConfigSection.rowOf(first, pad);
                    int colFirst = ConfigSection.columnOf(first, pad);
                    int rowSecond = ConfigSection.rowOf(second, pad);
                    int colSecond = ConfigSection.columnOf(second, pad);
                    if (colFirst == colSecond) {
                        int xFirst = ConfigSection.shift(rowFirst, pad);
                        int xSecond = ConfigSection.shift(rowSecond, pad);
                        int idxA = ConfigSection.indexAt(xFirst, colFirst, pad);
                        int idxB = ConfigSection.indexAt(xSecond, colSecond, pad);
                        result[j] = symbols[idxA];
                        result[j + 1] = symbols[idxB];
                    } else if (rowFirst == rowSecond) {
                        lastStep = (stepCounter + 45) % 128;
                        int xFirst = ConfigSection.shift(colFirst, pad);
                        int xSecond = ConfigSection.shift(colSecond, pad);
                        int idxA = ConfigSection.indexAt(rowFirst, xFirst, pad);
                        int idxB = ConfigSection.indexAt(rowSecond, xSecond, pad);
                        result[j] = symbols[idxA];
                        result[j + 1] = symbols[idxB];
                        lastStep = (stepCounter + 125) % 128;
                    } else {
                        int idxA = ConfigSection.indexAt(rowFirst, colSecond, pad);
                        int idxB = ConfigSection.indexAt(rowSecond, colFirst, pad);
                        result[j] = symbols[idxA];
                        result[j + 1] = symbols[idxB];
                    }
                }
                j += 2;
                lastStep = (stepCounter + 5) % 128;
            }
        }
        return new String(result);
    }

    private ManifestConfig.MetaDataProvider readEntries(ManifestConfig config, XmlPullParser parser, String sectionName) {
        try {
            int current = lastStep;
            int mixed = (current & ~0x63 | ~current & 0x63) - ~((current & 0x63) << 1) - 1;
            stepCounter = mixed % 128;
            String className;
            if (mixed % 2 != 0) {
                className = unscrambleSymbols("", (byte) 59, 114).intern();
            } else {
                className = unscrambleSymbols("", (byte) 100, 28).intern();
            }
            if (config == null) {
                throw new LoadException(114, null);
            }
            if (parser == null) {
                throw new LoadException(115, null);
            }
            if (TextUtils.isEmpty(sectionName)) {
                throw new LoadException(116, null);
            }
            int counter = stepCounter;
            int branch = (counter & 0x7d) + (counter | 0x7d);
            lastStep = branch % 128;
            Map primaryAttributes = null;
            Map secondaryAttributes = null;
            Map tertiaryAttributes = null;
            try {
                int eventType;
                try {
                    if (branch % 2 == 0) {
                        eventType = (Integer) Class.forName(className)
                                .getMethod(unscrambleSymbols("", (byte) 78, 101).intern(), (Class<?>[]) null)
                                .invoke(parser, (Object[]) null);
                    } else {
                        eventType = (Integer) Class.forName(className)
                                .getMethod(unscrambleSymbols("", (byte) 126, 12).intern(), (Class<?>[]) null)
                                .invoke(parser, (Object[]) null);
                    }
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    throw cause != null ? cause : failure;
                }
                boolean finished = false;
                while (!finished) {
                    int loopStep = lastStep;
                    stepCounter = ((loopStep ^ 0x49) + ((loopStep & 0x49) << 1)) % 128;
                    if (eventType == XmlPullParser.START_TAG) {
                        element:
                        {
                            int shifted = (((loopStep | 9) << 1) - (loopStep & ~9 | ~loopStep & 9)) % 128;
                            stepCounter = shifted;
                            int low = shifted & 5;
                            int high = -(-(shifted | 5));
                            lastStep = ((low ^ high) + ((low & high) << 1)) % 128;
                            String tag;
                            try {
                                tag = (String) Class.forName(className)
                                        .getMethod(unscrambleSymbols("", (byte) 66, 7).intern(), (Class<?>[]) null)
                                        .invoke(parser, (Object[]) null);
                            } catch (Throwable failure) {
                                Throwable cause = failure.getCause();
                                throw cause != null ? cause : failure;
                            }
                            if (!transformChars(7, true, "", 3, 300).intern().equalsIgnoreCase(tag)) {
                                int tagStep = lastStep;
                                int both = tagStep & 0x5b;
                                int either = tagStep | 0x5b;
                                int check = (both & either) + (both | either);
                                stepCounter = check % 128;
                                boolean matched;
                                if (check % 2 != 0) {
                                    matched = transformChars(5, true, "", 4, 29712).intern().equalsIgnoreCase(tag);
                                } else {
                                    matched = transformChars(4, true, "", 4, 305).intern().equalsIgnoreCase(tag);
                                }
                                if (!matched && !transformChars(7, true, "", 4, 306).intern().equalsIgnoreCase(tag)) {
                                    break element;
                                }
                            }

                            String keyAttribute = transformChars(4, false, "", 2, 302).intern();
                            int keyStep = lastStep;
                            int keyMixed = ((keyStep ^ 0x47) + ((keyStep & 0x47) << 1)) % 128;
                            stepCounter = keyMixed;
                            lastStep = ((keyMixed & ~0x1f | ~keyMixed & 0x1f) + ((keyMixed & 0x1f) << 1)) % 128;
                            String key;
                            try {
                                key = (String) Class.forName(className)
                                        .getMethod(transformChars(17, true, "", 5, 302).intern(), String.class, String.class)
                                        .invoke(parser, null, keyAttribute);
                            } catch (Throwable failure) {
                                Throwable cause = failure.getCause();
                                throw cause != null ? cause : failure;
                            }

                            String valueAttribute = unscrambleSymbols("", (byte) 63, 5).intern();
                            int valueStep = lastStep;
                            int valueDoubled = (valueStep ^ 0x33 | valueStep & 0x33) << 1;
                            int valueNegated = -(valueStep & ~0x33 | ~valueStep & 0x33);
                            stepCounter = ((valueDoubled ^ valueNegated) + ((valueNegated & valueDoubled) << 1)) % 128;
                            String value;
                            try {
                                value = (String) Class.forName(className)
                                        .getMethod(transformChars(17, true, "", 5, 302).intern(), String.class, String.class)
                                        .invoke(parser, null, valueAttribute);
                            } catch (Throwable failure) {
                                Throwable cause = failure.getCause();
                                throw cause != null ? cause : failure;
                            }

                            if (value == null) {
                                throw new LoadException(125, null);
                            }
                            int valueCheck = lastStep;
                            int valueSum = (valueCheck ^ 0x2a) + ((valueCheck & 0x2a) << 1);
                            stepCounter = (~valueSum + (valueSum << 1)) % 128;
                            if (value.trim().length() == 0) {
                                throw new LoadException(125, null);
                            }
                            if (key == null) {
                                throw new LoadException(125, null);
                            }
                            int keyCheck = stepCounter;
                            int keySum = ((keyCheck | 0x20) << 1) - (keyCheck ^ 0x20);
                            lastStep = (~keySum + (keySum << 1)) % 128;
                            if (key.trim().length() == 0) {
                                throw new LoadException(125, null);
                            }

                            if (transformChars(7, true, "", 3, 300).intern().equalsIgnoreCase(tag)) {
                                int groupStep = lastStep;
                                int common = groupStep & 0xd;
                                int merged = -(-(groupStep ^ 0xd | common));
                                stepCounter = ((common ^ merged) + ((merged & common) << 1)) % 128;
                                if (primaryAttributes == null) {
                                    primaryAttributes = new HashMap<>();
                                    int created = stepCounter;
                                    int createdCommon = created & 0x75;
                                    int createdRest = (created | 0x75) & ~createdCommon;
                                    int createdCarry = -(-(createdCommon << 1));
                                    lastStep = ((createdRest & createdCarry) + (createdRest | createdCarry)) % 128;
                                }
                                primaryAttributes.put(key, value);
                                int putStep = lastStep;
                                stepCounter = (((putStep ^ 0x19 | putStep & 0x19) << 1)
                                        - (0x19 & ~putStep | putStep & ~0x19)) % 128;
                            } else if (transformChars(4, true, "", 4, 305).intern().equalsIgnoreCase(tag)) {
                                int groupStep = lastStep;
                                int groupSum = (groupStep ^ 0x73) + ((groupStep & 0x73) << 1);
                                stepCounter = groupSum % 128;
                                if (groupSum % 2 != 0) {
                                    throw null;
                                }
                                if (secondaryAttributes == null) {
                                    secondaryAttributes = new HashMap<>();
                                    stepCounter = (-2 - ~(lastStep + 118)) % 128;
                                }
                                secondaryAttributes.put(key, value);
                                int putStep = lastStep;
                                stepCounter = ((putStep & 0x17) + (putStep | 0x17)) % 128;
                            } else if (transformChars(7, true, "", 4, 306).intern().equalsIgnoreCase(tag)) {
                                int groupCounter = stepCounter;
                                int lowBit = groupCounter & 1;
                                int rest = (groupCounter | 1) & ~lowBit;
                                int carry = lowBit << 1;
                                lastStep = (((rest | carry) << 1) - (rest ^ carry)) % 128;
                                if (tertiaryAttributes == null) {
                                    tertiaryAttributes = new HashMap<>();
                                    int created = stepCounter;
                                    lastStep = (((created ^ 3 | created & 3) << 1)
                                            - (~created & 3 | created & ~3)) % 128;
                                }
                                tertiaryAttributes.put(key, value);
                                int putStep = lastStep;
                                int putCommon = putStep & 0x6d;
                                int putRest = (putStep | 0x6d) & ~putCommon;
                                int putCarry = putCommon << 1;
                                stepCounter = ((putRest ^ putCarry) + ((putRest & putCarry) << 1)) % 128;
                            }
                        }
                    } else if (eventType == XmlPullParser.END_TAG) {
                        int endMixed = ((loopStep & ~0x77 | ~loopStep & 0x77) - ~-(-((loopStep & 0x77) << 1)) - 1)
                                % 128;
                        stepCounter = endMixed;
                        lastStep = ((endMixed & 0x4b) + (endMixed | 0x4b)) % 128;
                        String tag;
                        try {
                            tag = (String) Class.forName(className)
                                    .getMethod(unscrambleSymbols("", (byte) 66, 7).intern(), (Class<?>[]) null)
                                    .invoke(parser, (Object[]) null);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            throw cause != null ? cause : failure;
                        }
                        if (sectionName.equalsIgnoreCase(tag)) {
                            int endStep = lastStep;
                            stepCounter = ((endStep & 0x14) + (endStep | 0x14) - 1) % 128;
                            finished = true;
                        }
                    }
                    eventType = parser.next();
                    int nextCounter = stepCounter;
                    lastStep = ((nextCounter & 0x5c) + (nextCounter | 0x5c) - 1) % 128;
                }
            } catch (XmlPullParserException parseError) {
                throw new LoadException(109, null);
            } catch (IOException readError) {
                throw new LoadException(110, null);
            }

            int finalStep = lastStep;
            int flipped = finalStep & ~1 | ~finalStep & 1;
            int carry = (finalStep & 1) << 1;
            stepCounter = (((flipped | carry) << 1) - (flipped ^ carry)) % 128;
            if (primaryAttributes == null) {
                finalStep += 9;
                int advanced = finalStep % 128;
                stepCounter = advanced;
                if (secondaryAttributes == null) {
                    int sum = (advanced & 8) + (advanced | 8);
                    lastStep = (~sum + (sum << 1)) % 128;
                    if (tertiaryAttributes == null) {
                        int emptyCounter = stepCounter;
                        lastStep = ((emptyCounter ^ 0x4b) + ((emptyCounter & 0x4b) << 1)) % 128;
                        return null;
                    }
                }
            }
            ManifestConfig.MetaDataProvider provider = config.new MetaDataProvider();
            if (primaryAttributes != null) {
                int before = stepCounter;
                int common = before & 0x63;
                int rest = (before | 0x63) & ~common;
                int shiftedCommon = -(-(common << 1));
                lastStep = (((rest | shiftedCommon) << 1) - (rest ^ shiftedCommon)) % 128;
                provider.putAttributes(ManifestConfig.Category2.PRIMARY, primaryAttributes);
                int after = stepCounter;
                int afterCommon = after & 0x19;
                int afterMerged = -(-(after | 0x19));
                lastStep = ((afterCommon & afterMerged) + (afterMerged | afterCommon)) % 128;
            }
            if (secondaryAttributes != null) {
                int before = lastStep;
                int sum = (before & 0x14) + (before | 0x14) - 1;
                stepCounter = sum % 128;
                provider.putAttributes(ManifestConfig.Category2.SECONDARY, secondaryAttributes);
                int after = stepCounter;
                int afterCommon = after & 0x27;
                int afterMerged = after | 0x27;
                lastStep = (((afterCommon | afterMerged) << 1) - (afterMerged ^ afterCommon)) % 128;
            }
            if (tertiaryAttributes != null) {
                int before = lastStep;
                int doubled = (before ^ 0x37 | before & 0x37) << 1;
                int negated = -(~before & 0x37 | before & ~0x37);
                stepCounter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                provider.putAttributes(ManifestConfig.Category2.TERTIARY, tertiaryAttributes);
                int after = lastStep;
                stepCounter = ((after & 0x7d) + (after | 0x7d)) % 128;
            }
            int doneCounter = stepCounter;
            lastStep = ((doneCounter ^ 0x4b) + ((doneCounter & 0x4b) << 1)) % 128;
            return provider;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private ManifestConfig readSection(XmlPullParser parser) {
        try {
            int current = lastStep;
            int mixed = -2 - ~((current & 0x48) + (current | 0x48));
            stepCounter = mixed % 128;
            String className;
            if (mixed % 2 != 0) {
                className = unscrambleSymbols("", (byte) 2, 22).intern();
            } else {
                className = unscrambleSymbols("", (byte) 100, 28).intern();
            }
            if (parser == null) {
                throw new LoadException(115, null);
            }
            int counter = stepCounter;
            int shifted = ((counter & 0x19) + (counter | 0x19)) % 128;
            lastStep = shifted;
            int doubled = (shifted ^ 5 | shifted & 5) << 1;
            int negated = -(shifted & ~5 | ~shifted & 5);
            stepCounter = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
            ManifestConfig result = null;
            ManifestConfig.MetaDataProvider entriesElement = null;
            ManifestConfig.MetaDataProvider entriesInternal = null;
            ManifestConfig.MetaDataProvider entriesSystem = null;
            try {
                int eventType;
                try {
                    eventType = (Integer) Class.forName(className)
                            .getMethod(unscrambleSymbols("", (byte) 126, 12).intern(), (Class<?>[]) null)
                            .invoke(parser, (Object[]) null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    throw cause != null ? cause : failure;
                }
                int begin = stepCounter;
                lastStep = ((begin ^ 0x23) - ~-(-((begin & 0x23) << 1)) - 1) % 128;
                // Set once the root element has been read; parts are only read after it.
                boolean started = false;
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    int loopStep = lastStep;
                    int advanced = loopStep + 39;
                    stepCounter = advanced % 128;
                    if (eventType == XmlPullParser.START_TAG) {
                        element:
                        {
                            int tagMixed = (loopStep ^ 0xe) + ((loopStep & 0xe) << 1);
                            int tagStep = (~tagMixed + (tagMixed << 1)) % 128;
                            stepCounter = tagStep;
                            int tagSum = (tagStep & 0x76) + (tagStep | 0x76);
                            lastStep = (~tagSum + (tagSum << 1)) % 128;
                            Object tag;
                            try {
                                tag = Class.forName(className)
                                        .getMethod(unscrambleSymbols("", (byte) 66, 7).intern(), (Class<?>[]) null)
                                        .invoke(parser, (Object[]) null);
                            } catch (Throwable failure) {
                                Throwable cause = failure.getCause();
                                throw cause != null ? cause : failure;
                            }

                            if (!unscrambleSymbols("", (byte) 125, 4).intern().equals(tag)) {
                                if (!started) {
                                    break element;
                                }
                                int partCounter = stepCounter;
                                int partStep = ((partCounter | 0x1e) << 1) - (partCounter ^ 0x1e) - 1;
                                lastStep = partStep % 128;
                                if (partStep % 2 == 0
                                        ? unscrambleSymbols("", (byte) 36, 35).intern().equals(tag)
                                        : unscrambleSymbols("", (byte) 111, 7).intern().equals(tag)) {
                                    int systemStep = lastStep;
                                    int systemCommon = systemStep & 0x4f;
                                    int systemMixed = ((systemStep | 0x4f) & ~systemCommon) - ~(systemCommon << 1) - 1;
                                    stepCounter = systemMixed % 128;
                                    if (systemMixed % 2 != 0) {
                                        entriesSystem = readEntries(result, parser,
                                                unscrambleSymbols("", (byte) 11, 50).intern());
                                    } else {
                                        entriesSystem = readEntries(result, parser,
                                                unscrambleSymbols("", (byte) 111, 7).intern());
                                    }
                                    if (result == null) {
                                        break element;
                                    }
                                    result.setPart(ManifestConfig.PartKind.SYSTEM, entriesSystem);
                                    stepCounter = (lastStep + 3) % 128;
                                    break element;
                                }
                                if (unscrambleSymbols("", (byte) 65, 7).intern().equals(tag)) {
                                    int elementStep = lastStep;
                                    int elementSum = (elementStep & 0x61) + (elementStep | 0x61);
                                    stepCounter = elementSum % 128;
                                    if (elementSum % 2 != 0) {
                                        entriesElement = readEntries(result, parser,
                                                unscrambleSymbols("", (byte) 74, 107).intern());
                                    } else {
                                        entriesElement = readEntries(result, parser,
                                                unscrambleSymbols("", (byte) 65, 7).intern());
                                    }
                                    if (result == null) {
                                        break element;
                                    }
                                    result.setPart(ManifestConfig.PartKind.ELEMENT, entriesElement);
                                    break element;
                                }
                                if (!transformChars(7, false, "", 6, 308).intern().equals(tag)) {
                                    break element;
                                }
                                int internalStep = lastStep;
                                int internalSum = ((internalStep | 0x4c) << 1) - (internalStep ^ 0x4c) - 1;
                                stepCounter = internalSum % 128;
                                if (internalSum % 2 != 0) {
                                    entriesInternal = readEntries(result, parser,
                                            transformChars(35, false, "", 24, 9554).intern());
                                } else {
                                    entriesInternal = readEntries(result, parser,
                                            transformChars(7, false, "", 6, 308).intern());
                                }
                                if (result == null) {
                                    break element;
                                }
                                int internalCounter = stepCounter;
                                int internalFlipped = internalCounter ^ 0x73;
                                int internalCarry = -(-((internalCounter & 0x73) << 1));
                                lastStep = ((internalFlipped ^ internalCarry)
                                        + ((internalFlipped & internalCarry) << 1)) % 128;
                                result.setPart(ManifestConfig.PartKind.INTERNAL, entriesInternal);
                                int setStep = lastStep;
                                stepCounter = (-2 - ~((setStep ^ 0x3a) + ((setStep & 0x3a) << 1))) % 128;
                                break element;
                            }

                            // Root element: check its three attributes.
                            stepCounter = (lastStep + 115) % 128;
                            String firstAttribute = unscrambleSymbols("", (byte) 12, 7).intern();
                            int firstCounter = stepCounter;
                            int firstMixed = ((firstCounter ^ 0x4f) + ((firstCounter & 0x4f) << 1)) % 128;
                            lastStep = firstMixed;
                            stepCounter = (((firstMixed ^ 0x6b | firstMixed & 0x6b) << 1)
                                    - (firstMixed & ~0x6b | ~firstMixed & 0x6b)) % 128;
                            String firstValue;
                            try {
                                firstValue = (String) Class.forName(className)
                                        .getMethod(transformChars(17, true, "", 5, 302).intern(), String.class, String.class)
                                        .invoke(parser, null, firstAttribute);
                            } catch (Throwable failure) {
                                Throwable cause = failure.getCause();
                                throw cause != null ? cause : failure;
                            }

                            String secondAttribute = transformChars(8, false, "", 6, 306).intern();
                            int secondStep = lastStep;
                            int secondFlipped = secondStep ^ 3;
                            int secondCarry = (secondStep & 3) << 1;
                            stepCounter = (((secondFlipped | secondCarry) << 1) - (secondCarry ^ secondFlipped)) % 128;
                            String secondValue;
                            try {
                                secondValue = (String) Class.forName(className)
                                        .getMethod(transformChars(17, true, "", 5, 302).intern(), String.class, String.class)
                                        .invoke(parser, null, secondAttribute);
                            } catch (Throwable failure) {
                                Throwable cause = failure.getCause();
                                throw cause != null ? cause : failure;
                            }

                            String thirdAttribute = unscrambleSymbols("", (byte) 6, 4).intern();
                            int thirdCounter = stepCounter;
                            int thirdMixed = (((thirdCounter | 6) << 1) - (thirdCounter ^ 6) - 1) % 128;
                            lastStep = thirdMixed;
                            int thirdCommon = thirdMixed & 0x15;
                            int thirdMerged = thirdMixed ^ 0x15 | thirdCommon;
                            stepCounter = ((thirdCommon ^ thirdMerged) + ((thirdCommon & thirdMerged) << 1)) % 128;
                            String thirdValue;
                            try {
                                thirdValue = (String) Class.forName(className)
                                        .getMethod(transformChars(17, true, "", 5, 302).intern(), String.class, String.class)
                                        .invoke(parser, null, thirdAttribute);
                            } catch (Throwable failure) {
                                Throwable cause = failure.getCause();
                                throw cause != null ? cause : failure;
                            }

                            boolean firstPresent = false;
                            if (firstValue != null) {
                                int presentCounter = stepCounter;
                                int presentCommon = presentCounter & 0x31;
                                int presentMerged = -(-(presentCounter ^ 0x31 | presentCommon));
                                lastStep = ((presentCommon & presentMerged) + (presentMerged | presentCommon)) % 128;
                                firstPresent = firstValue.trim().length() != 0;
                            }
                            int hasFirst;
                            if (firstPresent) {
                                int presentCounter = stepCounter;
                                int presentCommon = presentCounter & 0x71;
                                int presentRest = (presentCounter | 0x71) & ~presentCommon;
                                int presentCarry = -(-(presentCommon << 1));
                                int presentSum = ((presentRest | presentCarry) << 1) - (presentRest ^ presentCarry);
                                lastStep = presentSum % 128;
                                hasFirst = presentSum % 2 == 0 ? 0 : 1;
                            } else {
                                int absentStep = lastStep;
                                int absentCommon = absentStep & 0x5d;
                                int absentMerged = absentStep ^ 0x5d | absentCommon;
                                stepCounter = ((absentCommon ^ absentMerged) + ((absentMerged & absentCommon) << 1)) % 128;
                                hasFirst = 0;
                            }

                            boolean secondPresent = false;
                            if (secondValue != null) {
                                int presentCounter = stepCounter;
                                lastStep = (((presentCounter | 0x75) << 1) - (presentCounter ^ 0x75)) % 128;
                                secondPresent = secondValue.trim().length() != 0;
                            }
                            int hasSecond;
                            if (secondPresent) {
                                int presentStep = lastStep;
                                int presentSum = (presentStep ^ 0x1a) + ((presentStep & 0x1a) << 1);
                                stepCounter = (~presentSum + (presentSum << 1)) % 128;
                                hasSecond = 1;
                            } else {
                                int absentStep = lastStep;
                                int absentDoubled = (absentStep | 0x5f) << 1;
                                int absentNegated = -(absentStep ^ 0x5f);
                                stepCounter = ((absentDoubled ^ absentNegated) + ((absentNegated & absentDoubled) << 1)) % 128;
                                hasSecond = 0;
                            }

                            boolean thirdPresent = false;
                            if (thirdValue != null) {
                                int presentStep = stepCounter + 37;
                                lastStep = presentStep % 128;
                                if (presentStep % 2 == 0) {
                                    thirdValue.trim().length();
                                    throw null;
                                }
                                thirdPresent = thirdValue.trim().length() != 0;
                            }
                            int hasThird;
                            if (thirdPresent) {
                                int presentCounter = stepCounter;
                                int presentDoubled = (presentCounter ^ 0x45 | presentCounter & 0x45) << 1;
                                int presentNegated = -(~presentCounter & 0x45 | presentCounter & ~0x45);
                                lastStep = ((presentDoubled & presentNegated) + (presentNegated | presentDoubled)) % 128;
                                hasThird = 1;
                            } else {
                                int absentStep = lastStep;
                                stepCounter = (-2 - ~((absentStep ^ 0x14) + ((absentStep & 0x14) << 1))) % 128;
                                hasThird = 0;
                            }

                            // The strings built here are not used.
                            if (hasFirst != 1) {
                                int missingCounter = stepCounter;
                                int missingDoubled = (missingCounter ^ 0x75 | missingCounter & 0x75) << 1;
                                int missingNegated = -(~missingCounter & 0x75 | missingCounter & ~0x75);
                                int missingSum = (missingDoubled & missingNegated) + (missingNegated | missingDoubled);
                                lastStep = missingSum % 128;
                                if (missingSum % 2 == 0) {
                                    unscrambleSymbols("", (byte) 17, 69).intern();
                                } else {
                                    unscrambleSymbols("", (byte) 12, 7).intern();
                                }
                            } else if ((hasSecond ^ 1) != 1) {
                                if (hasThird != 1) {
                                    int missingStep = stepCounter + 93;
                                    lastStep = missingStep % 128;
                                    (missingStep % 2 == 0 ? unscrambleSymbols("", (byte) 86, 3)
                                            : unscrambleSymbols("", (byte) 6, 4)).intern();
                                }
                            } else {
                                int missingCounter = stepCounter;
                                lastStep = ((missingCounter & ~0x4b | ~missingCounter & 0x4b)
                                        - ~-(-((missingCounter & 0x4b) << 1)) - 1) % 128;
                                transformChars(8, false, "", 6, 306).intern();
                                int afterCounter = stepCounter;
                                int afterCommon = afterCounter & 0x2b;
                                int afterMerged = -(-(afterCounter ^ 0x2b | afterCommon));
                                lastStep = (((afterCommon | afterMerged) << 1) - (afterMerged ^ afterCommon)) % 128;
                            }

                            if ((hasSecond ^ 1) == 0) {
                                int checkCounter = stepCounter;
                                int checkCommon = checkCounter & 0x11;
                                int checkRest = (checkCounter | 0x11) & ~checkCommon;
                                int checkCarry = -(-(checkCommon << 1));
                                lastStep = ((checkRest & checkCarry) + (checkRest | checkCarry)) % 128;
                                if (!unscrambleSymbols("", (byte) 59, 7).intern().equals(secondValue)) {
                                    throw new LoadException(128, null);
                                }
                            }

                            if (hasFirst != 0) {
                                int rootCounter = lastStep;
                                int rootStep = ((rootCounter | 0x3f) << 1) - (rootCounter ^ 0x3f);
                                stepCounter = rootStep % 128;
                                if (!((rootStep % 2 != 0 ? hasSecond != 1 : hasSecond == 0) || hasThird == 0)) {
                                    result = new ManifestConfig();
                                    stepCounter = (lastStep + 55) % 128;
                                    started = true;
                                    break element;
                                }
                            }
                            throw new LoadException(125, null);
                        }
                    }
                    eventType = parser.next();
                    int nextCounter = stepCounter;
                    int nextCommon = nextCounter & 0x13;
                    int nextMerged = -(-(nextCounter ^ 0x13 | nextCommon));
                    lastStep = ((nextCommon & nextMerged) + (nextMerged | nextCommon)) % 128;
                }
            } catch (XmlPullParserException parseError) {
                throw new LoadException(109, null);
            } catch (IOException readError) {
                throw new LoadException(110, null);
            }

            int endStep = lastStep;
            int endCommon = endStep & 0x17;
            int endRest = (endStep | 0x17) & ~endCommon;
            int endCarry = -(-(endCommon << 1));
            int endCounter = ((endRest & endCarry) + (endRest | endCarry)) % 128;
            stepCounter = endCounter;
            int endMasked = endCounter & 0x5b;
            lastStep = (endMasked + (endCounter ^ 0x5b | endMasked)) % 128;
            if (result != null) {
                int checkDoubled = (endCounter ^ 0x25 | endCounter & 0x25) << 1;
                int checkNegated = -(0x25 & ~endCounter | endCounter & ~0x25);
                int check = ((checkDoubled | checkNegated) << 1) - (checkNegated ^ checkDoubled);
                int checkStep = check % 128;
                lastStep = checkStep;
                if (check % 2 == 0) {
                    throw null;
                }
                if (entriesElement != null && entriesInternal != null) {
                    int flipped = checkStep ^ 0xf;
                    int partCheck = ((checkStep & 0xf | flipped) << 1) - flipped;
                    int partStep = partCheck % 128;
                    stepCounter = partStep;
                    if (entriesSystem != null) {
                        partStep += 13;
                        lastStep = partStep % 128;
                        return result;
                    }
                }
            }
            throw new LoadException(126, null);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    ManifestConfig parseConfig(InputStream xmlStream) {
        try {
            PayloadDecryptor payloadDecryptor = new PayloadDecryptor();
            String xml;
            try {
                if (xmlStream != null) {
                    xml = payloadDecryptor.readFrom(xmlStream);
                    int current = lastStep;
                    int common = current & 0x39;
                    stepCounter = (((current | 0x39) & ~common) - ~-(-(common << 1)) - 1) % 128;
                } else {
                    int counter = stepCounter;
                    int common = counter & 0xd;
                    int sum = common + (counter ^ 0xd | common);
                    lastStep = sum % 128;
                    xml = payloadDecryptor.loadDefault();
                }
            } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | IllegalStateException | IllegalArgumentException | IOException err4) {
                throw new LoadException(127, null);
            }
            int afterRead = stepCounter;
            lastStep = (((afterRead ^ 0x59 | afterRead & 0x59) << 1)
                    - ~-(~afterRead & 0x59 | afterRead & ~0x59) - 1) % 128;
            if (xml == null) {
                throw new LoadException(121, null);
            }
            final InputStream stream = new ByteArrayInputStream(xml.getBytes(Charset.forName(transformChars(5, true, "", 5, 266).intern())));
            int current = lastStep;
            int flipped = current & ~9 | ~current & 9;
            int carry = (current & 9) << 1;
            stepCounter = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
            try {
                Object factory;
                try {
                    factory = Class.forName(transformChars(35, true, "", 35, 297).intern())
                            .getMethod(transformChars(11, true, "", 8, 302).intern(), (Class<?>[]) null)
                            .invoke(null, (Object[]) null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    throw cause != null ? cause : failure;
                }
                int factoryCounter = stepCounter;
                lastStep = (factoryCounter + 31) % 128;
                int factoryMixed = ((factoryCounter | 0x4c) << 1) - (factoryCounter ^ 0x4c);
                lastStep = (~factoryMixed + (factoryMixed << 1)) % 128;
                XmlPullParser parser;
                try {
                    parser = (XmlPullParser) Class.forName(transformChars(35, true, "", 35, 297).intern())
                            .getMethod(transformChars(13, false, "", 3, 302).intern(), (Class<?>[]) null)
                            .invoke(factory, (Object[]) null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    throw cause != null ? cause : failure;
                }

                final String featureName = transformChars(58, false, "", 30, 294).intern();
                int featureCounter = stepCounter;
                int featureStep = (lastStep = ((featureCounter & 0x29) + (featureCounter | 0x29)) % 128) + 88;
                stepCounter = (~featureStep + (featureStep << 1)) % 128;
                try {
                    Class.forName(unscrambleSymbols("", (byte) 100, 28).intern())
                            .getMethod(unscrambleSymbols("", (byte) 71, 10).intern(), String.class, boolean.class)
                            .invoke(parser, featureName, Boolean.FALSE);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    throw cause != null ? cause : failure;
                }

                final String encoding = transformChars(5, true, "", 5, 266).intern();
                int inputCounter = stepCounter;
                int inputFlipped = inputCounter & ~0x77 | ~inputCounter & 0x77;
                int inputCarry = (inputCounter & 0x77) << 1;
                lastStep = (((inputFlipped | inputCarry) << 1) - (inputCarry ^ inputFlipped)) % 128;
                try {
                    Class.forName(unscrambleSymbols("", (byte) 100, 28).intern())
                            .getMethod(unscrambleSymbols("", (byte) 71, 8).intern(), InputStream.class, String.class)
                            .invoke(parser, stream, encoding);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    throw cause != null ? cause : failure;
                }

                ManifestConfig config = readSection(parser);
                int doneCounter = stepCounter;
                int doneCommon = doneCounter & 0x3b;
                int doneRest = (doneCounter | 0x3b) & ~doneCommon;
                int doneCarry = -(-(doneCommon << 1));
                stepCounter = ((lastStep = (((doneRest | doneCarry) << 1) - (doneRest ^ doneCarry)) % 128) + 27) % 128;
                return config;
            } catch (XmlPullParserException parseError) {
                throw new LoadException(109, null);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
