/*
 * Each call opens the same private file afresh, so a flag stored by putBoolean is read back by
 * getBoolean under the same key.
 */
package com.garviro.tryon;

import android.content.Context;

/**
 * The try-on screens' flags, in the preferences file "garviro_tryon".
 */
public class SharedPreferences {

  private static final String PREFERENCES = "garviro_tryon";

  public static boolean getBoolean(String key, boolean defaultValue, Context context) {
    return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
  }

  public static void putBoolean(String key, boolean value, Context context) {
    // apply writes to disk in the background, but later reads in this process already see the new
    // value.
    context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
  }
}
