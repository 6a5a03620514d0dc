/*
 * Binding with one view that has an id. The static table tells mapBindings to put the web_view
 * view into slot 1, the root goes into slot 0, and the private constructor reads both from that
 * array.
 */
package com.common.ui.databinding;

import android.izctsgf.ilctspark.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the web activity's layout (dbk): a root holding the WebView. No variables.
 */
public class ActivityWebBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;
    public final WebView webView;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of a two-slot array; the count 2 passed to mapBindings has to cover every slot
        // used here.
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public ActivityWebBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs as an argument to this(), so the views are found before any field is
        // set and are then passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        webView = (WebView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so that ViewDataBinding.getBinding returns it for later
        // binds.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
