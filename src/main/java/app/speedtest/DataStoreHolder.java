/*
 * Exposes the preferences DataStore for a Context by reading SettingsRepository's settingsStore
 * delegate, with a property reference named dataStore as the property argument.
 */
package app.speedtest;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DataStoreHolder {
   public static final KProperty[] delegates;

   static {
      delegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(DataStoreHolder.class, "dataStore",
              "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
   }

   public static final DataStore<Preferences> getDataStore(Context context) {
      // delegates holds one reference, built once in the static block and reused on each call.
      return SettingsRepository.settingsStore.getValue(context, delegates[0]);
   }
}
