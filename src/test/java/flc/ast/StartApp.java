/*
 * Works as the start command. It opens MainActivity on a 360 by 760 dp xhdpi screen, clicks each
 * of the three tabs in turn and renders the whole window to a PNG per tab. Native graphics mode
 * makes the draw produce real pixels, which the PNG files need.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import zhanghao.hezi.zhishi.R;

/**
 * The start command (mvn -B test -Dtest=StartApp): starts MainActivity, shows each tab and draws
 * it to target/screens/TAB.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {

    @Test
    public void showTabs() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The tab ids and file names are parallel arrays, matched by index.
        int[] tabs = {R.id.tvMainHome, R.id.tvMainFile, R.id.tvMainIcon};
        String[] names = {"accounts", "albums", "icons"};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The looper is idled before and after the sleep, first to run the click and then to
            // deliver the image loads that finished meanwhile.
            Thread.sleep(500); // Glide decodes the album covers on its own threads
            shadowOf(Looper.getMainLooper()).idle();
            draw(activity.getWindow().getDecorView(), names[i]);
        }
    }

    /**
     * At xhdpi the density is 2, so the qualifiers give a 720 by 1520 pixel bitmap. The view is
     * measured and laid out at exactly that size before it is drawn.
     */
    static void draw(View view, String name) throws Exception {
        int width = view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getResources().getDisplayMetrics().heightPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which is where the test runner starts the
        // JVM.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
