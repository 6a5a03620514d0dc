package II818I1Q8Q1.GaltaVio.I8Q11Oi;

import android.app.Application;

/**
 * ComponentApi: makes the app reachable from the components once ApiManager.init has run.
 */
public final class QiQQu300718u3007 {
    private static Application app;

    private QiQQu300718u3007() {
    }

    public static void setApp(Application application) {
        app = application;
    }

    public static Application QiQQ〇18〇() {
        return app;
    }
}
