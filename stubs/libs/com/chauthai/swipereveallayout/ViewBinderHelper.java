// Stand-in for SwipeRevealLayout's ViewBinderHelper (not served by the Maven registry). Written from
// the app's calls: it keeps the open and locked state of each row by the row's id, so a recycled
// row view shows the state of the item it is bound to, and can keep only one row open at a time.
package com.chauthai.swipereveallayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Map<String, Boolean> openStates = new HashMap<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Set<String> lockedIds = new HashSet<>();
    private boolean openOnlyOne;

    /** Binds a (possibly recycled) row layout to id and restores that id's state on it. */
    public void bind(SwipeRevealLayout layout, String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.helper = null;
        layout.setLockDrag(lockedIds.contains(id));
        if (Boolean.TRUE.equals(openStates.get(id))) layout.open(false);
        else layout.close(false);
        layout.id = id;
        layout.helper = this;
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void lockSwipe(String... ids) {
        lockedIds.addAll(Arrays.asList(ids));
        setLock(true, ids);
    }

    public void unlockSwipe(String... ids) {
        lockedIds.removeAll(Arrays.asList(ids));
        setLock(false, ids);
    }

    private void setLock(boolean lock, String... ids) {
        for (String id : ids) {
            SwipeRevealLayout layout = layouts.get(id);
            if (layout != null) layout.setLockDrag(lock);
        }
    }

    /** Called by a bound layout when it opens or closes. */
    void onStateChanged(String id, SwipeRevealLayout layout, boolean opened) {
        openStates.put(id, opened);
        if (!opened || !openOnlyOne) return;
        for (Map.Entry<String, SwipeRevealLayout> other : layouts.entrySet()) {
            if (other.getValue() != layout && other.getValue().isOpened()) other.getValue().close(true);
        }
        for (Map.Entry<String, Boolean> state : openStates.entrySet()) {
            if (!state.getKey().equals(id)) state.setValue(false);
        }
    }
}
