// Stand-in for com.scwang.smartrefresh.layout.R (SmartRefreshLayout library resources, obfuscated names):
// the style attribute arrays of the classic header (d) and footer (c), declared in res/values/strings_start.xml.
package com.scwang.smartrefresh.layout;

public final class R {
    private R() {
    }

    public static final class styleable {
        private styleable() {
        }

        /** Classic footer attributes, in index order: accent colour, spinner style, arrow, arrow size,
         *  margin right, progress, progress size, drawable size, finish duration, primary colour, texts
         *  failed/finish/loading/nothing/pulling/refreshing/release, title text size. */
        public static final int[] c = flc.ast.R.styleable.SrlClassicsFooter;

        /** Classic header attributes, in index order: accent colour, spinner style, arrow, arrow size,
         *  margin right, progress, progress size, drawable size, enable last time, finish duration, primary
         *  colour, texts failed/finish/loading/pulling/refreshing/release/secondary, time text size, title
         *  text size, time margin top, update format. */
        public static final int[] d = flc.ast.R.styleable.SrlClassicsHeader;
    }
}
