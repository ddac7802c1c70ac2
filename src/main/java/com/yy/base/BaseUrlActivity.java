/*
 * Tries a pair of URLs through GetUrlUtils.checkUrl, swapping which one goes first on each retry,
 * and relays the outcome from the shared urlListener to whichever RequestListener was passed most
 * recently.
 */
package com.yy.base;

import com.yy.base.net.GetUrlUtils;

public class BaseUrlActivity extends BaseActivity {
    public int checkUrlTimes = 1;
    public RequestListener requestListener;

    public void checkUrl(String url1, String url2, RequestListener requestListener) {
        // The counter starts at 1 and is raised before the check, so calls reaching 2 to 6 proceed
        // with even counts putting url1 first; five attempts run, and later calls return without
        // any callback.
        checkUrlTimes++;
        if (checkUrlTimes > 6)
            return;
        this.requestListener = requestListener;
        GetUrlUtils.checkUrl(checkUrlTimes % 2 == 0 ? url1 : url2, checkUrlTimes % 2 == 0 ? url2 : url1, urlListener);
    }

    public interface RequestListener {
        void success(String body);

        void fail();
    }

    public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            requestListener.success(url);
        }

        @Override
        public void fali() {
            requestListener.fail();
        }
    };
}
