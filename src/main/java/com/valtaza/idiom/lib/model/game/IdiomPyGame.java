package com.valtaza.idiom.lib.model.game;

import com.valtaza.idiom.lib.model.bean.Idiom;

import app.helper.CountIdiomsByLength;
import app.helper.LoadIdiomsByLength;

import java.util.List;
import java.util.Random;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

/**
 * Spell the idiom from its pinyin: each round takes one four-character idiom at random, and its
 * characters must be tapped in order.
 */
public class IdiomPyGame {

    private static final int WORD_LENGTH = 4;

    private final Random mRandom = new Random();
    private Idiom mAnswerIdiom;
    /**
     * How many characters of the answer have been found, from the first on.
     */
    private int mFoundCount;

    public Idiom getAnswerIdiom() {
        return mAnswerIdiom;
    }

    /**
     * Loads the next round in the background; the callback gets a list with the answer idiom, or
     * null when the database has no four-character idiom.
     */
    public void next(IRetCallback<List<Idiom>> callback) {
        RxUtil.get(callback, new RxUtil.IActionCallback<List<Idiom>>() {
            @Override
            public List<Idiom> doAction() {
                int count = (Integer) new CountIdiomsByLength(WORD_LENGTH).doAction();
                if (count == 0) {
                    return null;
                }
                @SuppressWarnings("unchecked")
                List<Idiom> list = (List<Idiom>) new LoadIdiomsByLength(WORD_LENGTH, 1,
                        mRandom.nextInt(count)).doAction();
                mAnswerIdiom = list.get(0);
                mFoundCount = 0;
                return list;
            }
        });
    }

    /**
     * True when word is the next character of the answer still to be found; that character then
     * counts as found.
     */
    public boolean checkClickRightChar(String word) {
        if (isThisRoundOver()) {
            return false;
        }
        String next = mAnswerIdiom.getWord().substring(mFoundCount, mFoundCount + 1);
        if (next.equals(word)) {
            mFoundCount++;
            return true;
        }
        return false;
    }

    public boolean isThisRoundOver() {
        return mAnswerIdiom != null && mFoundCount >= mAnswerIdiom.getWord().length();
    }
}
