/*
 * Drives a WebView for one of two setups, chosen by the constructor: mode 0 for the
 * DeliveryPayment checkout, and mode 1 for a plain WebView with a progress bar. host and payload
 * change meaning with mode. In mode 0 they are the activity and a page path, and in mode 1 they
 * are the WebView and its ProgressBar. Every callback branches on mode, so the casts hold only for
 * the matching constructor. In mode 0, non-web links go to outside apps with fallbacks, and the
 * order data is pushed into the payment page once it finishes loading. In mode 1, the callbacks
 * toggle visibility and strip page padding.
 */
package app.payment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zenmelor.android.view.inventory.product.delivery.payment.DeliveryPayment;

import java.net.URISyntaxException;
import java.util.HashMap;

import app.ui2.AppHelper;

public final class PaymentWebViewClient extends WebViewClient {

	/**
	 * Holds a DeliveryPayment in mode 0 or a WebView in mode 1. KeyEvent.Callback is a supertype
	 * shared by both.
	 */
	public final KeyEvent.Callback host;
	/**
	 * In mode 0 this is a path appended to baseUrl to recognise the payment page. In mode 1 it is
	 * a ProgressBar.
	 */
	public final Object payload;
	/**
	 * Any value other than 0 takes the default branches.
	 */
	public final int mode;

	public PaymentWebViewClient(WebView webView, ProgressBar progressWebView) {
		super();
		this.mode = 1;
		this.payload = progressWebView;
		this.host = webView;
	}

