/*
 * Checks the bottom tab bar: MainActivity starts on the accounts fragment, and each tab click puts
 * its own fragment into the flMainFragment container. The main looper is idled after every click
 * so the fragment transaction runs before the check.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.FileFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.IconFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zhanghao.hezi.zhishi.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnAccountsAndEachTabShowsItsFragment() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof HomeFragment);
        activity.findViewById(R.id.tvMainFile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof FileFragment);
        activity.findViewById(R.id.tvMainIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof IconFragment);
        activity.findViewById(R.id.tvMainHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    /**
     * findFragmentById gives the fragment in the flMainFragment container. The assertion fails the
     * test if that fragment is not resumed or its view is hidden.
     */
    private static Fragment shown(MainActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.flMainFragment);
        assertTrue(fragment.isResumed() && fragment.getView().isShown());
        return fragment;
    }
}
