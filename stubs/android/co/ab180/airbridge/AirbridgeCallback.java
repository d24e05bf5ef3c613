// Stand-in for the Airbridge SDK's result callback (io.airbridge:sdk-android, served by no registry here).
package co.ab180.airbridge;

public interface AirbridgeCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable throwable);

    void onComplete();
}
