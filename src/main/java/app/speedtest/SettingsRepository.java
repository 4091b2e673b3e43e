/*
 * Stores user settings in a Preferences DataStore named settings and exposes three of them as
 * flows. The preferencesDataStore delegate creates the store on first access. It runs with no
 * migrations, in a scope on the IO dispatcher under a SupervisorJob, so one failed child does not
 * cancel the scope. Each flow emits the key's current value on every store change, and falls back
 * to a default when the key was never written.
 */
package app.speedtest;

import android.app.Application;
import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.CollectionsKt;
import kotlin.properties.ReadOnlyProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SettingsRepository {
    public static final DataStoreHolder dataStoreHolder = new DataStoreHolder();

    public static final ReadOnlyProperty<Context, DataStore<Preferences>> settingsStore = PreferenceDataStoreDelegateKt.preferencesDataStore(
            "settings", null, context -> CollectionsKt.emptyList(),
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));

    /**
     * Key names are what the store persists, so renaming a key leaves earlier values unread and
     * the default applies.
     */
    public static final Preferences.Key<Integer> connectionsKey = new Preferences.Key<>("connections");

    public static final Preferences.Key<Integer> timeoutKey = new Preferences.Key<>("timeout");

    public static final Preferences.Key<String> serverTypeKey = new Preferences.Key<>("servertype");

    public static final String PREMIUM_VALUE = "premium";

    public static final String PUBLIC_VALUE = "public";

    public static final int SCHEMA_VERSION = 2;

    /**
     * Used while a key has never been written: parallel connections, seconds per test, server type.
     */
    public static final int DEFAULT_CONNECTIONS = 4;

    public static final int DEFAULT_TIMEOUT = 10;

    public final Flow<Integer> connectionsFlow;

    public final Flow<Integer> timeoutFlow;

    public final Flow<String> serverTypeFlow;

    public SettingsRepository(Application context) {
        // All three flows wrap the same store data stream. They differ only in the key they read.
        Flow<Preferences> data = DataStoreHolder.getDataStore(context).getData();
        // A stored 8 passes through unchanged; an absent key makes get return null, and the flow
        // then emits 4.
        this.connectionsFlow = FlowKt.map(data, (preferences, continuation) -> valueOr(preferences.get(connectionsKey), DEFAULT_CONNECTIONS));
        data = DataStoreHolder.getDataStore(context).getData();
        this.timeoutFlow = FlowKt.map(data, (preferences, continuation) -> valueOr(preferences.get(timeoutKey), DEFAULT_TIMEOUT));
        data = DataStoreHolder.getDataStore(context).getData();
        this.serverTypeFlow = FlowKt.map(data, (preferences, continuation) -> valueOr(preferences.get(serverTypeKey), PUBLIC_VALUE));
    }

    /**
     * Returns fallback only for null, so a stored 0 or an empty string is kept.
     */
    private static <T> T valueOr(T value, T fallback) {
        return value != null ? value : fallback;
    }
}
