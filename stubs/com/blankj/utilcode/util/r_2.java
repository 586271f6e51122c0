// Stand-in for com.blankj.utilcode.util.r_2 (blankj utilcode's permission rationale "should request" callback).
package com.blankj.utilcode.util;

public interface r_2 {
    /** true: go on and request; false: give up. */
    void m(boolean again);
}
