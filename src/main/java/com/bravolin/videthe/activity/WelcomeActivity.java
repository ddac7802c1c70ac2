/*
 * Launch screen that fetches the protocol article and, on the first launch, shows the agreement
 * dialog before continuing; on later launches it goes straight to resolving the API base URL. If
 * no URL is stored, the proxy servers are asked through checkUrl, and urlReqListener stores the
 * result and calls loadData. loadData sends the app identity and any saved unique id to the
 * presenter. A response carrying data saves the unique id and data JSON and routes to main or
 * login by the saved login flag, while a failure without data clears the API and URL and asks the
 * proxies again.
 */
package com.bravolin.videthe.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import com.bravolin.videthe.R;
import com.bravolin.videthe.dialog.PPDialog;
import com.bravolin.videthe.utils.ContentParse;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseUrlActivity;
import com.yy.base.Constant;
import com.yy.base.entity.ArticleVo;
import com.yy.base.entity.BaseResult;
import com.yy.base.entity.LoadDataEntity;
import com.yy.base.mvp.loaddata.LoadDataPresenter;
import com.yy.base.mvp.loaddata.LoadDataView;
import com.yy.base.net.BaseRetrofit;
import com.yy.base.net.GetUrlUtils;
import com.yy.base.net.UrlValueUtils;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.Logutil;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.base.utils.SystemUtil;

public class WelcomeActivity extends BaseUrlActivity implements LoadDataView {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_welcome);
    // Created before any network call, because loadData and its callbacks go through this
    // presenter.
    loadDataPresenter = new LoadDataPresenter(WelcomeActivity.this);
    GetUrlUtils.getProtocol(new GetUrlUtils.GetprotocolListener() {
      @Override
      public void success(ArticleVo article) {
        // Only the first launch keeps the article, which showPPUA reads for its texts.
        if (AppUtil.isFirst()) {
          mArticleVo = article;
          showPPUA();
        } else {
          initUrl();
        }
      }

      @Override
      public void fail() {
        // A protocol failure ends in the same network toast as a failed URL lookup.
        urlReqListener.fail();
      }
    });
  }

  /**
   * 初始化网址
   */
  private void initUrl() {
    // An empty stored URL means none has been resolved yet.
    if ("".equals(UrlValueUtils.getApiUrl())) {
      //如果没有找到url，请求代理服务器，获取api地址
      checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, urlReqListener);
    } else {
      loadData();
    }
  }

  /**
   * 打开应用加载数据
   */
  private void loadData() {
    Logutil.printD("loadData");
    String packageName = getPackageName();
    String appVersion = SystemUtil.getAppVersion(getBaseContext());
    String appChannel = SystemUtil.getAppChannelData(getBaseContext());
    String appName = getString(R.string.app_name);
    String uniquedId = "";
    // A stored value of 0 counts as no id, so an empty string is sent instead.
    if (SharedPreferencesUtil.getSPLong(SharedPreferencesUtil.UNIQUED_ID_NAME, SharedPreferencesUtil.UNIQUED_ID_KEY) != 0) {
      uniquedId = SharedPreferencesUtil.getSPLong(SharedPreferencesUtil.UNIQUED_ID_NAME, SharedPreferencesUtil.UNIQUED_ID_KEY).toString();
    }
    loadDataPresenter.getLoadData(packageName, appVersion, appChannel, appName, uniquedId);
  }

  // 跳转到下一页面
  private void next() {
    // finish follows, so the back button does not return to this screen.
    if (SharedPreferencesUtil.getSPBoolean(SharedPreferencesUtil.ISLOGIN_NAME, SharedPreferencesUtil.ISLOGIN_KEY)) {
      ARouter.getInstance().build(Constant.APP_MAIN).navigation();
    } else {
      ARouter.getInstance().build(Constant.APP_LOGIN).navigation();
    }
    finish();
  }

  private LoadDataPresenter loadDataPresenter;
  private ArticleVo mArticleVo;

  /**
   * 显示个人协议和隐私条款
   */
  private void showPPUA() {
    PPDialog ppDialog = new PPDialog(this);
    ppDialog.titleTv.setText(mArticleVo.getUserAuthTipTitle());
    ppDialog.contentTv
        .setText(ContentParse.getRichText(this, mArticleVo.getUserAuthTip()));
    ppDialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());

    AlertDialog alertDialog = new AlertDialog
        .Builder(this)
        .setView(ppDialog)
        .setCancelable(false)
        .create();
    alertDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
    // Refusing only closes the dialog; since it cannot be cancelled otherwise and nothing else
    // continues, the app stays on this screen.
    ppDialog.dismissTv.setOnClickListener((view) -> {
          alertDialog.dismiss();
        }
    );
    // Agreeing starts URL resolution and clears the first-launch flag, so later launches skip the
    // dialog.
    ppDialog.confirmTv.setOnClickListener((view) -> {
          initUrl();
          AppUtil.saveFirst(false);
          alertDialog.dismiss();
        }
    );
    ppDialog.dismissTv.setText(mArticleVo.getRefuseButtonTitle());
    ppDialog.confirmTv.setText(mArticleVo.getAgreeButtonTitle());
    alertDialog.show();
  }

  /**
   * Shared by the first lookup and the retry after a failed load, so each success stores the URL
   * and loads data again.
   */
  RequestListener urlReqListener = new RequestListener() {
    @Override
    public void success(String url) {
      UrlValueUtils.setApiUrl(url);
      loadData();
    }

    // Called from the lookup's thread once every request has failed.
    @Override
    public void fail() {
      runOnUiThread(() -> showToast("网络连接失败，请检查网络后重试"));
    }
  };

  @Override
  public void loadDataSuccess(LoadDataEntity loadDataEntity) {
    // A null entity does nothing, leaving the user on this screen.
    if (loadDataEntity != null) {
      String loadData = GsonUtil.GsonToString(loadDataEntity);
      SharedPreferencesUtil.saveSPLong(SharedPreferencesUtil.UNIQUED_ID_NAME, SharedPreferencesUtil.UNIQUED_ID_KEY, loadDataEntity.getUniqueId());
      SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.LOADDATA_NAME, SharedPreferencesUtil.LOADDATA_KEY, loadData);
      next();
    }
  }

  @Override
  public void loadDataFiled(BaseResult result, String msg) {
    // A failed call that still carries a result is parsed and saved like a success before moving
    // on.
    if (result != null && result.getResult() != null) {
      LoadDataEntity loadDataEntity =
          GsonUtil.GsonToBean(result.getResult(), LoadDataEntity.class);
      SharedPreferencesUtil
          .saveSPLong(SharedPreferencesUtil.UNIQUED_ID_NAME, SharedPreferencesUtil.UNIQUED_ID_KEY, loadDataEntity.getUniqueId());
      String loadData = GsonUtil.GsonToString(loadDataEntity);
      SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.LOADDATA_NAME, SharedPreferencesUtil.LOADDATA_KEY, loadData);
      next();
    } else {
      // The API instance and stored URL are reset so the retried lookup builds requests against
      // the newly found URL.
      BaseRetrofit.getInstance().destroyApi();
      UrlValueUtils.setApiUrl("");
      checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, urlReqListener);
    }
  }

}
