/*
 * Builds the course review list's model and presenter from an AppComponent and a ReviewView, then
 * puts the presenter into CourseReviewListFragment. The Builder collects both inputs, build()
 * passes them to the private constructor, and initialize() links nine providers in dependency
 * order. Six providers call the matching AppComponent method on each get(), and one returns the
 * given view. The model and presenter providers are wrapped in DoubleCheck, so each is created
 * once per component and then reused. No AppComponent method runs during build(); each runs only
 * when some provider's get() is called.
 */
package com.lorreto.live.studentpro.component;

import android.app.Application;

import com.lorreto.live.studentpro.contract.ReviewView;
import com.lorreto.live.studentpro.mvp.model.CourseReviewListModel;
import com.lorreto.live.studentpro.mvp.model.CourseReviewListModelFactory;
import com.lorreto.live.studentpro.mvp.presenter.CourseReviewListPresenter;
import com.lorreto.live.studentpro.mvp.presenter.CourseReviewListPresenterFactory;
import com.lorreto.live.studentpro.mvp.ui.fragment.CourseReviewListFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

//CourseReviewListComponent 的实现：组装 model 和 presenter，并注入到 CourseReviewListFragment
@SuppressWarnings("ALL")
public final class DaggerCourseReviewListComponent implements CourseReviewListComponent {

    /**
     * Like the five other AppComponent-backed providers below, this one keeps no value: each get()
     * asks the AppComponent again.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Raw-typed. DoubleCheck makes the first get() build the model through
     * CourseReviewListModelFactory, and every later get() returns that same instance for the life
     * of this component.
     */
    private Provider courseReviewListModelProvider;

    /**
     * Despite the name, this holds the ReviewView given to the builder, not a module; each get()
     * returns that one view.
     */
    private Provider<ReviewView> courseReviewListModule;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Cached like the model, so if one component injects several fragments, they all receive the
     * same presenter instance.
     */
    private Provider<CourseReviewListPresenter> courseReviewListPresenterProvider;

    /**
     * The only way to obtain an instance, since the class and Builder constructors are private;
     * build() then requires both inputs.
     */
    public static CourseReviewListComponent.Builder builder() {
        return new Builder();
    }

    //把 presenter 注入到 fragment
    @SuppressWarnings("unchecked")
    private CourseReviewListFragment injectCourseReviewListFragment(CourseReviewListFragment instance) {
        // Uses the fragment-side injector rather than the activity one. The first get() creates
        // the presenter and later calls reuse it; the fragment is changed in place.
        BaseFragment_MembersInjector.injectMPresenter(instance, courseReviewListPresenterProvider.get());
        return instance;
    }


    /**
     * Reached only from Builder.build(), which has already refused missing or null arguments.
     */
    private DaggerCourseReviewListComponent(AppComponent appComponentParan, ReviewView courseReviewListModuleParan) {
        initialize(appComponentParan, courseReviewListModuleParan);
    }

    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponentParan, ReviewView courseReviewListModuleParan) {
        // Order matters here. Each create() call below captures the current field values, so the
        // providers it needs must already be assigned, or it would receive null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParan);
        this.gsonProvider = new GsonProvider(appComponentParan);
        this.applicationProvider = new ApplicationProvider(appComponentParan);
        //这里首先是通过  CourseReviewListModelFactory 获取实例，然后把获取的实例 用 courseReviewListModelProvider 来管理
        this.courseReviewListModelProvider = DoubleCheck.provider(CourseReviewListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the already-checked view so it can be passed where a Provider is expected.
        this.courseReviewListModule = InstanceFactory.create(courseReviewListModuleParan);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParan);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParan);
        this.appManagerProvider = new AppManagerProvider(appComponentParan);
        // Assigned last because it uses the model provider, the wrapped view and four AppComponent
        // providers; applicationProvider is the same object handed to the model factory.
        this.courseReviewListPresenterProvider = DoubleCheck.provider(CourseReviewListPresenterFactory.create(courseReviewListModelProvider, courseReviewListModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }



    @Override
    public void inject(CourseReviewListFragment fragment) {
        //注入
        injectCourseReviewListFragment(fragment);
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
            // A null from the AppComponent becomes a NullPointerException with this message,
            // raised when get() runs, rather than a null passed on to the factories.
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
    private static final class Builder implements CourseReviewListComponent.Builder {
        /**
         * Both stay null until the matching setter runs. The setters reject null outright, so a
         * null here only means the setter was never called.
         */
        private ReviewView courseReviewListModule;
        private AppComponent appComponent;

        private Builder() {

        }

        /**
         * Goes through the public setter so the null check lives in one place; returns this so
         * calls can be chained.
         */
        @Override
        public CourseReviewListComponent.Builder appComponent(AppComponent appComponentBuilder) {
            //将外部传入来的数据 赋值给 setAppComponent
            this.setAppComponent(appComponentBuilder);
            return this;
        }

        @Override
        public CourseReviewListComponent build() {
            // The view is checked first, so when both inputs are missing the exception names
            // ReviewView, not AppComponent.
            if (courseReviewListModule == null) {
                //检测错误
                throw new IllegalStateException(ReviewView.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            //检测没问题之后  开始生成
            return new DaggerCourseReviewListComponent(appComponent, courseReviewListModule);
        }

        @Override
        public CourseReviewListComponent.Builder courseReviewListModule(ReviewView courseReviewListModuleBuilder) {
            //将外部传入来的数据 带到 setCourseReviewListModule
            this.setCourseReviewListModule(courseReviewListModuleBuilder);
            return this;
        }

        /**
         * Throws NullPointerException at once on null, so a bad argument fails at this call
         * instead of later in build().
         */
        public Builder setCourseReviewListModule(ReviewView courseReviewListModuleParan) {
            //有赋值检测
            this.courseReviewListModule = Preconditions.checkNotNull(courseReviewListModuleParan);
            return this;
        }

        /**
         * Applies the same immediate null check to the AppComponent; calling a setter again
         * replaces the value set before.
         */
        public Builder setAppComponent(AppComponent appComponentParan) {
            //有赋值检测
            this.appComponent = Preconditions.checkNotNull(appComponentParan);
            return this;
        }
    }
}
