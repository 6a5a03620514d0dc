/*
 * An androidx App Startup initializer that passes the Application to ApiManager.INSTANCE.init; it
 * lists no initializers it depends on.
 */
package com.ralvoto.init;

import android.app.Application;
import android.content.Context;

import androidx.startup.Initializer;

import com.component.api.ApiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     @desc :Application 初始化
 * </pre>
 */
public final class ApiInitializer implements Initializer<Boolean> {


    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return new ArrayList<>();
    }

    @Override
    public Boolean create(Context context) {
        // ApiManager is only initialized when the context is an Application, but create returns
        // true either way.
        if (context instanceof Application) {
            ApiManager.INSTANCE.init((Application) context);
        }

        return true;
    }
}
