// Stand-in for com.scwang.smartrefresh.layout.constant.RefreshState (SmartRefreshLayout): the layout's state.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    Refreshing,
    Loading
}
