package app.ui.base2;

import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.j_2;

public interface LifecycleRefreshView extends j_2 {
    LiveData getLifecycleOwner();
}
