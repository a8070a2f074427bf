/*
 * A bottom dialog in which the user writes a topic (title, body and an optional picture) and posts
 * it as a GraphQL-style request. onCreateDialog builds the window, binds the views and configures
 * the image picker. A tap on the image opens a camera/album chooser, and the picked file comes
 * back through onActivityResult into imageItem. On submit, a picture is first uploaded with a
 * voucher from getVoucherInfo, and saveTopicInfo only runs once the upload completes; without a
 * picture, saveTopicInfo runs at once. onSuccess branches on the request tag, and after a
 * successful addTopic it hands the created topic to sendBackListener and dismisses the dialog.
 */
package com.renvanix.hualu.dialog.video;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.dialog.AttachDialogFragment;
import com.renvanix.hualu.dialog.mine.PhotoDialog;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.comment.LikeViewModel;
import com.renvanix.hualu.model.comment.TopicInfoModel;
import com.renvanix.hualu.model.login.LoginDataModel;
import com.renvanix.hualu.model.qiniu.VoucherInfoModel;
import com.renvanix.hualu.utils.BitmapUtil;
import com.renvanix.hualu.utils.ScreenUtils;
import com.renvanix.hualu.utils.SoftKeyBoardListener;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.GlideImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VideoTopicInputDailogFragment extends AttachDialogFragment{

  /**
   * sendBack receives the created topic after addTopic succeeds. dissmiss is called from the
   * dialog's dismiss listener each time the dialog closes.
   */
  public interface  SendBackListener{
    void sendBack(TopicInfoModel topicInfoModel);
    void dissmiss();
  }

  public SendBackListener  sendBackListener;
  private Unbinder      unbinder;
  @BindView(R.id.video_erji_close)
  ImageView videoErjiClose;
  @BindView(R.id.video_erji_huifu_parent)
  LinearLayout videoErjiHuifuParent;

  @BindView(R.id.image_close)
  ImageView imageClose;
  /**
   * selectImage and image are bound to the same R.id.image, so both fields point at one view; the
   * code shows and hides it through selectImage.
   */
  @BindView(R.id.image)
  ImageView selectImage;
  @BindView(R.id.image)
  ImageView image;

  private Dialog dialog;
  /**
   * Set only after a successful upload, as urlPrefix + "/" + key. saveTopicInfo sends whatever
   * this holds as imageURI.
   */
  String qiniuyunUrl = "";
  ImagePicker         imagePicker;
  LoginDataModel loginDataModel;
  /**
   * The picked picture. Whether it is null decides if submit goes through the upload path, and
   * image_close resets it to null.
   */
  ImageItem           imageItem;
  @BindView(R.id.edit_parent)
  RelativeLayout      editParent;
  /**
   * videoID is sent as subAssociatedID and tvSeriesID as associatedID in the addTopic input.
   */
  long videoID;
  long tvSeriesID;
  @BindView(R.id.title)
  EditText title;
  @BindView(R.id.submit)
  TextView submit;
  /**
   * A value of "story" makes saveTopicInfo send categoryType 2; any other value, including null,
   * sends 13.
   */
  private String texthint;
  @BindView(R.id.content)
  EditText content;
  /**
   * This constructor leaves texthint, the ids and sendBackListener unset. The dismiss listener
   * skips sendBackListener when it is null.
   */
  public VideoTopicInputDailogFragment() {
  }


  @SuppressLint("ValidFragment")
  public VideoTopicInputDailogFragment(String texthint,long videoID,long tvSeriesID, SendBackListener sendBackListener) {
    this.texthint = texthint;
    this.videoID  = videoID;
    this.tvSeriesID = tvSeriesID;
    this.sendBackListener = sendBackListener;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The views were bound in onCreateDialog. After unbind the bound fields are null, which is why
    // the keyboard listener checks editParent for null.
    unbinder.unbind();
  }

  @OnClick({R.id.image,R.id.image_close,R.id.submit,R.id.video_erji_close})
  public void onViewClicked(View view) {
    switch(view.getId()) {
      case R.id.video_erji_close:
        dismiss();
        break;
      case R.id.image:
              // Both the camera and album choices close the chooser and start ImageGridActivity
              // with request code 100, the same code onActivityResult checks for.
              final PhotoDialog dialog = new PhotoDialog(mContext);
              dialog.txtCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  dialog.dismiss();
                  Intent intent = new Intent(mContext, ImageGridActivity.class);
                  intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                  startActivityForResult(intent, 100);
                }
              });
              dialog.txtAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  dialog.dismiss();
                  Intent intent = new Intent(mContext, ImageGridActivity.class);
                  startActivityForResult(intent, 100);
                }
              });
        break;
    case R.id.image_close:
                  // Removing the picture hides the preview and its close button and lifts the
                  // content limit from the 5 lines used during preview back to 100.
                  selectImage.setVisibility(View.GONE);
                  imageClose.setVisibility(View.GONE);
                  content.setMaxLines(100);
                  imageItem = null;
      break;
    case R.id.submit:
      // The title is checked before the content. Either empty field only shows a toast and leaves
      // submit clickable.
      if (TextUtils.isEmpty(title.getText().toString())){
        Toast.makeText(getActivity(), "请输入标题", Toast.LENGTH_LONG).show();
        return;
      }else if (TextUtils.isEmpty(content.getText().toString())) {
        Toast.makeText(getActivity(), "请输入你想说的话", Toast.LENGTH_LONG).show();
        break;
      } else {
        // Re-enabled by a successful addTopic, a failed upload, a non-success code or onFailure.
        submit.setClickable(false);
        if (imageItem != null) {
          Map<String, Object> map = new HashMap<>();
          // The voucher query asks for key, token and urlPrefix, and all three are read in the
          // getVoucherInfo branch of onSuccess.
          map.put("query", "query getVoucherInfo($pathType:Int!){\n" +
              "    getVoucherInfo(pathType:$pathType) {\n" +
              "            key\n" +
              "            token\n" +
              "            urlPrefix\n" +
              "        }\n" +
              "    }");
          map.put("variables", "{\n" +
              "  \"pathType\":1\n" +
              "}");
          // The tag string given to executeTask comes back to onSuccess and onFailure and selects
          // the branch there.
          executeTask(mService.getHttpModel(map), "getVoucherInfo");
        } else {
          saveTopicInfo();
        }
      }

      break;
    default:
      break;
  }
}

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    dialog = new Dialog(getActivity(), R.style.VideoVerticalDialog);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    View view = View.inflate(getActivity(), R.layout.dialog_video_huati_input, null);
    unbinder = ButterKnife.bind(this,view);
    dialog.setContentView(view);
    dialog.setCanceledOnTouchOutside(true);
    // Screens taller than 1300 px get 78% of the height, others 68%. For example, 1920 px gives
    // 1497.6, cast to 1497, and 1280 px gives 870.4, cast to 870.
    int heightPixels = mContext.getResources().getDisplayMetrics().heightPixels;
    double v;
    if (heightPixels > 1300) {
       v = heightPixels * 0.78;
    }else {
      v = heightPixels * 0.68;
    }
    int height = (int) v;
    Window dialogWindow = dialog.getWindow();
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.gravity = Gravity.BOTTOM;
    lp.alpha = 1f;
    lp.dimAmount = 0.2f; // 黑暗度
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = height;
    dialogWindow.setAttributes(lp);
    dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    // The handler is created in onCreateDialog, so the delayed keyboard hide is posted to the same
    // thread.
    final Handler hanler = new Handler ();
      dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
        InputMethodManager mInputMethodManager;
        @Override
        public void onDismiss(DialogInterface dialog) {
          // The keyboard is hidden 200 ms after dismissal. If the activity or focus is gone by
          // then, hideSoftkeyboard swallows the resulting NullPointerException.
          hanler.postDelayed(new Runnable() {
            @Override
            public void run() {
              hideSoftkeyboard();
            }
          },200);
          if (sendBackListener != null) {
            sendBackListener.dissmiss();
          }
        }
      });

    /**
     * 监听软键盘的弹出与隐藏
     */
    SoftKeyBoardListener.setListener(mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
      @Override
      public void keyBoardShow(int height) {
        // 软键盘弹出
        if (editParent != null)
          editParent.setVisibility(View.GONE);
      }

      @Override
      public void keyBoardHide(int height) {
        // 软键盘隐藏
        if (editParent != null)
          editParent.setVisibility(View.VISIBLE);
      }
    });
    // Single-selection mode means a pick returns one item, which onActivityResult takes from index
    // 0. Cropping is turned off.
    imagePicker = ImagePicker.getInstance();
    imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
    imagePicker.setMultiMode(false);
    imagePicker.setShowCamera(true);  //显示拍照按钮
    imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状

    imagePicker.setCrop(false);        //不允许裁剪
    imagePicker.setFocusWidth(ScreenUtils.getScreenWidth(mContext) - 10);   //裁剪框的宽度。单位像素
    imagePicker.setFocusHeight(ScreenUtils.getScreenWidth(mContext) - 10);  //裁剪框的高度。单位像素
    imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
    imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    // The logged-in user supplies the id inserted into the upload key, plus the photo and nickname
    // attached to the new topic.
    loginDataModel = MainApplication.getInstance().getUserInfo();

    // These filters cap the title at 100 characters and the content at 1000.
    title.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
    content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});



    return dialog;
  }

  public void hideSoftkeyboard() {
    try {

      InputMethodManager mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      mInputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
          InputMethodManager.HIDE_NOT_ALWAYS);
    } catch (NullPointerException e) {
      // 没有 Activity 或焦点时忽略
    }

  }

  private void saveTopicInfo() {
    // Example: texthint "story" gives type 2, while any other hint keeps 13.
    int type=13;
    if ("story".equals(texthint)){
      type=2;
    }
    Map<String, Object> map = new HashMap<>();
    Map<String, Object> mapInfo = new HashMap<>();
    Map<String, Object> param = new HashMap<>();
    mapInfo.put("associatedID", tvSeriesID);
    mapInfo.put("categoryType", type);
    mapInfo.put("subject", title.getText().toString());
    mapInfo.put("content", content.getText().toString());
    mapInfo.put("subAssociatedID", videoID);
    mapInfo.put("imageURI", qiniuyunUrl);
    // The fields are nested under "topic" to match the $topic variable. Gson turns param into a
    // JSON string such as {"topic":{"associatedID":…,"categoryType":13,…}}, which becomes the
    // "variables" value.
    param.put("topic", mapInfo);

    Gson gson = new Gson();
    String s = gson.toJson(param);
    map.put("query", "mutation addTopic($topic : TopicInput!){\n" +
        "    addTopic(topic:$topic){\n" +
        "    id,\n" +
        "    creator,\n" +
        "    createdTime,\n" +
        "    replyAmt,\n" +
        "    subject,\n" +
        "    content,\n" +
        "    bestReviewContent,\n" +
        "    imageURI\n" +
        "    }\n" +
        "    }\n");
    map.put("variables", s);
    executeTask(mService.getHttpModel(map), "addTopic");
  }
  @Override
  public void onSuccess(String tag, HttpResult result) {
    super.onSuccess(tag, result);
    // Responses with a code other than "1" re-enable submit and show the server's message.
    if ("1".equals(result.getCode())) {
      if ("getVoucherInfo".equals(tag)) {
        final VoucherInfoModel voucherInfoModel = ((HttpNetModel)result.getData()).getGetVoucherInfo();
        UploadManager uploadManager = new UploadManager();
        String s = BitmapUtil.compressImage(imageItem.path);
        // Every "{%1}" in the voucher key is replaced with the user id. For example, a key of
        // "a/{%1}.jpg" with id 42 becomes "a/42.jpg".
        final String key = voucherInfoModel.getKey().replace("{%1}", "" + loginDataModel.getId());
        // The upload runs asynchronously, and the result arrives in complete. The file uploaded is
        // the path returned by BitmapUtil.compressImage, not the original picture.
        uploadManager.put(s, key, voucherInfoModel.getToken(),
            new UpCompletionHandler() {
              @Override
              public void complete(String uploadKey, ResponseInfo info, JSONObject res) {
                //res包含hash、key等信息，具体字段取决与上传策略的设置。
                if (info.isOK()) {
                  qiniuyunUrl = voucherInfoModel.getUrlPrefix() + "/" + key;
                  // saveTopicInfo fires addTopic, whose response comes back through onSuccess
                  // again under the "addTopic" tag.
                  saveTopicInfo();
                } else {
                  // A failed upload keeps the dialog open so the topic can be submitted again.
                  submit.setClickable(true);
                  ToastUtils.showToast("网络不好，请重新上传～");
                }
              }
            }, null);
      } else if ("addTopic".equals(tag)) {
        // Before handing the returned topic on, the code fills in the author's photo and nickname
        // from the login data and sets a like state of LikeViewModel(0, false).
        TopicInfoModel addTopic = ((HttpNetModel) result.getData()).getAddTopic();
        addTopic.setProfilePhoto(loginDataModel.getProfilePhoto());
        addTopic.setUserNickName(loginDataModel.getUserNickName());
        addTopic.setLikeView(new LikeViewModel(0,false));
        sendBackListener.sendBack(addTopic);
        submit.setClickable(true);
        // dismiss triggers the dismiss listener, which schedules the keyboard hide and calls
        // sendBackListener.dissmiss after sendBack has already run.
        dismiss();
      }
    } else {
      submit.setClickable(true);
      ToastUtils.showToast(result.getMsg());
    }
  }

  @Override
  public void onFailure(String tag, Throwable error) {
    super.onFailure(tag, error);
    // Any failed request, whether the voucher or the addTopic, re-enables submit so the user can
    // try again.
    submit.setClickable(true);
    ToastUtils.showToast("网络不好，请重新上传～");
  }



  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    //添加图片返回
    if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == 100) {
      imageItem = new ImageItem();
      ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
      imageItem = images.get(0);
      // While the preview is visible the content box is held to 5 lines, and image_close restores
      // the 100-line limit.
      content.setMaxLines(5);
      Glide.with(mContext).load(imageItem.path).placeholder(R.drawable.placeholder).into(selectImage);
      selectImage.setVisibility(View.VISIBLE);
      imageClose.setVisibility(View.VISIBLE);
    }

  }


}
