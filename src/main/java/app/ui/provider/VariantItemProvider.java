/*
 * Renders rows for many unrelated lists through one provider class, where the constructor's
 * viewType chooses both the layout and how convert casts and binds each item. Covered data
 * includes phonetic letters and titles, words, sudoku levels and number buttons, idiom characters
 * and puzzle cells, level pickers, MIDI files, score toggles, icons, image files, remote resources
 * and letter buttons. getItemViewType returns 1 for every viewType. viewType 9 and any value
 * outside 0 to 18 use the file layout together with the default file branch of convert.
 */
package app.ui.provider;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.bean.Letter;
import com.valtaza.endic.lib.model.util.EnDicUtil;
import com.valtaza.game.shudu.SdNumBtnBean;
import com.valtaza.game.shudu.ShuDuLevel;
import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.model.util.MmkvUtil;
import com.valtaza.idiom.lib.ui.bean.IdiomErrChar;
import com.valtaza.midi.lib.model.MidFileBean;

import flc.ast.R;
import flc.ast.bean.MyLetterBean;

import java.io.File;
import java.util.Random;

import stark.common.basic.utils.TimeUtil;
import stark.common.bean.StkResBean;

public final class VariantItemProvider extends BaseItemProvider {
    /**
     * Fixed at construction; the adapter's data must match this value, since convert casts the
     * item without checking in every branch except 7 and 15.
     */
    public final int viewType;

