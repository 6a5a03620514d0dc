package com.component.api;

import android.app.Application;

/**
 * Starts the components' API: ApiInitializer calls init with the Application at start.
 */
public final class ApiManager {
    public static final ApiManager INSTANCE = new ApiManager();

    private ApiManager() {
    }

    public final void init(Application app) {
        II818I1Q8Q1.GaltaVio.I8Q11Oi.QiQQu300718u3007.setApp(app);
    }
}
