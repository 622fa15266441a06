package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.MessageContract;
import com.drametor.petapp.mvp.model.MessageModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module that maps the message list contract to its model.
 */
@Module
public abstract class MessageModule {

    /**
     * Requests for MessageContract.Model get MessageModel; Dagger must be able to build
     * MessageModel itself.
     */
    @Binds
    abstract MessageContract.Model bindMessageModel(MessageModel model);

}
