/*
 * Holds one shared ShortcutStorage backed by the "shortcut_cmp" preferences file.
 */
package store;

import tools.ShortcutStorage;

public final class ShortcutRegistry {
    public static final ShortcutStorage storage = new ShortcutStorage("shortcut_cmp");

    private ShortcutRegistry() {
    }
}
