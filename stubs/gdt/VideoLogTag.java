// Stand-in for gdt.VideoLogTag (bytedance mediation SDK's GDT glue): holds the log tag that the GDT video events are logged under.
package gdt;

public final class VideoLogTag {
    public final String tag;

    public VideoLogTag(String tag) {
        this.tag = tag;
    }
}
