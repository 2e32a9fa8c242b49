// Stand-in for the maker's ScTransitionActivity: the pinned shortcut's target, which opens the stored app component and closes.
package com.stark.shortcut;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.stark.shortcut.bean.CmpInfo;

import store.ShortcutRegistry;
import tools.CmpInfoCodec;

public class ScTransitionActivity extends Activity {

    public static final String EXTRA_SHORTCUT_ID = "shortcut_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CmpInfo info = CmpInfoCodec.decode(ShortcutRegistry.storage.get(getIntent().getStringExtra(EXTRA_SHORTCUT_ID)));
        if (info != null) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(new ComponentName(info.pkgName, info.clsName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException | SecurityException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
