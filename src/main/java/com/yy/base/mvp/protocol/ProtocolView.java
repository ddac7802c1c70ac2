/*
 * Callbacks through which ProtocolPresenter reports a parsed ProtocolVo or a failure message.
 */
package com.yy.base.mvp.protocol;

import com.yy.base.entity.ProtocolVo;
import com.yy.base.mvp.BaseView;

public interface ProtocolView extends BaseView {
    void getProtocolSucceed(ProtocolVo protocolVo);
    void getProtocolFailed(String errorMsg);

}
