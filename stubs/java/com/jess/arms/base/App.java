// Stands in for the MVP framework's application interface (com.jess.arms.base.App): how activities,
// fragments and utilities reach the application component.
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {
    @NonNull
    AppComponent getAppComponent();
}
