/*
 * Dagger module that binds WelcomeContract.Model to WelcomeModel.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.WelcomeContract;
import com.drametor.petapp.mvp.model.WelcomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WelcomeModule {

    /**
     * Injecting the interface type returns the WelcomeModel that Dagger creates.
     */
    @Binds
    abstract WelcomeContract.Model bindWelcomeModel(WelcomeModel welcomeModel);

}
