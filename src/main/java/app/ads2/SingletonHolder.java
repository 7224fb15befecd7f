/*
 * Holds one eagerly created z01, shared through the static getInstance().
 */
package app.ads2;

import app.ads2.z01;

public final class SingletonHolder {

  public static z01 getInstance() {
    return INSTANCE;
  }

  public static final z01 INSTANCE = new z01();
}
