/*
 * Supplies a PendingResult by submitting a KeyedContextTask, built from a key and a context, to a
 * shared TaskService.
 */
package app.ads2;

import android.content.Context;

public final class KeyedContextFactory implements Supplier
{
    public final Provider<ContextKey> keyProvider;
    public final Provider<Context> contextProvider;
    public final Provider<TaskService> taskServiceProvider;
    
    public KeyedContextFactory(final Provider<ContextKey> keyProvider, final Provider<Context> contextProvider, final Provider<TaskService> taskServiceProvider) {
        this.keyProvider = keyProvider;
        this.contextProvider = contextProvider;
        this.taskServiceProvider = taskServiceProvider;
    }
    
    @Override
    public final Object get() {
        final ContextKey key = this.keyProvider.get();
        // Casts the provider to ContextSource and calls context(), so the object passed in must
        // also implement ContextSource.
        final Context context = ((ContextSource) this.contextProvider).context();
        // The shared service instance is used; the injected provider is not consulted.
        final TaskService taskService = SharedServices.taskService;
        ProvisionChecks.checkNotNull(taskService);
        final PendingResult result = taskService.submit(new KeyedContextTask(key, context));
        // The submitted result is null-checked before being returned.
        ProvisionChecks.checkNotNull(result);
        return result;
    }
}
