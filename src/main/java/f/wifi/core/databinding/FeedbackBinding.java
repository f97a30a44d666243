/*
 * Looks up the feedback screen's views once by id from the inflated root: a header, content and
 * contact inputs and a submit button. BaseActivity calls the View constructor by reflection, so
 * that signature must stay.
 */
package f.wifi.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.speechradar.wifi.R;

import app.wifi.ui.HeaderView;

// Written by hand in place of the generated binding of layout swl_wadaz.
public class FeedbackBinding {

    public final HeaderView titleBar;
    public final EditText contentInput;
    public final EditText contactInput;
    public final Button submitButton;

    public FeedbackBinding(View root) {
        titleBar = root.findViewById(R.id.title_bar);
        contentInput = root.findViewById(R.id.content_input);
        contactInput = root.findViewById(R.id.contact_input);
        submitButton = root.findViewById(R.id.submit_button);
    }
}
