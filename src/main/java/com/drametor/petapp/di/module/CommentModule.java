/*
 * Dagger module that serves CommentContract.Model as CommentModel, which must itself be
 * constructible by Dagger.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.CommentContract;
import com.drametor.petapp.mvp.model.CommentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommentModule {
    @Binds
    abstract CommentContract.Model bindCommentModel(CommentModel model);
}
