/*
 * Activity-scoped model for the user's addresses. Each method obtains the AddressService Retrofit
 * interface from the repository manager and returns its Observable for deleting, adding or editing
 * an address, or for making one the default.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.EditAddressContract;
import com.drametor.petapp.mvp.http.api.service.AddressService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EditAddressModel extends BaseModel implements EditAddressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> del(int id) {
        // Sends only the address id. This is the one call here that does not read AuthManager.
        return mRepositoryManager.obtainRetrofitService(AddressService.class)
                .del(id);
    }

    @Override
    public Observable<BaseResponse> add(String name, String phone, String province, String city, String area, String address, String code) {
        // The user id is passed as getId() returns it, without string conversion. An empty string
        // fills the argument between province and city, so callers cannot set that field here.
        return mRepositoryManager.obtainRetrofitService(AddressService.class)
                .add(AuthManager.getAuth().getId(), name, phone, province, "", city, area, address, code);
    }

    @Override
    public Observable<BaseResponse> edit(int addressID, String name, String phone, String province, String city, String area, String address, String code) {
        // Arguments go in the order address id, current user id, then the same fields as add, with
        // the same empty string after province.
        return mRepositoryManager.obtainRetrofitService(AddressService.class)
                .edit(addressID, AuthManager.getAuth().getId(), name, phone, province, "", city, area, address, code);
    }

    @Override
    public Observable<BaseResponse> setDefault(int id) {
        // Sends both ids, and a null getAuth() result throws before any request is built.
        return mRepositoryManager.obtainRetrofitService(AddressService.class)
                .setDefault(id, AuthManager.getAuth().getId());
    }
}
