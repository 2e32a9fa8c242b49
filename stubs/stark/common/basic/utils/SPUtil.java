// Stand-in for the maker's SPUtil: values and Gson-serialised objects kept in one SharedPreferences file.
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class SPUtil {

    private static final String FILE_NAME = "stk_sp";
    private static final Gson GSON = new Gson();

    private SPUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The key an object of this type is stored under. */
    private static String keyOf(Type type) {
        return "obj_" + type.toString();
    }

    /** Returns the object last stored for this type, or null when none is stored. */
    public static <T> T getObject(Context context, Type type) {
        String json = prefs(context).getString(keyOf(type), null);
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    public static void putObject(Context context, Object object, Type type) {
        prefs(context).edit().putString(keyOf(type), GSON.toJson(object, type)).apply();
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
