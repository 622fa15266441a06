package com.drametor.petapp.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.MainActivity;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class SearchActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    /** A test that ends right after a bound click leaves butterknife's static debounce flag off. */
    @Before
    public void armClicks() throws ReflectiveOperationException {
        Field armed = DebouncingOnClickListener.class.getDeclaredField("enabled");
        armed.setAccessible(true);
        armed.setBoolean(null, true);
    }

    @Test
    public void searchShopsByWordAndOpenOne() {
        MainActivity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.head_tv_search).performClick();
        SearchActivity search = AppRunner.start(AppRunner.nextStarted());
        ((TextView) search.findViewById(R.id.et_search)).setText("美容");
        search.findViewById(R.id.tv_search).performClick();
        AppRunner.waitFor(() -> AppRunner.visibleTexts(search).contains("萌宠美容坊"));
        assertTrue(!AppRunner.visibleTexts(search).contains("爱宠医院"));

        ((View) search.findViewById(R.id.lv_search).findViewById(R.id.tv_score_name).getParent()).performClick();
        Intent shop = AppRunner.nextStarted();
        assertEquals(StoreActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(3, shop.getIntExtra("id", 0));

        AppRunner.idle();
        ((TextView) search.findViewById(R.id.et_search)).setText("不存在的店");
        search.findViewById(R.id.tv_search).performClick();
        AppRunner.waitFor(() -> AppRunner.visibleTexts(search).contains("暂无数据"));
    }
}
