// Stand-in for MultiChoiceRecyclerView (com.davidecirillo.multichoicerecyclerview), which no
// registry here serves: a RecyclerView adapter that keeps a set of selected positions and shows
// each row's state through setActive.
package com.davidecirillo.multichoicerecyclerview;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MultiChoiceAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<Integer> selected = new ArrayList<>();

    @Override
    public void onBindViewHolder(VH holder, int position) {
        setActive(holder.itemView, selected.contains(position));
    }

    /** Shows whether the row's view is selected. */
    protected abstract void setActive(View view, boolean state);

    /** The selected positions, in the order they were selected. */
    public List<Integer> getSelectedItemList() {
        return Collections.unmodifiableList(new ArrayList<>(selected));
    }

    public void select(int position) {
        if (position < 0 || position >= getItemCount() || selected.contains(position)) return;
        selected.add(position);
        notifyItemChanged(position);
    }

    public void deselect(int position) {
        if (selected.remove(Integer.valueOf(position))) notifyItemChanged(position);
    }
}
