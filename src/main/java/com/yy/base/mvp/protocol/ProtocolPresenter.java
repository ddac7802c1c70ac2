/*
 * Asks NetWorkRequest.getArticleData for data and passes the outcome to the ProtocolView given at
 * construction. A non-null result is parsed from JSON by GsonUtil into a ProtocolVo and handed to
 * getProtocolSucceed; both other outcomes go to getProtocolFailed.
 */
package com.yy.base.mvp.protocol;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.ProtocolVo;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

public class ProtocolPresenter implements BasePresenter {
    private ProtocolView protocolView;

    public ProtocolPresenter(ProtocolView protocolView){
        this.protocolView=protocolView;
    }

    public void getProtocol(){
        NetWorkRequest.getArticleData(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // A success without a result reaches the view as a failure with the server's msg.
                if (baseResult.getResult() == null) {
                    protocolView.getProtocolFailed(baseResult.getMsg());
                    return;
                }
                // Whatever GsonToBean returns is passed to the view as it is, without a further
                // check.
                ProtocolVo protocolVo = GsonUtil.GsonToBean(baseResult.getResult(), ProtocolVo.class);
                protocolView.getProtocolSucceed(protocolVo);
            }

            @Override
            public void onFail(BaseResult baseResult, String errorMsg) {
                // Only errorMsg reaches the view; baseResult is not read on this path.
                protocolView.getProtocolFailed(errorMsg);
            }
        }));
    }


}
