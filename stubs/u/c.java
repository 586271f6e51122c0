// Stand-in for u.c, SmartRefreshLayout's SpinnerStyle (obfuscated name): how the header/footer moves while
// pulled. Field a is the style's index in h, the table a style attribute value picks from.
package u;

public final class c {
    public static final c Translate = new c(0);
    public static final c FixedBehind = new c(1);
    public static final c Scale = new c(2);

    /** All styles, indexed by their a. */
    public static final c[] h = {Translate, FixedBehind, Scale};

    public final int a;

    private c(int a) {
        this.a = a;
    }
}
