// Stand-in for the MVPArms library (com.jess.arms): only the members this app calls.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.HttpUrl;

/**
 * The app-wide objects that every screen's component depends on.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    Application application();

    Gson gson();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    AppManager appManager();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        /** The base URL of the HTTP API that the Retrofit services call. */
        @BindsInstance
        Builder baseUrl(HttpUrl baseUrl);

        AppComponent build();
    }
}
