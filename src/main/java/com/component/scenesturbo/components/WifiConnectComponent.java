/*
 * Supplies the ComponentsData for the Wi-Fi connection component: id 40001, key "cp:clean", a
 * title read from app resources, an icon drawable and the route of its home page.
 */
package com.component.scenesturbo.components;

import android.izctsgf.ilctspark.R;

import com.component.scenesLib.base.AbsComponent;
import com.component.scenesLib.bean.ComponentsData;
import com.component.tools.utils.ResourceUtils;

public final class WifiConnectComponent extends AbsComponent {

    @Override
    public ComponentsData getData() {
        // The title is looked up again on every getData call, never cached here.
        return new ComponentsData(
                40001,
                "cp:clean",
                "WIFI连接组件",
                "WIFI连接组件",
                ResourceUtils.INSTANCE.getString(R.string.ixt),
                R.drawable.rz5,
                -1,
                "/wifi_connect/tab/home"
        );
    }

}
