package com.synerex.healthmate.util;

import android.content.Context;

/**
 * Holds the application context for code that has none of its own (models, ConfigShare, DateUtil).
 * The Application sets it at start.
 */
public class Contextor {
    public static Contextor instance = new Contextor();

    private Context contextApp;

    public static Contextor getInstance() {
        return instance;
    }

    public Context getContextApp() {
        return contextApp;
    }

    public void setContextApp(Context contextApp) {
        this.contextApp = contextApp;
    }
}
