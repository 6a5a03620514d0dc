/*
 * Scene backed by ComponentsData whose only behavior is routing through ARouter to the data's
 * scheme. Adding a view forwards to the empty default in IScenes.
 */
package com.component.scenesLib.real;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.function.ResultConsumer;
import com.component.scenesLib.base.IScenes;
import com.component.scenesLib.bean.ComponentsData;

public final class DefaultScene implements IScenes {

    private ComponentsData data;

    public DefaultScene(ComponentsData data) {
        this.data = data;
    }

    public final ComponentsData getData() {
        return this.data;
    }

    public final void setData(ComponentsData data) {
        this.data = data;
    }

    @Override // com.component.scenesLib.base.IScenes
    public void addScenesView(FragmentActivity activity, ViewGroup parent, ResultConsumer<Boolean> consumer) {
        // The default does nothing, so consumer is never invoked.
        IScenes.DefaultImpls.addScenesView(this, activity, parent, consumer);
    }

    @Override // com.component.scenesLib.base.IScenes
    public void jump(Context context) {
        // A null or empty scheme ends the call without navigating, and context is never read.
        String scheme = this.data.getScheme();
        if (scheme == null || scheme.length() == 0) {
            return;
        }
        ARouter.getInstance().build(this.data.getScheme()).navigation();
    }
}
