/*
 * A Runnable whose run method does nothing for any action value, so posting it has no effect.
 */
package app.translate;

/**
 * Action 0 does nothing.
 */
public final class SurfaceReleaseRunnable implements Runnable {
    public final int action;

    private final void emptyAction() {}

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                break;
        }
    }

    public SurfaceReleaseRunnable(int action) {
        this.action = action;
    }

}
