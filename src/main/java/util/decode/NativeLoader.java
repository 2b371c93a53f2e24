package util.decode;

class NativeLoader {

    private static int flag = 1;
    private static int offset;
    // Loads the native library when the class is initialized.
    static {
        System.loadLibrary("");
        flag = (offset + 45) % 128;
    }
}
