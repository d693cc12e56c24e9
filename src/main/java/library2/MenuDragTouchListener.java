package library2;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a1_2;
import androidx.recyclerview.widget.w2_2;
import androidx.recyclerview.widget.x0_2;

public final class MenuDragTouchListener implements View.OnTouchListener {
    public final LibraryMenuAdapter helper;
    public final LibraryMenuViewHolder viewHolder;

    public MenuDragTouchListener(LibraryMenuAdapter helper, LibraryMenuViewHolder viewHolder) {
        this.helper = helper;
        this.viewHolder = viewHolder;
    }

    // Starts dragging the item as soon as it is pressed.
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only the down event acts. False is always returned, so the view still handles every
        // event itself.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            a1_2 differ = helper.differ;
            // Nothing happens until the adapter has a differ.
            if (differ != null) {
                x0_2 callback = differ.m;
                RecyclerView recyclerView = differ.r;
                w2_2 holder = this.viewHolder;
                // Both failed checks only log, and then no drag is started.
                if (!callback.hasDragFlag(recyclerView, holder)) {
                    Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
                } else if (holder.itemView.getParent() != differ.r) {
                    Log.e("ItemTouchHelper",
                            "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                } else {
                    // Any previous tracker is recycled before a new one is obtained, so at most
                    // one is held.
                    VelocityTracker tracker = differ.t;
                    if (tracker != null) {
                        tracker.recycle();
                    }
                    differ.t = VelocityTracker.obtain();
                    differ.i = 0.0F;
                    differ.h = 0.0F;
                    differ.p(holder, 2);
                }
            }
        }
        return false;
    }
}
