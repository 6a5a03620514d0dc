/*
 * Supplies the ComponentsData for the Wi-Fi "mine" page: id 40003, a title read through
 * ResourceUtils on each getData call, an icon drawable, no scene resource (-1), and its route.
 */
package com.component.scenesturbo.components;

import android.izctsgf.ilctspark.R;

import com.component.scenesLib.base.AbsComponent;
import com.component.scenesLib.bean.ComponentsData;
import com.component.tools.utils.ResourceUtils;

public final class WifiMineComponent extends AbsComponent {

    @Override
    public ComponentsData getData() {
        return new ComponentsData(
                40003,
                "cp:clean",
                "WIFI我的组件",
                "WIFI我的组件",
                ResourceUtils.INSTANCE.getString(R.string.o8d),
                R.drawable.ft,
                -1,
                "/wifi_mine/tab/home"
        );
    }

}
