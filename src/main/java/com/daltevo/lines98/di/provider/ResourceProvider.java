/*
 * Wraps a Context to store and read values in the private preferences file named settings (mode 0)
 * and to read string resources. Each write uses apply, which updates memory at once and writes to
 * disk in the background.
 */
package com.daltevo.lines98.di.provider;

import android.content.Context;
import android.content.SharedPreferences;

public final class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public final void putIntPref(String key, int value) {
        SharedPreferences prefs = this.context.getSharedPreferences("settings", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public final void putString(String key, String value) {
        SharedPreferences prefs = this.context.getSharedPreferences("settings", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public final int getIntPref(String key) {
        // A key that was never written reads as 0.
        return this.context.getSharedPreferences("settings", 0).getInt(key, 0);
    }

    /**
     * Reads a string resource by id, not a stored preference, so values saved with putString are
     * not returned here.
     */
    public final String getString(int id) {
        String string = this.context.getString(id);
        return string;
    }
}
