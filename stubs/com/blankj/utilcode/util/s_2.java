// Stand-in for com.blankj.utilcode.util.s_2 (blankj utilcode's permission request holder, a type only).
package com.blankj.utilcode.util;

public class s_2 {
}
