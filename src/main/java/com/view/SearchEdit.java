/*
 * A search box widget that inflates its own input field and cancel button and reports events to an
 * optional CallBack. Each edit that leaves non-empty text triggers autoSearch. The keyboard search
 * action, throttled to 500 ms, hides the keyboard and sends the trimmed text to onSearch. Clearing
 * text reports onCancel, either through the cancel button or through an edit that empties the
 * field. Every callback call is guarded by a null check.
 */
package com.view;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelvolix.iosdialog.R;

public class SearchEdit extends FrameLayout implements View.OnClickListener, TextView.OnEditorActionListener{

    private InputMethodManager mInputMethodManager;

    private CallBack mCallBack;
    private ImageButton mCancelButton;
    private EditText mInputView;
    private long mLastSearchTime;

    public SearchEdit(Context context) {
        this(context, null);
    }

    public SearchEdit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The manager is fetched once here and reused by onEditorAction and hideInput.
        this.mInputMethodManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
    }


    /**
     * The child views and listeners are set only here, so any member that uses mInputView needs
     * this to have run first.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.widget_search_edit, this, true);

        int padding1 = getResources().getDimensionPixelSize(R.dimen.gap_grade_3);
        int padding2 = getResources().getDimensionPixelSize(R.dimen.gap_grade_2);
        // Horizontal padding comes from gap_grade_3 and vertical padding from gap_grade_2,
        // replacing any padding set in XML.
        setPadding(padding1, padding2, padding1, padding2);
        mCancelButton = (ImageButton) findViewById(R.id.cancel);
        mCancelButton.setOnClickListener(this);
        mInputView = (EditText) findViewById(R.id.input);
        mInputView.addTextChangedListener(new InputWatcher());
        mInputView.setOnEditorActionListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            final String content = mInputView.getText().toString().trim();
            // onCancel is reported only when there was non-blank text to clear. Whitespace-only
            // text is empty after trim.
            if (mCallBack != null && !TextUtils.isEmpty(content)) {
                mCallBack.onCancel();
            }
            // Setting empty text also runs InputWatcher, whose afterTextChanged calls onCancel
            // when the text changes from non-empty to empty.
            mInputView.setText("");
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        final long now = System.currentTimeMillis();
        // ignore search actions fired within 500 ms of the previous one
        if (actionId == EditorInfo.IME_ACTION_SEARCH && now - mLastSearchTime > 500) {
            // For example, with the last search at 10,000 ms and now at 10,400 ms, the gap is 400,
            // so the action is skipped and false is returned. mLastSearchTime starts at 0, so the
            // first search passes.
            mLastSearchTime = now;
            // The token comes from the activity's focused view, so this needs the context to be an
            // Activity with a focused view.
            IBinder binder = ((Activity) getContext()).getCurrentFocus().getWindowToken();
            mInputMethodManager.hideSoftInputFromWindow(binder,
                    InputMethodManager.HIDE_NOT_ALWAYS);
            final String content = v.getText().toString().trim();
            if (mCallBack != null && !TextUtils.isEmpty(content)) {
                mCallBack.onSearch(content);
            }
            // The search action is marked consumed even when the text is blank. Other actions and
            // throttled ones return false.
            result = true;
        }
        return result;
    }

    public void hideInput() {
        // This uses the input field's own window token, not the focused view's token as
        // onEditorAction does.
        mInputMethodManager.hideSoftInputFromWindow(mInputView.getWindowToken(), 0);
    }

    public EditText getEdittext() {
        return mInputView;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public void setInputType(int type) {
        mInputView.setInputType(type);
    }

    public void setInputLength(int max) {
        // This replaces any existing filters with a single length limit.
        mInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                max)});
    }


    public interface CallBack {
        void onSearch(String content);

        void onCancel();

        void autoSearch(String content);
    }

    /**
     * The watcher compares text before and after each edit, so onCancel fires only when an edit
     * turns non-empty text into empty text.
     */
    private class InputWatcher implements TextWatcher {

        private String mMediator;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // A snapshot of the text before the edit, compared in afterTextChanged.
            mMediator = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            if (!TextUtils.isEmpty(s.toString()) && mCallBack != null) {
                // This receives untrimmed text, so typing a single space triggers it.
                mCallBack.autoSearch(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.equals(mMediator, s.toString())) {
                if (s == null || s.length() == 0) {
                    if (mCallBack != null) {
                        mCallBack.onCancel();
                    }
                }
            }
        }
    }

}
