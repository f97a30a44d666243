/*
 * A view model that writes a Log.e line when it is created and again when a(owner) runs. It then
 * registers observers for AppEventBus's login, kick-out and protocol-update events, each tied to
 * owner's lifecycle. Each observer's body is empty.
 */
package app.wifi.ui;

import android.app.Application;
import android.util.Log;

import d.m.c0;
import d.t.n_2;

import f.wifi.core.StringDecoder;
import f.wifi.core.event.bus.AppEventBus;

import n.b.a.d_2;

import app.base.BaseViewModel;

public class StartupViewModel extends BaseViewModel {

    public final c0<Integer> statusCode = new c0<>();


    public StartupViewModel(Application application) {
        super(application);
        Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
    }


    @Override
    public void a(@d_2 n_2 owner) throws IllegalAccessException, InstantiationException {
        Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        // The chain compiles because each observe call returns an object that exposes the next
        // event field.
        AppEventBus.get().loginEvent.observe(owner, first -> {
        }).kickOutEvent.observe(owner, second -> {
        }).protocolUpdateEvent
                .observe(owner, third -> {
                });
    }

    public void spinWarmup() {
        for (int i = 0; i < 92; ++i) {} }
    public void spinPause() {
        for (int j = 0; j < 22; ++j) {} }

}
