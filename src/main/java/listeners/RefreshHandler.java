package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Refresh listener a binding creates for a bound pull-to-refresh; it hands the refresh back to the
 * binding with the id it was created with.
 */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshListener listener;
    public final int sourceId;

    public RefreshHandler(RefreshListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        listener._internalCallbackOnRefresh(sourceId);
    }

    public interface RefreshListener {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
