/*
 * Gives the feedback screen a model that only keeps the Application; its a(owner) does nothing.
 */
package app.wifi.ui;

import android.app.Application;

import d.t.n_2;

import n.b.a.d_2;

import app.base.BaseViewModel;

public class FeedbackViewModel extends BaseViewModel {

    public FeedbackViewModel(@d_2 Application application) {
        super(application);
    }

    @Override
    public void a(@d_2 n_2 owner) {

    }
}
