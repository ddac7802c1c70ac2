/*
 * Runs the network code against a local BackendServer that is started before each test and stopped
 * after it. The tests cover the address lookup in both BaseUrlActivity and GetUrlUtils, the
 * protocol request's failure path, and the presenters' success and failure callbacks. Callback
 * results reach the test thread in one of two ways: through the found queue, polled with a
 * timeout, or through one-element arrays that Ui.until waits on. server.lookups() records, in
 * order, which of the two lookup addresses was asked, as url1 or url2, and the retry tests compare
 * that log.
 */
package com.yy.base.net;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.yy.base.BaseUrlActivity;
import com.yy.base.Constant;
import com.yy.base.entity.ArticleVo;
import com.yy.base.entity.BaseResult;
import com.yy.base.entity.LoadDataEntity;
import com.yy.base.entity.ProtocolVo;
import com.yy.base.mvp.loaddata.LoadDataPresenter;
import com.yy.base.mvp.loaddata.LoadDataView;
import com.yy.base.mvp.protocol.ProtocolPresenter;
import com.yy.base.mvp.protocol.ProtocolView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import testsupport.Backend;
import testsupport.Ui;

/** Address lookups and their retries, the API through NetWorkCallBack. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private BackendServer server;
    /**
     * Callbacks add to this queue from other threads. poll waits up to its timeout and returns
     * null if nothing came, and the tests use that null to show that no callback fired.
     */
    private final BlockingQueue<String> found = new LinkedBlockingQueue<>();

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void checkUrlAlternatesTheFirstAddressAndRunsAtMostFiveTimes() throws Exception {
        // Built with new rather than through Robolectric, so only checkUrl is exercised and none
        // of the activity lifecycle runs.
        BaseUrlActivity screen = new BaseUrlActivity();
        BaseUrlActivity.RequestListener listener = new BaseUrlActivity.RequestListener() {
            public void success(String body) {
                found.add(body);
            }

            public void fail() {
            }
        };
        // Each of the five calls must find the address, and the server logs url1, url2, url1,
        // url2, url1, so the first address alternates from one call to the next.
        for (int i = 0; i < 5; i++) {
            screen.checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, listener);
            assertEquals(server.apiUrl(), found.poll(5, TimeUnit.SECONDS));
        }
        // A sixth call must deliver no success within 500 ms, and the log stays at five entries.
        screen.checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, listener);
        assertNull(found.poll(500, TimeUnit.MILLISECONDS));
        assertEquals(asList("url1", "url2", "url1", "url2", "url1"), server.lookups());
    }

    @Test
    public void lookupRetriesAlternateAndStopAfterSevenRequestsWithAFailure() throws Exception {
        GetUrlUtils.GetUrlListener listener = new GetUrlUtils.GetUrlListener() {
            public void success(String url) {
                found.add(url);
            }

            public void fali() {
                found.add("failed");
            }
        };
        // The first two lookups fail, so the third, back on url1, succeeds, and the log reads
        // url1, url2, url1.
        server.failLookups(2);
        GetUrlUtils.checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, listener);
        assertEquals(server.apiUrl(), found.poll(5, TimeUnit.SECONDS));
        assertEquals(asList("url1", "url2", "url1"), server.lookups());

        // An address that cannot be reached is retried like an unusable answer.
        GetUrlUtils.checkUrl("http://127.0.0.1:1/", Constant.PROXY_SERVER_URL2, listener);
        // The unreachable first address never reaches the server, so only the url2 retry is
        // logged, and the log grows to four entries.
        assertEquals(server.apiUrl(), found.poll(5, TimeUnit.SECONDS));
        assertEquals(asList("url1", "url2", "url1", "url2"), server.lookups());

        // Every lookup now fails. After seven requests alternating from url1, the listener gets a
        // single fali call.
        server.failLookups(100);
        GetUrlUtils.checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, listener);
        assertEquals("failed", found.poll(5, TimeUnit.SECONDS));
        // Waits so that any further retry would have time to reach the log or the queue.
        Thread.sleep(300);
        // subList(4, ...) skips the four entries logged by the two earlier calls, leaving only
        // this call's seven.
        assertEquals(asList("url1", "url2", "url1", "url2", "url1", "url2", "url1"), server.lookups().subList(4, server.lookups().size()));
        // No success and no second failure followed the failure.
        assertTrue(found.isEmpty());
    }

    @Test
    public void aFailedProtocolRequestTellsItsListenerAndLooksUpNoAddress() {
        // Points the protocol request at a port where nothing listens, so the request fails.
        Constant.PROXY_SERVER_PROTOCOL = "http://127.0.0.1:1/";
        // A one-element array lets the anonymous listener set a flag that the lambda below can
        // read.
        boolean[] failed = new boolean[1];
        GetUrlUtils.getProtocol(new GetUrlUtils.GetprotocolListener() {
            public void success(ArticleVo articleVo) {
                throw new AssertionError("no protocol");
            }

            public void fail() {
                failed[0] = true;
            }
        });
        Ui.until(() -> failed[0]);
        // An empty log shows that the failure did not fall back to an address lookup.
        assertTrue(server.lookups().isEmpty());
    }

    @Test
    public void successDecryptsTheResultForThePresenters() {
        // The presenters send requests to the address held by UrlValueUtils, so the test sets it
        // to this server first.
        UrlValueUtils.setApiUrl(server.apiUrl());
        ProtocolVo[] protocol = new ProtocolVo[1];
        new ProtocolPresenter(new ProtocolView() {
            public void getProtocolSucceed(ProtocolVo protocolVo) {
                protocol[0] = protocolVo;
            }

            public void getProtocolFailed(String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        }).getProtocol();
        Ui.until(() -> protocol[0] != null);
        // The decrypted title must still carry the agreement link markup.
        assertTrue(protocol[0].getPactTipTitle().contains("href=\"agreement\""));

        LoadDataEntity[] loaded = new LoadDataEntity[1];
        // Only success is expected here, so no array is given for the failure callback.
        new LoadDataPresenter(loadDataView(loaded, null)).getLoadData("com.bravolin.videthe", "1.0", "", "视频编辑", "");
        Ui.until(() -> loaded[0] != null);
        assertNotNull(loaded[0].getUniqueId());
    }

    @Test
    public void otherCodesAndRequestErrorsReachOnFail() {
        UrlValueUtils.setApiUrl(server.apiUrl());
        Object[] failed = new Object[2];
        // An empty first argument must make the server answer with a code other than 200. onFail
        // must then receive that BaseResult with no result, together with its msg.
        new LoadDataPresenter(loadDataView(null, failed)).getLoadData("", "1.0", "", "视频编辑", "");
        Ui.until(() -> failed[1] != null);
        BaseResult result = (BaseResult) failed[0];
        assertNotEquals(200, result.getCode());
        assertEquals(result.getMsg(), failed[1]);
        assertNull(result.getResult());

        // Only the message slot is cleared. failed[0] keeps the earlier BaseResult until the
        // callback overwrites it, so the null asserted below shows that a request error passes a
        // null result.
        failed[1] = null;
        UrlValueUtils.setApiUrl("http://127.0.0.1:1/");
        new LoadDataPresenter(loadDataView(null, failed)).getLoadData("com.bravolin.videthe", "1.0", "", "视频编辑", "");
        Ui.until(() -> failed[1] != null);
        assertNull(failed[0]);
    }

    /**
     * Copies each callback's arguments into the given arrays: loaded[0] gets the entity on
     * success, and on failure failed[0] gets the result and failed[1] the message.
     */
    private static LoadDataView loadDataView(LoadDataEntity[] loaded, Object[] failed) {
        return new LoadDataView() {
            public void loadDataSuccess(LoadDataEntity loadDataEntity) {
                loaded[0] = loadDataEntity;
            }

            public void loadDataFiled(BaseResult result, String msg) {
                failed[0] = result;
                failed[1] = msg;
            }
        };
    }
}
