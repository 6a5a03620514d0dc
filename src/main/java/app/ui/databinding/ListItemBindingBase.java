/*
 * Abstract binding base that keeps a list row's four views as public final fields. A subclass
 * looks them up and passes them in with the root and its local field count, and they are set once
 * the ViewDataBinding constructor returns.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.widget.ItemView;

public abstract class ListItemBindingBase extends ViewDataBinding {
    public final ItemView g0o;
    public final TextView psn;
    public final ImageView aas;
    public final TextView eif;

    protected ListItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  ItemView g0o, TextView psn, ImageView aas, TextView eif) {
        super(bindingComponent, root, localFieldCount);
        this.g0o = g0o;
        this.psn = psn;
        this.aas = aas;
        this.eif = eif;
    }
}
