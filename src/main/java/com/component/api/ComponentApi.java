package com.component.api;

import android.app.Application;

/**
 * Makes the app reachable from the components once ApiManager.init has run.
 */
public final class ComponentApi {
    private static Application app;

    private ComponentApi() {
    }

    public static void setApp(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
