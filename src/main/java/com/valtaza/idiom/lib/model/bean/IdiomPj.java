package com.valtaza.idiom.lib.model.bean;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * One crossword level of idiom_pinjie. Its content is JSON:
 * {"idioms":[{"w":"一心一意","r":1,"c":1,"d":"h"},...],"hide":[[1,2],[3,1]]}
 * Each idiom starts at row r, column c (0-based, inside a 10 x 10 grid) and runs across ("h") or
 * down ("v"); crossing idioms share a cell. The cells listed in "hide" wait to be filled from the
 * pool, all others are shown. The cells and the pool are built once and keep their state.
 */
@Keep
public class IdiomPj {

    private int id;
    private String content;

    private transient Content mParsed;
    private transient List<IdiomPjCell> mPjCells;
    private transient List<IdiomPjCell> mWordCells;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        mParsed = null;
        mPjCells = null;
        mWordCells = null;
    }

    private Content parse() {
        if (mParsed == null) {
            mParsed = new Gson().fromJson(content, Content.class);
        }
        return mParsed;
    }

    /**
     * The idioms of the level, in the order of the content.
     */
    public List<String> getIdiomList() {
        List<String> list = new ArrayList<>();
        for (PlacedIdiom idiom : parse().idioms) {
            list.add(idiom.word);
        }
        return list;
    }

    /**
     * The grid cells of all idioms, a shared crossing cell once.
     */
    public List<IdiomPjCell> getPjCells() {
        if (mPjCells == null) {
            Content parsed = parse();
            Map<Integer, IdiomPjCell> cells = new LinkedHashMap<>();
            for (PlacedIdiom idiom : parsed.idioms) {
                for (int i = 0; i < idiom.word.length(); i++) {
                    int row = idiom.row + ("v".equals(idiom.dir) ? i : 0);
                    int col = idiom.col + ("v".equals(idiom.dir) ? 0 : i);
                    int key = row * 100 + col;
                    if (!cells.containsKey(key)) {
                        cells.put(key, new IdiomPjCell(row, col, idiom.word.substring(i, i + 1),
                                !isHidden(parsed, row, col)));
                    }
                }
            }
            mPjCells = new ArrayList<>(cells.values());
        }
        return mPjCells;
    }

    private static boolean isHidden(Content parsed, int row, int col) {
        if (parsed.hide != null) {
            for (int[] pos : parsed.hide) {
                if (pos[0] == row && pos[1] == col) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The pool: one character for each hidden cell, in an order shuffled by the level id.
     */
    public List<IdiomPjCell> getWordCells() {
        if (mWordCells == null) {
            List<IdiomPjCell> list = new ArrayList<>();
            for (IdiomPjCell cell : getPjCells()) {
                if (!cell.isAlwaysShow()) {
                    list.add(new IdiomPjCell(cell.getAnswerWord()));
                }
            }
            Collections.shuffle(list, new Random(id));
            mWordCells = list;
        }
        return mWordCells;
    }

    private static class Content {
        List<PlacedIdiom> idioms;
        List<int[]> hide;
    }

    private static class PlacedIdiom {
        @SerializedName("w")
        String word;
        @SerializedName("r")
        int row;
        @SerializedName("c")
        int col;
        @SerializedName("d")
        String dir;
    }
}
