/*
 * Binds a layout with one included sub-layout, two Lottie views and a TextView. The static block
 * registers the include at root index 0 with its binding in slot 1, and three id'd views in slots
 * 2–4. mapBindings fills the five-slot array, including the included layout's binding. That
 * binding becomes a contained binding: invalidation, lifecycle owner, pending checks and execution
 * all forward to it. A whole-object change reported for local field 0 sets bit 0x1 of the dirty
 * flags, and invalidateAll sets bit 0x2.
 */
package app.ui.databinding;

import android.client.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.core.util.text.codec.StringDecoder;
import app.ui.common.databinding.IncludedLayoutBinding;
import app.ui.main.BR;

import com.airbnb.lottie.LottieAnimationView;

public class LottieItemBinding extends LottieItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // The count 5 is the number of binding slots, and the include info is attached to root
        // index 0 below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        String[] includes = { StringDecoder.decode(new byte[] { 65, 88, 69, 87, 100, 83, 74, 49, 67, 99, 71, 78, 108, 77, 73, 43, 75, 81, 115, 77, 43, 104, 55, 106, 77, 119, 61, 61, 10 }, 167) };
        // The include's binding goes to slot 1, which the private constructor casts to
        // IncludedLayoutBinding.
        final int[] includeIndexes = { 1 };
        final int[] includeLayouts = { R.layout.lhf };

        includedLayouts.setIncludes(0, includes, includeIndexes, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rqs, 2);
        sViewsWithIds.put(R.id.s9f, 3);
        sViewsWithIds.put(R.id.uf1, 4);
    }

    public LottieItemBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks this layout dirty, and bit 0x1 is kept for changes in the included
            // binding.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so it also rebinds.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner ownerLifecycle) {
        super.setLifecycleOwner(ownerLifecycle);
        // Forwarded so the included binding observes the same lifecycle.
        includedBinding.setLifecycleOwner(ownerLifecycle);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) { 
            case 0 :
                // Local field 0 is the included binding, and any other id returns false.
                return onChangeItem((IncludedLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(IncludedLayoutBinding item, int fieldId) {
        // Only a BR._all change, meaning the whole object, sets the flag. A change to a specific
        // field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings so it stays in step with this one.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

    private LottieItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base that one local field, the include, can be observed.
        super(bindingComponent, root, 1
            , (LottieAnimationView) bindings[0x2]
            , (IncludedLayoutBinding) bindings[0x1]
            , (LottieAnimationView) bindings[0x3]
            , (TextView) bindings[0x4]
            );
        // Registers the include as contained, so its rebind requests go through this binding.
        setContainedBinding(includedBinding);
        rootLayout = (ConstraintLayout) bindings[0x0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
