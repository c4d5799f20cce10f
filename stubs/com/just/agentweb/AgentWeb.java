/*
 * Stand-in for AgentWeb (com.just.agentweb, not served here): puts a WebView (with a thin progress bar on top
 * when the default indicator is asked for) into the given parent and loads the url in it.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 网页容器：AgentWeb.with(activity).setAgentWebParent(parent, lp).useDefaultIndicator().createAgentWeb()
 * .ready().go(url)。
 */
public class AgentWeb {

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** Clears the WebView's cache (memory and disk). */
    public AgentWeb clearWebCache() {
        webView.clearCache(true);
        return this;
    }

    public static class AgentBuilder {

        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean defaultIndicator;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A thin progress bar over the page while it loads. */
        public AgentBuilder useDefaultIndicator() {
            defaultIndicator = true;
            return this;
        }

        /** Builds the WebView (and the indicator) and adds them to the parent. */
        public PreAgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ProgressBar indicator = null;
            if (defaultIndicator) {
                indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                indicator.setMax(100);
                int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
                frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            parent.addView(frame, layoutParams);
            return new PreAgentWeb(webView, indicator);
        }
    }

    public static class PreAgentWeb {

        private final WebView webView;
        private final ProgressBar indicator;

        PreAgentWeb(WebView webView, ProgressBar indicator) {
            this.webView = webView;
            this.indicator = indicator;
        }

        /** Sets the WebView up: JavaScript and DOM storage on, links open inside, progress to the indicator. */
        public PreAgentWeb ready() {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (indicator != null) {
                        indicator.setProgress(newProgress);
                        indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                    }
                }
            });
            return this;
        }

        public AgentWeb go(String url) {
            webView.loadUrl(url);
            return new AgentWeb(webView);
        }
    }
}
