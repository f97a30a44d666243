/*
 * Builds a reusable page header by inflating a layout with a status-bar spacer, a left icon, a
 * title, right text, two right images and four Lottie views; each show method then sets one mix of
 * visibility, text and click listeners on them. A rotating badge runs on a main-looper Handler.
 * showAnimatedTitle or startAnimationCycle posts MSG_SWITCH_ANIMATION after an interval read from
 * preferences, and each delivery calls startAnimationCycle, which moves currentIndex through a
 * JSON array stored in preferences, skipping hidden entries, sets the matching animation on
 * animationView1 and posts the next message. The cycle runs until cancelSwitch removes the pending
 * message or startAnimationCycle returns early.
 */
package app.wifi.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.speechradar.wifi.R;

import d.b.h0;
import d.b.i0;
import d.j.e.d_2;

import f.wifi.core.StringDecoder;
import base.lib.core.utils.DensityUtil;
import base.lib.core.utils.StatusBarUtil;
import base.lib.core.utils.PrefsUtil;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Must be built with an Activity context on KitKat and later, because adjustStatusBar casts the
 * context to Activity.
 */
public class HeaderView extends LinearLayout {

    /**
     * Position in the stored JSON array shared by getCurrentItem and startAnimationCycle; it
     * starts at 0 and wraps back to 0 once it passes the array end.
     */
    public int currentIndex = 0;  // 当前显示的动画索引

    public static boolean sEnabled;
    public ImageView leftImage; // 左侧图标
    public TextView rightText; // 右侧文字
    public TextView titleText; // 中间标题
    public ImageView rightImage;
    public ImageView rightImage2;
    public LottieAnimationView animationView1;
    public LottieAnimationView animationView2;
    public LottieAnimationView animationView3;
    public LottieAnimationView animationView4;

    public LinearLayout headerLayout;
    public View statusBarView;
    /**
     * Set by initViews from the constructor argument and used for the status-bar cast, the
     * preference reads and getHostContext.
     */
    public Context context;
    // 定时切换动画
    public Handler switchHandler;
    /**
     * Only messages with this what value drive the cycle, and cancelSwitch and every reschedule
     * remove only this code.
     */
    public static final int MSG_SWITCH_ANIMATION = 100;

