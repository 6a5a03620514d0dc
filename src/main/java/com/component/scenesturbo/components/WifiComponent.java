package com.component.scenesturbo.components;

import android.izctsgf.ilctspark.R;

import com.component.scenesLib.base.AbsComponent;
import com.component.scenesLib.bean.ComponentsData;
import com.component.tools.utils.ResourceUtils;

/**
 * Registers the Wi-Fi page. Title text is read from resources on every getData call. The tab has no
 * icon (0, which shows none), and -1 carries no scene resource id.
 */
public final class WifiComponent extends AbsComponent {

    @Override
    public ComponentsData getData() {
        return new ComponentsData(
                100,
                "cp:wifi",
                "Wifi组件",
                "Wifi组件",
                ResourceUtils.INSTANCE.getString(R.string.o6u),
                0,
                -1,
                "/wifi/fragment/home"
        );
    }

}
