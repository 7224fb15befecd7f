/*
 * Holds the o04 given at construction; b() accepts any object, but a non-p04 argument raises
 * ClassCastException while null passes.
 */
package app.ads2;

import app.ads2.h82;
import app.ads2.o04;
import app.ads2.p04;

public final class ResultCallbackHandler implements h82 {

  public final o04 source;

  public ResultCallbackHandler(o04 source, long timeout, int retries) {
    this.source = source;
  }

  @Override
  public final void b(Object o) {
    // only checks the argument's type
    p04 body = (p04) o;
  }
}
