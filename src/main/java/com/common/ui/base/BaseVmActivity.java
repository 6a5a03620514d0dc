package com.common.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * An activity with a data-bound layout and a view model: on create it binds getLayoutId() as its
 * content, takes its view model from getWebViewModel(), then calls initWebView().
 */
public abstract class BaseVmActivity extends AppCompatActivity {
    private ViewDataBinding binding;
    private BaseViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        viewModel = getWebViewModel();
        initWebView();
    }

    public abstract void initWebView();

    public abstract BaseViewModel getWebViewModel();

    public abstract int getLayoutId();

    public BaseViewModel getViewModel() {
        return viewModel;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
