/*
 * Unit checks for three http2 pieces: the Settings id range and set-flag bits, the no-op frame
 * listener skipping bytes, and the message of a stream reset.
 */
package http2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import okhttp3.internal.http2.ErrorCode;
import okio.Buffer;

import org.junit.Test;

public class Http2Test {

    @Test
    public void settingsKeepSetValuesAndIgnoreIdsOutOfRange() {
        Settings settings = new Settings();
        assertEquals(65535, settings.getInitialWindowSize());
        // set returns the same instance, so calls can be chained. Id 7 sets the initial window
        // size, while ids 10 and -1 are out of range and change nothing.
        assertSame(settings, settings.set(7, 1000).set(10, 5).set(-1, 5));
        assertEquals(1000, settings.getInitialWindowSize());
        // Only bit 7 is set, which shows the two out-of-range calls were ignored.
        assertEquals(1 << 7, settings.setFlags);
        assertEquals(0, settings.values[0]);
    }

    @Test
    public void noOpListenerSkipsExactlyTheGivenBytes() throws Exception {
        Buffer source = new Buffer().writeUtf8("abcdef");
        // The listener consumes exactly 4 bytes, "abcd", and leaves the remaining "ef".
        assertTrue(FrameListener.NONE.onData(1, source, 4, false));
        assertEquals("ef", source.readUtf8());
    }

    @Test
    public void streamResetCarriesItsCode() {
        StreamResetException e = new StreamResetException(ErrorCode.CANCEL);
        assertSame(ErrorCode.CANCEL, e.errorCode);
        assertEquals("stream was reset: CANCEL", e.getMessage());
    }
}
