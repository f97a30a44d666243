/*
 * Collects a feedback message and a contact entry from two text inputs and, once both are filled,
 * puts them into a JSON object whose text is passed to LogUtils.log. The one-argument a(binding)
 * attaches the submit listener, and the two-argument a sets up the title bar and a FeedbackHelper.
 * The activity is itself the title bar's click listener, finishing when the header's left button
 * is pressed. Touches that reach the activity hide the soft keyboard before normal touch handling
 * runs.
 */
package app.wifi.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.speechradar.wifi.R;

import d.b.h0;

import f.b.a.a.f.b.d_2;
import f.h.a.m_2;
import f.wifi.core.StringDecoder;
import f.wifi.core.databinding.FeedbackBinding;
import f.wifi.core.ui.personal.FeedbackHelper;
import f.wifi.core.util.LogUtils;

import n.b.a.e_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseActivity;

@d_2(path = "/wifi/main/personal/feedback")
public class FeedbackActivity extends BaseActivity<FeedbackBinding, FeedbackViewModel> implements View.OnClickListener {

    /**
     * JSON field names under which submitFeedback stores the content and contact text.
     */
    public static final String contentKey = StringDecoder.decode("");
    public static final String contactKey = StringDecoder.decode("");

    public FeedbackHelper feedbackHelper;

    @n.b.a.d_2
    @Override
    public f.i.a.h.a D() {
        return new f.i.a.h.a(R.layout.swl_wadaz, 4);
    }
    @Override
    public void a(@h0 @n.b.a.d_2 FeedbackBinding binding) {
        super.a(binding);
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFeedback(binding);
            }
        });
    }

    @Override
    public void a(@h0 @n.b.a.d_2 FeedbackBinding binding, @e_2 Bundle savedInstanceState) {
        binding.titleBar.showTitleWithImage(R.string.feedback_title, this);
        feedbackHelper = new FeedbackHelper(this);
    }

    /**
     * Checks the inputs in order and picks the hint for the first empty one: empty content keeps
     * feedback_prompt_content, and filled content with an empty contact gives
     * feedback_prompt_contact.
     */
    private void submitFeedback(FeedbackBinding binding) {
        int hint = R.string.feedback_prompt_content;
        if (!TextUtils.isEmpty(binding.contentInput.getText())) {
            hint = R.string.feedback_prompt_contact;
            if (!TextUtils.isEmpty(binding.contactInput.getText())) {
                JSONObject json = new JSONObject();
                try {
                    json.put(contentKey, binding.contentInput.getText().toString());
                    json.put(contactKey, binding.contactInput.getText().toString());
                    LogUtils.log(StringDecoder.decode("") + json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // With both inputs filled this returns before m_2.b, so no hint is passed even if
                // the JSON put failed.
                return;
            }
        }
        m_2.b(hint);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_left) {
            finish();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 收起软键盘
        InputMethodManager closeImm = (InputMethodManager) getSystemService(StringDecoder.decode(""));
        // Uses the content input's window token to hide the keyboard, with flags 0 meaning no
        // special hide conditions.
        closeImm.hideSoftInputFromWindow(C().contentInput.getWindowToken(), 0);
        return super.onTouchEvent(event);
    }

    public void pauseTop() { for (int t = 0; t < 98; ++t) {} }
    public void pauseBottom() { for (int b = 0; b < 57; ++b) {} }
}
