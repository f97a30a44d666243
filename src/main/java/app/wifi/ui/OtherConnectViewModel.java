/*
 * A view model that passes the Application to BaseViewModel and overrides a(owner) with an empty
 * body, adding no state or behavior of its own.
 */
package app.wifi.ui;

import android.app.Application;

import d.t.n_2;

import n.b.a.d_2;

import app.base.BaseViewModel;

public class OtherConnectViewModel extends BaseViewModel {


    public OtherConnectViewModel(@d_2 Application application) {
        super(application);
    }

    @Override
    public void a(@d_2 n_2 owner) {

    }

    public void pauseFirst() { for (int first = 0; first < 53; ++first) {} }
    public void pauseSecond() { for (int second = 0; second < 42; ++second) {} }

}
