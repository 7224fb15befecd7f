/*
 * Binder stub base. asInterface returns null for a null binder, returns the local
 * MuteThisAdListener when the binder's local-interface query yields one in-process, and otherwise
 * returns a MuteThisAdListenerProxy wrapping the binder.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MuteThisAdListenerStub extends BinderBase implements MuteThisAdListener {
  public static MuteThisAdListener asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface =
        iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    if (queryLocalInterface instanceof MuteThisAdListener) {
      return (MuteThisAdListener) queryLocalInterface;
    }
    return new MuteThisAdListenerProxy(iBinder);
  }

  protected MuteThisAdListenerStub() {
    super(null);
  }
}
