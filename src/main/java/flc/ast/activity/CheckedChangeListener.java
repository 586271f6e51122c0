/*
 * Turns a radio group's selection into the typing challenge screen's isBefore flag: rbBefore sets
 * it true and rbTouch sets it false.
 */
package flc.ast.activity;

import android.widget.RadioGroup;

import flc.ast.R;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	public final TypingChallengeActivity2 activity;

	public CheckedChangeListener(TypingChallengeActivity2 activity) {this.activity = activity;}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
			case R.id.rbBefore:
				TypingChallengeActivity2.setIsBefore(activity, true);
				return;
			case R.id.rbTouch:
				TypingChallengeActivity2.setIsBefore(activity, false);
				return;
			// Any other checked ID, including -1 when the group is cleared, leaves the flag
			// unchanged.
			default:
				return;
		}

	}
}
