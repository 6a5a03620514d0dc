/*
 * Keeps no state of its own; ViewModelProvider builds it through the nested factory.
 */
package com.common.ui.web;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.common.ui.base.BaseViewModel;

/**
 * The web page's view model.
 */
public class WebViewModel extends BaseViewModel {

    /** Makes WebViewModels, and no other kind. */
    public static class WebViewModelFactory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Accepts any class that a WebViewModel can be cast to, so WebViewModel and
            // BaseViewModel pass and an unrelated model throws.
            if (!modelClass.isAssignableFrom(WebViewModel.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
            }
            return modelClass.cast(new WebViewModel());
        }
    }
}
