/*
 * Abstract binding base for a row with two Lottie animation views, a text view and an included
 * layout. includedBinding is the IncludedLayoutBinding of that included part, so its root is
 * reached through that binding and not through a view field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.common.databinding.IncludedLayoutBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieItemBindingBase extends ViewDataBinding {
    public final LottieAnimationView rqs;
    public final IncludedLayoutBinding includedBinding;
    public final LottieAnimationView s9f;
    public final TextView uf1;

    protected LottieItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    LottieAnimationView rqs, IncludedLayoutBinding includedBinding,
                                    LottieAnimationView s9f, TextView uf1) {
        super(bindingComponent, root, localFieldCount);
        this.rqs = rqs;
        this.includedBinding = includedBinding;
        this.s9f = s9f;
        this.uf1 = uf1;
    }
}
