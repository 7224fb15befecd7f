/*
 * Holds an o04 source and a string key from construction; in b(), a non-p04 argument raises
 * ClassCastException and null passes through.
 */
package app.ads2;

import app.ads2.h82;
import app.ads2.o04;
import app.ads2.p04;

public final class ResultCallbackWithKey implements h82 {

  public final o04 source;
  public final String key;

  public ResultCallbackWithKey(o04 source, String key) {
    this.source = source;
    this.key = key;
  }

  @Override
  public final void b(Object o) {
    // only checks the argument's type
    p04 event = (p04) o;
  }
}
