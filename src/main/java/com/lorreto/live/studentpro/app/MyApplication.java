package com.lorreto.live.studentpro.app;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.common.image.GlideImageLoaderStrategy;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: builds once the objects all screens share (the app component) and keeps the
 * instance for code that has no context of its own.
 */
public class MyApplication extends Application implements App {
    private static final String TAG = "MyApplication";

    private static MyApplication sInstance;

    private AppComponent mAppComponent;

    /**
     * The running application; set as soon as it is created.
     */
    public static MyApplication getInstance() {
        // Null until onCreate has run.
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so code reached from the rest of onCreate can already use
        // getInstance.
        sInstance = this;
        // One Gson instance serves both the Retrofit converter and the app component, so replies
        // and other JSON are read with the same settings.
        Gson gson = new Gson();
        // Transport failures (no connection, HTTP errors, unreadable replies) are logged and told
        // to the user; status codes inside a reply go to the screens instead.
        RxErrorHandler rxErrorHandler = RxErrorHandler.builder()
                .with(this)
                .responseErrorListener((context, t) -> {
                    // The toast carries no detail, so the cause is only in the log.
                    Log.w(TAG, "request failed", t);
                    ArmsUtils.makeText(context, "网络连接失败，请检查网络后重试");
                })
                .build();
        // The API base address is the one setting api_base_url.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.api_base_url))
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Until this line has run, getAppComponent returns null despite its NonNull mark.
        mAppComponent = new AppComponentImpl(this, gson, rxErrorHandler,
                new ImageLoader(new GlideImageLoaderStrategy()),
                AppManager.getAppManager().init(this),
                new RepositoryManager(retrofit));
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
