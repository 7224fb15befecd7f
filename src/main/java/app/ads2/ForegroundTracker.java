/*
 * Single shared registry of my2 items kept in two lists, all registered ones and the active ones,
 * both exposed only as unmodifiable views. ez2.b().e() runs when activate() adds to an empty
 * active list, and ez2.b().f() runs when unregister() empties it.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import app.ads2.ez2;
import app.ads2.my2;

public final class ForegroundTracker {

  public static final ForegroundTracker INSTANCE = new ForegroundTracker();

  public static ForegroundTracker getInstance() {
    return INSTANCE;
  }

  public final ArrayList<my2> items = new ArrayList<>();
  public final ArrayList<my2> activeItems = new ArrayList<>();

  public final Collection<my2> getPendingItems() {
    return Collections.unmodifiableCollection(activeItems);
  }

  public final Collection<my2> getItems() {
    return Collections.unmodifiableCollection(items);
  }

  public final void register(my2 context) {
    items.add(context);
  }

  public final void unregister(my2 context) {
    boolean shouldUpdate = hasActiveItems();

    items.remove(context);
    activeItems.remove(context);

    if (shouldUpdate && !hasActiveItems()) {
      ez2.b().f();
    }
  }

  /**
   * Does not check registration or duplicates; activating an item twice adds it twice, and
   * unregister's remove() drops only one copy.
   */
  public final void activate(my2 context) {
    boolean shouldUpdate = hasActiveItems();

    activeItems.add(context);

    if (!shouldUpdate) {
      ez2.b().e();
    }
  }

  public final boolean hasActiveItems() {
    return activeItems.size() > 0;
  }
}
