package app.camera;

/**
 * Triggers auto focus while the camera is open and previewing.
 */
public class AutoFocusTask implements Runnable {
    public final CameraManager manager;

    public AutoFocusTask(CameraManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Both flags are rechecked on the executor thread because the camera may be released
        // between scheduling and running.
        if (manager.isCameraOpened(manager) && manager.isPreviewing(manager)) {
            try {
                CameraManager.getCamera(manager).autoFocus(null);
            } catch (RuntimeException e) {
                // The camera was nulled or released after the flags were checked; skip this focus.
            }
        }
    }
}
