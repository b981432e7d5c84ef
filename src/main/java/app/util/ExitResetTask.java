/*
 * Runnable posted by BackPressExitHandler that, when it runs, disarms its owner's exit flag.
 */
package app.util;

public class ExitResetTask implements Runnable {
    public final BackPressExitHandler owner;

    public ExitResetTask(BackPressExitHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BackPressExitHandler.setExitArmed(owner, false);
    }
}
