/*
 * Single-method callback that receives an ItemsResult when one is delivered.
 */
package auth.callback;

import auth.result.ItemsResult;

public interface AuthResultListener {
    void deliverResult(ItemsResult result);
}
