package http2;

import java.io.EOFException;
import java.util.List;

import okio.BufferedSource;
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
                        boolean last) throws EOFException {
    source.skip(byteCount);
    return true;
  }

  @Override
  public void onReset(int streamId, @NotNull ErrorCode errorCode) {
  }

}
