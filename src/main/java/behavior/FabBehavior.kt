package behavior

import android.view.View
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

/** A floating button's behaviour in a coordinator layout: it slides away with scrolling, as the bottom bar does. */
open class FabBehavior(val view: View) : HideBottomViewOnScrollBehavior<View>()
