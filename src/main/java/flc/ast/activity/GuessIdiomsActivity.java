/*
 * Runs a multiple-choice game: an idiom's explanation is shown and the player taps the matching
 * idiom in a vertical list. IdiomGuessGame.next supplies the options and sets the answer.
 * onClickNext passes both to GuessAdapter and clears its set of selected positions. Each tap
 * records its position and compares the idiom with the answer; a match plays the pass sound and
 * opens ResultDialog, whose next button starts another round. Taps on other idioms play the error
 * sound.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.idiom.lib.SoundManager;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.game.IdiomGuessGame;

import com.chad.library.adapter.base.BaseQuickAdapter;

import e.a.b.GuessAdapter;
import e.a.c.ActivityGuessIdiomsBinding;

import flc.ast.BaseAc;
import flc.ast.dialog.ResultDialog;

import java.util.List;

import kobe.leyuan.happy.R;

import stark.common.basic.inf.IRetCallback;

public class GuessIdiomsActivity extends BaseAc<ActivityGuessIdiomsBinding> {

    public IdiomGuessGame mGame;
    public SoundManager mSoundManager;
    public GuessAdapter mGuessAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_guess_idioms;
    }

    @Override
    public void initData() {
        onClickNext();
    }

    /**
     * Round counter for the heading. It is read and then incremented on each successful load, so
     * the first round shows 1.
     */
    public int index=1;
    
    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.rlGuessIdioms);
        mSoundManager = SoundManager.getInstance();
        mGame = new IdiomGuessGame();
        mDataBinding.ivGuessIdiomsBack.setOnClickListener(this);
        mDataBinding.ivGuessIdiomsNext.setOnClickListener(this);
        mDataBinding.rvGuessIdioms.setLayoutManager(new LinearLayoutManager(mContext));
        mGuessAdapter = new GuessAdapter();
        mDataBinding.rvGuessIdioms.setAdapter(mGuessAdapter);
        mGuessAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivGuessIdiomsBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivGuessIdiomsNext) {
            onClickNext();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position is recorded before the comparison, so the adapter redraws every tapped
        // option, right or wrong.
        mGuessAdapter.selectedPositions.add(position);
        mGuessAdapter.notifyItemChanged(position);
        Idiom item = mGuessAdapter.getItem(position);
        // Idiom.equals decides the match against the answer the game currently holds.
        if (item.equals(mGame.getAnswerIdiom())) {
            showGameRetDialog();
            mSoundManager.playPass();
        } else {
            mSoundManager.playError();
        }
    }

    private void showGameRetDialog() {
        ResultDialog dialog = new ResultDialog(mContext);
        dialog.setListener(new ResultDialog.Listener() {
            @Override
            public void onNext() {
                onClickNext();
            }
        });
        dialog.show();
    }

    private void onClickNext() {

        mGame.next(new IRetCallback<List<Idiom>>() {
            @Override
            public void onResult(List<Idiom> retData) {
                // An empty or null list shows a toast and leaves the previous round on screen.
                if (retData == null || retData.size() == 0) {
                    ToastUtils.showShort(R.string.idiom_no_more_round);
                }else{
                    Idiom answerIdiom = mGame.getAnswerIdiom();
                    mDataBinding.tvGuessIdiomsExplain.setText(answerIdiom.getExplanation());
                    mGuessAdapter.setList(retData);
                    mGuessAdapter.answerIdiom = answerIdiom;
                    // Clearing the selections stops marks from the last round carrying over to the
                    // new options.
                    mGuessAdapter.selectedPositions.clear();
                    mGuessAdapter.notifyDataSetChanged();
                    mDataBinding.tvGuessIdiomsIndex.setText(getString(R.string.tips1)+index++ +getString(R.string.tips2));
                }
            }
        });
    }
}
