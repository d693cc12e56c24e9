package library2;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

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
            ItemTouchHelper differ = helper.differ;
            // Nothing happens until the adapter has a differ. ItemTouchHelper.startDrag logs and
            // starts no drag when dragging is off or the row is not in its RecyclerView.
            if (differ != null) {
                differ.startDrag(this.viewHolder);
            }
        }
        return false;
    }
}
