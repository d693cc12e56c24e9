/*
 * Input node that receives pointer events together with a pointer icon, and is notified when
 * pointer input is cancelled.
 */
package app.pointer;

import androidx.appcompat.widget.y_2;

import app.input.PointerIcon;
import app.node.InputNode;

public interface PointerInputListener extends InputNode {
    void dispatchEvent(y_2 event, PointerIcon pointerIcon);

    void onPointerCancelled();
}