    public HeaderView(Context context) {
        super(context);
        // Bound to the main looper, so switches run on the UI thread; it is created before
        // initViews, so the context field is read only when a message arrives.
        switchHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@h0 Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_SWITCH_ANIMATION) {
                    // 切换动画
                    startAnimationCycle(getHostContext(HeaderView.this));
                }
            }
        };
        initViews(context);
    }

    /**
     * Static accessor the one-argument constructor's handler uses to read the context field at
     * delivery time, after initViews has set it.
     */
    public static Context getHostContext(HeaderView headerView) {
        return headerView.context;
    }

    public HeaderView(Context context, @i0 AttributeSet attrs) {
        super(context, attrs);
        // Same switch handler as the one-argument constructor, but it captures the constructor's
        // context parameter directly.
        switchHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@h0 Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_SWITCH_ANIMATION) {
                    // 切换动画
                    startAnimationCycle(context);
                }
            }
        };
        initViews(context);
    }

    public HeaderView(Context context, @i0 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        switchHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@h0 Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_SWITCH_ANIMATION) {
                    // 切换动画
                    startAnimationCycle(context);
                }
            }
        };
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        // Inflated with a null parent, so the root's layout params are replaced with match-parent
        // width and wrap-content height before it is added as the only child.
        View root = LayoutInflater.from(context).inflate(R.layout.swl_wadcm, null);
        root.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(root);

        headerLayout = root.findViewById(R.id.layout_header_view);
        // adjustStatusBar sizes this spacer, so the lookup must stay before that call.
        statusBarView = root.findViewById(R.id.header_status_bar);
        // 调整 statusBar 高度
        adjustStatusBar();

        leftImage = root.findViewById(R.id.header_left);
        rightText = root.findViewById(R.id.header_right);
        titleText = root.findViewById(R.id.header_title);
        rightImage = root.findViewById(R.id.header_iv_right);
        rightImage2 = root.findViewById(R.id.header_iv_right2);

        animationView1 = root.findViewById(R.id.lottie_animation_view1);

        animationView2 = root.findViewById(R.id.lottie_animation_view2);
        animationView3 = root.findViewById(R.id.lottie_animation_view3);
        animationView4 = root.findViewById(R.id.lottie_animation_view4);
    }

    private void adjustStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarView.setVisibility(View.VISIBLE);
            int statusBarHeight = StatusBarUtil.getStatusBarHeight((Activity) context);
            // The cast assumes the spacer sits in a LinearLayout; any other parent type throws
            // ClassCastException.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
            lp.height = statusBarHeight;
            statusBarView.setLayoutParams(lp);
        } else {
            statusBarView.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads the stored JSON array on each call and returns the entry at currentIndex; if the
     * stored text is not a JSON array or the index is out of range, the JSONException is caught
     * and an empty string is returned.
     */
    public String getCurrentItem(Context context) {
        String currentData = PrefsUtil.getString(context, StringDecoder.decode(""), StringDecoder.decode(""));
        try {
            JSONArray sortedArray = new JSONArray(currentData);
            return sortedArray.getString(currentIndex);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * True when the entry equals either of two decoded marker strings; only startAnimationCycle
     * uses it, to skip such entries.
     */
    private boolean isHiddenTag(String currentItem) {
        if (currentItem.equals(StringDecoder.decode("")) || currentItem.equals(StringDecoder.decode(""))) {
            return true;
        }
        return false;
    }

    /**
     * CycleInterpolator maps progress to a sine between -1 and 1, so the view swings between -20
     * and 20 degrees around its center; with cycle 2 the 5000 ms run holds two full swings of 2500
     * ms each.
     */
    public static Animation createRotateAnimation(int cycle) {
        Animation rotateAnimation = new RotateAnimation(
                0f, 20f, // fromDegrees, toDegrees
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new CycleInterpolator(cycle));
        rotateAnimation.setDuration(5000);
        return rotateAnimation;
    }

    /**
     * INVISIBLE keeps the right images' space while GONE frees the left icon's and right text's;
     * the title is padded 15 dp on the left via DensityUtil.
     */
    public void showTitle(int id) {
        leftImage.setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);
        rightImage.setVisibility(View.INVISIBLE);
        rightImage2.setVisibility(View.INVISIBLE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(id);
        titleText.setPadding(DensityUtil.dp2px(getContext(), 15), 0, 0, 0);
    }

    /**
     * Sets the left icon image but not its visibility, so after showTitle or showAnimatedTitle hid
     * it, it stays gone. One listener serves title, left icon and right text, so it must tell them
     * apart by the clicked view.
     */
    public void showTitleWithRightText(int strId, int rightTextId, OnClickListener onClickListener) {
        leftImage.setImageResource(R.drawable.swdb_maeet);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(rightTextId);
        rightImage.setVisibility(View.GONE);
        rightImage2.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(strId);
        titleText.setOnClickListener(onClickListener);
        leftImage.setOnClickListener(onClickListener);
        rightText.setOnClickListener(onClickListener);
    }

    /**
     * The title color set here stays until showAnimatedTitle sets another, since no other show
     * method changes it.
     */
    public void showTitleWithLeftIcon(int titleId, OnClickListener listener) {
        leftImage.setImageResource(R.drawable.swdb_maees);
        rightText.setVisibility(View.GONE);
        rightImage.setVisibility(View.GONE);
        rightImage2.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(titleId);
        titleText.setTextColor(getResources().getColor(R.color.header_text_color));
        titleText.setOnClickListener(listener);
        leftImage.setOnClickListener(listener);
    }

    /**
     * Takes a literal string instead of a resource id, but leaves the views in the same states as
     * showTitleWithImage.
     */
    public void showStringTitle(String str, OnClickListener onClickListener) {
        leftImage.setImageResource(R.drawable.swdb_maeet);
        rightText.setVisibility(View.GONE);
        rightImage.setVisibility(View.INVISIBLE);
        rightImage2.setVisibility(View.INVISIBLE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(str);
        titleText.setOnClickListener(onClickListener);
        leftImage.setOnClickListener(onClickListener);
    }

    public void setRightTextVisible(boolean visible) {
        rightText.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * False both when animationView2 is hidden and when it was not found in the layout.
     */
    public boolean isRightAnimationShown() {
        if (animationView2 != null && animationView2.getVisibility() == VISIBLE) {
            return true;
        }
        return false;
    }

    /**
     * After this the cycle stays stopped until showAnimatedTitle or startAnimationCycle posts a
     * new switch.
     */
    public void cancelSwitch() {
        if (switchHandler != null) {
            switchHandler.removeMessages(MSG_SWITCH_ANIMATION);
        }
    }

    /**
     * The background set on rightText stays through later show calls, since none of them resets
     * it; here the title gets no listener.
     */
    public void showTitleWithBackgroundRight(int strId, int rightTextId, OnClickListener onClickListener) {
        leftImage.setImageResource(R.drawable.swdb_maeet);
        rightText.setVisibility(View.VISIBLE);
        rightText.setBackgroundResource(R.drawable.bottom_deep_clean);
        rightText.setText(rightTextId);
        rightImage.setVisibility(View.GONE);
        rightImage2.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(strId);
        leftImage.setOnClickListener(onClickListener);
        rightText.setOnClickListener(onClickListener);
    }

    public void showTitleWithImage(int strId, OnClickListener onClickListener) {
        leftImage.setImageResource(R.drawable.swdb_maeet);
        rightText.setVisibility(View.GONE);
        rightImage.setVisibility(View.INVISIBLE);
        rightImage2.setVisibility(View.INVISIBLE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(strId);
        titleText.setOnClickListener(onClickListener);
        leftImage.setOnClickListener(onClickListener);
    }

    /**
     * Returns without scheduling anything when animationView1 is missing or context is null, which
     * ends the cycle.
     */
    public void startAnimationCycle(Context context) {
        if (animationView1 != null) {
            if (context == null) {
                return;
            }
            // 切换效果
            String currentData = PrefsUtil.getString(context, StringDecoder.decode(""), StringDecoder.decode(""));
            // The array is re-read on every tick, so a changed list takes effect at the next
            // switch; if it shrank below currentIndex, the wrap test below brings the index back
            // to 0.
            try {
                JSONArray sortedArray = new JSONArray(currentData);
                int totalItems = sortedArray.length();
                int skipCount = 0;
                String currentItem;
                // 循环一遍所有的元素，隐藏标志位则跳过
                do {
                    // skipCount caps the search at one pass: with entries [A, H, B], H hidden and
                    // currentIndex 0, step one lands on 1 (hidden) and step two on 2 (B), where it
                    // stops. If every entry is hidden, after totalItems steps it ends back on the
                    // starting index.
                    skipCount++;
                    currentIndex++;
                    // With an empty array currentIndex goes to 1, is reset to 0, and getString(0)
                    // throws; the catch below swallows it.
                    if (currentIndex >= totalItems) {
                        currentIndex = 0;
                    }
                    // 获取当前索引的动画
                    currentItem = sortedArray.getString(currentIndex);
                } while (isHiddenTag(currentItem) && skipCount < totalItems);
                // 切换动画
                animationView1.a();
                // Only three entries have animation branches; any other entry leaves the animation
                // file and image folder already set on animationView1.
                if (currentItem.equals(StringDecoder.decode(""))) {
                    animationView1.setAnimation(StringDecoder.decode(""));
                    animationView1.setImageAssetsFolder(StringDecoder.decode(""));
                } else if (currentItem.equals(StringDecoder.decode(""))) {
                    animationView1.setAnimation(StringDecoder.decode(""));
                    animationView1.setImageAssetsFolder(StringDecoder.decode(""));
                } else if (currentItem.equals(StringDecoder.decode(""))) {
                    animationView1.setAnimation(StringDecoder.decode(""));
                    animationView1.setImageAssetsFolder(StringDecoder.decode(""));
                }
                animationView1.j();


            } catch (Exception e) {
                // Parse and switch failures are only logged, so the reschedule below still runs
                // and the cycle continues.
                e.printStackTrace();
            }
            // 循环切换的逻辑
            // 切换到下一个
            switchHandler.removeMessages(MSG_SWITCH_ANIMATION);
            // 读取设置的间隔
            int intervalSec = PrefsUtil.getInt(context, StringDecoder.decode(""), 10);
            // Interval stored in seconds with default 10, so the next switch comes 10000 ms later;
            // the removal just before keeps at most one switch message pending.
            switchHandler.sendEmptyMessageDelayed(MSG_SWITCH_ANIMATION, intervalSec * 1000);
        }
    }

    /**
     * Touches only the first two Lottie views and leaves the pending switch message in place, so
     * the next tick still resets animationView1; call cancelSwitch as well to stop the cycle.
     */
    public void pauseAnimations() {
        if (animationView1 != null)
            animationView1.a();
        if (animationView2 != null)
            animationView2.a();
    }

    /**
     * The left icon is hidden yet still gets the listener; animationView3 is not touched here.
     */
    public void showAnimatedTitle(int titleId, OnClickListener listener) {
        leftImage.setVisibility(View.GONE);
        leftImage.setOnClickListener(listener);
        rightText.setVisibility(View.GONE);
        rightImage.setVisibility(View.GONE);
        rightImage2.setVisibility(View.GONE);
        // Uses the entry at currentIndex without the hidden check the cycle applies; an entry
        // matching no branch leaves animationView1's prior animation set.
        String currentItem = getCurrentItem(context);
        if (currentItem.equals(StringDecoder.decode(""))) {
            animationView1.setAnimation(StringDecoder.decode(""));
            animationView1.setImageAssetsFolder(StringDecoder.decode(""));
        } else if (currentItem.equals(StringDecoder.decode(""))) {
            animationView1.setAnimation(StringDecoder.decode(""));
            animationView1.setImageAssetsFolder(StringDecoder.decode(""));
        } else if (currentItem.equals(StringDecoder.decode(""))) {
            animationView1.setAnimation(StringDecoder.decode(""));
            animationView1.setImageAssetsFolder(StringDecoder.decode(""));
        }
        animationView1.setVisibility(View.VISIBLE);
        // A Lottie repeat count of 2 plays the animation once and then twice more, three runs in
        // all.
        animationView1.setRepeatCount(2);
        animationView1.j();
        animationView1.setOnClickListener(listener);

        // 图标2：动画图标
        animationView2.setAnimation(StringDecoder.decode(""));
        animationView2.setImageAssetsFolder(StringDecoder.decode(""));
        animationView2.setVisibility(View.VISIBLE);
        animationView2.setRepeatCount(2);
        animationView2.j();
        animationView2.setOnClickListener(listener);
        // 图标4：动画图标
        animationView4.setVisibility(View.GONE);
        animationView4.setOnClickListener(listener);
        // 文字
        titleText.setVisibility(View.VISIBLE);
        titleText.setTextColor(d_2.a(getContext(), R.color.color_2C2E38));
        titleText.setText(titleId);
        titleText.setPadding(DensityUtil.dp2px(getContext(), 15), 0, 0, 0);

        // 启动周期切换
        // 重启计时
        switchHandler.removeMessages(MSG_SWITCH_ANIMATION);
        // 读取设置的间隔
        int intervalSec = PrefsUtil.getInt(context, StringDecoder.decode(""), 10);
        // Restarts the timer from now, so calling this again within the interval delays the first
        // switch rather than queuing a second one.
        switchHandler.sendEmptyMessageDelayed(MSG_SWITCH_ANIMATION, intervalSec * 1000);
    }

    /**
     * Loops animationView1 without end and hides views 2 and 4; the switch timer is neither
     * started nor removed here, so a pending switch can later reset this animation.
     */
    public void showLoopAnimation(int titleId, OnClickListener listener) {
        leftImage.setImageResource(R.drawable.swdb_maeet);
        rightText.setVisibility(View.GONE);
        rightImage.setVisibility(View.GONE);
        rightImage2.setVisibility(View.GONE);
        animationView1.setAnimation(StringDecoder.decode(""));
        animationView1.setImageAssetsFolder(StringDecoder.decode(""));
        animationView1.setVisibility(View.VISIBLE);
        animationView1.setRepeatCount(LottieDrawable.INFINITE);
        animationView1.j();
        animationView1.setOnClickListener(listener);
        animationView2.setVisibility(View.GONE);
        animationView4.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(titleId);
        titleText.setOnClickListener(listener);
        leftImage.setOnClickListener(listener);
    }

    /**
     * Only method that hides animationView3; the switch timer keeps running unless cancelSwitch is
     * called, so animationView1 keeps changing while hidden.
     */
    public void hideAllAnimations(int titleId, OnClickListener listener) {
        leftImage.setImageResource(R.drawable.swdb_maeet);
        rightText.setVisibility(View.GONE);
        rightImage.setVisibility(View.GONE);
        rightImage2.setVisibility(View.GONE);
        animationView1.setVisibility(View.GONE);
        animationView3.setVisibility(View.GONE);
        animationView2.setVisibility(View.GONE);
        animationView4.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(titleId);
        titleText.setOnClickListener(listener);
        leftImage.setOnClickListener(listener);
    }

    /**
     * These getters expose inner views so callers can set images, text or listeners the show
     * methods do not cover.
     */
    public ImageView getHeaderIvRight() {
        return rightImage;
    }

    public ImageView getHeaderIvRight2() {
        return rightImage2;
    }

    public TextView getHeaderRight() {
        return rightText;
    }

    public TextView getHeaderTitle() {
        return titleText;
    }

    /**
     * Applies the given View visibility constant to animationView1 only, and does nothing if the
     * view was not found.
     */
    public void setRight1Visibility(int visibility) {
        if (animationView1 != null) {
            animationView1.setVisibility(visibility);
        }
    }

    /**
     * Sets a static image resource on animationView2, skipped when it was not found in the layout.
     */
    public void setRightDrawable(int resId) {
        if (animationView2 != null) {
            animationView2.setImageResource(resId);
        }
    }

    public void setRightVisibility(int visibility) {
        if (animationView2 != null) {
            animationView2.setVisibility(visibility);
        }
    }

    public void spinWait8() {
        for (int i = 0; i < 8; i++) ;
    }

    public void spinWait52() {
        for (int i = 0; i < 52; i++) ;
    }

    public void spinWait90() {
        for (int i = 0; i < 90; i++) ;
    }

    public void spinWait41() {
        for (int i = 0; i < 41; i++) ;
    }

    public void spinWait10() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinWait46() {
        for (int i = 0; i < 46; i++) ;
    }

    public void spinWait82() {
        for (int i = 0; i < 82; i++) ;
    }

    public void spinWait36() {
        for (int i = 0; i < 36; i++) ;
    }

    public void spinWait32() {
        for (int i = 0; i < 32; i++) ;
    }

    public void spinWait88() {
        for (int i = 0; i < 88; i++) ;
    }
}
