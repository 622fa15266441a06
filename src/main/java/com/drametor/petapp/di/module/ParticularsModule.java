/*
 * Makes Dagger supply ParticularsModel for every ParticularsContract.Model request;
 * ParticularsModel must be constructible by Dagger in turn.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.ParticularsContract;
import com.drametor.petapp.mvp.model.ParticularsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ParticularsModule {
    @Binds
    abstract ParticularsContract.Model bindParticularsModel(ParticularsModel model);
}
