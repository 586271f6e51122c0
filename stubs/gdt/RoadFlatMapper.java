// Stand-in for gdt.RoadFlatMapper (bytedance mediation SDK's GDT glue): holds the log tag that the GDT video events are logged under.
package gdt;

public final class RoadFlatMapper {
    public final String tag;

    public RoadFlatMapper(String tag) {
        this.tag = tag;
    }
}
