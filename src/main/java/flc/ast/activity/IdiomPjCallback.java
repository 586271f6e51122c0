package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.V_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.util.a_2;

import flc.ast.databinding.ActivityIdiomPjBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * One object serves four callback roles, and target must match the method called: YiBiActivity for
 * a(), LearnWordActivity for onItemClick, IdiomPjActivity for onResult with type 0, an
 * IRetCallback for any other type. A mismatch throws ClassCastException.
 */
public final class IdiomPjCallback implements IRetCallback, W.b, OnItemClickListener, M.b {
    public final int type;
    public final Object target;

    @Override
    public void a() {
        YiBiActivity.showPassDialogBridge((YiBiActivity) this.target);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        LearnWordActivity target = (LearnWordActivity) this.target;
        LearnWordActivity.getGuessAdapter(target).onClick(i);
        // A wrong pick raises the error count, which later sets the accuracy on the result dialog.
        if (!LearnWordActivity.getGuessAdapter(target).getItem(i).equals(LearnWordActivity.getGuessAdapter(target).getAnswerEnWord())) {
            LearnWordActivity.setErrCount(target, LearnWordActivity.getErrCount(target) + 1);
        }
        // The next word follows 500 ms later through task type 0, so the clicked choice stays
        // visible first.
        new Handler().postDelayed(new DelayedTaskRunnable(this, 0), 500);
    }

    @Override
    public void onResult(Object obj) {
        switch (this.type) {
            case 0:
                IdiomPj idiomPj = (IdiomPj) obj;
                // A null result only shows a message; the current puzzle and countdown stay as
                // they are.
                if (idiomPj == null) {
                    V_2.b(2131755666);
                    return;
                }
                // The static field is set before the adapters are refilled.
                IdiomPjActivity.sIdiomPj = idiomPj;
                int id = idiomPj.getId();
                a_2.a.c(id, "key_idiom_pj_pass");
                IdiomPjActivity target = (IdiomPjActivity) this.target;
                IdiomPjActivity.getCellAdapter(target).j(idiomPj);
                IdiomPjActivity.getCharAdapter(target).i(idiomPj);
                ((ActivityIdiomPjBinding) target.mDataBinding).stkRecycleView.scheduleLayoutAnimation();
                target.restartCountDownTime();
                return;
            default:
                // A null list gives an empty list, never null; each element is cast to IdiomPj, so
                // a wrong element type fails here.
                List list = (List) obj;
                ArrayList arrayList = new ArrayList();
                if (list != null) {
                    for (Object obj2 : list) {
                        arrayList.add((IdiomPj) obj2);
                    }
                }
                ((IRetCallback) this.target).onResult(arrayList);
                return;
        }
    }

    public IdiomPjCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
