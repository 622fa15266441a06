/*
 * Maps EvaluteContract.Model to EvaluteModel for Dagger, so no provider body is written;
 * EvaluteModel must be injectable.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.EvaluteContract;
import com.drametor.petapp.mvp.model.EvaluteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EvaluteModule {
    @Binds
    abstract EvaluteContract.Model bindEvaluteModel(EvaluteModel model);
}
