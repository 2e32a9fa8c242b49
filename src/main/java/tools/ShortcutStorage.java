package tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Strings kept by shortcut id in the app's preferences, so they outlive the process.
 */
public class ShortcutStorage {
    private final String fileName;

    public ShortcutStorage(String fileName) {
        this.fileName = fileName;
    }

    private SharedPreferences prefs() {
        // Looked up on each call; Android caches the instance per file name.
        return Utils.getApp().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void put(String id, String value) {
        // apply writes to disk in the background, but a get right after it already sees the new
        // value.
        prefs().edit().putString(id, value).apply();
    }

    public String get(String id) {
        return prefs().getString(id, null);
    }
}
