/*
 * Accepts every stream event and ignores it. Each header and data callback returns true, and reset
 * does nothing.
 */
package http2;

import java.io.IOException;
import java.util.List;

import okio.BufferedSource;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import org.jetbrains.annotations.NotNull;

public final class NoOpFrameListener implements FrameListener {
  @Override
  public boolean onRequestHeaders(int streamId, @NotNull List<Header> requestHeaders) {
    return true;
  }

  @Override
  public boolean onResponseHeaders(int streamId, @NotNull List<Header> responseHeaders, boolean last) {
    return true;
  }

  @Override
  public boolean onData(int streamId,
                        @NotNull BufferedSource source,
                        int byteCount,
                        boolean last) throws IOException {
    // Consumes the payload so the source is left at the bytes after this frame's data.
    source.skip(byteCount);
    return true;
  }

  @Override
  public void onReset(int streamId, @NotNull ErrorCode errorCode) {
  }

}
