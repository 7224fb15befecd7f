/*
 * An hv3 provider whose a() casts the held vv3 to dw0, reads a Context from its b(), and returns a
 * new x02 on each call.
 */
package app.ads2;

import android.content.Context;

import app.ads2.dw0;
import app.ads2.hv3;
import app.ads2.vv3;
import app.ads2.x02;

public final class ContextBoundProvider implements hv3<x02> {
  public final vv3<Context> contextProvider;

  public ContextBoundProvider(vv3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final x02 a() {
    Context context = ((dw0) contextProvider).b();

    return new x02(context);
  }
}
