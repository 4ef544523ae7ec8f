package com.calsavan.zmdk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.config2.AppConfig;
import com.calsavan.zmdk.mvp.http.api.MainApi;
import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.VestCheckBean;
import com.calsavan.zmdk.mvp.ui.activity.ProtocolActivity;
import com.calsavan.zmdk.support.AppDriver;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The application starts from the manifest and sets up the framework, the network and its
 * lifecycles.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseAppTest {

    @Test
    public void applicationSetsUpFrameworkNetworkAndLifecycles() {
        // Starts AppDriver's server first, so the app's requests below get an answer.
        AppDriver.server();
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApp);
        // Expects the channel the test build is configured with.
        assertEquals("official", AppConfig.getInstance().getChannel());

        // the AppComponent's Retrofit services reach the server on GlobalConfiguration's address
        BaseResponse<VestCheckBean> answer = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(MainApi.class).getVestCheck().blockingFirst();
        // "false" is the value AppDriver's server gives for the vest check.
        assertEquals("false", answer.getData().getFine());

        // ActivityLifecycleHandler gives a screen its toolbar and its back button
        ProtocolActivity screen = AppDriver.start(ProtocolActivity.class);
        assertNotNull(screen.getSupportActionBar());
        screen.findViewById(R.id.toolbar_back).performClick();
        // Tapping the toolbar's back button must finish the screen.
        assertTrue(screen.isFinishing());
    }
}
