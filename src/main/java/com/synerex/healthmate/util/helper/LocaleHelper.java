package com.synerex.healthmate.util.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app's language: stored in preferences, applied to the resources of the context it is given.
 */
public class LocaleHelper {
    private static final String PREFS = "locale";
    private static final String LANGUAGE = "language";

    public static LocaleHelper instance = new LocaleHelper();

    /** The stored language, else the device's. */
    public static Locale getLocale(Context context) {
        String language = prefs(context).getString(LANGUAGE, null);
        return language == null ? Locale.getDefault() : new Locale(language);
    }

    public static void persist(Context context, Locale locale) {
        prefs(context).edit().putString(LANGUAGE, locale.getLanguage()).apply();
    }

    /** Applies the language to the activity's and the application's resources and redraws it. */
    public void setLanguageChange(Activity activity, String language) {
        if (activity == null) return;
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        update(activity, locale);
        update(activity.getApplicationContext(), locale);
        activity.recreate();
    }

    private static void update(Context context, Locale locale) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
