package e.a.b;

import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import app.ui.provider.VariantItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The character pool of EliminateActivity: a used character keeps its place but is hidden.
 */
public class g_2 extends StkProviderMultiAdapter<IdiomPjCell> {

    public g_2() {
        super(4);
        addItemProvider(new VariantItemProvider(6));
    }

    /**
     * Shows the pool of the level.
     */
    public void a(IdiomPj idiomPj) {
        setNewInstance(idiomPj.getWordCells());
    }
}
