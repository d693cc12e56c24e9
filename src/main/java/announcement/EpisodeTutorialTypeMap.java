/*
 * Maps each EpisodeTutorialType ordinal to a switch label: READ to 1, NEXT to 2, and any other
 * constant to 0.
 */
package announcement;

import com.lantania.model.tutorial.EpisodeTutorialType;

public abstract class EpisodeTutorialTypeMap {
    public static final int[] $SwitchMap$com$lantania$model$tutorial$EpisodeTutorialType;

    static {
        int[] is = new int[EpisodeTutorialType.values().length];
        try {
            is[EpisodeTutorialType.READ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EpisodeTutorialType.NEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$tutorial$EpisodeTutorialType = is;
    }
}
