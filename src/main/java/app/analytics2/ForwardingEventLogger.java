/*
 * Wraps another EventLogger and hands each call, with its arguments unchanged, to that delegate,
 * returning whatever the delegate returns. The class and every overriding method are final, so
 * subclassing cannot alter the forwarding. The only state is the delegate given to the
 * constructor, which is not checked there; a null delegate fails with NullPointerException on the
 * first forwarded call.
 */
package app.analytics2;

import android.os.Bundle;

import app.analytics.EventLogger;

import java.util.List;
import java.util.Map;

/**
 * An {@link EventLogger} that forwards every call to a delegate.
 */
public final class ForwardingEventLogger extends BaseEventLogger {

  /**
   * Public but final: assigned once by the constructor, it can be read by other code but never
   * replaced.
   */
  public final EventLogger delegate;

  public ForwardingEventLogger(EventLogger delegate) {
    this.delegate = delegate;
  }

  @Override
  public final List getList(String origin, String prefix) {
    return delegate.getList(origin, prefix);
  }

  @Override
  public final Map getMap(String origin, String prefix, boolean includeParams) {
    return delegate.getMap(origin, prefix, includeParams);
  }

  @Override
  public final void putBundle(Bundle bundle) {
    delegate.putBundle(bundle);
  }

  @Override
  public final void logEvent(String origin, String name, Bundle params) {
    delegate.logEvent(origin, name, params);
  }

  @Override
  public final void begin(String name) {
    delegate.begin(name);
  }

  @Override
  public final void postEvent(String origin, String name, Bundle params) {
    delegate.postEvent(origin, name, params);
  }

  @Override
  public final void setUserId(String userId) {
    delegate.setUserId(userId);
  }

  @Override
  public final int getLimit(String origin) {
    return delegate.getLimit(origin);
  }

  @Override
  public final long nextId() {
    return delegate.nextId();
  }

  @Override
  public final String getName() {
    return delegate.getName();
  }

  @Override
  public final String getType() {
    return delegate.getType();
  }

  @Override
  public final String getAppId() {
    return delegate.getAppId();
  }

  @Override
  public final String getInstanceId() {
    return delegate.getInstanceId();
  }

}
