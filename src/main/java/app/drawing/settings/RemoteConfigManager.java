package app.drawing.settings;

import e.e.b.b.f.a.wa2;

/**
 * Starts the remote config fetch as soon as it is constructed. The completion listener runs
 * against the given app.
 */
public class RemoteConfigManager {
    public interface ConfigHost {}

    public c.b.c.j app;
    public ConfigHost host;
    public e.e.d.d0.i remoteConfig;

    public RemoteConfigManager(c.b.c.j app, ConfigHost host) {
        this.app = app;
        this.host = host;
        e.e.d.h_2 firebaseApp = e.e.d.h_2.c();
        firebaseApp.a();
        remoteConfig = firebaseApp.d.a(e.e.d.d0.o.class).c();
        e.e.d.d0.n.b_2 settings = new e.e.d.d0.n.b_2();
        settings.a = 3600L;
        e.e.d.d0.n configSettings = new e.e.d.d0.n(settings, null);

        e.e.d.d0.i settingsTarget = remoteConfig;
        wa2.c(settingsTarget.b, new e.e.d.d0.a(settingsTarget, configSettings));

        // Fetch with the stored minimum interval, then activate and notify the listener
        e.e.d.d0.i fetchTarget = remoteConfig;
        e.e.d.d0.p.l fetchHandler = fetchTarget.f;
        // The interval is read under the minimum_fetch_interval_in_seconds key, falling back to
        // the handler's constant when absent.
        long interval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", e.e.d.d0.p.l.i);

        RemoteConfigFetchListener listener = new RemoteConfigFetchListener(this);

        fetchHandler.e_3.b().k(fetchHandler.c, new e.e.d.d0.p.d_2(fetchHandler, interval))
                .r(e.e.d.d0.b_2.a)
                .s(fetchTarget.b, new e.e.d.d0.c_2(fetchTarget))
                .b(app, listener);
    }
}
