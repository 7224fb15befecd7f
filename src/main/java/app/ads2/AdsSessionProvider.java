/*
 * Binding factory that creates a new AdsSession on each get() from the session dependency and a
 * config source. The config dependency has to be an AdsConfigProvider, otherwise the cast throws
 * ClassCastException.
 */
package app.ads2;

public final class AdsSessionProvider implements BindingFactory {
  public final Dependency<SessionSource> sessionProvider;
  public final Dependency<ConfigSource> configProvider;

  public AdsSessionProvider(final Dependency<SessionSource> sessionProvider,
                            final Dependency<ConfigSource> configProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    final SessionSource session = this.sessionProvider.get();
    final ConfigSource config = ((AdsConfigProvider) this.configProvider).configSource();
    return new AdsSession(session, config);
  }
}
