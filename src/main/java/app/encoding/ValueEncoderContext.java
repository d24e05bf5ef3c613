package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** Context for when encoding a non-object using an {@link ValueEncoder}. */
public interface ValueEncoderContext {

  /** Encode a string. */
  @NonNull
  ValueEncoderContext addString(@Nullable String value) throws IOException;

  /** Encode a Boolean. */
  @NonNull
  ValueEncoderContext addBoolean(boolean value) throws IOException;
}
