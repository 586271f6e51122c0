/*
 * Reacts to each new day learning record. It loads the words for the record's ids, replaces the
 * activity's word list, resets the index to 0 and shows the first word. A null record is ignored,
 * so the earlier list and index stay in place.
 */
package flc.ast.activity;

import androidx.lifecycle.Observer;

import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import java.util.List;

public final class LearnWordObserver implements Observer {
    public final LearnWordActivity activity;

    public final void onChanged(Object obj) {
        DayLearnRec dayLearnRec = (DayLearnRec) obj;
        if (dayLearnRec != null) {
            List<EnWord> wordByIds = EnDbHelper.getWordByIds(dayLearnRec.getNeedLearnWordIdList());
            LearnWordActivity learnWordActivity = this.activity;
            // The list is replaced before the index is reset, so handleNextWord reads from the new
            // list.
            learnWordActivity.mWordList = wordByIds;
            LearnWordActivity.setIndex(learnWordActivity, 0);
            // A record whose ids match no words leaves nothing to ask.
            if (wordByIds.isEmpty()) {
                return;
            }
            LearnWordActivity.handleNextWord(learnWordActivity, learnWordActivity.mWordList.get(LearnWordActivity.getIndex(learnWordActivity)));
        }
    }

    public LearnWordObserver(LearnWordActivity learnWordActivity) {
        this.activity = learnWordActivity;
    }
}
