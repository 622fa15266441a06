/*
 * Submits new and edited activities through ActiveService on behalf of the signed-in user, whose
 * id AuthManager supplies as the first argument of each request. Both methods forward their form
 * values in the order the service methods take them and return the service's Observable unchanged.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.AddActiveContract;
import com.drametor.petapp.mvp.http.api.service.ActiveService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddActiveModel extends BaseModel implements AddActiveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddActiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> publish(String topic, String content, String place, int typeId, String image, String tel, String time, String prompt, String lng, String lat, String cover, String shareUrl) {
        // Inserts a fixed empty string between typeId and image, and appends cover and shareUrl at
        // the end, which edit does not send.
        return mRepositoryManager.obtainRetrofitService(ActiveService.class)
                .publishActive(AuthManager.getAuth().getId(), topic, content, place, typeId, "",
                        image, tel, time, prompt, lng, lat,cover,shareUrl);
    }

    @Override
    public Observable<BaseResponse> edit(int id, String topic, String content, String place, int typeId, String image, String tel, String time, String prompt, String lng, String lat) {
        // Sends the activity id right after the user id; otherwise the arguments match publish up
        // to lat, without cover or shareUrl.
        return mRepositoryManager.obtainRetrofitService(ActiveService.class)
                .editActive(AuthManager.getAuth().getId(), id, topic, content, place, typeId, "",
                        image, tel, time, prompt, lng, lat);
    }
}
