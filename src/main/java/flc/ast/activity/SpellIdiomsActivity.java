/*
 * Runs a spelling game: the answer idiom's pinyin is shown and the player taps that idiom's
 * characters in a 4-column grid. IdiomGameUtil.getRandomChar builds the grid from the answer
 * alone. IdiomPyGame checks each tap and reports when the round is over. Each cell's view tag
 * records whether it was answered correctly, so correct cells are not checked again. Finishing the
 * round shows the idiom, its pinyin and explanation, and opens ResultDialog, whose next button,
 * like the next arrow, loads another round and hides the explanation.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.idiom.lib.SoundManager;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.game.IdiomPyGame;
import com.valtaza.idiom.lib.model.util.IdiomGameUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import e.a.b.PyCharAdapter;
import e.a.c.ActivitySpellIdiomsBinding;

import flc.ast.BaseAc;
import flc.ast.dialog.ResultDialog;

import java.util.ArrayList;
import java.util.List;

import kobe.leyuan.happy.R;

import stark.common.basic.inf.IRetCallback;

public class SpellIdiomsActivity extends BaseAc<ActivitySpellIdiomsBinding> {

    public IdiomPyGame mGame;
    public PyCharAdapter mPyCharAdapter;
    public SoundManager mSoundManager;

    @Override
    public int onCreate() {
        return R.layout.activity_spell_idioms;
    }

    @Override
    public void initData() {
        onClickNext();
    }

    /**
     * Round counter for the heading. It is read and then incremented on each successful load, so
     * the first round shows 1.
     */
    public int index = 1;

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.rlSpellIdioms);
        mGame = new IdiomPyGame();

        mSoundManager = SoundManager.getInstance();

        mDataBinding.ivSpellIdiomsBack.setOnClickListener(this);
        mDataBinding.ivSpellIdiomsNext.setOnClickListener(this);

        mDataBinding.rvSpellIdioms.setLayoutManager(new GridLayoutManager(mContext, 4));
        mPyCharAdapter = new PyCharAdapter();
        mDataBinding.rvSpellIdioms.setAdapter(mPyCharAdapter);
        mPyCharAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivSpellIdiomsBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSpellIdiomsNext) {
            onClickNext();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Once the game reports the round over, taps are ignored until the next round loads.
        if (mGame.isThisRoundOver()) {
            return;
        }
        // Each cell view must already carry a Boolean tag, because it is unboxed here. true means
        // the cell was already answered right and blocks another check; false lets a wrong cell be
        // tried again.
        if ((boolean) view.getTag()) {
            return;
        }
        String item = mPyCharAdapter.getItem(position);
        boolean checkClickRightChar = mGame.checkClickRightChar(item);
        TextView charView = view.findViewById(R.id.tvChar);
        charView.setTextColor(mPyCharAdapter.getContext().getResources().getColor(R.color.white));
        charView.setBackgroundResource(checkClickRightChar ?
                R.drawable.aadui : R.drawable.aacuo);
        // The tag stores this tap's result, which the check above reads on later taps.
        view.setTag(checkClickRightChar);
        if (checkClickRightChar) {
            // Checked again after a correct tap, so only the tap that completes the idiom shows
            // the explanation and dialog; the others just play a click.
            if (mGame.isThisRoundOver()) {
                showOrHideExplain(true);
                showGameRetDialog();
                mSoundManager.playPass();
            } else {
                mSoundManager.playClick();
            }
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

    private void showOrHideExplain(boolean isShow) {
        Idiom idiom = mGame.getAnswerIdiom();
        mDataBinding.llSpellIdiomsExplain.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            mDataBinding.tvSpellIdiomsWord.setText(idiom.getWord() + ": " + idiom.getPinyin());
            mDataBinding.tvSpellIdiomsExplain.setText(idiom.getExplanation());
        }
    }

    private void onClickNext() {

        mGame.next(new IRetCallback<List<Idiom>>() {
            @Override
            public void onResult(List<Idiom> retData) {
                if (retData == null || retData.size() == 0) {
                    ToastUtils.showShort(R.string.idiom_no_more_round);
                }else{
                    Idiom answerIdiom = mGame.getAnswerIdiom();
                    // The answer is wrapped in a one-element list because getRandomChar takes a
                    // list, so the grid is built from this idiom only.
                    List<Idiom> idiomList = new ArrayList<>();
                    idiomList.add(answerIdiom);
                    List<String> randomChar = IdiomGameUtil.getRandomChar(idiomList);
                    mDataBinding.tvSpellIdiomsPinyin.setText(answerIdiom.getPinyin());
                    mPyCharAdapter.setList(randomChar);
                    mDataBinding.tvSpellIdiomsIndex.setText(getString(R.string.tips1)+index++ +getString(R.string.tips2));
                    // Hides the last round's explanation, which showOrHideExplain(true) showed
                    // when that round was finished.
                    showOrHideExplain(false);
                }
            }
        });
    }
}
