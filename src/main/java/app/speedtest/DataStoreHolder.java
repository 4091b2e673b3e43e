package app.speedtest;

import android.content.Context;

public final class DataStoreHolder {
   public static final h9.f_2[] delegates;

   static {
      h9.f_2[] properties = new h9.f_2[1];
      c9.m_2 property = new c9.m_2(DataStoreHolder.class);
      properties[0] = property;
      delegates = properties;
   }

   public static final a1.j_2 getDataStore(Context context) {
      // Always uses the single delegate at index 0 with the shared settings store.
      return SettingsRepository.settingsStore.a(context, delegates[0]);
   }
}
