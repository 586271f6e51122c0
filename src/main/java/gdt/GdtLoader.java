package gdt;

/** A GDT ad loader. Its own (non-plugin) loading path loads nothing here: there are no ads. */
public class GdtLoader {
    public boolean originLoaderUsed;

    public void useOriginLoader() {
        originLoaderUsed = true;
    }
}
