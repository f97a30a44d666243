/*
 * Shows the connections that WifiHelper reports, with a looping loading animation until the first
 * result arrives. Setup gives the list a layout animation, a vertical LinearLayoutManager and the
 * ConnectionAdapter, then waits 3000 ms before asking WifiHelper for connections. A result can
 * come from two places: the list getConnections returns directly, and any list later handed to its
 * callback, which is posted to the UI thread. Each result goes through showConnections. It drops
 * repeated addresses and updates the count and adapter. On its first successful call it also swaps
 * the loading views for the result views.
 */
package app.wifi.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.speechradar.wifi.R;

import d.b.h0;

import f.b.a.a.f.b.d_2;
import f.g.a.i_2;
import f.h.a.m_2;
import f.wifi.core.StringDecoder;
import f.wifi.core.bean.ConnectionInfo;
import f.wifi.core.databinding.OtherConnectBinding;
import f.wifi.core.network.WifiHelper;
import f.wifi.core.ui.home.other.connection.ConnectionAdapter;
import f.wifi.core.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import n.b.a.e_2;

import app.base.BaseActivity;

@d_2(path = "/wifi/main/home/other/connection")
public class OtherConnectActivity extends BaseActivity<OtherConnectBinding, OtherConnectViewModel> {

    public ConnectionAdapter connectionAdapter = new ConnectionAdapter();
    /**
     * Stays true until showConnections has run once with a non-null list, so the
     * loading-to-results switch happens only once.
     */
    public boolean firstLoad = true;

    @n.b.a.d_2
    @Override
    public f.i.a.h.a D() {
        return new f.i.a.h.a(R.layout.swl_wadbd, 4);
    }

    @Override
    public void a(@h0 @n.b.a.d_2 OtherConnectBinding binding, @e_2 Bundle savedInstanceState) {
        a(i_2.j(this).u());
        binding.titleBar.showTitleWithLeftIcon(R.string.wifi_other_connect_title, v -> {
            if (v.getId() == R.id.header_left) {
                finish();
            }
        });
        // The animation plays when showConnections calls scheduleLayoutAnimation on the first
        // load, as the list becomes visible.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this ,R.anim.layout_other_connect);
        binding.connectionList.setLayoutAnimation (controller);
        binding.connectionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.connectionList.setAdapter(connectionAdapter);

        loadConnections();
        playLoadingAnimation(binding.loadingAnimation);
        m_2.b(R.string.wifi_other_connect_load_toast);
    }

    private void loadConnections() {
        // new Handler() uses the calling thread's Looper, so after 3000 ms the Runnable, including
        // its direct showConnections call, runs on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<ConnectionInfo> connections = WifiHelper.getInstance(getApplication())
                        .getConnections(getApplication(), list -> {
                            // Results that arrive after the activity has started finishing are
                            // dropped.
                            if (isFinishing()) {
                                return;
                            }
                            // runOnUiThread lets the callback update views whatever thread
                            // WifiHelper calls it on.
                            runOnUiThread(() -> {
                                showConnections(list);
                            });
                        });
                // The synchronously returned list is shown as well; a null return is ignored by
                // showConnections.
                showConnections(connections);
            }
        }, 3000);
    }

    private void playLoadingAnimation(LottieAnimationView animationView) {
        animationView.setAnimation(StringDecoder.decode(""));
        animationView.setImageAssetsFolder(StringDecoder.decode(""));
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.j();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    public void pauseAlpha() { for (int a = 0; a < 71; ++a) {} }
    public void pauseBeta() { for (int b = 0; b < 13; ++b) {} }

    private void showConnections(List<ConnectionInfo> connections) {
        // An early return here leaves firstLoad unchanged, so the loading views stay until a real
        // list arrives.
        if (C() == null || connections == null) {
            return;
        }
        // Keep only the first entry for each address.
        List<ConnectionInfo> otherConnections = new ArrayList<>();
        // Addresses are compared with equals against every kept entry. For example, addresses A,
        // B, A, C keep A, B and C in that order, giving a count of 3.
        for (ConnectionInfo connection: connections) {
            boolean isNewAddress = true;
            for (ConnectionInfo other: otherConnections) {
                if (connection.getAddress().equals(other.getAddress())) {
                    isNewAddress = false;
                    break;
                }
            }
            if (isNewAddress) {
                otherConnections.add(connection);
            }
        }
        LogUtils.log(StringDecoder.decode("") , otherConnections.size() + StringDecoder.decode(""));
        // The count shown is the size after duplicates are removed, not the size of the incoming
        // list.
        C().findCountText.setText(getString(R.string.wifi_other_connect_find, otherConnections.size()));
        connectionAdapter.setList(otherConnections);

        // On the first call the loading animation, text and layout are hidden and the list, header
        // and count are shown. Later calls only refresh the count and the adapter.
        if (firstLoad) {
            firstLoad = false;
            C().connectionList.scheduleLayoutAnimation();
            C().loadingAnimation.a();
            C().loadingAnimation.setVisibility(View.INVISIBLE);
            C().loadingText.setVisibility(View.INVISIBLE);
            C().loadingLayout.setVisibility(View.GONE);
            C().connectionList.setVisibility(View.VISIBLE);
            C().resultHeader.setVisibility(View.VISIBLE);
            C().findCountText.setVisibility(View.VISIBLE);
        }
    }

}
