package util;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Date formats cached per thread, keyed by pattern (SimpleDateFormat is not thread safe).
 */
public final class DateFormatCache {
    /**
     * Each thread starts with an empty map, and callers add formats to it themselves.
     */
    public static final ThreadLocal<Map<String, DateFormat>> formats = ThreadLocal.withInitial(HashMap::new);

    private DateFormatCache() {
    }
}
