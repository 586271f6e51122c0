// Stand-in for stark.common.other.baidu.translate.BdTranslateApiHelper (Baidu translate service): off, so
// there is no key to fetch.
package stark.common.other.baidu.translate;

import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.stk.KeyType;

public class BdTranslateApiHelper {

    /** Asks the key server for the translate key: the service is off, so nothing is asked. */
    public void getKeyInfo(LifecycleOwner owner, KeyType keyType, boolean force, Object callback) {
    }
}
