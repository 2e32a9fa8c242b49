/*
 * Carries the activity and the chosen label into a Runnable that, when run, starts
 * ShortcutCallback through RxUtil.create.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public class CreateShortcutTask implements Runnable {
    public final CreateIconActivity activity;
    public final String label;

    public CreateShortcutTask(CreateIconActivity activity, String label) {
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void run() {
        RxUtil.create(new ShortcutCallback(this));
    }
}
