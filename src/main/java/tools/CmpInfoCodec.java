package tools;

import android.content.ComponentName;

import com.stark.shortcut.bean.CmpInfo;

/**
 * Writes a CmpInfo as "package/class" and reads it back.
 */
public final class CmpInfoCodec {
    private CmpInfoCodec() {
    }

    public static String encode(CmpInfo info) {
        // flattenToString gives the full "package/class" form, for example "com.a/com.a.Main".
        return new ComponentName(info.pkgName, info.clsName).flattenToString();
    }

    /**
     * Returns null for a null or malformed string.
     */
    public static CmpInfo decode(String str) {
        // unflattenFromString also accepts the short "package/.Class" form and returns null when
        // no slash is present.
        ComponentName cmp = str == null ? null : ComponentName.unflattenFromString(str);
        return cmp == null ? null : new CmpInfo(cmp.getPackageName(), cmp.getClassName());
    }
}
