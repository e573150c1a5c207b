/*
 * Shows the shopping cart inside an AdvancedWebView held in a static field, so the static
 * onBackKey can drive in-page back navigation. createView inflates the layout, captures the web
 * view and the title, and triggers loadData, which posts a delayed message whose handler loads
 * homeUrl. initData installs the WebViewClient and WebChromeClient: they track whether the cart
 * page is showing in isCartPage, route non-web schemes to installed apps, drive the progress bar
 * and mirror page titles into titleView. On cart pages the history is cleared, so back presses
 * there fall through to the host instead of navigating inside the page.
 */
package com.lanreza.shoppingguide.ui.fragment.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.ui.fragment.base.BaseFragment;
import com.lanreza.shoppingguide.util.WebViewHelper;
import com.lanreza.shoppingguide.util.app.PackageUtil;
import com.lanreza.shoppingguide.util.log.Logger;

import im.delight.android.webview.AdvancedWebView;

/**
 * @Description 购物车页面
 */

public class IndexShopCarFragment extends BaseFragment implements View.OnClickListener, AdvancedWebView.Listener {

    /*---------------------------------全局变量-------------------------------*/
    private static AdvancedWebView webView;
    /**
     * Static so the static onBackKey can reach them. createView sets them to the views of the most
     * recently created instance, and onDestroyView clears them.
     */
    private static TextView titleView;
    @Bind(R.id.linear_shop_car_top_refresh)
    LinearLayout linearShopCarTopRefresh;
    @Bind(R.id.linear_shop_car_top_load_base)
    LinearLayout linearShopCarTopReload;
    @Bind(R.id.progress_shop_car)
    ProgressBar progressShopCar;
    @Bind(R.id.tv_fix)
    TextView tvFix;
    /**
     * homeUrl is static and can be rewritten by loadHomeUrl, so a normalised value persists across
     * instances.
     */
    private static String homeUrl = "http://h5.m.taobao.com/mlapp/cart.html";
    /**
     * When true, onBackKey lets the back key through instead of navigating in the page.
     * shouldOverrideUrlLoading and the reload button set it, and onBackKey resets it.
     */
    private static boolean isCartPage = false;

