/*
 * Holds two process-wide SharedPreferences stores, each opened lazily in private mode by its own
 * init method and then shared by every caller through the static getters.
 */
package com.lansanor.agilepro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class Preferences
{
	private static SharedPreferences sharedPreferences;
	private static SharedPreferences sharedPreferencesnew;

	private Preferences()
	{
	}

	/**
	 * Returns a new editor on each call. initPreferences must have run first, since the field is
	 * null until then and edit() would throw.
	 */
	public static SharedPreferences.Editor getPreferenceEditor()
	{
		return sharedPreferences.edit();
	}
	public static SharedPreferences.Editor getPreferenceEditornew()
	{
		return sharedPreferencesnew.edit();
	}
	public static SharedPreferences getPreferences()
	{
		return sharedPreferences;
	}

	public static SharedPreferences getPreferencesnew()
	{
		return sharedPreferencesnew;
	}
	public static void initPreference_new(Activity activity)
	{
		// Only the first call opens the store. Later calls, even from other activities, reuse it.
		if (sharedPreferencesnew == null) {
			sharedPreferencesnew = activity.getSharedPreferences(SharedPrefUtils.AppPreferencenew, Context.MODE_PRIVATE);
		}
	}

	
	public static void initPreferences(Activity activity)
	{
		if (sharedPreferences == null) {
			sharedPreferences = activity.getSharedPreferences(SharedPrefUtils.AppPreference, Context.MODE_PRIVATE);
		}
	}
}
