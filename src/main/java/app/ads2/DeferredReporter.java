/*
 * Runnable that passes b03.d()'s result to b03.g when run.
 */
package app.ads2;

import app.ads2.b03;

public final class DeferredReporter implements Runnable {
  @Override
  public final void run() {
    b03.g(b03.d());
  }
}
