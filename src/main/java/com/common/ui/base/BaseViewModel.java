package com.common.ui.base;

import androidx.lifecycle.ViewModel;

/**
 * The base of the app's view models, the type BaseVmActivity holds.
 */
public abstract class BaseViewModel extends ViewModel {
}
