/*
 * Dagger module under which CityContract.Model is supplied as CityModel, a class Dagger must
 * construct.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.CityContract;
import com.drametor.petapp.mvp.model.CityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CityModule {
    @Binds
    abstract CityContract.Model bindCityModel(CityModel model);
}
