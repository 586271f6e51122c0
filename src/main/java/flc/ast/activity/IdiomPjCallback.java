/*
 * IdiomPjCallback bridges library callbacks to several screens: a completion hook, word-choice
 * clicks, loaded idiom puzzles or lists, and idiom matches. In the word quiz, a click is scored at
 * once. A type 0 DelayedTaskRunnable holding this object then moves to the next word 500 ms later,
 * reaching the activity back through target. A loaded puzzle fills IdiomPjActivity's cell and
 * character adapters and restarts its countdown. Loaded lists are copied and handed on to another
 * IRetCallback.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.util.IdiomSpUtil;
import com.valtaza.idiom.lib.xx.view.IdiomXxView;

import app.runner.Task;

import flc.ast.R;
import flc.ast.adapter.IdiomXxAdapter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * One object serves five callback roles, and target must match the method called: YiBiActivity for
 * showPassDialog() and execute(), LearnWordActivity for onItemClick, IdiomXxActivity for onIdiomMatched,
 * IdiomPjActivity for onResult with type 0, an IRetCallback for any other type. A mismatch throws
 * ClassCastException.
 */
public final class IdiomPjCallback implements IRetCallback, Task, OnItemClickListener, IdiomXxView.IListener {
    /**
     * Read only by onResult: 0 handles a single puzzle, and any other value forwards a list.
     */
    public final int type;
    public final Object target;

    public void showPassDialog() {
        YiBiActivity.callShowPassDialog((YiBiActivity) this.target);
    }

    /**
     * The Task role (YiBiActivity's path-complete hook) is the same as showPassDialog().
     */
    @Override
    public void execute() {
        showPassDialog();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        LearnWordActivity target = (LearnWordActivity) this.target;
        // The adapter first marks the chosen position. The chosen item is then compared with the
        // answer word, and each wrong pick adds one error.
        LearnWordActivity.getGuessAdapter(target).onClick(i);
        if (!LearnWordActivity.getGuessAdapter(target).getItem(i).equals(LearnWordActivity.getGuessAdapter(target).getAnswerEnWord())) {
            LearnWordActivity.setErrCount(target, LearnWordActivity.getErrCount(target) + 1);
        }
        // The 500 ms delay lets the marked choice stay visible before the next word replaces it.
        new Handler().postDelayed(new DelayedTaskRunnable(this, 0), 500);
    }

    @Override
    public void onResult(Object obj) {
        switch (this.type) {
            case 0:
                IdiomPj idiomPj = (IdiomPj) obj;
                // A null puzzle only shows a toast; no state or view changes.
                if (idiomPj == null) {
                    ToastUtils.showShort(R.string.str_0292);
                    return;
                }
                // Static field, so the puzzle is shared by every IdiomPjActivity instance.
                IdiomPjActivity.sIdiomPj = idiomPj;
                // getInt falls back to 1 when nothing is stored. With 5 stored, id 7 writes 7,
                // while id 3 leaves 5.
                int id = idiomPj.getId();
                // The pass only moves forward, so replaying an earlier level keeps later ones open.
                if (id > IdiomSpUtil.spUtils.sp.getInt("key_idiom_pj_pass", 1)) {
                    IdiomSpUtil.spUtils.put("key_idiom_pj_pass", id);
                }
                IdiomPjActivity target = (IdiomPjActivity) this.target;
                // The cells and the character pool are both filled from the same puzzle before the
                // layout animation runs and the countdown restarts.
                IdiomPjActivity.getCellAdapter(target).setPjCells(idiomPj);
                IdiomPjActivity.getCharAdapter(target).showPool(idiomPj);
                target.mDataBinding.stkRecycleView.scheduleLayoutAnimation();
                target.restartCountDownTime();
                return;
            default:
                // A null list becomes an empty one. Each element is cast to IdiomPj, so an element
                // of another type throws before the target is called.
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

    /**
     * The matched characters fly into the four character views of the first empty answer slot.
     */
    @Override
    public void onIdiomMatched(List<View> views, String idiom) {
        IdiomXxActivity target = (IdiomXxActivity) this.target;
        IdiomXxAdapter idiomAdapter = IdiomXxActivity.getIdiomAdapter(target);
        List<String> data = idiomAdapter.getData();
        List<View> dstViews = new ArrayList<>();
        // The loop stops at the first empty slot even if that row is off screen. In that case, or
        // when no slot is empty, dstViews stays empty and is still passed to startAnimation.
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.isEmpty(data.get(i))) {
                RecyclerView.ViewHolder holder = idiomAdapter.getRecyclerView().findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    dstViews.add(holder.itemView.findViewById(R.id.tv_1));
                    dstViews.add(holder.itemView.findViewById(R.id.tv_2));
                    dstViews.add(holder.itemView.findViewById(R.id.tv_3));
                    dstViews.add(holder.itemView.findViewById(R.id.tv_4));
                }
                break;
            }
        }
        target.startAnimation(views, dstViews, idiom);
    }

    /**
     * Arguments come as (target, type).
     */
    public IdiomPjCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
