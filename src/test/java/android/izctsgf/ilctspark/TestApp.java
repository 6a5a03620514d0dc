package android.izctsgf.ilctspark;

import android.app.Application;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Starts the app as the host does: the startup provider of the manifest runs its initializers. */
public final class TestApp {
    private TestApp() {
    }

    public static Application start() throws Exception {
        // a new process has no AppInitializer yet; the sandbox keeps the previous test's one
        Field instance = AppInitializer.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Robolectric.setupContentProvider(InitializationProvider.class, "android.izctsgf.ilctspark.androidx-startup");
        return RuntimeEnvironment.getApplication();
    }
}
