package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.MainContract;
import com.drametor.petapp.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module that maps the main screen contract to its model.
 */
@Module
public abstract class MainModule {

    /**
     * Requests for MainContract.Model are answered with MainModel.
     */
    @Binds
    abstract MainContract.Model bindMainModel(MainModel mainModel);

}
