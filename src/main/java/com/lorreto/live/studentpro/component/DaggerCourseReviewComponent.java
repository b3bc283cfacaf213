/*
 * Builds the course review screen's model and presenter from an AppComponent and a CourseView,
 * then puts the presenter into CourseReviewActivity. The Builder collects both inputs, build()
 * passes them to the private constructor, and initialize() links nine providers in dependency
 * order. Six providers call the matching AppComponent method on each get(), and one returns the
 * given view. The model and presenter providers are wrapped in DoubleCheck, so each is created
 * once per component and then reused. No AppComponent method runs during build(); each runs only
 * when some provider's get() is called.
 */
package com.lorreto.live.studentpro.component;

import android.app.Application;

import com.lorreto.live.studentpro.contract.CourseView;
import com.lorreto.live.studentpro.mvp.model.CourseReviewModel;
import com.lorreto.live.studentpro.mvp.model.CourseReviewModelFactory;
import com.lorreto.live.studentpro.mvp.presenter.CourseReviewPresenter;
import com.lorreto.live.studentpro.mvp.presenter.CourseReviewPresenterFactory;
import com.lorreto.live.studentpro.mvp.ui.activity.CourseReviewActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

//CourseReviewComponent 的实现：组装 model 和 presenter，并注入到 CourseReviewActivity
@SuppressWarnings("ALL")
public final class DaggerCourseReviewComponent implements CourseReviewComponent {

    /**
     * Like the five other AppComponent-backed providers below, this one stores no value: each
     * get() calls the AppComponent again.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Raw-typed. DoubleCheck makes the first get() build the model through
     * CourseReviewModelFactory, and every later get() returns that same instance while this
     * component lives.
     */
    private Provider courseReviewModelProvider;

    /**
     * Despite the name, this holds the CourseView given to the builder, not a module; each get()
     * returns that one view.
     */
    private Provider<CourseView> courseReviewModule;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Cached like the model, so injecting several activities with one component gives them all the
     * same presenter instance.
     */
    private Provider<CourseReviewPresenter> courseReviewPresenterProvider;

    /**
     * The only way to obtain an instance, since the class and Builder constructors are private;
     * build() then requires both inputs.
     */
    public static CourseReviewComponent.Builder builder() {
        return new Builder();
    }

    //把 presenter 注入到 activity
    @SuppressWarnings("unchecked")
    private CourseReviewActivity injectCourseReviewActivity(CourseReviewActivity instance) {
        // The first get() on this component creates the presenter and later calls reuse it; the
        // activity is changed in place and returned.
        BaseActivity_MembersInjector.injectMPresenter(instance, courseReviewPresenterProvider.get());
        return instance;
    }


    /**
     * Reached only from Builder.build(), which has already refused missing or null arguments.
     */
    private DaggerCourseReviewComponent(AppComponent appComponentParan, CourseView courseReviewModuleParan) {
        initialize(appComponentParan, courseReviewModuleParan);
    }

    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponentParan, CourseView courseReviewModuleParan) {
        // Order matters here. Each create() call below captures the current field values, so the
        // providers it needs must already be assigned, or it would be handed null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParan);
        this.gsonProvider = new GsonProvider(appComponentParan);
        this.applicationProvider = new ApplicationProvider(appComponentParan);
        //这里首先是通过  CourseReviewModelFactory 获取实例，然后把获取的实例 用 courseReviewModelProvider 来管理
        this.courseReviewModelProvider = DoubleCheck.provider(CourseReviewModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the already-checked view so it can be passed where a Provider is expected.
        this.courseReviewModule = InstanceFactory.create(courseReviewModuleParan);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParan);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParan);
        this.appManagerProvider = new AppManagerProvider(appComponentParan);
        // Assigned last because it uses the model provider, the wrapped view and four AppComponent
        // providers; applicationProvider is the same object given to the model factory.
        this.courseReviewPresenterProvider = DoubleCheck.provider(CourseReviewPresenterFactory.create(courseReviewModelProvider, courseReviewModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }



    @Override
    public void inject(CourseReviewActivity activity) {
        //注入
        injectCourseReviewActivity(activity);
    }

    //以下各类从 appComponent 中取出对应实例，为 null 时抛出异常
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("all")
        @Override
        public IRepositoryManager get() {
            // A null from the AppComponent turns into a NullPointerException with this message,
            // raised when get() runs, instead of a null reaching the factories.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("all")
        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("all")
        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("all")
        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("all")
        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("all")
        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    //build 之前 module 和 appComponent 都必须赋值
    private static final class Builder implements CourseReviewComponent.Builder {
        /**
         * Both stay null until the matching setter runs. The setters refuse null, so a null here
         * only means the setter was never called.
         */
        private CourseView courseReviewModule;
        private AppComponent appComponent;

        private Builder() {

        }

        /**
         * Delegates to the public setter so the null check is in one place; returns this for
         * chaining.
         */
        @Override
        public CourseReviewComponent.Builder appComponent(AppComponent appComponentBuilder) {
            //将外部传入来的数据 赋值给 setAppComponent
            this.setAppComponent(appComponentBuilder);
            return this;
        }

        @Override
        public CourseReviewComponent build() {
            // The view is checked before the AppComponent, so if neither was set the message names
            // CourseView.
            if (courseReviewModule == null) {
                //检测错误
                throw new IllegalStateException(CourseView.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            //检测没问题之后  开始生成
            return new DaggerCourseReviewComponent(appComponent, courseReviewModule);
        }

        @Override
        public CourseReviewComponent.Builder courseReviewModule(CourseView courseReviewModuleBuilder) {
            //将外部传入来的数据 带到 setCourseReviewModule
            this.setCourseReviewModule(courseReviewModuleBuilder);
            return this;
        }

        /**
         * Throws NullPointerException immediately on null, so the failure shows at this call
         * rather than in build().
         */
        public Builder setCourseReviewModule(CourseView courseReviewModuleParan) {
            //有赋值检测
            this.courseReviewModule = Preconditions.checkNotNull(courseReviewModuleParan);
            return this;
        }

        /**
         * Applies the same immediate null check to the AppComponent; calling a setter a second
         * time overwrites the earlier value.
         */
        public Builder setAppComponent(AppComponent appComponentParan) {
            //有赋值检测
            this.appComponent = Preconditions.checkNotNull(appComponentParan);
            return this;
        }
    }
}
