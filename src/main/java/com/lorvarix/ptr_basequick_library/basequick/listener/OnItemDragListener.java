/*
 * Callbacks for the phases of dragging a RecyclerView item: start, each move from one position to
 * another, and end.
 */
package com.lorvarix.ptr_basequick_library.basequick.listener;

import android.support.v7.widget.RecyclerView;

public interface OnItemDragListener {

    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
