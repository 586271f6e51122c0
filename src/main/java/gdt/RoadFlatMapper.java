package gdt;

/** Holds the log tag that the GDT video events are logged under. */
public final class RoadFlatMapper {
    public final String tag;

    public RoadFlatMapper(String tag) {
        this.tag = tag;
    }
}
