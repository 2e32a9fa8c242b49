package http2;

import java.io.IOException;
import java.util.List;

import okio.BufferedSource;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import org.jetbrains.annotations.NotNull;

/**
 * A listener for stream headers, data and resets.
 */
public interface FrameListener {
  /**
   * A shared instance that accepts every frame and discards its content.
   */
  FrameListener NONE = new NoOpFrameListener();

  /**
   * Handle request headers for a stream.
   */
  boolean onRequestHeaders(int streamId, @NotNull List<Header> requestHeaders);

  /**
   * Handle response headers for a stream.
   */
  boolean onResponseHeaders(int streamId, @NotNull List<Header> responseHeaders, boolean last);

  /**
   * Handle data for a stream.
   */
  boolean onData(int streamId, @NotNull BufferedSource source, int byteCount, boolean last)
          throws IOException;

  /**
   * Unlike the other callbacks, this one returns nothing, so a reset cannot be refused.
   */
  void onReset(int streamId, @NotNull ErrorCode errorCode);
}
