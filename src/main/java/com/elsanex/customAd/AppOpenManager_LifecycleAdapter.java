/*
 * Forwards lifecycle events to an AppOpenManager, acting only on ON_START by calling its onStart;
 * when a MethodCallsLogger is given, it must approve the call first.
 */
package com.elsanex.customAd;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
    this.appOpenManager = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onlyEventsSeen, MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    // Returns at once when onlyEventsSeen is true, so no method is called in that pass.
    if (onlyEventsSeen) return;
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        appOpenManager.onStart();
      }
    }
  }
}
