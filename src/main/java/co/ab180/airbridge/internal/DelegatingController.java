/*
 * ApplicationController that forwards initialize and shutdown unchanged to an
 * ApplicationControllerImpl it creates itself, so each instance owns a separate delegate.
 */
package co.ab180.airbridge.internal;

import android.app.Application;

public final class DelegatingController implements ApplicationController {

    private final ApplicationController delegate;

    /**
     * The delegate is fixed here and cannot be replaced later.
     */
    public DelegatingController() {
        delegate = new ApplicationControllerImpl();
    }

    @Override
    public void initialize(Application application, boolean binding) {
        delegate.initialize(application, binding);
    }

    @Override
    public void shutdown(Application application, boolean binding) {
        delegate.shutdown(application, binding);
    }
}
