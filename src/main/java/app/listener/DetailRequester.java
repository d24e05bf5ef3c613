/*
 * Declares a one-method callback interface whose single method takes an int seq.
 */
package app.listener;

public interface DetailRequester {
    void requestDetail(int seq);
}
