// Stand-in for AndroidSwipeLayout (com.daimajia.swipe), which no registry here serves.
// Keeps which rows of a RecyclerSwipeAdapter are open by position, so recycled views show the
// state of the row they now hold, and in Single mode closes the other rows when one opens.
package com.daimajia.swipe;

import android.view.View;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SwipeItemManager {
    private final RecyclerSwipeAdapter<?> adapter;
    private final Set<Integer> openPositions = new HashSet<>();
    /** Each SwipeLayout bound so far, with the position it shows now. */
    private final Map<SwipeLayout, Integer> positions = new WeakHashMap<>();
    private Attributes.Mode mode = Attributes.Mode.Multiple;

    public SwipeItemManager(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        if (mode == Attributes.Mode.Single) {
            openPositions.clear();
            closeAllExcept(null);
        }
    }

    public void bindView(View view, int position) {
        SwipeLayout layout = view.findViewById(adapter.getSwipeLayoutResourceId(position));
        if (layout == null) return;
        if (!positions.containsKey(layout)) {
            layout.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onOpen(SwipeLayout opened) {
                    if (mode == Attributes.Mode.Single) closeAllExcept(opened);
                    openPositions.add(positions.get(opened));
                }

                @Override
                public void onClose(SwipeLayout closed) {
                    openPositions.remove(positions.get(closed));
                }
            });
        }
        positions.put(layout, position);
        layout.setOpen(openPositions.contains(position), false);
    }

    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout other : new HashSet<>(positions.keySet())) {
            if (other != layout) other.close();
        }
    }
}
