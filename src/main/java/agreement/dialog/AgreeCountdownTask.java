/*
 * Ticks the agree button's countdown once per second on the dialog's handler, reposting itself
 * until the count reaches zero.
 */
package agreement.dialog;

public class AgreeCountdownTask implements Runnable {
    public final AntiEpidemicPromiseDialog owner;

    public AgreeCountdownTask(AntiEpidemicPromiseDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.countdown--;
        // Starting from 10, the tenth tick lands here and enables the button.
        if (owner.countdown == 0) {
            owner.agreeButton.setText("我已阅读并同意");
            owner.agreeButton.setEnabled(true);
        } else {
            owner.agreeButton.setText("我已阅读并同意（" + owner.countdown + "s）");
            owner.handler.postDelayed(this, 1000);
        }
    }
}
