/*
 * A compound search bar that inflates a layout with an editor, a hint icon, a delete icon and a
 * submit button, binds them with ButterKnife, and then applies styled attributes. Each edit
 * cancels the pending RxJava emission. 400 ms after the last change, work on the main thread
 * updates the submit button and delete icon and reports onQuery. Submitting is done through the
 * button or the keyboard's search action, and the delete icon clears the text and notifies
 * OnClearListener. Focus changes on the editor restyle the container background and post runnables
 * that show or hide the soft keyboard.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.callerio.flowervideo.listener.SimpleTextWatcher;
import cn.callerio.flowervideo.utils.RunUtils;

import com.quavanor.wxkd.R;

import app.util.DimenUtils;

import app.view.anim.ViewAnimUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public class SearchView extends LinearLayout {
    @BindView(R.id.container)
    public View mContainer;
    /**
     * -1 means no empty-state icon, so the delete icon hides while the text is empty. Any other
     * value keeps the icon visible and swaps its image between this one and mDeleteRes.
     */
    public int mDeleteHintRes = -1;
    @BindView(R.id.delete_icon)
    public ImageView mDeleteIcon;
    /**
     * The image shown by the delete icon while the text is non-empty, when an empty-state icon is
     * in use.
     */
    public int mDeleteRes;
    @BindView(R.id.edit)
    public EditText mEditor;
    @BindView(R.id.search_icon)
    public ImageView mHintIcon;
    public String mHotText;
    /**
     * A colour multiplied into the hint and delete drawables at the moment they are set, so it
     * must be assigned before setHintIcon and setDeleteIcon.
     */
    public int mIconFilter;
    public OnSearchListener mListener;
    public OnClearListener mOnClearListener;
    @BindView(R.id.btn_search)
    public TextView mSubmitBtn;
    /**
     * When true, the submit button stays enabled and onSubmit fires even for empty text.
     */
    public boolean mSupportHotSearch;
    /**
     * The pending debounced emission; it is disposed on each new edit, so only text that stays
     * unchanged for 400 ms reaches the listener.
     */
    private Disposable mQueryDisposable;
    /**
     * Posted rather than run directly, so it runs after the current event. It focuses the editor
     * and then shows the keyboard, and does nothing if no input method manager is available.
     */
    public Runnable mShowImeRunnable = new Runnable() {
        public void run() {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                mEditor.requestFocus();
                showSoftInputUnchecked(mEditor, imm, 0);
            }
        }
    };
    /**
     * Goes through setImeVisibility(false), which also removes a queued show before hiding the
     * keyboard.
     */
    public Runnable mHideImeRunnable = () -> {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            setImeVisibility(false);
        }
    };

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs first because every setter below dereferences the views bound here.
        initView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchView);
        // The indices are positions in R.styleable.SearchView. The icon filter is applied before
        // either icon so the icons pick it up.
        setIconFilter(a.getColor(24, Color.WHITE));
        setHintIconShow(a.getBoolean(22, false));
        setSupportHotSearch(a.getBoolean(26, false));
        setHintIcon(a.getResourceId(21, R.drawable.search_hint_icon));
        setHintText(a.getString(23));
        setHintColor(a.getColor(20, Color.GRAY));
        setTextColor(a.getColor(27, Color.BLACK));
        // The default is 14 dp converted to pixels, which setTextSize applies as raw pixels.
        setTextSize(a.getDimensionPixelSize(28,
                DimenUtils.dpToPx(context, 14.0F)));
        setDeleteIcon(a.getResourceId(18, R.drawable.search_delete_icon));
        setDeleteBackground(a.getResourceId(16, R.drawable.search_delete_bg));
        // With the default of -1, no empty-state icon is set and the delete icon starts hidden.
        setDeleteHintIcon(a.getResourceId(17, -1));
        // The default is 15 sp converted to pixels, and it becomes the container's left padding
        // only.
        setEditPadding((int) a.getDimension(19, DimenUtils.spToPx(context, 15.0F)));
        setSubmitShow(a.getBoolean(25, true));
        a.recycle();
    }

    private void onEditViewFocusChange() {
        // Posting waits until the focus change has settled before reading hasFocus. The focused or
        // empty state set then switches a state-aware container background. The null check covers
        // fields that unbind has already cleared.
        post(() -> {
            RunUtils.run(() -> {
                if (mEditor != null && mContainer != null) {
                    boolean hasFocus = mEditor.hasFocus();
                    mContainer.getBackground().setState(hasFocus ? LinearLayout.FOCUSED_STATE_SET : LinearLayout.EMPTY_STATE_SET);
                    invalidate();
                }
            });
        });
    }

    private void setDeleteHintIcon(int hintIconRes) {
        // Records the empty-state icon and shows it right away, because the text starts empty.
        if (-1 != hintIconRes) {
            mDeleteHintRes = hintIconRes;
            mDeleteIcon.setImageResource(hintIconRes);
            mDeleteIcon.setVisibility(View.VISIBLE);
        } else {
            mDeleteIcon.setVisibility(View.GONE);
        }
    }

    private void setHintIconShow(boolean enable) {
        mHintIcon.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    private void setImeVisibility(boolean visible) {
        // Showing is posted so the editor can take focus first, and it also resets this view's
        // background.
        if (visible) {
            post(mShowImeRunnable);
            setBackgroundResource(R.drawable.search_view_bg);
            return;
        }
        // Any queued show is cancelled first so it cannot reopen the keyboard after the hide.
        removeCallbacks(mShowImeRunnable);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    private void setSupportHotSearch(boolean supportHotSearch) {
        mSupportHotSearch = supportHotSearch;
    }

    // 优先走隐藏的 showSoftInputUnchecked，失败时退回普通的 showSoftInput
    private void showSoftInputUnchecked(View view, InputMethodManager manager, int flags) {
        try {
            Method method = manager.getClass().getMethod("showSoftInputUnchecked", Integer.TYPE, ResultReceiver.class);
            method.setAccessible(true);
            method.invoke(manager, flags, null);
        } catch (Exception e) {
            manager.showSoftInput(view, flags);
        }
    }

    public String getText() {
        return mEditor.getText().toString();
    }


    public EditText getmEditor() {
        return mEditor;
    }

    /**
     * Focus moving onto or off this view itself also refreshes the container background.
     */
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        onEditViewFocusChange();
    }

    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first Back press is consumed and tracked; repeated presses fall through to
            // super.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                KeyEvent.DispatcherState state = getKeyDispatcherState();
                if (state != null) {
                    state.startTracking(event, this);
                }
                return true;
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                KeyEvent.DispatcherState state2 = getKeyDispatcherState();
                if (state2 != null) {
                    state2.handleUpEvent(event);
                }
                // Only a tracked press that was not cancelled clears the editor's focus and hides
                // the keyboard.
                if (event.isTracking() && !event.isCanceled()) {
                    mEditor.clearFocus();
                    setImeVisibility(false);
                    return true;
                }
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setDeleteBackground(int drawableId) {
        mDeleteIcon.setBackgroundResource(drawableId);
    }

    public void setDeleteIcon(int deleteIconRes) {
        mDeleteRes = deleteIconRes;
        mDeleteIcon.setImageResource(deleteIconRes);
        // The filter is applied to the drawable that was just set, using the current mIconFilter.
        mDeleteIcon.getDrawable().setColorFilter(mIconFilter, PorterDuff.Mode.MULTIPLY);
    }

    public void setEditPadding(int padding) {
        // Only the left padding is set; top, right and bottom are zeroed.
        mContainer.setPadding(padding, 0, 0, 0);
    }

    public void setEditText(String text) {
        mEditor.setText(text);
        if (!TextUtils.isEmpty(text)) {
            // Puts the cursor at the end of the new text; empty or null text is skipped.
            mEditor.setSelection(text.length());
        }
    }

    public void setEditTextFocus(boolean focus) {
        // Cursor, focusable and touch-focusable are toggled together; focus is requested only when
        // enabling.
        mEditor.setCursorVisible(focus);
        mEditor.setFocusable(focus);
        mEditor.setFocusableInTouchMode(focus);
        if (focus) {
            mEditor.requestFocus();
        }
    }

    public void setHintColor(int hintColor) {
        mEditor.setHintTextColor(hintColor);
    }

    public void setHintIcon(int hintIconRes) {
        mHintIcon.setImageResource(hintIconRes);
        mHintIcon.getDrawable().setColorFilter(mIconFilter, PorterDuff.Mode.MULTIPLY);
    }

    public void setHintText(String hintText) {
        mEditor.setHint(hintText);
    }

    public void setHintText(int hintText) {
        mEditor.setHint(hintText);
    }

    public void setIconFilter(int iconFilter) {
        mIconFilter = iconFilter;
    }

    public void setOnClearListener(OnClearListener listener) {
        mOnClearListener = listener;
    }

    public void setOnSearchListener(OnSearchListener listener) {
        mListener = listener;
    }

    public void setSubmitShow(boolean show) {
        synchronized (SearchView.class) {
            mSubmitBtn.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setTextColor(int textColor) {
        mEditor.setTextColor(textColor);
    }

    public void setTextSize(float textSize) {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is in pixels.
        mEditor.setTextSize(0, textSize);
    }

    public void showImg() {
        // Posts the same runnable the focus listener uses to focus the editor and show the
        // keyboard.
        post(mShowImeRunnable);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot makes the inflated children part of this LinearLayout, so ButterKnife.bind
        // can find their ids next.
        inflater.inflate(R.layout.layout_search_view, this, true);


        ButterKnife.bind(this);

        mEditor.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mQueryDisposable != null) {
                    mQueryDisposable.dispose();
                }
                // Captures the text at the time of the edit and delivers it on the main thread
                // after 400 ms. Errors are only printed.
                mQueryDisposable = Observable.just(mEditor.getText().toString())
                        .delay(400, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(query -> {
                            boolean empty = TextUtils.isEmpty(query);
                            // Submitting is allowed for non-empty text, or always when hot search
                            // is supported.
                            mSubmitBtn.setEnabled(mSupportHotSearch || !empty);
                            if (-1 == mDeleteHintRes) {
                                mDeleteIcon.setVisibility(empty ? View.GONE : View.VISIBLE);
                            } else {
                                mDeleteIcon.setVisibility(View.VISIBLE);
                                mDeleteIcon.setImageResource(empty ? mDeleteHintRes : mDeleteRes);
                            }
                            if (mListener != null) {
                                mListener.onQuery(query);
                            }
                        }, Throwable::printStackTrace);
            }
        });

        mSubmitBtn.setOnClickListener(v -> {
            if (mListener != null) {
                Editable query = mEditor.getText();
                // With empty text and no hot search, the editor shakes instead of submitting.
                // Nothing happens at all without a listener.
                if (mSupportHotSearch || !TextUtils.isEmpty(query)) {
                    mListener.onSubmit(query);
                } else {
                    ViewAnimUtils.shakeView(getContext(), mEditor);
                }
            }
        });

        mDeleteIcon.setOnClickListener(v -> {
            // Clearing triggers afterTextChanged, so onQuery with empty text follows 400 ms later.
            mEditor.setText(null);
            if (mOnClearListener != null) {
                mOnClearListener.onClear();
            }
        });

        mEditor.setOnEditorActionListener((v, actionId, event) -> {
            // 3 is EditorInfo.IME_ACTION_SEARCH. Returning false leaves the default editor-action
            // handling in place.
            if (3 == actionId && mListener != null) {
                mListener.onSubmit(mEditor.getText());
            }
            return false;
        });

        // A tap re-enables focus after setEditTextFocus(false).
        mEditor.setOnClickListener(v -> setEditTextFocus(true));

        // Focus changes update the background. Gaining focus shows the keyboard; losing it posts
        // the hide.
        mEditor.setOnFocusChangeListener((v, hasFocus) -> {
            onEditViewFocusChange();
            if(hasFocus){
                post(mShowImeRunnable);
            }else {
                post(mHideImeRunnable);
            }
        });
    }

    public interface OnClearListener {
        void onClear();
    }

    public interface OnSearchListener {
        /**
         * Receives the debounced text; onSubmit instead receives the editor's current text when
         * submitting.
         */
        void onQuery(CharSequence query);

        void onSubmit(CharSequence query);
    }
}
