/*
 * Robolectric tests for the subtitle Cue builder: every field must survive build and buildUpon,
 * and a cue must hold exactly one of text or bitmap.
 */
package subtitle.cue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Layout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CueTest {

    @Test
    public void textCueBuildsAndBuildUponKeepsEveryField() {
        // Each field gets a distinct value, so a field that build or buildUpon drops or swaps with
        // another shows up as a mismatch.
        Cue.Builder builder = new Cue.Builder();
        builder.text = "hello";
        builder.textAlignment = Layout.Alignment.ALIGN_CENTER;
        builder.line = 0.1f;
        builder.lineType = 1;
        builder.lineAnchor = 2;
        builder.position = 0.3f;
        builder.positionAnchor = 4;
        builder.size = 0.5f;
        builder.bitmapHeight = 0.6f;
        builder.windowColorSet = true;
        builder.backgroundColor = Color.RED;
        builder.verticalType = 7;
        builder.textSize = 0.8f;
        builder.textSizeType = 9;
        // Builds the cue, turns it back into a builder and builds again, so each field must pass
        // through both directions.
        Cue cue = builder.build().buildUpon().build();
        assertEquals("hello", cue.text);
        assertNull(cue.bitmap);
        assertSame(Layout.Alignment.ALIGN_CENTER, cue.textAlignment);
        assertEquals(0.1f, cue.line, 0f);
        assertEquals(1, cue.lineType);
        assertEquals(2, cue.lineAnchor);
        assertEquals(0.3f, cue.position, 0f);
        assertEquals(4, cue.positionAnchor);
        assertEquals(0.5f, cue.size, 0f);
        assertEquals(0.6f, cue.bitmapHeight, 0f);
        assertEquals(true, cue.windowColorSet);
        assertEquals(Color.RED, cue.backgroundColor);
        assertEquals(7, cue.verticalType);
        assertEquals(0.8f, cue.textSize, 0f);
        assertEquals(9, cue.textSizeType);
    }

    @Test
    public void neitherOrBothOfTextAndBitmapAreRefused() {
        // With neither text nor bitmap set, build throws NullPointerException; with both set, it
        // throws IllegalArgumentException.
        assertThrows(NullPointerException.class, () -> new Cue.Builder().build());
        Cue.Builder both = new Cue.Builder();
        both.text = "x";
        both.bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        assertThrows(IllegalArgumentException.class, both::build);
    }
}
