package com.drametor.petapp.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import payhost.PaymentApps;

/**
 * Hands a server-made payment order to the payment app and reports the answer to a PayCallBack
 * on the main thread. The payment apps are not available here, so orders go to
 * payhost.PaymentApps, which stands in for them.
 */
public class PayUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PayUtils() {
    }

    /**
     * Pays with the order string signed by the server (the data of the pay request).
     */
    public static void doAliPay(Activity activity, String orderInfo, PayCallBack callBack) {
        pay(PaymentApps.ORDER_STRING, orderInfo, callBack);
    }

    /**
     * Pays with the JSON pay parameters from the server (app id, partner id, prepay id, package,
     * nonce, timestamp, sign).
     */
    public static void doWXPay(Activity activity, String json, PayCallBack callBack) {
        pay(PaymentApps.PAY_PARAMS, json, callBack);
    }

    /**
     * The payment app's answer is waited for off the main thread; the callback always runs on the
     * main thread, exactly once.
     */
    private static void pay(final String kind, final String order, final PayCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean paid;
                try {
                    paid = PaymentApps.pay(kind, order);
                } catch (RuntimeException e) {
                    paid = false;
                }
                final boolean result = paid;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack == null) {
                            return;
                        }
                        if (result) {
                            callBack.call();
                        } else {
                            callBack.fail();
                        }
                    }
                });
            }
        }, "pay").start();
    }
}
