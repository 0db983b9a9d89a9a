// Stand-in for header-decor (ca.barrenechea.widget.recyclerview.decoration), which no registry
// here serves: the adapter side of StickyHeaderDecoration. Rows with the same header id in a
// row share one header.
package ca.barrenechea.widget.recyclerview.decoration;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T holder, int position);
}
