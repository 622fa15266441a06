/*
 * Stores the signed-in user's Auth as a fastjson string under the preference key "auth". An empty
 * or missing value means logged out. clear writes "" instead of removing the key, and isLogin and
 * getAuth treat that the same as absent.
 */
package com.drametor.petapp.manage;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.petapp.app.MyApplication;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.drametor.petapp.mvp.ui.activity.login.LoginActivity;

public class AuthManager {

    public static void save(Auth auth){
        SPUtils.getInstance().put("auth", JSONObject.toJSONString(auth));
    }
    public static void clear(){
        SPUtils.getInstance().put("auth","");
    }

    public static boolean isLogin(){
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("auth"));
    }

    public static Auth getAuth(){
        String authStr = SPUtils.getInstance().getString("auth");
        if(TextUtils.isEmpty(authStr)){
            // Skips opening the login screen when one is already in the activity stack, so a
            // second copy is not stacked.
            boolean isLogin = ActivityUtils.isActivityExistsInStack(LoginActivity.class);
            if(!isLogin){
                //不处于登录页，跳到登录页
                Intent intent = new Intent(MyApplication.getApplication().getApplicationContext(),LoginActivity.class);
                // The flag is required because the activity is started from the application
                // context, not from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getApplication().getApplicationContext().startActivity(intent);
            }
            // Callers get a freshly built Auth instead of null, even while the login screen opens.
            return new Auth();
        }else{
            return JSONObject.parseObject(authStr, Auth.class);
        }
    }

}
