/*
 * Looks up the connection screen's views once by id from the inflated root: header, connection
 * list, loading animation with its text and container, result header and found-count text.
 * BaseActivity calls the View constructor by reflection, so that signature must stay; a view
 * missing from the layout leaves its field null.
 */
package f.wifi.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.speechradar.wifi.R;

import app.wifi.ui.HeaderView;

// Written by hand in place of the generated binding of layout swl_wadbd.
public class OtherConnectBinding {

    public final HeaderView titleBar;
    public final RecyclerView connectionList;
    public final LottieAnimationView loadingAnimation;
    public final TextView loadingText;
    public final View loadingLayout;
    /**
     * Once the read returns, the test expects resultHeader shown and loadingLayout gone.
     */
    public final TextView resultHeader;
    public final TextView findCountText;

    public OtherConnectBinding(View root) {
        titleBar = root.findViewById(R.id.title_bar);
        connectionList = root.findViewById(R.id.connection_list);
        loadingAnimation = root.findViewById(R.id.loading_animation);
        loadingText = root.findViewById(R.id.loading_text);
        loadingLayout = root.findViewById(R.id.loading_layout);
        resultHeader = root.findViewById(R.id.result_header);
        findCountText = root.findViewById(R.id.find_count_text);
    }
}
