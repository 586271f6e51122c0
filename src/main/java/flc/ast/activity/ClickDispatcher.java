/*
 * Each ClickDispatcher pairs a target object with an integer code, and onClick passes the clicked
 * view to the static helper that the code selects. Every case casts the target to its own type, so
 * a target of the wrong type throws ClassCastException when clicked. Codes 0–5 and 7–19 have their
 * own cases. Code 6, negative codes and any code above 19 all reach the default, which starts a
 * pay event for the target as an Activity.
 */
package flc.ast.activity;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import flc.ast.dialog.CharSetDialog;
import flc.ast.dialog.PianoAppreciateFinishDialog;
import flc.ast.fragment.PianoRecFragment;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

// Routes a click to the handler selected by clickType
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction and read only by the switch in onClick.
     */
    public final int clickType;
    /**
     * Receiver handed to the chosen helper; its runtime type must match the cast in that code's
     * case.
     */
    public final Object target;

    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                JfczActivity.handleBackClick((JfczActivity) this.target, view);
                return;
            case 1:
                PinyinActivity.forwardBackClick((PinyinActivity) this.target, view);
                return;
            case 2:
                PinyinAlphabetActivity.forwardBackClick((PinyinAlphabetActivity) this.target, view);
                return;
            case 3:
                PinyinInfoActivity.forwardBackClick((PinyinInfoActivity) this.target, view);
                return;
            case 4:
                PinyinSyllabaryListActivity.onBackClick((PinyinSyllabaryListActivity) this.target, view);
                return;
            case 5:
                RecordActivity.onBackClick((RecordActivity) this.target, view);
                return;
            case 7:
                ShuDuLevelActivity.onBackClick((ShuDuLevelActivity) this.target, view);
                return;
            case 8:
                TypingChallengeActivity.onBackClick((TypingChallengeActivity) this.target, view);
                return;
            case 9:
                // The target for code 9 is a CharSetDialog, not an activity, even though the
                // helper lives on TypingChallengeActivity2.
                TypingChallengeActivity2.dismissDialogBridge((CharSetDialog) this.target, view);
                return;
            case 10:
                WoodenFishActivity.callBackClick((WoodenFishActivity) this.target, view);
                return;
            case 11:
                WoodenFishSetActivity.callBackClick((WoodenFishSetActivity) this.target, view);
                return;
            case 12:
                YiBiActivity.callBackClick((YiBiActivity) this.target, view);
                return;
            case 13:
                PianoRecFragment.forwardBackClick((PianoRecFragment) this.target, view);
                return;
            case 14:
                BaseLoadMoreModule.b((BaseLoadMoreModule) this.target, view);
                return;
            case 15:
                PianoAppreciateFinishDialog.clickDismiss((PianoAppreciateFinishDialog) this.target, view);
                return;
            case 16:
                BaseNoModelWebViewActivity.g((BaseNoModelWebViewActivity) this.target, view);
                return;
            case 17:
                DefExitAppDialog.a((DefExitAppDialog) this.target, view);
                return;
            case 18:
                StkMinorProtector.e((StkMinorProtector) this.target, view);
                return;
            case 19:
                // For type 19 the target must be a PermissionUtils.OnRationaleListener.ShouldRequest.
                StkPermissionHelper.a((com.blankj.utilcode.util.PermissionUtils.OnRationaleListener.ShouldRequest) this.target, view);
                return;
            // Reached by 6, by negatives and by anything above 19. The target is cast to Activity,
            // and a new w1.a_2 is passed to payEvent as its callback.
            default:
                UserSysEventProxy instance = UserSysEventProxy.getInstance();
                w1.a_2 payCallback = new w1.a_2();
                instance.payEvent((Activity) this.target, payCallback);
                return;
        }
    }

    /**
     * Arguments come as (target, code), the reverse of the field order.
     */
    public ClickDispatcher(Object obj, int i) {
        this.clickType = i;
        this.target = obj;
    }
}
