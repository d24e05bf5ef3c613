/*
 * Callback for template validation: on a validation result it builds a LinkResult from it and
 * passes either that result or the error to the stored resultCallback, so each onResult ends in
 * exactly one invoke.
 */
package app.link.share;

import U3.v_2;
import app.kakao.ApiCallbackHandler;

import android.content.Context;

import com.kakao.sdk.link.model.LinkResult;
import com.kakao.sdk.link.model.ValidationResult;

import e4.p_2;

import java.util.HashMap;
import java.util.Map;

public final class ShareLinkCallback extends ApiCallbackHandler {
    public final p_2<LinkResult, Throwable, v_2> resultCallback;
    public final KakaoTalkClient linkClient;
    public final Context context;
    public final Map<String, String> extras;

    /**
     * Holds everything the result build needs (the client's api, the context and the extra string
     * map) until onResult runs.
     */
    public ShareLinkCallback(p_2 resultCallback, KakaoTalkClient linkClient, Context context, HashMap extras) {
        this.resultCallback = resultCallback;
        this.linkClient = linkClient;
        this.context = context;
        this.extras = extras;
    }

    @Override
    public final void onResult(Throwable throwable, Object value) {
        // The value is cast before the null check; a value of another type would throw
        // ClassCastException here instead of reaching resultCallback.
        ValidationResult validationResult = (ValidationResult) value;
        if (validationResult != null) {
            LinkResult linkResult;
            try {
                // Any Throwable from building the link result goes to resultCallback as the error
                // with a null result, and the return stops a second invoke.
                linkResult = SwipeRefreshCallback.buildLinkResult(linkClient.api, context, validationResult, extras);
            }
            catch (Throwable e) {
                resultCallback.invoke(null, e);
                return;
            }
            resultCallback.invoke(linkResult, null);
        }
        else {
            // No validation result: the incoming throwable is passed on as it is, even if it is
            // null.
            resultCallback.invoke(null, throwable);
        }
    }
}
