// Stand-in for gdt.GdtLoader (bytedance mediation SDK's GDT glue): a GDT ad loader. Its own (non-plugin) loading path loads nothing here: there are no ads.
package gdt;

public class GdtLoader {
    public boolean originLoaderUsed;

    public void useOriginLoader() {
        originLoaderUsed = true;
    }
}
