package com.cyrelio.basemodule.view.list;

/**
 * Callbacks of MaterialRefreshLayout. onRefresh runs when a pull-down is released past the
 * threshold. A pull-up at the end of the list calls onRefreshLoadMore and then onLoadMore; both do
 * nothing here, so a listener overrides whichever of the two names it uses. Every callback must
 * end with the matching finish call on the layout, or its indicator stays up.
 */
public abstract class MaterialRefreshListener {

    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }

    public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
