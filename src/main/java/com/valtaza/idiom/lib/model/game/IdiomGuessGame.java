package com.valtaza.idiom.lib.model.game;

import com.valtaza.idiom.lib.model.bean.Idiom;

import app.helper.CountIdiomsByLength;
import app.helper.LoadIdiomsByLength;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

/**
 * Guess the idiom from its explanation: each round takes OPTION_COUNT different four-character
 * idioms at random from the database and one of them is the answer.
 */
public class IdiomGuessGame {

    public static final int OPTION_COUNT = 4;
    private static final int WORD_LENGTH = 4;

    private final Random mRandom = new Random();
    private Idiom mAnswerIdiom;

    public Idiom getAnswerIdiom() {
        return mAnswerIdiom;
    }

    /**
     * Loads the next round in the background; the callback gets the options, or null when the
     * database holds fewer than OPTION_COUNT idioms.
     */
    public void next(IRetCallback<List<Idiom>> callback) {
        RxUtil.get(callback, new RxUtil.IActionCallback<List<Idiom>>() {
            @Override
            public List<Idiom> doAction() {
                return loadRound();
            }
        });
    }

    private List<Idiom> loadRound() {
        int count = (Integer) new CountIdiomsByLength(WORD_LENGTH).doAction();
        if (count < OPTION_COUNT) {
            return null;
        }
        List<Integer> offsets = new ArrayList<>();
        while (offsets.size() < OPTION_COUNT) {
            int offset = mRandom.nextInt(count);
            if (!offsets.contains(offset)) {
                offsets.add(offset);
            }
        }
        List<Idiom> options = new ArrayList<>();
        for (int offset : offsets) {
            @SuppressWarnings("unchecked")
            List<Idiom> one = (List<Idiom>) new LoadIdiomsByLength(WORD_LENGTH, 1, offset).doAction();
            options.addAll(one);
        }
        mAnswerIdiom = options.get(mRandom.nextInt(options.size()));
        return options;
    }
}
