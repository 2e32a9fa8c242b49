// Stand-in for the maker's AppUtil: installed packages that can be launched, system or not.
package stark.common.basic.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class AppUtil {

    private AppUtil() {
    }

    public static List<PackageInfo> getSystemPackagesWithLaunchIntent() {
        return launchablePackages(true);
    }

    public static List<PackageInfo> getNoSystemPackagesWithLaunchIntent() {
        return launchablePackages(false);
    }

    private static List<PackageInfo> launchablePackages(boolean system) {
        PackageManager pm = Utils.getApp().getPackageManager();
        List<PackageInfo> result = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            if (pm.getLaunchIntentForPackage(info.packageName) == null) {
                continue;
            }
            boolean isSystem = info.applicationInfo != null
                    && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (isSystem == system) {
                result.add(info);
            }
        }
        return result;
    }
}