	public PaymentWebViewClient(DeliveryPayment activity, String payUrl) {
		super();
		this.mode = 0;
		this.host = activity;
		this.payload = payUrl;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
		switch (mode) {
			case 0 -> {
				final DeliveryPayment activity = (DeliveryPayment) host;
				String url = request.getUrl().toString();

				// Lower-casing makes the scheme checks case-insensitive.
				if (url.toLowerCase().startsWith("market://details?id=")) {
					try {
						final Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(url));
						((Activity) webView.getContext()).startActivity(intent);
					} catch (ActivityNotFoundException e) {
						Uri uri = Uri.parse(url);
						webView.loadUrl("http://play.google.com/store/apps/" + uri.getHost() + "?" + uri.getQuery());
						return false;
					}
				} else if (url.toLowerCase().startsWith("http:") || url.toLowerCase().startsWith("https:")) {
					// Web links are loaded explicitly, and true is returned below so the WebView
					// does not load them itself as well.
					webView.loadUrl(url);
				} else {
					Intent intent = null;

					try {
						// Other schemes, such as intent: URIs, are parsed into an Intent. Clearing
						// the component and selector and adding BROWSABLE limits the launch to
						// apps that accept browsable links.
						intent = Intent.parseUri(url, 0);
						intent.addCategory(Intent.CATEGORY_BROWSABLE);
						intent.setComponent(null);
						intent.setSelector(null);

						activity.startActivity(intent);
					} catch (ActivityNotFoundException | URISyntaxException e) {
						// intent is still null only when parsing failed, so there is no fallback
						// to read and the WebView is left to handle the URL.
						if (intent == null) {
							return false;
						}

						// browser_fallback_url is the extra an intent: URI can carry for use when
						// no app matches.
						final String fallbackUrl = intent.getStringExtra("browser_fallback_url");

						if (fallbackUrl != null) {
							webView.loadUrl(fallbackUrl);
						} else {
							final String packageName = intent.getPackage();

							if (packageName != null) {
								// Without a store app the store's web page is shown, as for a market link.
								try {
									activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
								} catch (ActivityNotFoundException noStore) {
									webView.loadUrl("http://play.google.com/store/apps/details?id=" + packageName);
								}
							} else {
								return false;
							}
						}
					}
				}

				// Returning true tells the WebView the URL was handled here.
				return true;
			}
			default -> {
				return super.shouldOverrideUrlLoading(webView, request);
			}
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		switch (mode) {
			case 0 -> {
				DeliveryPayment activity = (DeliveryPayment) host;

				activity.binding.PbWebView.setVisibility(View.GONE);
				Log.e("url", url);
				// Only the page whose URL equals baseUrl plus the payload path gets the order
				// data. Other pages that finish loading are ignored.
				if (url.equals(activity.baseUrl + (String) payload)) {
					AppHelper ah = new AppHelper(activity);
					HashMap<String, String> deviceInfo = ah.getDeviceInfo();

					HashMap<String, String> paramsMap = new HashMap<>();
					paramsMap.put("device_id", deviceInfo.get("id"));
					paramsMap.put("os_type", deviceInfo.get("os"));
					paramsMap.put("model_name", deviceInfo.get("model"));
					paramsMap.put("os_version", deviceInfo.get("version"));
					paramsMap.put("account_seq", String.valueOf(activity.paymentData.getAccountSeq()));
					paramsMap.put("delivery_price", String.valueOf(activity.paymentData.getDeliveryPrice()));
					paramsMap.put("delivery_price_origin", String.valueOf(activity.paymentData.getDeliveryPriceOrigin()));
					paramsMap.put("address_seq", String.valueOf(activity.paymentData.getAddressSeq()));
					paramsMap.put("my_product_seqs", activity.paymentData.getMyProductSeqs());
					paramsMap.put("point", String.valueOf(activity.paymentData.getPoint()));
					paramsMap.put("payment_method", String.valueOf(activity.paymentData.getPaymentMethod()));
					paramsMap.put("comment", activity.paymentData.getComment());
					paramsMap.put("coupon", String.valueOf(activity.paymentData.getCoupon()));
					paramsMap.put("delivery_donate", activity.paymentData.getDeliveryDonate());

					// An account coupon seq of 0 is sent as an empty string rather than "0".
					if (activity.paymentData.getAccountCouponSeq() == 0) {
						paramsMap.put("account_coupon_seq", "");
					} else {
						paramsMap.put("account_coupon_seq", String.valueOf(activity.paymentData.getAccountCouponSeq()));
					}

					String dataJson = new Gson().toJson(paramsMap);
					// The JSON text goes to the page's setData2 function as a single-quoted string
					// argument, and the evaluation result is not read.
					activity.binding.WvWebView.evaluateJavascript("javascript:setData2('" + dataJson + "');", null);
				}
			}
			// Arrow cases do not fall through, so only mode 1 reaches this branch.
			default -> {
				((ProgressBar) payload).setVisibility(View.GONE);
				WebView webView = (WebView) host;
				webView.setVisibility(View.VISIBLE);
				// Once the page has loaded, the padding of the first div under body is removed.
				webView.evaluateJavascript("javascript:" +
						"function modifyCSS() {" +
						"var element = document.querySelector('body > div:first-child');\n" +
						"if (element) {" +
						"element.style.padding = '0';\n" +
						"}" +
						"}" +
						"modifyCSS();", null);
			}
		}
	}

	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		switch (mode) {
			case 0 -> {
				DeliveryPayment activity = (DeliveryPayment) host;

				// The toast is shown and the WebView is revealed with the spinner hidden, so
				// whatever the WebView displays stays visible.
				Toast.makeText(activity, "결제정보를 가져오는중 에러가 발생하였습니다.", Toast.LENGTH_LONG).show();
				activity.binding.WvWebView.setVisibility(View.VISIBLE);
				activity.binding.PbWebView.setVisibility(View.GONE);
			}
			// In mode 1 an error hides the WebView and leaves the progress bar showing.
			default -> {
				((ProgressBar) payload).setVisibility(View.VISIBLE);
				((WebView) host).setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Each new page load shows the spinner again, and onPageFinished hides it.
		switch (mode) {
			case 0 -> {
				((DeliveryPayment) host).binding.PbWebView.setVisibility(View.VISIBLE);
			}
			default -> {
				((ProgressBar) payload).setVisibility(View.VISIBLE);
			}
		}
	}
}
