package app.speedtest;

import android.app.Application;

public final class SettingsRepository {
    public static final DataStoreHolder dataStoreHolder = new DataStoreHolder();

    /**
     * One store named "settings", shared by every repository instance through DataStoreHolder.
     */
    public static final d1.c_2 settingsStore = w5.b_2.R0("settings", null, 14);

    public static final e1.f_2 connectionsKey = new e1.f_2("connections");

    public static final e1.f_2 timeoutKey = new e1.f_2("timeout");

    public static final e1.f_2 serverTypeKey = new e1.f_2("servertype");

    public static final String PREMIUM_VALUE = "premium";

    public static final String PUBLIC_VALUE = "public";

    public static final int SCHEMA_VERSION = 2;

    public final a1.c0_2 connectionsFlow;

    public final a1.c0_2 timeoutFlow;

    public final a1.c0_2 serverTypeFlow;

    public SettingsRepository(Application context) {
        // All three flows wrap the same store data stream. They differ only in the integer passed
        // to a1.c0_2.
        o9.f_2 data = ((e1.d_2) DataStoreHolder.getDataStore(context)).a.getData();
        this.connectionsFlow = new a1.c0_2(data, 1);
        data = ((e1.d_2) DataStoreHolder.getDataStore(context)).a.getData();
        this.timeoutFlow = new a1.c0_2(data, 2);
        data = ((e1.d_2) DataStoreHolder.getDataStore(context)).a.getData();
        this.serverTypeFlow = new a1.c0_2(data, 3);
    }
}
