package com.valtaza.endic.lib.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.helper.AppHelper;
import dao.EnDbManager;

/**
 * Today's words to learn. Each day gets one learnRec row (date yyyy-MM-dd) with DAY_WORD_COUNT word
 * ids; the next day's row goes on after the last learned id and wraps to 1 past the last word.
 */
public class EnDataManager {
    public static final int DAY_WORD_COUNT = 10;
    private static EnDataManager sInstance;

    public static synchronized EnDataManager getInstance() {
        if (sInstance == null) {
            sInstance = new EnDataManager();
        }
        return sInstance;
    }

    /**
     * Delivers today's record, made on the day's first call and read again on later calls.
     */
    public LiveData<DayLearnRec> getTodayLearnRec() {
        MutableLiveData<DayLearnRec> liveData = new MutableLiveData<>();
        liveData.setValue(loadTodayLearnRec());
        return liveData;
    }

    private DayLearnRec loadTodayLearnRec() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        List<DayLearnRec> recs = AppHelper.Companion.getAllLearnRecs();
        for (DayLearnRec rec : recs) {
            if (today.equals(rec.date)) {
                return rec;
            }
        }
        // A new day: the words of the earlier days count as learned.
        for (DayLearnRec rec : recs) {
            if (rec.learnedWordIds == null) {
                rec.learnedWordIds = rec.needLearnWordIds;
                AppHelper.Companion.updateLearnRec(rec);
            }
        }
        List<Integer> learnedIds = AppHelper.Companion.getAllLearnedWordIds();
        int lastId = learnedIds.isEmpty() ? 0 : learnedIds.get(learnedIds.size() - 1);
        int wordCount = EnDbHelper.getWordCount();
        List<Integer> needIds = new ArrayList<>();
        for (int i = 1; i <= DAY_WORD_COUNT; i++) {
            needIds.add((lastId + i - 1) % wordCount + 1);
        }
        DayLearnRec rec = new DayLearnRec();
        rec.date = today;
        rec.needLearnWordIds = DayLearnRec.toIdStr(needIds);
        rec.id = (int) EnDbManager.getInstance().otherDatabase.learnRecDao().insert(rec);
        return rec;
    }
}
