package e.a.b;

import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.ui.bean.IdiomErrChar;

import java.util.ArrayList;
import java.util.List;

import app.ui.provider.VariantItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The characters of an idiom_error question in FindFaultActivity, each marked normal, right or
 * wrong.
 */
public class CharAdapter extends StkProviderMultiAdapter<IdiomErrChar> {

    public CharAdapter() {
        super(4);
        addItemProvider(new VariantItemProvider(5));
    }

    /**
     * Shows the question's characters, all unmarked.
     */
    public void setIdiomErr(IdiomErr idiomErr) {
        List<IdiomErrChar> list = new ArrayList<>();
        String question = idiomErr.getQuestion();
        for (int i = 0; i < question.length(); i++) {
            list.add(new IdiomErrChar(question.substring(i, i + 1)));
        }
        setNewInstance(list);
    }
}
