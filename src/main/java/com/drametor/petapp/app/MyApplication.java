package com.drametor.petapp.app;

import android.app.Application;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.drametor.petapp.mvp.http.api.Api;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;

import okhttp3.HttpUrl;

/**
 * The app: builds the AppComponent that every screen is injected from. The API's base URL is
 * Api.APP_DOMAIN unless the setting "petapp.api" gives another.
 */
public class MyApplication extends Application implements App {

    private static MyApplication application;
    private AppComponent mAppComponent;

    /**
     * Null until onCreate has run, so nothing may call this earlier.
     */
    public static Application getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Utils.init(this);
        // HttpUrl.get throws IllegalArgumentException when the property or Api.APP_DOMAIN is not a
        // valid http or https URL, so a bad value stops the app at startup.
        mAppComponent = DaggerAppComponent.builder()
                .application(this)
                .baseUrl(HttpUrl.get(System.getProperty("petapp.api", Api.APP_DOMAIN)))
                .build();
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
