/*
 * Shows six grids of pinyin letters: vowels, initials, compound vowels, front nasals, back nasals
 * and whole syllables. When pinyin mode is on, a tapped letter is highlighted and spoken through
 * TextToSpeech. Each grid has its own LetterAdapter but all share this activity as item-click
 * listener, and one selection is tracked across all six through oldAdapter and oldPosition.
 * initData fills the lists and then creates the speech engine, which onDestroy shuts down; the
 * toggle button only flips isOpen and its label.
 */
package flc.ast.activity;

import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.LetterAdapter;
import flc.ast.bean.MyLetterBean;
import flc.ast.databinding.ActivityPinyinAlphabetBinding;

import java.util.ArrayList;

public class PinyinAlphabetActivity extends BaseAc<ActivityPinyinAlphabetBinding> {

    private TextToSpeech myTTS;
    private LetterAdapter vowelAdapter;
    private LetterAdapter initialAdapter;
    private LetterAdapter compoundVowelAdapter;
    private LetterAdapter frontNasalAdapter;
    private LetterAdapter backNasalAdapter;
    private LetterAdapter wholeSyllableAdapter;

    /**
     * Letter taps are ignored until the toggle button sets this true.
     */
    private boolean isOpen = false;
    /**
     * With oldPosition, marks the one highlighted letter across all grids; seeded with the vowel
     * grid and position 0 so the first selection has something to clear.
     */
    private LetterAdapter oldAdapter;
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_pinyin_alphabet;
    }

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this::backClick);
        mDataBinding.tvTogglePinyin.setOnClickListener(this);

        // Each grid uses three columns; e.g. the 23 initials take eight rows, the last holding
        // two.
        mDataBinding.rvVowel.setLayoutManager(new GridLayoutManager(mContext, 3));
        vowelAdapter = new LetterAdapter();
        mDataBinding.rvVowel.setAdapter(vowelAdapter);
        // All six adapters report to onItemClickCallback, which tells them apart by reference.
        vowelAdapter.setOnItemClickListener(this);
        oldAdapter = vowelAdapter;

        mDataBinding.rvInitial.setLayoutManager(new GridLayoutManager(mContext, 3));
        initialAdapter = new LetterAdapter();
        mDataBinding.rvInitial.setAdapter(initialAdapter);
        initialAdapter.setOnItemClickListener(this);

        mDataBinding.rvCompoundVowel.setLayoutManager(new GridLayoutManager(mContext, 3));
        compoundVowelAdapter = new LetterAdapter();
        mDataBinding.rvCompoundVowel.setAdapter(compoundVowelAdapter);
        compoundVowelAdapter.setOnItemClickListener(this);

        mDataBinding.rvFrontNasal.setLayoutManager(new GridLayoutManager(mContext, 3));
        frontNasalAdapter = new LetterAdapter();
        mDataBinding.rvFrontNasal.setAdapter(frontNasalAdapter);
        frontNasalAdapter.setOnItemClickListener(this);

        mDataBinding.rvBackNasal.setLayoutManager(new GridLayoutManager(mContext, 3));
        backNasalAdapter = new LetterAdapter();
        mDataBinding.rvBackNasal.setAdapter(backNasalAdapter);
        backNasalAdapter.setOnItemClickListener(this);

        mDataBinding.rvWholeSyllable.setLayoutManager(new GridLayoutManager(mContext, 3));
        wholeSyllableAdapter = new LetterAdapter();
        mDataBinding.rvWholeSyllable.setAdapter(wholeSyllableAdapter);
        wholeSyllableAdapter.setOnItemClickListener(this);

    }

    @Override
    public void initData() {
        // Double-brace initialisation: each list is an anonymous ArrayList subclass whose
        // initializer adds the items in display order.
        vowelAdapter.setList(new ArrayList<MyLetterBean>() {{
            add(new MyLetterBean("a", "阿"));
            add(new MyLetterBean("o", "喔"));
            add(new MyLetterBean("e", "屙"));
            add(new MyLetterBean("i", "衣"));
            add(new MyLetterBean("u", "巫"));
            add(new MyLetterBean("ü", "淤"));
        }});

        initialAdapter.setList(new ArrayList<MyLetterBean>() {{
            add(new MyLetterBean("b", "波"));
            add(new MyLetterBean("p", "坡"));
            add(new MyLetterBean("m", "摸"));
            add(new MyLetterBean("f", "佛"));
            add(new MyLetterBean("d", "嘚"));
            add(new MyLetterBean("t", "特"));
            add(new MyLetterBean("n", "呢"));
            add(new MyLetterBean("l", "乐"));
            add(new MyLetterBean("g", "哥"));
            add(new MyLetterBean("k", "科"));
            add(new MyLetterBean("h", "喝"));
            add(new MyLetterBean("j", "鸡"));
            add(new MyLetterBean("q", "七"));
            add(new MyLetterBean("x", "西"));
            add(new MyLetterBean("zh", "织"));
            add(new MyLetterBean("ch", "痴"));
            add(new MyLetterBean("sh", "诗"));
            add(new MyLetterBean("r", "日"));
            add(new MyLetterBean("z", "资"));
            add(new MyLetterBean("c", "呲"));
            add(new MyLetterBean("s", "丝"));
            add(new MyLetterBean("y", "衣"));
            add(new MyLetterBean("w", "巫"));
        }});

        compoundVowelAdapter.setList(new ArrayList<MyLetterBean>() {{
            add(new MyLetterBean("ai", "挨"));
            add(new MyLetterBean("ei", "诶"));
            add(new MyLetterBean("ui", "微"));
            add(new MyLetterBean("ao", "凹"));
            add(new MyLetterBean("ou", "欧"));
            add(new MyLetterBean("iu", "优"));
            add(new MyLetterBean("ie", "耶"));
            add(new MyLetterBean("üe", "约"));
            add(new MyLetterBean("er", "尔"));
        }});

        frontNasalAdapter.setList(new ArrayList<MyLetterBean>() {{
            add(new MyLetterBean("an", "安"));
            add(new MyLetterBean("en", "嗯"));
            add(new MyLetterBean("in", "音"));
            add(new MyLetterBean("un", "温"));
            add(new MyLetterBean("ün", "晕"));
        }});

        backNasalAdapter.setList(new ArrayList<MyLetterBean>() {{
            add(new MyLetterBean("ang", "昂"));
            add(new MyLetterBean("eng", "嗯"));
            add(new MyLetterBean("ing", "鹰"));
            add(new MyLetterBean("ong", "翁"));
        }});

        wholeSyllableAdapter.setList(new ArrayList<MyLetterBean>() {{
            add(new MyLetterBean("zhi", "织"));
            add(new MyLetterBean("chi", "痴"));
            add(new MyLetterBean("shi", "诗"));
            add(new MyLetterBean("ri", "日"));
            add(new MyLetterBean("zi", "资"));
            add(new MyLetterBean("ci", "呲"));
            add(new MyLetterBean("si", "丝"));
            add(new MyLetterBean("wu", "巫"));
            add(new MyLetterBean("yi", "衣"));
            add(new MyLetterBean("yu", "淤"));
            add(new MyLetterBean("ye", "耶"));
            add(new MyLetterBean("yue", "约"));
            add(new MyLetterBean("yuan", "圆"));
            add(new MyLetterBean("yin", "音"));
            add(new MyLetterBean("yun", "晕"));
            add(new MyLetterBean("ying", "鹰"));
        }});

        initTextPlayer();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Nothing is selected or spoken while pinyin mode is off.
        if (!isOpen) return;

        // Adapters are compared by identity; the chain only decides which grid gets the highlight,
        // and the speech below runs for whichever adapter was tapped.
        if (adapter == vowelAdapter) {
            setSelectPos(vowelAdapter, position);
        } else if (adapter == initialAdapter) {
            setSelectPos(initialAdapter, position);
        } else if (adapter == compoundVowelAdapter) {
            setSelectPos(compoundVowelAdapter, position);
        } else if (adapter == frontNasalAdapter) {
            setSelectPos(frontNasalAdapter, position);
        } else if (adapter == backNasalAdapter) {
            setSelectPos(backNasalAdapter, position);
        } else if (adapter == wholeSyllableAdapter) {
            setSelectPos(wholeSyllableAdapter, position);
        }

        MyLetterBean item = (MyLetterBean) adapter.getItem(position);
        // QUEUE_FLUSH drops any speech still queued or playing, so quick taps speak only the
        // latest letter's label.
        myTTS.speak(item.label, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    private void setSelectPos(LetterAdapter adapter, int position) {
        // Clears the previous highlight first; on the first tap this is vowel item 0, which was
        // never set, so it is only a reset. E.g. moving from initial 3 to front nasal 1 unflags
        // and redraws initial 3, then flags and redraws nasal 1; tapping the same item twice
        // clears it and sets it again.
        oldAdapter.getItem(oldPosition).selected = false;
        oldAdapter.notifyItemChanged(oldPosition);

        oldAdapter = adapter;
        oldPosition = position;
        adapter.getItem(position).selected = true;
        adapter.notifyItemChanged(position);
    }

    private void initTextPlayer() {
        // The engine is built with a TtsInitListener holding this activity and the value 0; the
        // static getTextPlayer gives outside code the engine.
        myTTS = new TextToSpeech(mContext, new TtsInitListener(this, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the speech engine when the screen is destroyed.
        myTTS.shutdown();
    }

    //供TtsInitListener访问
    public static TextToSpeech getTextPlayer(PinyinAlphabetActivity activity) {
        return activity.myTTS;
    }

    private void backClick(View view) {
        onBackPressed();
    }

    public static void forwardBackClick(PinyinAlphabetActivity activity, View view) {
        activity.backClick(view);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Only the toggle button is handled; each tap flips isOpen and swaps the label, so the
        // first tap turns pinyin mode on.
        if (id == R.id.tvTogglePinyin) {
            if (isOpen) {
                isOpen = false;
                mDataBinding.tvTogglePinyin.setText(R.string.turn_off_the_pinyin);
            } else {
                isOpen = true;
                mDataBinding.tvTogglePinyin.setText(R.string.turn_on_pinyin);
            }
        }
    }

}
