// Stand-in for u.b, SmartRefreshLayout's RefreshState (obfuscated name): the layout's state.
package u;

public enum b {
    None,
    Refreshing,
    Loading
}
