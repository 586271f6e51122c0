/*
 * Shared click listener for the typing challenge screen: type 0 sends the click to backBridge, and
 * any other type sends it to toggleSelectBridge.
 */
package flc.ast.activity;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
	public final int type;
	public final TypingChallengeActivity2 activity;

	public IndexedClickListener(TypingChallengeActivity2 activity, int type) {
		this.type = type;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				TypingChallengeActivity2.backBridge(activity, view);
				return;
			default:
				TypingChallengeActivity2.toggleSelectBridge(activity, view);
				return;
		}
	}
}
