package com.valtaza.idiom.lib.model.util;

import com.valtaza.idiom.lib.model.bean.Idiom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Character pools for the idiom games.
 */
public final class IdiomGameUtil {

    /**
     * Characters the decoys are taken from.
     */
    private static final String DECOYS = "天地人山水日月风云花草木金石火土春秋大小上下左右东西南北";

    private IdiomGameUtil() {
    }

    /**
     * The characters of the idioms plus as many decoys (characters none of the idioms has), in a
     * random order.
     */
    public static List<String> getRandomChar(List<Idiom> idiomList) {
        List<String> chars = new ArrayList<>();
        StringBuilder all = new StringBuilder();
        for (Idiom idiom : idiomList) {
            String word = idiom.getWord();
            all.append(word);
            for (int i = 0; i < word.length(); i++) {
                chars.add(word.substring(i, i + 1));
            }
        }
        List<String> decoys = new ArrayList<>();
        for (int i = 0; i < DECOYS.length(); i++) {
            String c = DECOYS.substring(i, i + 1);
            if (all.indexOf(c) < 0) {
                decoys.add(c);
            }
        }
        Collections.shuffle(decoys);
        int decoyCount = Math.min(chars.size(), decoys.size());
        chars.addAll(decoys.subList(0, decoyCount));
        Collections.shuffle(chars);
        return chars;
    }
}
