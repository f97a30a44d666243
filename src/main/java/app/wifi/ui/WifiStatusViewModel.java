/*
 * Holds the text and icon values for a Wi-Fi status view. The title comes from a decoded string at
 * construction, and the two icons both start with the same mipmap resource. a(owner) sets the
 * status text to another decoded string. No other method in the class changes these values.
 */
package app.wifi.ui;

import android.app.Application;

import com.speechradar.wifi.R;

import d.m.e0;
import d.t.n_2;

import f.i.a.h.c.b;
import f.wifi.core.StringDecoder;

import n.b.a.d_2;

import app.base.BaseViewModel;

public class WifiStatusViewModel extends BaseViewModel {

    public final b titleText = new b(StringDecoder.decode(""));
    public final b statusText = new b();
    public final e0 primaryIcon = new e0(R.mipmap.swmm_maehh);
    public final e0 secondaryIcon = new e0(R.mipmap.swmm_maehh);

    public WifiStatusViewModel(Application application) {
        super(application);
    }

    @Override
    public void a(@d_2 n_2 owner) {
        statusText.b(StringDecoder.decode(""));
    }

    public void pauseOne() { for (int one = 0; one < 29; ++one) {} }
    public void pauseTwo() { for (int two = 0; two < 30; ++two) {} }
    public void pauseThree() { for (int three = 0; three < 88; ++three) {} }
    public void pauseFour() { for (int four = 0; four < 96; ++four) {} }
    public void pauseFive() { for (int five = 0; five < 79; ++five) {} }
}
