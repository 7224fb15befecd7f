/*
 * hv3 supplier that calls n4.t_2.q() first, then returns a fresh random UUID string on each a()
 * call.
 */
package app.ads2;

import java.util.UUID;

import app.ads2.hv3;
import app.ads2.pv3;
import app.ads2.wz1;

public final class UuidSupplier implements hv3 {

  public static UuidSupplier getInstance() {
    return wz1.a();
  }

  @Override
  public final Object a() {
    n4.t_2.q();
    String uuid = UUID.randomUUID().toString();
    pv3.b(uuid);
    return uuid;
  }
}
