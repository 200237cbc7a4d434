/*
 * An AndroidViewModel base whose only constructor takes the Application and passes it up; it adds
 * nothing else.
 */
package com.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Base of the application-scoped view models (CommentViewModel): an AndroidViewModel, so the
 * activity's default factory builds it with the Application.
 */
public abstract class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(Application application) {
        super(application);
    }
}