    public VariantItemProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        switch (viewType) {
            default:
                return 1;
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9:
            case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18:
                return 1;
        }
    }

    @Override
    public int getLayoutId() {
        // Values 10 and 12 share one score layout, and 8 and 18 share the MIDI layout; their
        // convert branches bind different content into it.
        switch (viewType) {
            default:
                return R.layout.item_rv_file_2;
            case 0:
                return R.layout.item_rv_phonetic_group;
            case 1:
                return R.layout.item_rv_phonetic;
            case 2:
                return R.layout.item_rv_word;
            case 3:
                return R.layout.item_rv_shudu_level;
            case 4:
                return R.layout.item_rv_shudu_num;
            case 5:
                return R.layout.item_rv_idiom;
            case 6:
                return R.layout.item_rv_idiom_game;
            case 7:
                return R.layout.item_rv_game_setting_1;
            case 8:
                return R.layout.item_rv_midi_music;
            case 10:
                return R.layout.item_rv_score_1;
            case 11:
                return R.layout.item_rv_icon;
            case 12:
                return R.layout.item_rv_score_1;
            case 13:
                return R.layout.item_rv_picture;
            case 14:
                return R.layout.item_rv_music;
            case 15:
                return R.layout.item_rv_level;
            case 16:
                return R.layout.item_rv_pj;
            case 17:
                return R.layout.item_rv_remind_notify;
            case 18:
                return R.layout.item_rv_midi_music;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        switch (viewType) {

            case 0:
            {
                Letter letter = (Letter) data;
                helper.<ImageView>getView(R.id.iv_letter_img).setImageResource(letter.imgId);
                TextView tvPhonetic = helper.getView(R.id.tv_letter_phonetic);
                tvPhonetic.setText("[" + letter.phonetic + "]");
                // Selection drives two views at once: the phonetic text's selected state, and the
                // play icon, which is the animated GIF for a selected letter and the static letter
                // icon otherwise.
                tvPhonetic.setSelected(letter.isSelected());

                ImageView ivPlay = helper.getView(R.id.iv_play);
                if (letter.isSelected()) {
                    Glide.with(ivPlay).asGif().load(R.drawable.ic_play_gif).into(ivPlay);
                } else {
                    ivPlay.setImageResource(R.drawable.ic_play_letter);
                }
                break;
            }

            case 1:
            {
                // Data must be a String phonetic title, shown inside square brackets;
                // PhoneticCategoryProvider's nested grid uses this branch.
                helper.setText(R.id.tv_group_title, "[" + (String) data + "]");
                break;
            }

            case 2:
            {
                EnWord enWord = (EnWord) data;
                helper.<TextView>getView(R.id.tv_word).setText(enWord.word_name);
                // The meanings of the word are joined into one line with a space between them.
                helper.<TextView>getView(R.id.tv_mean).setText(EnDicUtil.getMeanStr(enWord.getMeanList(), " "));

                // The ad marker shows only on words that are not selected; GONE also removes its
                // space from the row.
                helper.getView(R.id.iv_ad).setVisibility(enWord.isSelected() ? View.GONE : View.VISIBLE);
                break;
            }

            case 3:
            {
                ShuDuLevel item = (ShuDuLevel) data;
                helper.setText(R.id.tv_name, item.getName());
                break;
            }

            case 4:
            {
                SdNumBtnBean sdNumBtnBean = (SdNumBtnBean) data;
                helper.setText(R.id.tv_name, sdNumBtnBean.name);
                break;
            }

            case 5:
            {
                IdiomErrChar idiomErrChar = (IdiomErrChar) data;
                TextView tvIdiomText = helper.getView(R.id.tv_text);
                tvIdiomText.setText(idiomErrChar.getWord());

                int bgResId;
                int colorResId;

                // Statuses 1 and 2 share the same text colour, all others use the fallback style
                switch (idiomErrChar.getStatus().ordinal()) {
                    // The match is on the status enum's declaration order, so reordering that
                    // enum's constants changes which background each status gets.
                    case 1:
                        bgResId = R.drawable.ic_idiom_status_correct;
                        colorResId = R.color.color_marked;
                        break;
                    case 2:
                        bgResId = R.drawable.ic_idiom_status_wrong;
                        colorResId = R.color.color_marked;
                        break;
                    default:
                        bgResId = R.drawable.ic_idiom_status_other;
                        colorResId = R.color.color_other;
                        break;
                }

                tvIdiomText.setBackgroundResource(bgResId);
                tvIdiomText.setTextColor(getContext().getResources().getColor(colorResId));
                break;
            }

            case 6:
            {
                IdiomPjCell cell = (IdiomPjCell) data;
                helper.<TextView>getView(R.id.tv_text).setText(cell.getAnswerWord());
                // INVISIBLE rather than GONE keeps the cell's space, so a selected cell leaves a
                // gap and the grid around it does not shift.
                helper.itemView.setVisibility(cell.isSelected() ? View.INVISIBLE : View.VISIBLE);
                break;
            }

            case 7:
            {
                // Only IdiomPj and IdiomErr items are bound; any other type leaves the recycled
                // row's previous content in place.
                if (data instanceof IdiomPj) {
                    int id = ((IdiomPj) data).getId();
                    // The stored highest passed level defaults to 1, so level 1 is unlocked before
                    // anything is saved; with a stored 3, level 3 is enabled and level 4 is
                    // locked.
                    int maxId = MmkvUtil.instance.prefs.getInt("key_idiom_pj_pass", 1);
                    bindCount(helper, id, maxId);
                }
                else if (data instanceof IdiomErr) {
                    int id = ((IdiomErr) data).getId();
                    int maxId = MmkvUtil.instance.prefs.getInt("key_idiom_err_pass", 1);
                    bindCount(helper, id, maxId);
                }
                break;
            }

            case 8:
            {
                MidFileBean midFileBean = (MidFileBean) data;
                // Numbering is 1-based because the int sum is evaluated before string
                // concatenation: position 0 gives "1" followed by the separator and the file name.
                // If the holder has no adapter position, RecyclerView returns -1 and the label
                // starts with 0.
                helper.setText(R.id.tv_name, helper.getAdapterPosition() + 1 + " \u3001" + midFileBean.getFileName());
                break;
            }

            case 10:
            {
                // Unboxing requires non-null data; true picks the click_true drawable and false
                // the click_false one.
                Boolean isLiShan = (Boolean) data;

                ImageView ivLiWuLiShan = helper.getView(R.id.iv_li_wu_li_shan);
                ivLiWuLiShan.setImageResource(isLiShan ? R.drawable.ic_btn_li_shan_click_true : R.drawable.ic_btn_li_shan_click_false);
                break;
            }

            case 11:
            {
                // Data must be a non-null Integer drawable id, which the cast unboxes.
                int drawableId = (int) data;
                helper.setImageResource(R.id.iv_img, drawableId);
                break;
            }

            case 12:
            {
                Boolean isCaoXie = (Boolean) data;

                // Uses the same view id as branch 10 in the shared score layout, but with a
                // different pair of drawables.
                ImageView ivCaoXBi = helper.getView(R.id.iv_li_wu_li_shan);
                ivCaoXBi.setImageResource(isCaoXie ? R.drawable.ic_btn_cao_xie_click_true : R.drawable.ic_btn_cao_xie_click_false);
                break;
            }

            case 13:
            {
                File file = (File) data;

                ImageView ivImg = helper.getView(R.id.iv_img);
                Glide.with(getContext()).load(file.getPath()).into(ivImg);

                // The title is the file's last-modified time formatted as year-month-day; a file
                // that does not exist reports 0, which gives the epoch date.
                String title = TimeUtil.timeByPattern(file.lastModified(), "yyyy-MM-dd");
                helper.setText(R.id.tv_title, title);
                break;
            }

            case 14:
            {
                StkResBean resBean = (StkResBean) data;
                helper.setText(R.id.tv_name, resBean.getName());

                // The date is the first ten characters of the creation string, so getCreateAt must
                // be non-null and at least ten characters long, or substring throws.
                String date = resBean.getCreateAt().substring(0, 10);
                helper.setText(R.id.tv_title, date);

                ImageView imgView = helper.getView(R.id.iv_img);
                Glide.with(getContext()).load(resBean.getThumbUrl()).into(imgView);
                break;
            }

            case 15:
            {
                // Uses the same unlock rule as branch 7, with the stored pass level defaulting to
                // 1, but marks a locked level by its background instead of a lock icon.
                if (data instanceof IdiomPj) {
                    int id = ((IdiomPj) data).getId();
                    int maxId = MmkvUtil.instance.prefs.getInt("key_idiom_pj_pass", 1);
                    TextView textView = helper.getView(R.id.tv_level);
                    textView.setText(String.valueOf(id));
                    textView.setBackgroundResource(maxId >= id ?
                        R.drawable.shape_main_full_sel : R.drawable.shape_idiom_pj_level_not_enable);
                }
                else if (data instanceof IdiomErr) {
                    int id = ((IdiomErr) data).getId();
                    int maxId = MmkvUtil.instance.prefs.getInt("key_idiom_err_pass", 1);
                    TextView textView = helper.getView(R.id.tv_level);
                    textView.setText(String.valueOf(id));
                    textView.setBackgroundResource(maxId >= id ?
                        R.drawable.shape_main_full_sel : R.drawable.shape_idiom_pj_level_not_enable);
                }
                break;
            }

            case 16:
            {
                String option = (String) data;
                TextView tv1 = helper.getView(R.id.tv_1);
                TextView tv2 = helper.getView(R.id.tv_2);
                TextView tv3 = helper.getView(R.id.tv_3);
                TextView tv4 = helper.getView(R.id.tv_4);

                // Data is a four-character answer split one character per slot, and null or empty
                // clears all four slots. A non-empty string shorter than four characters makes
                // substring throw.
                if (TextUtils.isEmpty(option)) {
                    bindSelectedText(tv1, "");
                    bindSelectedText(tv2, "");
                    bindSelectedText(tv3, "");
                    bindSelectedText(tv4, "");
                }
                else {
                    bindSelectedText(tv1, option.substring(0, 1));
                    bindSelectedText(tv2, option.substring(1, 2));
                    bindSelectedText(tv3, option.substring(2, 3));
                    bindSelectedText(tv4, option.substring(3, 4));
                }
                break;
            }

            case 17:
            {
                MyLetterBean bean = (MyLetterBean) data;
                helper.setText(R.id.tv_letter,bean.getLetter());
                // The selected flag swaps both the background colour and the text colour between
                // two fixed pairs, parsed again on every bind.
                helper.setBackgroundColor(R.id.tv_letter, Color.parseColor(bean.selected ? "#FFCC00":"#603EEB"));
                helper.setTextColor(R.id.tv_letter, Color.parseColor(bean.selected ? "#000000":"#FFFFFF"));
                break;
            }

            case 18:
            {
                MidFileBean midFileBean = (MidFileBean) data;
                // Number and name go to separate views here, unlike branch 8, with the same
                // 1-based numbering.
                helper.setText(R.id.tv_num, helper.getAdapterPosition() + 1 + ".");
                helper.setText(R.id.tv_name, midFileBean.getFileName());

                int icId = new Random().nextBoolean()?R.drawable.ic_share_check:R.drawable.ic_ad_lock;
                helper.setImageResource(R.id.iv_lock_state, icId);
                break;
            }

            default:
            {
                // viewType 9 and any value this switch does not list expect a File and show only
                // its image, loaded from its path.
                File file = (File) data;
                ImageView ivImg = helper.getView(R.id.iv_img);
                Glide.with(getContext()).load(file.getPath()).into(ivImg);
                break;
            }

        }
    }

    /**
     * Used by branch 7: shows the level number and unlocks it when maxId is at least id, enabling
     * the text and hiding the lock; otherwise the text is disabled and the lock shown. With maxId
     * 2, ids 1 and 2 are unlocked and 3 is locked.
     */
    public static void bindCount(BaseViewHolder helper, int id, int maxId) {
        TextView textView = helper.getView(R.id.tv_count);
        textView.setText(String.valueOf(id));
        View ivLock = helper.getView(R.id.iv_lock);
        if (maxId >= id) {
            textView.setEnabled(true);
            ivLock.setVisibility(View.GONE);
        }
        else {
            textView.setEnabled(false);
            ivLock.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The view is selected only when the text is non-empty, so cleared slots fall back to the
     * unselected style; null also counts as empty for this check.
     */
    public static void bindSelectedText(TextView tv, String text) {
        tv.setSelected(!TextUtils.isEmpty(text));
        tv.setText(text);
    }
}
