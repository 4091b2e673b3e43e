/*
 * Reads and writes single values in the app's private SharedPreferences file, named after the
 * package. The runtime class of the value passed in picks the typed getter or putter. Boolean,
 * String, Long, Float and Integer are handled, and each write is committed before the editor is
 * returned.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public final class SharedClass {

   private final SharedPreferences preferences;
   private final Context context;

   public SharedClass(Context context) {
      this.context = context;
      // One preferences file per package name, opened once here and used by every read and write
      // of this instance.
      this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
   }

   /**
    * The default's class decides which typed getter runs, so it must match the stored type. A null
    * default, or a default of any other class, throws IllegalArgumentException. An Integer default
    * on a key stored as a String makes SharedPreferences throw ClassCastException.
    */
   public final <T> T getFromShared(String varName, T defaultValue) {
      Object value;
      if (defaultValue instanceof Boolean) {
         value = this.preferences.getBoolean(varName, (Boolean)defaultValue);
      } else if (defaultValue instanceof String) {
         value = this.preferences.getString(varName, (String)defaultValue);
      } else if (defaultValue instanceof Long) {
         value = this.preferences.getLong(varName, ((Long)defaultValue).longValue());
      } else if (defaultValue instanceof Float) {
         value = this.preferences.getFloat(varName, ((Float)defaultValue).floatValue());
      } else {
         if (!(defaultValue instanceof Integer)) {
            throw new IllegalArgumentException("Unsupported type");
         }

         value = this.preferences.getInt(varName, ((Integer)defaultValue).intValue());
      }

      return (T)value;
   }

   /**
    * A value of any other class, including null, puts nothing, yet commit still runs and the
    * editor is still returned.
    */
   public final <T> Editor writeInShared(String varName, T value) {
      Editor preferencesEditor = this.preferences.edit();
      Editor info = null;
      if (preferencesEditor != null) {
         if (value instanceof Boolean) {
            preferencesEditor.putBoolean(varName, ((Boolean)value).booleanValue());
         } else if (value instanceof String) {
            preferencesEditor.putString(varName, (String)value);
         } else if (value instanceof Long) {
            preferencesEditor.putLong(varName, ((Long)value).longValue());
         } else if (value instanceof Integer) {
            preferencesEditor.putInt(varName, ((Integer)value).intValue());
         } else if (value instanceof Float) {
            preferencesEditor.putFloat(varName, ((Float)value).floatValue());
         }

         preferencesEditor.commit();
         info = preferencesEditor;
      }

      return info;
   }

   public final Context getContext() {
      return this.context;
   }
}
