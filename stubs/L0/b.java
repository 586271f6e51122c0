// Stand-in for L0.b, okhttp's internal Util (obfuscated name): the value of a hex digit.
package L0;

public final class b {
    private b() {
    }

    /** 0-15 for '0'-'9', 'a'-'f', 'A'-'F'; -1 for any other character. */
    public static int p(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }
}
