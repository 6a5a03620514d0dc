/*
 * Binds a list item layout that has no variables. The static block maps four view ids to slots 1–4
 * of a five-slot array, which ViewDataBinding.mapBindings fills from the root view in the public
 * constructor. The private constructor passes slots 1–4 to the base class and keeps slot 0 as the
 * root ConstraintLayout. Dirty flags are only set and cleared, since nothing is observed or bound.
 */
package app.ui.databinding;

import android.client.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.widget.ItemView;

public class ListItemBinding extends ListItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;

    /**
     * With -1 every bit is set, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.aas,1);
        viewsWithIds.put(R.id.eif,2);
        viewsWithIds.put(R.id.psn,3);
        viewsWithIds.put(R.id.g0o,4);
        sViewsWithIds = viewsWithIds;
    }

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {

        // The count 5 covers slot 0 for the root plus the four id slots.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks the whole layout dirty, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given 0 observable fields, so no change ever marks anything dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Returns true for any variableId and ignores the value.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so this only clears the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the indices in sViewsWithIds: slot 4, then 3, 1 and 2.
        super(bindingComponent, root, 0
            , (ItemView) bindings[0x4]
            , (TextView) bindings[0x3]
            , (ImageView) bindings[0x1]
            , (TextView) bindings[0x2]
            );
        rootLayout = (ConstraintLayout) bindings[0x0];
        // Clears the tag that data binding placed on the root view, before setRootTag stores this
        // binding on the root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
