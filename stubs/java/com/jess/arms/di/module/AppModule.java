// Stand-in for the MVPArms library (com.jess.arms): only the members this app calls.
package com.jess.arms.di.module;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.HttpUrl;

@Module
public class AppModule {
    @Singleton
    @Provides
    static Gson provideGson() {
        return new Gson();
    }

    @Singleton
    @Provides
    static IRepositoryManager provideRepositoryManager(HttpUrl baseUrl, Gson gson) {
        return new RepositoryManager(baseUrl, gson);
    }

    @Singleton
    @Provides
    static RxErrorHandler provideRxErrorHandler() {
        return new RxErrorHandler();
    }
}
