/*
 * Serves one guessing round in two roles. onResult receives the candidate list for a new round and
 * loads it, with the answer idiom, into the guess adapter. onItemClick handles taps on those
 * candidates. A tap on the answer posts DelayedTaskRunnable with code 3 after 500 ms; any other
 * tap only reaches the adapter.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.idiom.lib.model.bean.Idiom;

import flc.ast.R;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

public final class IdiomGuessCallback implements OnItemClickListener, IRetCallback {
    public final IdiomGuessActivity activity;

    public IdiomGuessCallback(IdiomGuessActivity idiomGuessActivity) {
        this.activity = idiomGuessActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        IdiomGuessActivity guessActivity = this.activity;
        // The adapter is told of every tap, before the answer check runs.
        IdiomGuessActivity.getGuessAdapter(guessActivity).onClick(i);
        if (IdiomGuessActivity.getGuessAdapter(guessActivity).getItem(i).equals(IdiomGuessActivity.getGame(guessActivity).getAnswerIdiom())) {
            new Handler().postDelayed(new DelayedTaskRunnable(this, 3), 500L);
        }
    }

    @Override
    public void onResult(Object obj) {
        List list = (List) obj;
        // A null or empty list shows idiom_err and leaves the previous round, its adapter data and
        // the countdown as they were.
        if (list == null || list.size() == 0) {
            ToastUtils.showShort(R.string.idiom_err);
            return;
        }
        IdiomGuessActivity guessActivity = this.activity;
        Idiom answerIdiom = IdiomGuessActivity.getGame(guessActivity).getAnswerIdiom();
        guessActivity.mDataBinding.answerText.setText(answerIdiom.getExplanation());
        IdiomGuessActivity.getGuessAdapter(guessActivity).setNewInstance(list);
        IdiomGuessActivity.getGuessAdapter(guessActivity).setAnswerIdiom(answerIdiom);
        guessActivity.restartCountDownTime();
    }
}
