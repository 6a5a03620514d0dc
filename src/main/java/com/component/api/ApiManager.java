package com.component.api;

import android.app.Application;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.component.scenesLib.base.AbsComponent;
import com.component.scenesturbo.PageFragment;
import com.component.scenesturbo.components.WifiComponent;
import com.component.scenesturbo.components.WifiConnectComponent;
import com.component.scenesturbo.components.WifiDataUsageComponent;
import com.component.scenesturbo.components.WifiMineComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the components' API: ApiInitializer calls init with the Application at start. It makes
 * the app reachable, creates the Wi-Fi components and routes each one's scheme to its page.
 */
public final class ApiManager {
    public static final ApiManager INSTANCE = new ApiManager();

    private final List<AbsComponent> components = new ArrayList<>();

    private ApiManager() {
    }

    public final void init(Application app) {
        ComponentApi.setApp(app);
        // in the order of their types; their titles come from the app's resources
        components.clear();
        components.add(new WifiComponent());
        components.add(new WifiConnectComponent());
        components.add(new WifiMineComponent());
        components.add(new WifiDataUsageComponent());
        ARouter.init(app);
        // one route group a scheme: a group holds the routes of one first path segment only
        for (AbsComponent component : components) {
            String scheme = component.getData().getScheme();
            String group = scheme.substring(1, scheme.indexOf('/', 1));
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put(scheme,
                    RouteMeta.build(RouteType.FRAGMENT, PageFragment.class, scheme, group, -1, Integer.MIN_VALUE)));
        }
    }

    /** The Wi-Fi components, in the order of their types. */
    public final List<AbsComponent> getComponents() {
        return components;
    }
}
