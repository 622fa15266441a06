/*
 * Retrofit declaration of the goods, service, category and shopping-cart endpoints, each returning
 * an RxJava Observable of BaseResponse with arguments sent as query parameters. Several paths are
 * declared twice as overloads that differ only in trailing extra queries. Goods creation and
 * editing send the whole record as one json string.
 */
package com.drametor.petapp.mvp.http.api.service;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.service.ServiceEntity;
import com.drametor.petapp.mvp.http.entity.service.ServiceInfoEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsModelEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GoodsService {

    @GET("app/goods/get_goods")
    Observable<BaseResponse<GoodsModelEntity>> getGoods(@Query("goodsId") int goodsId);

    /**
     * Service detail sits under the goods path group and yields a ServiceInfoEntity.
     */
    @GET("app/goods/get_service")
    Observable<BaseResponse<ServiceInfoEntity>> getService(@Query("serviceId") int serviceId);

    /**
     * Without shopId the request carries only typeId; the overload below adds shopId to the same
     * path.
     */
    @GET("app/goods/get_type")
    Observable<BaseResponse<List<TypeEntity>>> getType(@Query("typeId") int typeId);

    @GET("app/goods/get_type")
    Observable<BaseResponse<List<TypeEntity>>> getType(@Query("typeId") int typeId, @Query("shopId") int shopId);

    /**
     * typeId and shopId are Strings, so passing null leaves either out of the query; pageNumber,
     * pageSize and type are ints and are always sent.
     */
    @GET("app/goods/goods_list")
    Observable<BaseResponse<List<GoodsEntity>>> goodsList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize,
                                                          @Query("typeId") String typeId, @Query("shopId") String shopId, @Query("type") int type, @Query("goodsName") String name);

    /**
     * Same list path with an extra provinces filter appended.
     */
    @GET("app/goods/goods_list")
    Observable<BaseResponse<List<GoodsEntity>>> goodsList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize,
                                                          @Query("typeId") String typeId, @Query("shopId") String shopId, @Query("type") int type, @Query("goodsName") String name, @Query("provinces") String provinces);

    /**
     * The management list differs from goodsList in its path and in typing typeId as an int, so
     * typeId is always sent.
     */
    @GET("app/goods/manager_goods_list")
    Observable<BaseResponse<List<GoodsEntity>>> goodsManagerList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize,
                                                                 @Query("typeId") int typeId, @Query("shopId") String shopId, @Query("type") int type, @Query("goodsName") String name);

    @GET("app/goods/goods_delete")
    Observable<BaseResponse> goodsDelete(@Query("goodsId") int goodsId);

    /**
     * The service listing names its search key service_name, where the goods lists use goodsName.
     */
    @GET("app/goods/server_list")
    Observable<BaseResponse<List<ServiceEntity>>> serviceList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize,
                                                              @Query("typeId") String typeId, @Query("shopId") String shopId, @Query("type") int type, @Query("service_name") String name);

    @GET("app/goods/srv_delete")
    Observable<BaseResponse> srvDelete(@Query("srvId") int srvId);

    /**
     * A user's cart filtered by type; getShopCart below narrows by shopId instead.
     */
    @GET("app/goods/shopping_list")
    Observable<BaseResponse<List<CartEntity>>> getCart(@Query("userId") int userId, @Query("type") int type);

    @GET("app/goods/shop_shopping")
    Observable<BaseResponse<List<CartEntity>>> getShopCart(@Query("userId") int userId, @Query("shopId") int shopId);

    /**
     * The cart line is given by userId, shopId and modelId together with type, and number is sent
     * unchanged.
     */
    @POST("app/goods/updete_shopping")
    Observable<BaseResponse> updateCart(@Query("userId") int userId,
                                        @Query("shopId") int shopId,
                                        @Query("modelId") int modelId,
                                        @Query("number") int number,
                                        @Query("type") int type);

    /**
     * The caller serializes the whole goods record into the single json query value.
     */
    @POST("app/goods/add")
    Observable<BaseResponse> add(@Query("json") String json);

    @POST("app/goods/edit")
    Observable<BaseResponse> goodsEdit(@Query("json") String json);

    /**
     * Deleting a cart line sends both shoppingId and userId.
     */
    @GET("app/goods/delete_shopping")
    Observable<BaseResponse> cartDetete(@Query("shoppingId") int shoppingId, @Query("userId") int userId);

    @POST("app/goods/add_shpping")
    Observable<BaseResponse> addCart(@Query("userId") int userId, @Query("shopId") int shopId, @Query("modelId") int modelId, @Query("number") int number, @Query("type") int i);

    /**
     * addSrv and editSrv share the srv.* keys. Edit puts srv.id first and names its type parameter
     * sysType; both send it as srv.type_id, and content_json is a string the caller prepares.
     */
    @POST("app/goods/add_srv")
    Observable<BaseResponse> addSrv(@Query("srv.shop_id") String store_id, @Query("srv.service_name") String serviceName, @Query("srv.type_id") int id, @Query("srv.price") String serviceprice, @Query("srv.content_json") String info, @Query("srv.describe_img") String banner, @Query("srv.detailed_img") String detail, @Query("srv.img") String serverCover);

    @POST("app/goods/edit_srv")
    Observable<BaseResponse> editSrv(@Query("srv.id") int id, @Query("srv.shop_id") String store_id, @Query("srv.service_name") String serviceName, @Query("srv.type_id") int sysType, @Query("srv.price") String serviceprice, @Query("srv.content_json") String info, @Query("srv.describe_img") String banner, @Query("srv.detailed_img") String detail, @Query("srv.img") String serverCover);


}
