/*
 * Keeps the Application a view model was built with, returned by c(); subclasses start their work
 * in a(owner) after their screen's setup.
 */
package app.base;

import android.app.Application;

import d.t.n_2;

public abstract class BaseViewModel {

    private final Application application;

    public BaseViewModel(Application application) {
        this.application = application;
    }

    public Application c() {
        return application;
    }

    public abstract void a(n_2 owner) throws IllegalAccessException, InstantiationException;
}
