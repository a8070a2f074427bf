/*
 * Checks where ApplicationModule sends requests and that a query gets a reply. The server system
 * property is cleared, getServerUrl must then fall back to Config.NEW_URL, and the property is
 * restored. Then a GraphQL latestAppVersion query is sent through the APIService that
 * ApplicationModule creates.
 */
package com.renvanix.hualu.http;

import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.api.APIService;
import com.renvanix.hualu.constant.Config;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.HualuTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(HualuTestRunner.class)
public class ApplicationModuleTest {

    @Test
    public void requestsGoToTheServerSetting() {
        StandIn.use();
        String setting = System.getProperty(ApplicationModule.SERVER_PROPERTY);
        System.clearProperty(ApplicationModule.SERVER_PROPERTY);
        assertEquals(Config.NEW_URL, ApplicationModule.getServerUrl());
        // setProperty throws NullPointerException for a null value, so the property must be set on
        // entry.
        System.setProperty(ApplicationModule.SERVER_PROPERTY, setting);

        Map<String, Object> map = new HashMap<>();
        map.put("query", "query latestAppVersion($platform:String!){latestAppVersion(platform:$platform){appSerial}}");
        map.put("variables", "{\"platform\":\"android\"}");
        HttpResult<HttpNetModel> reply = ApplicationModule.getInstance().create(APIService.class)
                .getHttpModel(map).toBlocking().first();
        assertEquals("1", reply.getCode());
        assertNotNull(reply.getData().getLatestAppVersion().getAppSerial());
    }
}
