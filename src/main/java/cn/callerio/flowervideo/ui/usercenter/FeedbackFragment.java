/*
 * A customer-service chat screen that shows a local greeting, loads earlier feedback messages from
 * the server page by page, and sends text or a gallery image as new feedback. onActivityCreated
 * sets up the title bar, editor, list and adapter, then fetches the first page through
 * addFeedBackMessages. Each pull-down fetches the next page, with mCount and isInit shared between
 * these calls. Sending goes through submit, started from the send button, the title-bar listener
 * or onActivityResult after an image is picked. Every network callback returns early once the
 * fragment has no activity.
 */
package cn.callerio.flowervideo.ui.usercenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.base.MoreActivity;
import cn.callerio.flowervideo.base.TitleBarFragment;
import cn.callerio.flowervideo.listener.SimpleTextWatcher;
import cn.callerio.flowervideo.model.ApiError;
import cn.callerio.flowervideo.model.FeedBackMessage;
import cn.callerio.flowervideo.model.event.InitUserDataEvent;
import cn.callerio.flowervideo.network.RetrofitException;
import cn.callerio.flowervideo.network.UrlContans;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.ui.home.ShowWebImageFragment;
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity;
import cn.callerio.flowervideo.utils.BitmapUtils;
import cn.callerio.flowervideo.utils.CopyUtils;
import cn.callerio.flowervideo.utils.NetworkUtils;
import cn.callerio.flowervideo.utils.PromptUtils;
import cn.callerio.flowervideo.utils.ToastUtils;
import cn.callerio.flowervideo.utils.db.provider.BusProvider;
import cn.callerio.flowervideo.view.FrameView;
import cn.callerio.flowervideo.view.TitleBar;
import cn.callerio.flowervideo.view.adapter.FeedBackAdapter;
import cn.callerio.flowervideo.view.listview.PullToRefreshBase;
import cn.callerio.flowervideo.view.listview.PullToRefreshListView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.util.DateUtils;

/**
 * Description : 带反馈功能的用户中心
 */
@Route(path = "/native/customerservice")
public class FeedbackFragment extends TitleBarFragment implements View.OnClickListener, PullToRefreshBase.OnRefreshListener<PullToRefreshListView.InternalListView> {


  /**
   * Request code given to startActivityForResult in openAlbum and matched again in
   * onActivityResult.
   */
  public final static int PHOTO_REQUEST_GALLERY = 1;
  /**
   * Id of the FAQ text menu added to the title bar; onClick matches it to open the common-problem
   * web page.
   */
  public final static int FEED_BACK_ITEM = 2;
  @BindView(R.id.framview)
  public FrameView mFrameView;
  @BindView(R.id.list)
  public PullToRefreshListView mListView;
  @BindView(R.id.et_content)
  public EditText mEditor;
  @BindView(R.id.tv_send)
  public TextView mTextSend;
  public TitleBar mTitleBar;
  public FeedBackAdapter mAdapter;
  public String mPath;
  /**
   * Page number for the next history request. It only advances after a successful load, so a
   * failed pull-down asks for the same page again.
   */
  public int mCount;
  /**
   * False until the first page arrives. After that, loaded pages are prepended instead of being
   * passed to swrpDatas.
   */
  public boolean isInit;

  public static Fragment instance() {
    return new FeedbackFragment();
  }

