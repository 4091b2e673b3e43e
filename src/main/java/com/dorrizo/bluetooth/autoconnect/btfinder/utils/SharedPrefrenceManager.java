package com.dorrizo.bluetooth.autoconnect.btfinder.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrizo.bluetooth.autoconnect.btfinder.models.AllTrustedDeviceModelClass;
import com.google.gson.Gson;

public final class SharedPrefrenceManager {
    private final SharedPreferences sharedPreferences;
    private final Gson gson;

    /**
     * Opens the "MyPrefs" shared preferences
     *
     * @param context context used to open the preferences
     */
    public SharedPrefrenceManager(Context context) {
        // MODE_PRIVATE: the file is readable only by this app.
        SharedPreferences preferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        this.sharedPreferences = preferences;
        this.gson = new Gson();
    }

    /**
     * Retrieves data from shared preferences
     *
     * @return the stored AllTrustedDeviceModelClass, or null if nothing was saved
     */
    public final AllTrustedDeviceModelClass getData() {
        // With no "myData" entry, Gson gets a null string and returns null instead of throwing.
        String jsonData = this.sharedPreferences.getString("myData", null);
        AllTrustedDeviceModelClass data = this.gson.fromJson(jsonData, AllTrustedDeviceModelClass.class);
        return data;
    }

    /**
     * Saves data to shared preferences
     *
     * @param data AllTrustedDeviceModelClass data to be saved
     */
    public final void saveData(AllTrustedDeviceModelClass data) {
        String jsonData = this.gson.toJson(data);
        // Saving null stores the string "null", which getData turns back into null. apply() writes
        // to disk later, but a following getData already sees the new value.
        this.sharedPreferences.edit().putString("myData", jsonData).apply();
    }
}
