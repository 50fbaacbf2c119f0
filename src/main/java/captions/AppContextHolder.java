package captions;

import android.content.Context;

import contexts.ContextSource;

import parsing.ParsableBuffer;

public final class AppContextHolder implements ContextSource {

  // Holds a Context or a ParsableBuffer, depending on the constructor used.
  public final Object context;

  public AppContextHolder() {
    this.context = new ParsableBuffer();
  }

  /**
   * Casts to Context; on a holder built with the no-argument constructor this throws
   * ClassCastException.
   */
  @Override
  public Object getContext() {
    return (Context) context;
  }

  public AppContextHolder(Context context) {
    this.context = context;
  }
}
