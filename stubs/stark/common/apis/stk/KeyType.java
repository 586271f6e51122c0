// Stand-in for stark.common.apis.stk.KeyType (stark API keys): which service a key or a statistic is for.
package stark.common.apis.stk;

public enum KeyType {
    BD_TRANSLATE
}
