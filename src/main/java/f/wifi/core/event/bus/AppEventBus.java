/*
 * One process-wide bus of three Boolean events, each backed by a MutableLiveData. Observers
 * register through Event.observe with a lifecycle owner, so they are dropped when that owner is
 * destroyed.
 */
package f.wifi.core.event.bus;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import d.t.n_2;

public class AppEventBus {

    private static final AppEventBus INSTANCE = new AppEventBus();

    public final Event<Boolean> loginEvent = new Event<>();
    public final Event<Boolean> kickOutEvent = new Event<>();
    public final Event<Boolean> protocolUpdateEvent = new Event<>();

    public static AppEventBus get() {
        return INSTANCE;
    }

    /**
     * Non-static so that observe can return the enclosing bus for chaining.
     */
    public class Event<T> {
        public final MutableLiveData<T> liveData = new MutableLiveData<>();

        // Observes for the owner's lifetime; returns the bus so that calls chain.
        public AppEventBus observe(n_2 owner, Observer<T> observer) {
            liveData.observe(owner, observer);
            return AppEventBus.this;
        }
    }
}
