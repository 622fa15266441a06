/*
 * Static UI helpers with no state of their own. They cover resource lookup through the application
 * object and activity navigation that is skipped with a toast when offline. They also format
 * money, distances and comma lists, pad a header below the status bar, configure the image picker
 * and provide an RxJava scheduler transformer. The rest handle shop tier-discount arithmetic, a
 * character-range check on text, and location and installed-app queries. getConditionPirce and
 * getPirce run the same tier selection: one returns the reduced price, the other the reduction,
 * and both parse the JSON again on each call.
 */
package com.drametor.petapp.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.drametor.petapp.R;
import com.drametor.petapp.app.MyApplication;
import com.drametor.petapp.manage.LocationManeger;
import com.drametor.petapp.mvp.http.entity.shop.PreferentialBean;
import com.drametor.petapp.mvp.http.entity.shop.PreferentialParams;
import com.drametor.petapp.mvp.service.LocationService;
import com.drametor.petapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UIUtils {
    /**
     * getResources, getString and getText go through the application object returned here, so they
     * need no activity.
     */
    private static Context getContext() {
        return MyApplication.getApplication();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 获取字符串数据
     */
    public static String getString(int id) {
        return getResources().getString(id);
    }

    public static CharSequence getText(int connetFailure) {
        return getResources().getText(connetFailure);
    }

    /**
     * 跳转到页面
     */
    public static <T extends Context> void jumpToPage(Class<? extends Activity> clazz) {
        // Each jumpToPage overload checks connectivity first. When offline it shows a toast and
        // returns without starting anything, so the caller gets no signal that navigation was
        // skipped.
        if (!NetworkUtils.isConnected()) {
            MyToast.show("网络连接失败，请重试");
            return;
        }
        ActivityUtils.startActivity(clazz);
    }

    /**
     * 跳转到页面
     */
    public static <T extends Context> void jumpToPage(Activity context, Class<? extends Activity> clazz, int requestCode) {
        // Needs an Activity because the result comes back to that activity's onActivityResult
        // under requestCode.
        if (!NetworkUtils.isConnected()) {
            MyToast.show("网络连接失败，请重试");
            return;
        }
        ActivityUtils.startActivityForResult((Activity) context, clazz, requestCode);
    }

    /**
     * 跳转到页面
     */
    public static <T extends Context> void jumpToPage(Class<? extends Activity> clazz, Bundle bundle) {
        if (!NetworkUtils.isConnected()) {
            MyToast.show("网络连接失败，请重试");
            return;
        }
        // ActivityUtils takes the bundle before the target class; the bundle's contents travel as
        // extras of the started activity.
        ActivityUtils.startActivity(bundle, clazz);
    }

    /**
     * 跳转到页面
     */
    public static <T extends Context> void jumpToPage(Bundle bundle, Activity context, Class<? extends Activity> clazz, int requestCode) {
        if (!NetworkUtils.isConnected()) {
            MyToast.show("网络连接失败，请重试");
            return;
        }
        ActivityUtils.startActivityForResult(bundle, (Activity) context, clazz, requestCode);
    }

    /**
     * 跳转到网页
     */
    public static <T extends Context> void jumpToWebPage(T act, Class<?> webBrowserClass, String url) {
        // Unlike jumpToPage, this does no connectivity check. The target class receives the URL as
        // a string extra under the key "extra".
        Intent intent = new Intent(act, webBrowserClass);
        intent.putExtra("extra", url);
        ActivityUtils.startActivity(intent);
    }

    /**
     * activity无效验证
     */
    public static boolean activityIsFinished(Activity activity) {
        // A null activity counts as finished, so callers can use one check before touching it.
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        return false;
    }

    public static String getMoney(double money) {
        // new BigDecimal(double) keeps the exact binary value, and half-up rounding applies to
        // that value: 2.675 is stored just below 2.675 and gives 2.67. The two-decimal text is
        // then inserted into the R.string.money format.
        BigDecimal bigDecimal = new BigDecimal(money);
        return String.format(Utils.getApp().getString(R.string.money), bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }
    public static String getOneMoney(double money) {
        BigDecimal bigDecimal = new BigDecimal(money);
        // Same as getMoney, but with one decimal place.
        return String.format(Utils.getApp().getString(R.string.money), bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).toString());
    }

    public static String getMoneys(double money) {
        BigDecimal bigDecimal = new BigDecimal(money);
        // Same rounding as getMoney, inserted into the R.string.moneys format instead.
        return String.format(Utils.getApp().getString(R.string.moneys), bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }

    public static SpannableString getMoneySpan(double money) {
        String moneyString = getMoney(money);
        SpannableString spannableString = new SpannableString(moneyString);
        // Shrinks the first character, and everything from the decimal point to the end, to 70%
        // size, leaving the whole-number part full size. A two-decimal BigDecimal string always
        // contains a point, so indexOf finds one as long as the format keeps the number text.
        spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 1, 0);
        spannableString.setSpan(new RelativeSizeSpan(0.7f), moneyString.indexOf("."), moneyString.length(), 0);
        return spannableString;
    }

    public static SpannableString getMoneySpan(double money, float scale) {
        String moneyString = getMoney(money);
        SpannableString spannableString = new SpannableString(moneyString);
        // Same spans as the one-argument version, with a size factor chosen by the caller.
        spannableString.setSpan(new RelativeSizeSpan(scale), 0, 1, 0);
        spannableString.setSpan(new RelativeSizeSpan(scale), moneyString.indexOf("."), moneyString.length(), 0);
        return spannableString;
    }

    public static String getUnitMoney(String money) {
        // The string must be numeric, or Double.valueOf throws NumberFormatException. From 10000
        // up, the value is divided by 10000 and given the 万 suffix: "123456" gives 12.3456,
        // rounded half-up to "12.35万". The unscaled division cannot fail, because dividing by
        // 10000 always ends in a finite decimal.
        Double cnumber = Double.valueOf(money);
        if (cnumber >= 10000) {
            BigDecimal bigDecimal = new BigDecimal(money);
            BigDecimal divide = bigDecimal.divide(new BigDecimal(10000));
            return (divide.setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "万");
        }
        BigDecimal bigDecimal = new BigDecimal(money);
        // Below 10000 the value is only rounded to two places, so "9.999" gives "10.00".
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 初始化顶部标题栏
     */
    public static void initBar(Activity mActivity, View rlHeader) {
        //android 4.4以上才有效果
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //获取状态栏高度
            int id = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // Reads the status-bar height from the platform dimen resource, looked up by name.
            int statusBarHeight = mActivity.getResources().getDimensionPixelSize(id);
            ViewGroup.LayoutParams layoutParams = rlHeader.getLayoutParams();
            // Height and top padding grow by the same amount, so the header keeps its original
            // content space and sits below the translucent status bar.
            layoutParams.height += statusBarHeight;
            rlHeader.setPadding(rlHeader.getPaddingLeft(), rlHeader.getPaddingTop() + statusBarHeight, rlHeader.getPaddingRight(), rlHeader.getPaddingBottom());
            rlHeader.setLayoutParams(layoutParams);
        }
    }

    //选择图片
    public static void startPicker(Activity mActivity, int maxSelectNum, int code) {
        // Opens the gallery for images only, with single selection when maxSelectNum is 1 and
        // multiple selection otherwise. Camera entry, preview and compression are on and cropping
        // is off. The selection is delivered to the activity's onActivityResult under code.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)          // 每行显示个数
                .selectionMode(maxSelectNum == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)         // 是否可预览图片
                .isCamera(true)             // 是否显示拍照按钮
                .enableCrop(false)          // 是否裁剪
                .compress(true)             // 是否压缩
                .minimumCompressSize(300)   // 小于300kb的图片不压缩
                .synOrAsy(true)             //同步true或异步false 压缩
                .withAspectRatio(1, 1)      // 裁剪比例  如16:9 3:2 3:4 1:1 可自定义
                .isDragFrame(false)   // 是否可拖动裁剪框
                .forResult(code);
    }

    //选择图片
    public static void startCorpPicker(Activity mActivity, int code) {
        // Single-image variant with cropping on, a 1:1 aspect ratio and a 200 by 200 crop size,
        // using the library's default picture style.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageSpanCount(3)          // 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)         // 是否可预览图片
                .isCamera(true)             // 是否显示拍照按钮
                .enableCrop(true)          // 是否裁剪
                .cropWH(200, 200)
                .compress(true)             // 是否压缩
                .minimumCompressSize(300)   // 小于300kb的图片不压缩
                .synOrAsy(true)             //同步true或异步false 压缩
                .withAspectRatio(1, 1)      // 裁剪比例  如16:9 3:2 3:4 1:1 可自定义
                .isDragFrame(false)   // 是否可拖动裁剪框
                .forResult(code);
    }

    /**
     * 选择图片
     */
    public static void startPicker(Fragment mFragment, int maxSelectNum, int code) {
        // Same settings as the Activity version, but the result is delivered to the fragment.
        PictureSelector.create(mFragment)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)          // 每行显示个数
                .selectionMode(maxSelectNum == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)         // 是否可预览图片
                .isCamera(true)             // 是否显示拍照按钮
                .enableCrop(false)          // 是否裁剪
                .compress(true)             // 是否压缩
                .minimumCompressSize(300)   // 小于300kb的图片不压缩
                .synOrAsy(true)             //同步true或异步false 压缩
                .withAspectRatio(1, 1)      // 裁剪比例  如16:9 3:2 3:4 1:1 可自定义
                .isDragFrame(false)   // 是否可拖动裁剪框
                .forResult(code);
    }


    /**
     * 集合以逗号分割
     */
    public static String getStringSplitValue(List<String> value) {
        // Joins items with commas and no trailing comma, so [a, b, c] gives "a,b,c". Null or empty
        // input gives an empty string, and a null element is written as the text null.
        StringBuilder imgUrl = new StringBuilder();
        if (value != null) {
            for (int i = 0; i < value.size(); i++) {
                if (i == value.size() - 1) {
                    imgUrl.append(value.get(i));
                } else {
                    imgUrl.append(value.get(i) + ",");
                }
            }
        }
        return imgUrl.toString();
    }

    public static List<String> getListStringSplitValue(String value) {
        List<String> data = null;
        if (!TextUtils.isEmpty(value)) {
            // Arrays.asList returns a fixed-size list backed by the split array, so add and remove
            // throw UnsupportedOperationException; the empty case returns a growable ArrayList
            // instead. String.split drops trailing empty strings, so "a,b," gives [a, b], but ",a"
            // gives ["", a].
            data = Arrays.asList(value.split(","));
        } else {
            data = new ArrayList<>();
        }
        return data;
    }

    public static List<String> getListStringSplitValues(String value) {
        List<String> data = null;
        if (!TextUtils.isEmpty(value)) {
            // Same behaviour as getListStringSplitValue.
            data = Arrays.asList(value.split(","));
        } else {
            data = new ArrayList<>();
        }
        return data;
    }

    public static String getDistance(String value) {
        // Null or empty input is shown as "0.00km".
        if (TextUtils.isEmpty(value)) {
            return "0.00km";
        }
        // Below 1000, the value is truncated to an integer with an m suffix, so "850.7" gives
        // "850m". From 1000 up, it is divided by 1000 to two places half-up with a km suffix, so
        // "1234.5" gives "1.23km". Non-numeric text throws NumberFormatException.
        if (Double.valueOf(value) < 1000) {
            BigDecimal bigDecimal = new BigDecimal(value);
            return bigDecimal.intValue() + "m";
        } else {
            BigDecimal bigDecimal = new BigDecimal(value);
            BigDecimal divide = bigDecimal.divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP);
            return divide.toString() + "km";
        }
    }

    public static String getCity(String city) {
        // The 全部 label is treated the same as no city and becomes an empty string.
        if (TextUtils.isEmpty(city) || city.equals("全部")) {
            return "";
        }
        return city;
    }

    public static String getDoubleString(double d) {
        // Compares the integer part with the value truncated to three decimals: 3.0 and 3.0004
        // both give "3", while 3.5 goes to getMoneys and gets two decimals.
        int i = (int) d;
        if (i * 1000 == (int) (d * 1000)) {
            return String.valueOf(i);
        } else {
            return getMoneys(d);
        }
    }

    /**
     * 初始化弹出窗
     */
    public static PopupWindow initPopupWindow(Context context, View view) {
        // Builds a full-width, content-height, focusable popup with the shared animation style and
        // an empty bitmap background.
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.utils_popupWindowAnimation);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        return popupWindow;
    }

    /**
     * 放到主线程使用
     */
    public static <T> FlowableTransformer<T, T> applySchedulers() {
        // Meant for Flowable.compose: subscription work runs on the io scheduler and downstream
        // callbacks run on the Android main thread. Each call creates a new transformer.
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Returns the price after the shop's reduction. Blank JSON returns the price unchanged. With
     * one tier, it applies when price >= its threshold. With several, sorted highest first, the
     * highest tier that the price reaches applies, and a price below the lowest tier gets no
     * reduction. An empty tier list leaves the price unchanged.
     */
    public static BigDecimal getConditionPirce(BigDecimal pirce, String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return (pirce);
        }
        // The JSON is parsed into PreferentialParams, and its shopReduce list is sorted in place
        // by PreferentialBean's own ordering, which sets the tier order used below. Thresholds
        // come from getPrice and reductions from getReducePrice.
        PreferentialParams preferentialParams = JSONObject.parseObject(jsonString, PreferentialParams.class);
        List<PreferentialBean> shopReduce = preferentialParams.getShopReduce();
        //集合排序
        Collections.sort(shopReduce);
        boolean end = true;
        if (shopReduce.size() == 1) {
            if ((pirce.doubleValue()) >= Double.valueOf(shopReduce.get(0).getPrice())) {
                pirce = pirce.subtract(new BigDecimal((shopReduce.get(0).getReducePrice())));
            }
        } else {
            // With two or more tiers, the scan starts at i = 0 and j = 1. If the price reaches
            // tier 0, that tier's reduction is subtracted; otherwise the first later tier j whose
            // threshold the price reaches is used; if the price is below the last tier's
            // threshold, nothing is subtracted. With tiers in list order 100, 50, 20 reducing 20,
            // 10, 5: a price of 120 becomes 100, 60 becomes 50, 30 becomes 25 and 10 stays 10.
            for (int i = 0; i < shopReduce.size(); i++) {

                for (int j = i + 1; j < shopReduce.size(); j++) {
                    if (pirce.doubleValue() >= (Double.valueOf(shopReduce.get(i).getPrice()))) {
                        pirce = pirce.subtract(new BigDecimal((shopReduce.get(i).getReducePrice())));
                        end = false;
                        break;
                    } else if (pirce.doubleValue() >= (Double.valueOf(shopReduce.get(j).getPrice()))
                            && pirce.doubleValue() < (Double.valueOf(shopReduce.get(i).getPrice()))) {
                        pirce = pirce.subtract(new BigDecimal((shopReduce.get(j).getReducePrice())));
                        end = false;
                        break;
                    } else if (pirce.doubleValue() < (Double.valueOf(shopReduce.get(shopReduce.size() - 1).getPrice()))) {
                        end = false;
                        break;
                    }
                }
                if (!end) {
                    break;
                }
            }
        }
        return pirce;
    }

    /**
     * 获取商家优惠减免的金额
     */
    public static BigDecimal getPirce(BigDecimal pirce, String jsonString) {
        // Returns only the reduction amount: zero when the JSON is empty or no tier applies. It
        // picks the tier exactly as getConditionPirce does, so for the same inputs
        // getConditionPirce equals pirce minus this value.
        BigDecimal relatePrice = BigDecimal.ZERO;
        if (TextUtils.isEmpty(jsonString)) {
            return relatePrice;
        }
        PreferentialParams preferentialParams = JSONObject.parseObject(jsonString, PreferentialParams.class);
        List<PreferentialBean> shopReduce = preferentialParams.getShopReduce();
        //集合排序
        Collections.sort(shopReduce);
        boolean end = true;
        if (shopReduce.size() == 1) {
            if ((pirce.doubleValue()) >= Double.valueOf(shopReduce.get(0).getPrice())) {
                relatePrice = new BigDecimal((shopReduce.get(0).getReducePrice()));
            }
        } else {
            // Same tier scan as getConditionPirce, recording the chosen tier's reduction instead
            // of subtracting it.
            for (int i = 0; i < shopReduce.size(); i++) {

                for (int j = i + 1; j < shopReduce.size(); j++) {
                    if (pirce.doubleValue() >= (Double.valueOf(shopReduce.get(i).getPrice()))) {
                        relatePrice = new BigDecimal((shopReduce.get(i).getReducePrice()));
                        end = false;
                        break;
                    } else if (pirce.doubleValue() >= (Double.valueOf(shopReduce.get(j).getPrice()))
                                && pirce.doubleValue() < (Double.valueOf(shopReduce.get(i).getPrice()))) {
                        relatePrice = new BigDecimal((shopReduce.get(j).getReducePrice()));
                        end = false;
                        break;
                    } else if (pirce.doubleValue() < (Double.valueOf(shopReduce.get(shopReduce.size() - 1).getPrice()))) {
                        end = false;
                        break;
                    }
                }
                if (!end) {
                    break;
                }
            }
        }

        return relatePrice;
    }

    /**
     * 检测是否有emoji表情
     */
    public static boolean containsEmoji(String source) {
        // Returns true at the first character that isEmojiCharacter rejects. That helper accepts
        // only U+0000, tab, line feed, carriage return, 0x20 to 0xD7FF and 0xE000 to 0xFFFD. Other
        // control characters, 0xFFFE, 0xFFFF and every surrogate half therefore make this return
        // true, so text containing characters stored as surrogate pairs is reported. A null source
        // throws NullPointerException.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) {
                //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是Emoji
     *
     * @param codePoint 比较的单个字符
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }

    /**
     * Package-name constants that can be passed to hasApp.
     */
    public static final String APP_AMAP = "com.autonavi.minimap";//高德地图包名

    public static final String APP_BAIDU_MAP = "com.baidu.BaiduMap";//百度地图包名

    /**
     * 重新定位
     */
    public static String getPosition(Activity activity) {
        // When no city is stored, starts LocationService and returns the placeholder label at
        // once; the service's result is not part of this return value.
        String city = LocationManeger.getCity();
        if (TextUtils.isEmpty(city)) {
            activity.startService(new Intent(activity, LocationService.class));
            return "重新定位";
        }
        return city;
    }

    /**
     * 判断activity是否位于栈顶
     */
    public static boolean isActivityTop(Activity context) {
        // Returns false for null. Otherwise it compares the top activity of the first task from
        // getRunningTasks(1) with the given activity's class by fully qualified name, so another
        // instance of the same class on top also counts.
        if (context == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String mName = manager.getRunningTasks(1).get(0).topActivity.getClassName();
        if (mName.equals(context.getClass().getName())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否安装某个软件
     *
     * @param pkgName 包名
     */
    public static boolean hasApp(Context context, String pkgName) {
        boolean flag = false;
        // Scans the installed-package list fetched with flags 0 and stops at the first exact
        // package-name match; a null list gives false.
        List<PackageInfo> pkgList = context.getPackageManager().getInstalledPackages(0);
        if (pkgList != null) {
            for (int i = 0; i < pkgList.size(); i++) {
                PackageInfo pI = pkgList.get(i);
                if (pI.packageName.equals(pkgName)) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }
}
