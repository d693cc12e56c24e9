package app.ui.base2;

import androidx.lifecycle.h0_2;
import androidx.swiperefreshlayout.widget.j_2;

public interface LifecycleRefreshView extends j_2 {
    h0_2 getLifecycleOwner();
}
