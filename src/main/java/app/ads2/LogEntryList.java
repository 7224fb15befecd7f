/*
 * Holds log entries that are filled once from an entry store and written out as JSON. toJsonArray
 * uses the entries already filled, or fills them from the store's records when the store is
 * loaded. If the store is not loaded, it starts an asynchronous load with a RefreshCallback and
 * returns an empty array. populate and toJsonArray share one lock, and the loaded flag makes every
 * fill after the first a no-op.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class LogEntryList {
    public final EntryStore store;
    public final List<LogEntry> entries;
    public final EntryResolver resolver;
    public boolean loaded;
    public final Object lock = new Object();

    public LogEntryList(EntryStore store, EntryResolver resolver) {
        this.store = store;
        this.resolver = resolver;
        this.entries = new ArrayList<LogEntry>();
    }

    public final void requestRefresh() {
        store.loadAsync(new RefreshCallback(this));
    }

    public final void populate(List<EntryRecord> list) {
        synchronized(lock) {
            // Once filled, later calls return without adding, so records are never appended twice.
            if(loaded)
                return;
            Iterator<EntryRecord> iterator = list.iterator();
            while(iterator.hasNext()) {
                EntryRecord record = iterator.next();
                ResolvedEntry resolved = resolver.resolve(record.name);
                // The detail text is empty when the resolver returns null or its details are null,
                // otherwise details.toString(). For example, an enabled record whose resolution
                // has null details becomes (name, "", 1, description, priority).
                entries.add(new LogEntry(record.name, ((resolved == null ? null : resolved.details) == null ? "" : resolved.details.toString()), record.enabled ? 1 : 0, record.description, record.priority));
            }
            loaded = true;
        }
    }

    public static void populateFrom(LogEntryList log, List entries) {
        log.populate(entries);
    }

    public final JSONArray toJsonArray() throws JSONException {
        JSONArray array = new JSONArray();
        synchronized(lock) {
            if(!loaded) {
                // Store not ready yet: ask for a refresh and return an empty array for now.
                if(!store.isLoaded()) {
                    requestRefresh();
                    return array;
                }
                // populate locks the same monitor again; Java monitors are reentrant, so this
                // nested call while toJsonArray holds the lock does not block.
                populate(store.getRecords());
            }
            for(Object o: entries) {
                array.put(((LogEntry)o).toJson());
            }
            return array;
        }
    }
}
