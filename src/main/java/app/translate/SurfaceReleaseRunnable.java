package app.translate;

import androidx.camera.core.processing.DefaultSurfaceProcessor;

/**
 * Action 0 does nothing. Any other action calls DefaultSurfaceProcessor.a.
 */
public final class SurfaceReleaseRunnable implements Runnable {
    public final int action;

    private final void emptyAction() {}

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                break;
            default:
                DefaultSurfaceProcessor.a();
                break;
        }
    }

    public SurfaceReleaseRunnable(int action) {
        this.action = action;
    }

}
