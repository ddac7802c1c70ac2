package testsupport;

import backend.BackendServer;

import com.yy.base.Constant;
import com.yy.base.encrypt.AESUtilEncrypt;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Starts the backend stand-in (stubs/server/backend/BackendServer) and points the app's settings at it.
 *
 * <pre>
 *   BackendServer server = Backend.start();  // 127.0.0.1, a free port; sets Constant.PROXY_SERVER_URL1/URL2/
 *                                            // PROXY_SERVER_PROTOCOL and AESUtilEncrypt's four keys (below)
 *   server.apiUrl();          // the API base address a lookup gives: UrlValueUtils.setApiUrl(it) skips the lookup
 *   server.url(path);         // http://127.0.0.1:PORT/path ("protocol", "url1", "url2", "api/loadData", ...)
 *   server.failLookups(n);    // the next n address lookups answer a body that does not decrypt
 *   server.lookups();         // the lookups received, in order: "url1" / "url2"
 *   server.stop();            // in @After
 * </pre>
 * A stale API address (e.g. UrlValueUtils.setApiUrl("http://127.0.0.1:1/")) makes the next API call fail.
 */
public final class Backend {
    /** The settings' values: 16-byte AES keys and IVs, given to the app and to the server. */
    private static final String REQUEST_KEY = "stand-in-req-key";
    private static final String REQUEST_IV = "stand-in-req-iv0";
    private static final String RESPONSE_KEY = "stand-in-res-key";
    private static final String RESPONSE_IV = "stand-in-res-iv0";

    private Backend() {}

    public static BackendServer start() {
        try {
            // The server gets the same four values as AESUtilEncrypt below, so both ends encrypt
            // and decrypt alike.
            BackendServer server = new BackendServer(REQUEST_KEY, REQUEST_IV, RESPONSE_KEY, RESPONSE_IV).start();
            // These settings are static, so each start overwrites the addresses an earlier test's
            // server left.
            Constant.PROXY_SERVER_URL1 = server.url("url1");
            Constant.PROXY_SERVER_URL2 = server.url("url2");
            Constant.PROXY_SERVER_PROTOCOL = server.url("protocol");
            AESUtilEncrypt.REQUEST_KEY = REQUEST_KEY;
            AESUtilEncrypt.REQUEST_IV = REQUEST_IV;
            AESUtilEncrypt.RESPONSE_KEY = RESPONSE_KEY;
            AESUtilEncrypt.RESPONSE_IV = RESPONSE_IV;
            return server;
        } catch (IOException e) {
            // Unchecked, so callers need not declare IOException.
            throw new UncheckedIOException(e);
        }
    }
}
