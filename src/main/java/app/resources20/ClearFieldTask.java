/*
 * Runnable that clears its owner fragment's animator by passing null to setAnimator when run;
 * every mode value takes the same path.
 */
package app.resources20;

public final class ClearFieldTask implements Runnable {
    public final int mode;
    public final NovelBaseFragment owner;

    public ClearFieldTask(NovelBaseFragment owner, int mode) {
        this.mode =mode;
        this.owner =owner;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0:
                owner.setAnimator(null);
                break;
            default:
                owner.setAnimator(null);
                break;
        }
    }
}
