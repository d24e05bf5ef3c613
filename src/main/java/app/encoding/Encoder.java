package app.encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

/** An object with the ability to encode objects of type TValue. */
public interface Encoder<TValue, TContext> {

  /**
   * Encode the given value using the given context.
   *
   * @param value - value to encode.
   * @param ctx - context to use when encoding.
   */
  void encode(@NonNull TValue value, @NonNull TContext ctx) throws IOException;
}
