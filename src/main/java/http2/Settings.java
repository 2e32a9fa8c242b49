package http2;

import org.jetbrains.annotations.NotNull;

/**
 * Ten slots indexed by id. Bit n of setFlags marks values[n] as set, so a stored zero differs from
 * an unset slot.
 */
public final class Settings {
  public int setFlags;
  @NotNull
  public final int[] values = new int[10];

  public final int getInitialWindowSize() {
    // Bit 7 of setFlags tells whether value 7 was set; otherwise 65535 is used.
    return (setFlags & 0x80) != 0 ? values[7] : 65535;
  }

  @NotNull
  public final Settings set(int id, int value) {
    // Ids outside 0..9 are ignored and leave setFlags unchanged. Returning this allows chained
    // calls.
    if ((id >= 0) && (id < values.length)) {
      setFlags |= (1 << id);
      values[id] = value;
    }
    return this;
  }
}
