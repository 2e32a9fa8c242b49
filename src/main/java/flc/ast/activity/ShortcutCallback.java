/*
 * Does the shortcut work for a CreateShortcutTask through RxUtil. doBackground builds and requests
 * the pinned shortcut, and accept reacts to its boolean result. The icon comes from the activity's
 * preview image and the label from the task. A time-based id ties the shortcut's intent extra to
 * an entry in ShortcutRegistry.storage, which holds the target app's encoded launch component. The
 * shortcut itself opens ScTransitionActivity. accept dismisses the tip dialog and opens the app's
 * settings page when the request did not succeed.
 */
package flc.ast.activity;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.stark.shortcut.ScTransitionActivity;
import com.stark.shortcut.bean.CmpInfo;

import tools.BitmapUtil;
import tools.CmpInfoCodec;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import store.ShortcutRegistry;

public class ShortcutCallback implements RxUtil.Callback {
    public final CreateShortcutTask task;

    public ShortcutCallback(CreateShortcutTask task) {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // Converts the preview's current drawable to a bitmap, so the icon is whatever was
        // selected when the task ran.
        IconCompat icon = IconCompat.createWithBitmap(BitmapUtil.drawableToBitmap(task.activity.mDataBinding.ivCreateIconSelImg.getDrawable()));
        String label = task.label;

        String targetPackageName = task.activity.selPackageName;

        // One id per millisecond; it serves as shortcut id, intent extra and storage key, which
        // links the three.
        String id = "SCID_" + System.currentTimeMillis();
        boolean result = false;

        // target intent
        Intent targetIntent = new Intent(Utils.getApp(), ScTransitionActivity.class);
        targetIntent.setAction(Intent.ACTION_MAIN);
        // NEW_TASK is set because the launcher, not an activity of this app, starts the intent.
        targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        targetIntent.putExtra("shortcut_id", id);

        // scinfo storage
        Intent tempIntent = Utils.getApp().getPackageManager().getLaunchIntentForPackage(targetPackageName);
        // When the target has no launch intent or component, nothing is stored, but the shortcut
        // is still requested.
        if (tempIntent != null) {
            ComponentName cmp = tempIntent.getComponent();
            if (cmp != null) {
                CmpInfo info = new CmpInfo(cmp.getPackageName(), cmp.getClassName());
                String infoStr = CmpInfoCodec.encode(info);
                ShortcutRegistry.storage.put(id, infoStr);
            }
        }

        // build shortcut
        ComponentName transCpn = new ComponentName(Utils.getApp(), ScTransitionActivity.class);
        Application app = Utils.getApp();
        // If pinning is unsupported, result stays false and accept opens settings.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(app)) {
            ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(app, id).setIcon(icon)
                    .setShortLabel(label).setIntent(targetIntent);
            builder.setActivity(transCpn);
            // No callback intent is passed, so result only says the request was accepted, not that
            // the user pinned it.
            result = ShortcutManagerCompat.requestPinShortcut(app, builder.build(), null);
        }

        // Emits the boolean that accept receives.
        emitter.onNext(result);
    }

    @Override
    public void accept(Object res) {
        task.activity.myTipDialog.dismiss();
        // A false result, from an unsupported launcher or a refused request, sends the user to
        // this app's settings page.
        if (!(boolean) res) {
            AppUtils.launchAppDetailsSettings();
        }
    }
}
