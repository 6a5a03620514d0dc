/*
 * Abstract base of the tab item binding. It keeps the icon and title views that
 * ScenesLibKitsItemTabBindingImpl looks up by id and passes in, so callers can use them without
 * findViewById.
 */
package com.component.sceneslib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ScenesLibKitsItemTabBinding extends ViewDataBinding {
    public final ImageView itemTabIv;
    public final TextView itemTabTv;

    protected ScenesLibKitsItemTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          ImageView itemTabIv, TextView itemTabTv) {
        super(bindingComponent, root, localFieldCount);
        this.itemTabIv = itemTabIv;
        this.itemTabTv = itemTabTv;
    }
}
