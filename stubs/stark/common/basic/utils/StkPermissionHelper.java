// Stand-in for the maker's StkPermissionHelper: checks permissions and hands missing ones on to utilcodex PermissionUtils.
package stark.common.basic.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class StkPermissionHelper {

    /** Stands for the permissions that read the device's pictures and videos. */
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** A short text telling the user why the permissions are asked for. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        String[] perms = resolve(permissions);
        if (allGranted(perms)) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        if (!TextUtils.isEmpty(desc)) {
            ToastUtils.showShort(desc);
        }
        PermissionUtils.permission(perms).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (callback != null) {
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied() {
                if (callback != null) {
                    callback.onDenied();
                }
            }
        }).request();
    }

    private static String[] resolve(String[] names) {
        List<String> result = new ArrayList<>();
        for (String name : names) {
            if (ACCESS_IMAGE_VIDEO.equals(name)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    result.add(Manifest.permission.READ_MEDIA_IMAGES);
                    result.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    result.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                result.add(name);
            }
        }
        return result.toArray(new String[0]);
    }

    private static boolean allGranted(String[] perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied() {
        }
    }
}
