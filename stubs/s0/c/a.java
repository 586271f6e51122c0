// Stand-in for s0.c.a, the Kotlin standard library's platform helper (obfuscated name): attaches a suppressed
// exception.
package s0.c;

public final class a {
    private a() {
    }

    public static void a(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
