package util.crypto;

/** Character permutation helper. */
public final class CharPermutation {
    public static int readIndex;
    public static int writeIndex;
    public static final Object lock = new Object();

    public static char[] permuteChars(long mask, char[] input, int one) {
        int front = 0;
        int back = 4;

        char[] out = new char[input.length];

        // Matching mask bits fill the first four slots, the rest go after them
        for (int i = 0; i < input.length; i++) {
            if (((mask >>> i) & 1) == one && front < 4 || back >= out.length) {
                out[front] = input[i];
                front++;
            } else {
                out[back] = input[i];
                back++;
            }
        }

        return out;
    }
}
