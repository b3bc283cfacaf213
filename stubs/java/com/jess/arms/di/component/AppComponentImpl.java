// Stands in for the framework's generated application component: a plain holder of the shared
// objects the application builds once.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppComponentImpl implements AppComponent {
    private final Application application;
    private final Gson gson;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;
    private final AppManager appManager;
    private final IRepositoryManager repositoryManager;

    public AppComponentImpl(Application application, Gson gson, RxErrorHandler rxErrorHandler,
                            ImageLoader imageLoader, AppManager appManager,
                            IRepositoryManager repositoryManager) {
        this.application = application;
        this.gson = gson;
        this.rxErrorHandler = rxErrorHandler;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        this.repositoryManager = repositoryManager;
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }
}
