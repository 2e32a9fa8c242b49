package subtitle.cue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Layout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.util.Objects;

import util.Checks;

/** Contains information about a specific cue, including textual contents and formatting data. */
public final class  Cue {

  static {
    // Builds an empty text cue; the result is discarded.
    Builder builder = new Builder();
    // A non-null text with a null bitmap passes the constructor's text-or-bitmap check.
    builder.text = "";
    builder.build();
  }

  /** The cue text, or {@code null} if this is an image cue. */
  @Nullable public final CharSequence text;

  /**
   * The alignment of the cue text within the cue box, or {@code null} if the alignment is
   * undefined.
   */
  @Nullable public final Layout.Alignment textAlignment;

  /**
   * The cue image, or {@code null} if this is a text cue.
   */
  @Nullable public final Bitmap bitmap;

  /**
   * The position of the cue box within the viewport in the direction orthogonal to the writing
   * direction.
   */
  public final float line;

  /**
   * The type of the {@link #line} value.
   */
  public final int lineType;

  /**
   * The cue box anchor positioned by {@link #line}.
   */
  public final int lineAnchor;

  /**
   * The fractional position of the {@link #positionAnchor} of the cue box within the viewport in
   * the direction parallel to the writing direction.
   */
  public final float position;
  /**
   * The anchor of the cue box positioned by {@link #position}.
   */
  public final int positionAnchor;

  /**
   * The size of the cue box in the writing direction specified as a fraction of the viewport size
   * in that direction.
   */
  public final float size;

  /** The bitmap height as a fraction of the viewport size */
  public final float bitmapHeight;

  /** Whether {@link #backgroundColor} is set. */
  public final boolean windowColorSet;
  /** The fill color of the window. */
  public final int backgroundColor;

  /**
   * The default vertical formatting for the cue.
   */
  public final int verticalType;

  /** Value of the text size for this cue, interpreted as per {@link #textSizeType}. */
  public final float textSize;

  /**
   * The unit of {@link #textSize}.
   */
  public final int textSizeType;

  private Cue(
      @Nullable CharSequence text,
      @Nullable Layout.Alignment textAlignment,
      @Nullable Bitmap bitmap,
      float line,
      int lineType,
      int lineAnchor,
      float position,
      int positionAnchor,
      int verticalType,
      float textSize,
      float size,
      float bitmapHeight,
      boolean windowColorSet,
      @ColorInt int windowColor,
      int textSizeType) {
    // Exactly one of text and bitmap may be set. Both null throws NullPointerException, and both
    // set fails checkArgument.
    if (text == null) {
      Objects.requireNonNull(bitmap);
    } else {
      Checks.checkArgument(bitmap == null);
    }
    this.text = text;
    this.textAlignment = textAlignment;
    this.bitmap = bitmap;
    this.line = line;
    this.lineType = lineType;
    this.lineAnchor = lineAnchor;
    this.position = position;
    this.positionAnchor = positionAnchor;
    this.size = size;
    this.bitmapHeight = bitmapHeight;
    this.windowColorSet = windowColorSet;
    // The windowColor argument is stored as backgroundColor.
    this.backgroundColor = windowColor;
    this.verticalType = verticalType;
    this.textSize = textSize;
    this.textSizeType = textSizeType;
  }

  /** Returns a new {@link Builder} initialized with the values of this instance. */
  public Builder buildUpon() {
    // The builder shares the same text and bitmap references instead of copying them.
    return new Builder(this);
  }

  /** A builder for {@link Cue}. */
  public static final class Builder {

    @Nullable public CharSequence text;
    @Nullable public Bitmap bitmap;
    @Nullable public Layout.Alignment textAlignment;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;

    public int positionAnchor;
    public float size;
    public float bitmapHeight;
    public boolean windowColorSet;
    public @ColorInt int backgroundColor;
    public int verticalType;
    public float textSize;
    public int textSizeType;

    public Builder() {
      text = null;
      bitmap = null;
      textAlignment = null;
      // Numeric fields start at the lowest representable float or int rather than zero, so zero
      // stays a distinct value.
      line = -Float.MAX_VALUE;
      lineType = Integer.MIN_VALUE;
      lineAnchor = Integer.MIN_VALUE;
      position = -Float.MAX_VALUE;
      positionAnchor = Integer.MIN_VALUE;
      verticalType = Integer.MIN_VALUE;
      textSize = -Float.MAX_VALUE;
      size = -Float.MAX_VALUE;
      bitmapHeight = -Float.MAX_VALUE;
      windowColorSet = false;
      // Black is only a starting value. windowColorSet stays false until a caller sets it.
      backgroundColor = Color.BLACK;
      textSizeType = Integer.MIN_VALUE;
    }

    /**
     * Every field must be copied here. A field added to Cue also has to be added to the
     * constructor and to build().
     */
    private Builder(Cue cue) {
      text = cue.text;
      bitmap = cue.bitmap;
      textAlignment = cue.textAlignment;
      line = cue.line;
      lineType = cue.lineType;
      lineAnchor = cue.lineAnchor;
      position = cue.position;
      positionAnchor = cue.positionAnchor;
      verticalType = cue.verticalType;
      textSize = cue.textSize;
      size = cue.size;
      bitmapHeight = cue.bitmapHeight;
      windowColorSet = cue.windowColorSet;
      backgroundColor = cue.backgroundColor;
      textSizeType = cue.textSizeType;
    }

    /**
     * Build the cue.
     *
     * <p>Exactly one of {@code text} and {@code bitmap} must be non-null before building.
     *
     * @return The built cue.
     */
    public Cue build() {
      // The arguments follow the constructor's order, with verticalType and textSize before size,
      // not the field order. Swapping two floats here would compile silently.
      return new Cue(
          text,
          textAlignment,
          bitmap,
          line,
          lineType,
          lineAnchor,
          position,
          positionAnchor,
          verticalType,
          textSize,
          size,
          bitmapHeight,
          windowColorSet,
          backgroundColor,
          textSizeType);
    }
  }
}
