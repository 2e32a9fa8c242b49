package http2;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import org.jetbrains.annotations.NotNull;

/**
 * Thrown when the peer canceling a stream. The reason for the cancellation is encoded in {@link
 * #errorCode}.
 */
public final class StreamResetException extends IOException {
  @NotNull
  public final  ErrorCode errorCode;

  /**
   * The message includes the code's text, and the code itself stays in errorCode for callers to
   * branch on.
   */
  public StreamResetException(@NotNull ErrorCode errorCode) {
    super("stream was reset: " + errorCode);
    this.errorCode = errorCode;
  }
}
