/*
 * Runnable that fetches a listener from owner.n through a00.w5 and, when one is returned, calls
 * C(1) on it, logging any RemoteException.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads2.a00;
import app.ads2.fo0;
import app.ads2.zz;

public final class AdFailedNotifier implements Runnable {
  public final zz owner;

  public AdFailedNotifier(zz owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    if (a00.w5(owner.n) != null) {
      try {
        a00.w5(owner.n).C(1);
      } catch (RemoteException e) {
            fo0.h("Could not notify onAdFailedToLoad event.", e);
      }
    }
  }
}