  @Override
  public View onCreateView(Context context, LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View inflate = inflater.inflate(R.layout.fragment_feedback, container, false);
    ButterKnife.bind(this, inflate);
    return inflate;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Each creation starts the history again from page 1.
    mCount = 1;
    // 防止软件盘加载时Layout重绘
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    mTitleBar = getTitleBar();
    mTitleBar.setBackListener(this);
    mTitleBar.setTitle(R.string.title_customer_service);
    mTitleBar.addTextMenu(FEED_BACK_ITEM, R.string.faq, this);

    mEditor.addTextChangedListener(new SimpleTextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Send is enabled only for more than two characters: "abc" enables it, "ab" leaves it
        // disabled.
        mTextSend.setEnabled(s.length() > 2);
      }
    });

    // ALWAYS_SCROLL keeps the list scrolled to the bottom as rows are added, as in a chat view.
    mListView.getRefreshableView().setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
    mListView.setOnRefreshListener(this);
    // Only pull-down is used; onPullUpToRefresh does nothing.
    mListView.setFooterShown(false);
    ArrayList<FeedBackMessage> list = new ArrayList<>();
    // Local greeting stamped with the current time in "yyyy-MM-dd HH:mm" form, shown before any
    // server data arrives.
    list.add(new FeedBackMessage(DateUtils.formatDate("yyyy-MM-dd HH:mm", System.currentTimeMillis()),
        BaseApplication.getStr(R.string.init_client), null, BaseApplication.getStr(R.string.auto)));
    mAdapter = new FeedBackAdapter(getActivity(), list);
    mListView.setAdapter(mAdapter);
    mAdapter.setOnFeedItemClickListener(new FeedBackAdapter.OnFeedItemClickListener() {

      @Override
      public void onImageClick(String[] urls, int position) {
        Bundle bundle = new Bundle();
        bundle.putStringArray("urls", urls);
        bundle.putInt("position", position);
        bundle.putBoolean("show", false);
        // Opens the image viewer on the tapped image's position within the message's urls, with
        // the "show" flag set to false.
        MoreActivity.toActivity(getActivity(), ShowWebImageFragment.class, bundle);
      }

      @Override
      public void onTextLongClick(String text) {
        CopyUtils.copyText(text, BaseApplication.getStr(R.string.copy_success));
      }

      @Override
      public void onURLClick(String url) {
      }


    });
    addFeedBackMessages();
  }

  private void addFeedBackMessages() {
    // The success and error callbacks both clear this indicator.
    mTitleBar.showIndeterminate(true);
    ApiService.Companion.getInstance()
        .getFeedback(mCount)
        .subscribe(model -> {
          // The response can arrive after the fragment has left its activity; touching the views
          // is skipped then.
          if (getActivity() == null) {
            return;
          }
          ArrayList<FeedBackMessage> rows = model.getData().items;
          mTitleBar.showIndeterminate(false);
          mCount++;
          if (!isInit) {
            isInit = true;
            mAdapter.swrpDatas(rows);
            // After the first load, jump to the last row so the newest messages are visible.
            mListView.getRefreshableView().setSelection(mAdapter.getCount());
          } else {
            // Later pages hold older messages, so they go above the rows already shown.
            mAdapter.addHeaderData(rows);
          }
          // Ends the pull-down indicator on success; the error path ends it too.
          mListView.onRefreshComplete();
        }, e -> {
          if (getActivity() == null) {
            return;
          }
          mTitleBar.showIndeterminate(false);
          mListView.onRefreshComplete();
          if (e instanceof ApiError) {
            // Only API error code 200001 produces a visible message, a crouton inside the framview
            // container. Other failures just stop the indicators.
            if (200001 == ((ApiError) e).getCode()) {
              PromptUtils.CroutonText(getActivity(), BaseApplication.getStr(R.string.voice), R.id
                  .framview);
            }
          }
        });
  }

  @OnClick({R.id.img_photo, R.id.tv_send})
  public void onClickBack(View v) {
    switch (v.getId()) {
      case R.id.tv_send:
        submit(mEditor.getText().toString(), null);
        break;
      case R.id.img_photo:
        openAlbum();
        break;
      default:
        break;
    }
  }

  /**
   * open album
   */
  private void openAlbum() {
    // Cleared before each pick; onActivityResult sets it again from the returned URI.
    mPath = null;
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    intent.setType("image/*");
    // Asks any app that can open images to return one, through a system chooser.
    startActivityForResult(Intent.createChooser(intent, "选择图片"), PHOTO_REQUEST_GALLERY);
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A pick that returns no data sends nothing.
    if (PHOTO_REQUEST_GALLERY == requestCode && data != null) {//相册
      // Turns the returned content URI into a file path. An empty result means no readable file,
      // so a toast is shown instead of sending.
      mPath = BitmapUtils.getPath(getActivity(), data.getData());
      if (!TextUtils.isEmpty(mPath)) {
        File file = new File(mPath);
        // An image is sent on its own, with no text.
        submit(null, file);
      } else {
        ToastUtils.toast(R.string.photo);
      }
    }
  }

  /**
   * Sends one feedback message, either text or an image file. The "photo" field is "1" when there
   * is no file part and "2" when there is. Content is only added for non-empty text. For example,
   * text "hi" gives no file part, photo "1" and content "hi". A picked image gives a "file" part,
   * photo "2" and no content.
   */
  private void submit(final String message, final File file) {
    mTitleBar.showIndeterminate(true);
    MultipartBody.Part body = null;
    if (file != null) {
      RequestBody requestFile =
          RequestBody.create(MediaType.parse("image/*"), file);
      body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }
    RequestBody photo = RequestBody.create(MediaType.parse("text/plain"), body == null ? "1" : "2");

    RequestBody content = null;
    if (!TextUtils.isEmpty(message)) {
      content = RequestBody.create(MediaType.parse("text/plain"), message);
    }
    ApiService.Companion.getInstance()
        .feedback(body, photo, content)
        .subscribe(model -> {
          if (getActivity() == null) {
            return;
          }
          mTitleBar.showIndeterminate(false);
          // Clearing the editor also disables the send button through the text watcher, because
          // the length drops to 0.
          mEditor.setText(null);
          int score = model.getScore();
          // A positive score posts InitUserDataEvent and then shows a coin toast with the amount.
          if (score > 0) {
            BusProvider.post(new InitUserDataEvent());
            if (getActivity() == null) {
              return;
            }
            ToastUtils.showCoinToast(BaseApplication.getStr(R.string.coin_ex, score));
          }
          // Messages returned by the server are appended at the end, then the list jumps to the
          // last row.
          mAdapter.addFootData(model.getData().items);
          mListView.getRefreshableView().setSelection(mAdapter.getCount());
        }, e -> {
          if (getActivity() == null) {
            return;
          }
          mTitleBar.showIndeterminate(false);
          if (e instanceof RetrofitException) {
            RetrofitException exception = (RetrofitException) e;
            switch (exception.getKind()) {
              // On a network failure, the dialog's button calls submit again with the same message
              // and file.
              case NETWORK:
                PromptUtils.showNetWorkErrorDialog(getActivity(),
                    (dialog, which) -> submit(message, file));
                break;
              default:
                ToastUtils.toast(BaseApplication.getStr(R.string.feedback_error));
                break;
            }
          } else if (e instanceof ApiError) {
            ApiError exception = (ApiError) e;
            int code = exception.getCode();
            // Codes 200006 and 200009 show the bad_word message; any other API code shows the
            // generic feedback error.
            if (code == 200006 || code == 200009) {
              ToastUtils.toast(BaseApplication.getStr(R.string.bad_word));
            } else {
              ToastUtils.toast(BaseApplication.getStr(R.string.feedback_error));
            }
          }
        });
  }


  @Override
  public void onClick(View view) {
    // Serves as the title bar's back and menu listener, so ids can be title-bar menu ids as well
    // as view ids.
    switch (view.getId()) {
      case FEED_BACK_ITEM:
        OpenWebViewActivity.Companion.newIntent(getActivity(), UrlContans.INSTANCE.getCOMMON_PROBLEM());
        break;
      case R.id.img_back:
        getActivity().finish();
        break;
      case R.id.tv_send:
        submit(mEditor.getText().toString(), null);
        break;
    }
  }

  @Override
  public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    super.onCreateContextMenu(menu, v, menuInfo);
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<PullToRefreshListView.InternalListView>
      refreshView) {
    // History is fetched only with a network available; otherwise the pull-down indicator is
    // simply ended.
    if (NetworkUtils.isAvailable(BaseApplication.getAppContext())) {
      addFeedBackMessages();
    } else {
      // Posted to the view's queue, so it runs after the current refresh callback has returned.
      mListView.post(() -> mListView.onRefreshComplete());
    }
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<PullToRefreshListView.InternalListView>
      refreshView) {

  }
}