    /*---------------------------------生命周期函数---------------------------*/

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 has an effect: it loads the home URL on the main thread after the
            // delay set in loadData.
            if (msg.what == 0) {
                loadHomeUrl();
            } else if (msg.what == 1) {

            }
        }
    };

    /**
     * Steps back only when the web view has history, so this is a no-op on a freshly cleared cart
     * page.
     */
    private static void goBack() {
        Logger.log("true---->?", "" + isCartPage);
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    private void loadHomeUrl() {
        if (homeUrl != null && !"".equals(homeUrl)) {
            if (homeUrl.startsWith("http://") || homeUrl.startsWith("https://")) {
                webView.loadUrl(homeUrl);
            } else if (homeUrl.startsWith("www.") || homeUrl.startsWith("m.") || homeUrl.startsWith("h5.")) {
                homeUrl = "http://" + homeUrl;
                webView.loadUrl(homeUrl);
            } else {
                webView.loadUrl(homeUrl);
            }
        }
    }

    /**
     * Returns true when the back key was used for in-page navigation, which happens only if the
     * web view has history and isCartPage is false. In that case the title is refreshed from the
     * page. Otherwise it returns false so the host handles the key, and it resets isCartPage. This
     * dereferences both static views, so it relies on a view existing between createView and
     * onDestroyView.
     */
    public static boolean onBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack() && !isCartPage) {
                goBack();
                titleView.setText(webView.getTitle());
                return true;
            } else {
                isCartPage = false;
                return false;
            }
        }
        isCartPage = false;
        return false;
    }

    @Override
    protected void loadData() {
        if (!isVisibleToUser || !hasLoaded) {
            return;
        }
        // Clearing the flag makes later calls return early until createView sets it again, so the
        // page loads once per view creation.
        hasLoaded = false;
        Logger.log("Title", "" + webView.getTitle());

        // The 100 ms delay defers the load past this call, and onDestroyView removes message 0 so
        // a pending load cannot reach a nulled web view.
        handler.sendEmptyMessageDelayed(0, 100);
    }

    @Override
    protected void initData() {
        linearShopCarTopRefresh.setOnClickListener(this);
        linearShopCarTopReload.setOnClickListener(this);
        webView.setListener(getActivity(), this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Records whether the navigation targets the awp cart page, which onBackKey reads
                // to decide whether to let the back key through.
                if (url.contains("h5.m.taobao.com/awp/base/cart.html")) {    //控制返回上一页逻辑
                    isCartPage = true;
                } else {
                    isCartPage = false;
                }
                Logger.log("url---->?", "" + url);
                boolean override = false;  //返回False 系统
                // Non-http(s) URLs are never loaded in the page. They start an ACTION_VIEW intent
                // only when the scheme is "tmall" or "taobao" and that app is installed, and they
                // are dropped otherwise. Web URLs are loaded into the same view and return false.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    override = true;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (isAppInstalled(intent.getScheme())) {
                        IndexShopCarFragment.this.startActivity(intent);
                    }
                } else {
                    view.loadUrl(url);
                    override = false;
                }
                return override;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressShopCar.setVisibility(View.VISIBLE);   //进度条显示
                WebViewHelper.handlePageStarted(getActivity(), url, webView, linearShopCarTopReload, tvFix);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The check uses the view's current URL instead of the reported one.
                url = view.getUrl();
                if (url.contains("http://h5.m.taobao.com/mlapp/cart.html") || url.contains("h5.m.taobao.com/awp/base/cart.html") || url.contains("h5.m.taobao.com/mlapp/cart.html")) {
                    // Clearing history on any cart URL leaves canGoBack false there, so the next
                    // back press goes to the host.
                    view.clearHistory();
                }
                progressShopCar.setVisibility(View.GONE);  //进度条隐藏
                titleView.setText(view.getTitle());
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 and feeds the progress bar, which onPageStarted
                // shows and onPageFinished hides.
                progressShopCar.setProgress(newProgress);   //进度条
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleView.setText(title);
            }
        });

    }

    @Override
    public void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * These AdvancedWebView.Listener callbacks take no action. Page events are handled by the
     * WebViewClient and WebChromeClient set in initData.
     */
    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_shop_car, container, false);
        // The statics now point at this instance's views, replacing those of any earlier instance.
        titleView = rootView.findViewById(R.id.tv_shop_car_top_title);
        webView = rootView.findViewById(R.id.webview_shop_car);
        // createView sets hasLoaded itself before calling loadData, so the first load happens here
        // if the fragment is already visible.
        hasLoaded = true;
        loadData();
    }

    @Override
    public void onExternalPageRequest(String url) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view may still be loading: it reports to no view of this fragment from here on.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // The pending load is removed before the statics are nulled, because the handler would
        // otherwise call loadUrl on a null web view.
        handler.removeMessages(0);
        webView = null;
        titleView = null;
        ButterKnife.unbind(this);
    }

    /*---------------------------------自定义函数-----------------------------*/

    @Override
    public void onClick(View v) {
        // The reload-base button marks the cart page, reloads homeUrl and clears history, so back
        // then goes to the host. The refresh button reloads whatever page is current.
        switch (v.getId()) {
            case R.id.linear_shop_car_top_load_base:
                isCartPage = true;
                loadHomeUrl();
                webView.clearHistory();
                break;
            case R.id.linear_shop_car_top_refresh:
                webView.reload();
                break;
        }
    }

    /**
     * Maps the scheme "tmall" or "taobao" to its package and checks whether that package is
     * installed. Any other scheme yields false.
     */
    private boolean isAppInstalled(String uri) {
        boolean result = false;
        if (uri.equals("tmall")) {
            result = PackageUtil.isInstalled("com.tmall.wireless");
        } else if (uri.equals("taobao")) {
            result = PackageUtil.isInstalled("com.taobao.taobao");
        }
        return result;
    }


}
