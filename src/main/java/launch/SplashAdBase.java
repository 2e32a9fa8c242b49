/*
 * Base splash-ad listener that never allows skipping and reports each ad state string as an
 * ID_AD_Launch analytics event.
 */
package launch;

import android.content.Context;

import java.util.HashMap;

import stark.common.core.splash.SplashAdListener;
import stark.common.core.util.UmengUtil;

public abstract class SplashAdBase implements SplashAdListener {
    @Override
    public boolean isSkipAllowed() {
        return false;
    }

    public void reportState(Context context, String state) {
        HashMap<String, String> values = new HashMap<>();
        values.put("state", state);
        UmengUtil.umEvent(context, "ID_AD_Launch", values);
    }
}
