// Stand-in for the MVPArms library (com.jess.arms): only the members this app calls.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

/**
 * Hands out the Retrofit services of the HTTP API.
 */
public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
