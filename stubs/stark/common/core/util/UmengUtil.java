// Stand-in for the maker's UmengUtil (analytics): not rebuilt, events are dropped.
package stark.common.core.util;

import android.content.Context;

import java.util.HashMap;

public final class UmengUtil {

    private UmengUtil() {
    }

    public static void umEvent(Context context, String eventId, HashMap<String, String> values) {
    }
}
