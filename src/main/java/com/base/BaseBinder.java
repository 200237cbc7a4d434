package com.base;

import androidx.lifecycle.ViewModel;

/**
 * Base of the per-screen state stores (ViewDataBinder and its like/can-delete states): a view model,
 * so a screen gets one store from its ViewModelStore and keeps it across recreation.
 */
public abstract class BaseBinder extends ViewModel {
}
