// Stand-in for com.blankj.utilcode.util.UtilsTransActivity (blankj utilcode's transparent helper activity).
package com.blankj.utilcode.util;

import android.app.Activity;

public class UtilsTransActivity extends Activity {
}
