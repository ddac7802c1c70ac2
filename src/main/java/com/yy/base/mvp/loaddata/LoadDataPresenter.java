/*
 * Runs the startup request and hands its outcome to a LoadDataView. getLoadData passes the five
 * strings to NetWorkRequest, whose callback runs on the main thread; on code 200 the decrypted
 * result JSON is parsed into a LoadDataEntity, otherwise loadDataFiled gets the reply, or null
 * when the request itself failed, with the message.
 */
package com.yy.base.mvp.loaddata;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.LoadDataEntity;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

public class LoadDataPresenter implements BasePresenter {
    private LoadDataView loadDataView;

    public LoadDataPresenter(LoadDataView loadDataView) {
        this.loadDataView = loadDataView;
    }

    public void getLoadData(String packageName, String appVersion, String appChannel, String appName, String uniquedId) {
        NetWorkRequest.getLoadData(packageName, appVersion, appChannel, appName, uniquedId,
                new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        loadDataView.loadDataSuccess(GsonUtil.GsonToBean(baseResult.getResult(), LoadDataEntity.class));
                    }

                    @Override
                    public void onFail(BaseResult baseResult, String errorMsg) {
                        loadDataView.loadDataFiled(baseResult, errorMsg);
                    }
                }));
    }
}
