package app.ui3;

/**
 * The fragment component as UnlockTutorialDialogBase looks it up before it reads the singleton
 * component from it (FragmentComponentImpl implements it).
 */
public interface UnlockTutorialDialogInjector {
}
