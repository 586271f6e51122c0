/*
 * Menu screen for the idiom games, where each of three layouts opens a different activity: single
 * play opens SelPassIdiomActivity, two players IdiomGuessActivity, and three players
 * IdiomXxActivity.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityIdiomGameBinding;

public class IdiomGameActivity extends BaseAc<ActivityIdiomGameBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_game;
    }

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.gameLayout);
        mDataBinding.closeImage.setOnClickListener(v -> {onBackPressed();});
        // Taps on the layouts reach onClickCallback through the binding's click listener, while
        // the close image is wired separately to go back.
        mDataBinding.setClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // IDs other than the three layouts are ignored.
        switch (v.getId()) {
            case R.id.singlePlayLayout:
                startActivity(SelPassIdiomActivity.class);
                break;
            case R.id.twoPlayersLayout:
                startActivity(IdiomGuessActivity.class);
                break;
            case R.id.threePlayersLayout:
                startActivity(IdiomXxActivity.class);
                break;
        }
    }

    /**
     * Static entry point for the back button's click dispatcher.
     */
    public static void backClick(IdiomGameActivity activity, View view) {
        activity.onBackPressed();
    }
}
