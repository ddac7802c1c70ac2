package com.yy.base.mvp.loaddata;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.LoadDataEntity;
import com.yy.base.mvp.BaseView;

public interface LoadDataView extends BaseView {
    /**
     * Called on the main thread with the decrypted result parsed into an entity.
     */
    void loadDataSuccess(LoadDataEntity loadDataEntity);

    /**
     * result is null when the request itself failed.
     */
    void loadDataFiled(BaseResult result, String msg);
}
