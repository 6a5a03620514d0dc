/*
 * Supplies the ComponentsData for the data-usage page: id 40004, key "cp:dataUsage", a resource
 * title and icon, and its route. Both name strings are the same text as the connection
 * component's.
 */
package com.component.scenesturbo.components;

import android.izctsgf.ilctspark.R;

import com.component.scenesLib.base.AbsComponent;
import com.component.scenesLib.bean.ComponentsData;
import com.component.tools.utils.ResourceUtils;

public final class WifiDataUsageComponent extends AbsComponent {

    @Override
    public ComponentsData getData() {
        return new ComponentsData(
                40004,
                "cp:dataUsage",
                "WIFI连接组件",
                "WIFI连接组件",
                ResourceUtils.INSTANCE.getString(R.string.rpq),
                R.drawable.x_8,
                -1,
                "/wifi_data_usage/tab/home"
        );
    }

}
